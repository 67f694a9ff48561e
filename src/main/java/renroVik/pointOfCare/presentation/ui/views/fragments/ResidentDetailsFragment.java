/*
 * Shows one resident's details: a header with the photo, mood icon, birthday, NHS number and
 * status badges, plus a tab area that swaps child fragments in and out. The presenter fetches the
 * resident on every resume and when the network comes back. successRequest fills the header,
 * records which chart ids are hidden and builds the indicator chips, then reopens the tab last
 * stored in HawkHelper. setupFacilityChartList takes those hidden ids out of the facility chart
 * list before building the actions grid. Each tab method stores its own name, calls resetUI and
 * highlights itself, so the next fetch reopens the same tab.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.models.MoodEnum;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ModifyMoodActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.ResidentDetailsView;
import renroVik.pointOfCare.presentation.ui.views.presenters.ChartTypeUIMatcher;
import renroVik.pointOfCare.presentation.ui.views.presenters.ResidentDetailPresenter;
import renroVik.pointOfCare.utils.PicassoTools;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the ResidentDetailsView for ResidentDetailPresenter, which calls back into
 * successRequest, errorRequest, loadingView, internetConnectionState and setupFacilityChartList.
 */
public class ResidentDetailsFragment extends Fragment implements ResidentDetailsView {

    /**
     * The same key is used for the fragment argument and for the extra passed to
     * ModifyMoodActivity.
     */
    private static final String RESIDENT_ID = "resident_id";

    /**
     * ButterKnife fills these views in onViewCreated and clears them again in onDestroyView, so
     * they can only be used while the view exists.
     */
    @BindView(R.id.resident_detail_picture)
    ImageView residentPicture;
    @BindView(R.id.resident_detail_mood)
    ImageView residentMoodIcon;
    @BindView(R.id.forms_button)
    Button forms_button;
    @BindView(R.id.resident_detail_preferred)
    TextView residentPreferredName;
    @BindView(R.id.resident_coronaVirus)
    TextView residentCoronavirus;
    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.resident_dnar)
    TextView residentDnar;
    @BindView(R.id.resident_detail_birthday)
    TextView residentBirthday;
    @BindView(R.id.resident_detail_nhs)
    TextView residentNhs;
    @BindView(R.id.details_layout)
    RelativeLayout mainframe;
    @BindView(R.id.scroll_observations)
    ScrollView scrollView;
    @BindView(R.id.resident_details_container)
    RelativeLayout container;
    @BindView(R.id.actions_grid_layout)
    GridLayout actionsGridLayout;
    @BindView(R.id.assistant_actions_button)
    Button actionsButton;
    @BindView(R.id.observations_button)
    Button observationButton;
    @BindView(R.id.progress_button)
    Button progressButton;
    @BindView(R.id.resident_empty_observations)
    TextView residentEmptyObservations;
    @BindView(R.id.notification_button)
    Button notificationButton;
    @BindView(R.id.resident_viewProfile_tv)
    TextView viewProfileTextView;
    @BindView(R.id.resident_summeryCarePlan_tv)
    TextView summeryCarePlanTextView;
    @BindView(R.id.viewProfile_ll)
    LinearLayout ViewProfileLinearLayout;
    @BindView(R.id.summaryCarePlan_ll)
    LinearLayout summaryCarePlanLinearLayout;
    @BindView(R.id.newChartsActivity)
    Button newChartsActivity;
    @BindView(R.id.resident_seeMore)
    TextView residentSeeMore;
    @BindView(R.id.resident_indicators)
    LinearLayout residentIndicators;
    @BindView(R.id.residentIndicators_head)
    LinearLayout residentIndicatorsHead;

    /**
     * Section names in display order, passed to UserProfileFragment; setNames rebuilds it on each
     * successful fetch.
     */
    private List<String> profileNames = new ArrayList<>();
    /**
     * Maps each name in profileNames to its body lines; extractProfileBodies clears and refills it
     * in place, so the map keeps the same identity.
     */
    private HashMap<String, List<String>> stringListHashMap = new HashMap<>();
    /**
     * Read from the arguments in onCreateView; stays 0 when no arguments were set.
     */
    private int residentId;
    /**
     * Created once and kept across view recreation, because onViewCreated only builds it while it
     * is null.
     */
    protected ResidentDetailPresenter presenter;
    private Context context;
    private Unbinder unbinder;
    private ResidentDomainModel resident;
    /**
     * The chart ids given to ResidentActionsListFragment. setupFacilityChartList stores the
     * caller's list here and then removes hidden ids from it in place.
     */
    private List<Integer> charts = new ArrayList<>();
    /**
     * Ids of the charts to hide for this resident, gathered in successRequest and removed from the
     * chart list in setupFacilityChartList.
     */
    private List<Integer> chartListStatus = new ArrayList<>();
    /**
     * Read from HawkHelper once, when the instance is created. It is not read again if the
     * subscription changes later.
     */
    private boolean hasAssistant = HawkHelper.hasAssistantSubscription();
    private String userProfileMsg;
    /**
     * Both are reset to an empty string on each build of the indicator chips and are never filled.
     */
    public String Residentheaders = "", ResidentheadersHeader = "";
    String value;
    /**
     * Parts of the date of birth that successRequest uses to rebuild it as day-month-year.
     */
    private String yearOfBirth, monthOfBirth, dayOfBirth, newDateFormat;

    /**
     * Only the id goes into the arguments; the list of hidden charts is not stored. The hidden ids
     * are worked out from the fetched resident instead.
     */
    public static ResidentDetailsFragment newInstance(int id, List<ResidentChartStatusDomainModel> residentHiddenCharts) {
        ResidentDetailsFragment fragment = new ResidentDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(RESIDENT_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity serves as the context for dialogs, intents, Picasso and the views
        // built in code.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Read here rather than in onCreate, so residentId is set before onViewCreated passes
            // it to the presenter.
            residentId = getArguments().getInt(RESIDENT_ID, 0);
        }
        return inflater.inflate(R.layout.fragment_resident_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets a SYNC and a REMOTE resident service, chosen through
        // RepositoryFactory.
        if (presenter == null)
            presenter = new ResidentDetailPresenter(this, residentId, ServiceFactory.getResidentService(RepositoryFactory.SYNC), ServiceFactory.getResidentService(RepositoryFactory.REMOTE));
        // Registering again on each new view pairs with presenter.sleep() in onPause and
        // onDestroyView.
        presenter.registerNetworkListener();
        // Must come before any bound field is used; the visibility lines just below depend on it.
        unbinder = ButterKnife.bind(this, view);
        // Workspace users always see the actions tab. Other users see it only with an assistant
        // subscription.
        if (Globals.IS_WORKSPACE_USER) {
            actionsButton.setVisibility(View.VISIBLE);
        } else {
            actionsButton.setVisibility(hasAssistant ? View.VISIBLE : View.GONE);
        }
    }

    public void checkIfGoodFragment(String crtFragment) {
        // Does nothing when the stored tab already matches crtFragment, or is the observations tab,
        // which keeps the profile loaded beneath it. Otherwise it switches to the stored tab,
        // using the same fallback rules as initTabView.
        String fragment = HawkHelper.getTabState();

        if (crtFragment.equals(fragment) || ("profile".equals(crtFragment) && "observations".equals(fragment))) {
            Log.d("FRAG", "true");
        } else {
            switch (fragment != null ? fragment : "default") {
                case "actions":
                    initActionsView();
                    break;
                case "summary":
                    onSummeryCarePlan();
                    break;
                case "profile":
                    onViewProfile();
                    break;
                case "observations":
                    openObservationsSection();
                    break;
                case "progressNote":
                    onProgressNote();
                    break;
                case "notification":
                    openNotification();
                    break;
                default:
                    if (hasAssistant || Globals.IS_WORKSPACE_USER) {
                        initActionsView();
                    } else {
                        onViewProfile();
                    }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep before the views are unbound, so it does not keep working
        // against views that are about to be cleared.
        if (presenter != null)
            presenter.sleep();
        // After this the bound fields are null, which is why loadingView checks progressLayout for
        // null.
        unbinder.unbind();
    }

    @Override
    public void successRequest(ResidentDomainModel resident) {

        // Records the last UI step as a Crashlytics custom key, so a crash report shows this
        // screen was being filled.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "ResidentDetails_submit");
        // Sets FLAG_NOT_TOUCHABLE and FLAG_DIM_BEHIND on the activity window while the header is
        // filled in; stopUserInteractions(false) clears them.
        stopUserInteractions(true);


        this.resident = resident;
        // The header chips are built before the full list, and before initTabView reopens a tab.
        // openResidentSeeMore attaches the layout built by ResidentMoreProfileData.
        this.ResidentMoreProfileDataHeader(resident);
        this.ResidentMoreProfileData(resident);

        // The hidden chart list is rebuilt from scratch for each response, so ids from an earlier
        // fetch are not carried over.
        chartListStatus.clear();
        chartListStatus = new ArrayList<>();
        updateResidentPicture();
        // Expects the date to start "yyyy-MM-dd", with at least ten characters. For example
        // "1942-07-15" gives year "1942", month "07" and day "15", and is shown as "15-07-1942".
        if (resident.getDateOfBirth() != null) {
            if (residentBirthday != null) {
                yearOfBirth = resident.getDateOfBirth().substring(0, 4);
                monthOfBirth = resident.getDateOfBirth().substring(5, 7);
                dayOfBirth = resident.getDateOfBirth().substring(8, 10);
                newDateFormat = dayOfBirth + "-" + monthOfBirth + "-" + yearOfBirth;
                residentBirthday.setText(newDateFormat);
                residentBirthday.setTextColor(getResources().getColor(R.color.text_color));
            }
        }
        residentNhs.setText(resident.getNhsNumber());
        // A chart is hidden when the facility has it switched off, or when the facility has it on
        // but this resident has it off. For example, facility on with resident off adds the id;
        // facility off adds the id whatever the resident flag is.
        if (resident.getResidentChartStates() != null) {
            for (ResidentChartStatusDomainModel residentChartStates : resident.getResidentChartStates()) {
                if (residentChartStates.isEnabledForFacility()) {
                    if (!residentChartStates.isEnabled()) {
                        chartListStatus.add(residentChartStates.getChartId());
                    }
                } else {
                    chartListStatus.add(residentChartStates.getChartId());
                }
            }
        }

        // The DNAR badge is shown only when the resident has an advanced care directive.
        if (resident.isAdvancedCareDirective()) {
            residentDnar.setVisibility(View.VISIBLE);
        } else if (!resident.isAdvancedCareDirective()) {
            residentDnar.setVisibility(View.GONE);
        } else {
            residentDnar.setVisibility(View.VISIBLE);
        }

        if (resident.isHasCoronavirus()) {
            residentCoronavirus.setVisibility(View.VISIBLE);
        } else if (!resident.isHasCoronavirus()) {
            residentCoronavirus.setVisibility(View.GONE);
        } else {
            residentCoronavirus.setVisibility(View.VISIBLE);
        }


        // These must run before any tab opens, because onViewProfile passes the names and bodies
        // they fill to UserProfileFragment.
        setNames(resident);
        extractProfileBodies(resident);
        // Passed on to UserProfileFragment so it can report which profile sections are missing.
        userProfileMsg = resident.getProfileSectionsMissingMessage();
        if (resident.getPreferredName() != null && !resident.getPreferredName().equals("")) {
            residentPreferredName.setVisibility(View.VISIBLE);
            residentPreferredName.setText(resident.getPreferredName());
        } else
            residentPreferredName.setVisibility(View.GONE);

        // getMood() must be the exact name of a MoodEnum constant, or valueOf throws. The callback
        // ignores both outcomes.
        Picasso.with(context).load(MoodEnum.valueOf(resident.getMood()).getIconResource()).into(residentMoodIcon, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {

            }
        });

        // Runs last, so the tab fragment it loads gets the resident that was just stored.
        initTabView();

    }

    @OnClick(R.id.resident_seeMore)
    public void openResidentSeeMore() {

        // The state is read from the label: "See More" (ignoring case) expands and any other text
        // collapses.
        if (residentSeeMore.getText().toString().equalsIgnoreCase("See More")) {
            // Detaches any layout added before. Otherwise a second expand would add the same
            // hobbiesLinearLayout twice, and a view that already has a parent cannot be added
            // again.
            residentIndicators.removeAllViews();
            residentSeeMore.setText("See Less");
            residentSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_header, 0);
            residentIndicators.setVisibility(View.VISIBLE);
            // hobbiesLinearLayout is built by ResidentMoreProfileData in successRequest; expanding
            // before the first fetch would pass a null view.
            residentIndicators.addView(hobbiesLinearLayout);
            residentIndicatorsHead.setVisibility(View.GONE);
        } else {
            residentSeeMore.setText("See More");
            residentSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_header, 0);
            residentIndicators.setVisibility(View.GONE);
            residentIndicatorsHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reopens the tab stored by the last tab method. With no stored tab, actions opens for
     * assistant or workspace users and the profile opens for everyone else.
     */
    private void initTabView() {

        // Any stored value that matches no case also falls to the default branch.
        if (HawkHelper.getTabState() != null) {
            value = HawkHelper.getTabState();
        } else {
            value = "default";
        }

        switch (value) {
            case "actions":
                initActionsView();
                break;
            case "summary":
                onSummeryCarePlan();
                break;
            case "profile":
                onViewProfile();
                break;
            case "observations":
                openObservationsSection();
                break;
            case "progressNote":
                onProgressNote();
                break;
            case "notification":
                openNotification();
                break;
            default:
                if (hasAssistant || Globals.IS_WORKSPACE_USER) {
                    initActionsView();
                } else {
                    onViewProfile();
                }
        }
    }

    @Override
    public void errorRequest(String error) {
        // Shows the error text from the presenter in a dialog tied to the hosting activity.
        Utils.showErrorDialog(context, error);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerNetworkListener in onViewCreated.
        if (presenter != null)
            presenter.sleep();
    }

    @Override
    public void errorRequest(int error) {
        // This overload takes a string resource id and looks up its text before showing it.
        Utils.showErrorDialog(context, getString(error));
    }

    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialog(context, getString(message), null);
    }

    @Override
    public void logOutUser() {
    }

    @Override
    public void internetConnectionState(boolean state) {
        // The picture is reloaded on every change in connectivity, so a photo that failed offline
        // can load later.
        updateResidentPicture();
        // The resident is fetched again only when the connection is back and the fragment is on
        // screen.
        if (state && isVisible()) {
            presenter.getResidentById();
        }
    }

    @Override
    public void loadingView(boolean loadingViewVisibility) {
        // Ignored after the view has been unbound, when the presenter may still report loading.
        if (progressLayout != null) {
            if (loadingViewVisibility) {
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                progressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Blocks touches on the whole activity window and dims behind it, or clears both flags. Any
     * exception is logged and not passed on.
     */
    @Override
    public void stopUserInteractions(boolean shouldStop) {

        try {

            FragmentActivity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    if (shouldStop) {
                        // Passing the same bits as value and mask sets exactly these two flags and
                        // leaves the other window flags alone.
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                }
            }

        } catch (IllegalArgumentException iae) {
            Log.e("ResidentDetails_402", "IllegalArgumentException Exception " + iae.getLocalizedMessage());
        } catch (Exception e) {
            Log.e("ResidentDetails_404", "Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resident is fetched again each time the fragment resumes, so the header and the
        // reopened tab stay current.
        presenter.getResidentById();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause and onDestroyView only put the presenter to sleep; it is released only here.
        if (presenter != null)
            presenter.destroy();
    }

    @OnClick(R.id.assistant_actions_button)
    void onActions() {
        initActionsView();
        // Runs after initActionsView and replaces the colour it set with this hex colour and a
        // different check icon.
        actionsButton.setTextColor(Color.parseColor("#0B6D83"));
        actionsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_checkmark_atoll, 0, 0);
    }

    @OnClick(R.id.resident_viewProfile_tv)
    void onViewProfile() {
        // Storing the tab name lets initTabView and checkIfGoodFragment reopen this tab after the
        // next fetch.
        HawkHelper.storeTabState("profile");
        resetUI();
        ViewProfileLinearLayout.setBackgroundResource(R.drawable.black_btn_bg);
        viewProfileTextView.setTextColor(getResources().getColor(R.color.white));
        // Without a loaded resident only the highlight changes. The cast holds because
        // profileNames is always created as an ArrayList.
        if (resident != null)
            Utils.loadFragment(R.id.resident_details_container, getChildFragmentManager(), UserProfileFragment.newInstance(resident, resident.getFullName(), residentId, (ArrayList<String>) profileNames, stringListHashMap, userProfileMsg), false, UserProfileFragment.class.getSimpleName());
    }

    @OnClick(R.id.resident_summeryCarePlan_tv)
    void onSummeryCarePlan() {
        HawkHelper.storeTabState("summary");
        resetUI();
        summaryCarePlanLinearLayout.setBackgroundResource(R.drawable.black_btn_bg);
        summeryCarePlanTextView.setTextColor(getResources().getColor(R.color.white));
        // Like the profile tab, this loads its fragment only once the resident has been fetched.
        if (resident != null)
            Utils.loadFragment(R.id.resident_details_container, getChildFragmentManager(), SummaryCarePlanFragment.newInstance(resident.getFullName(), residentId), false, SummaryCarePlanFragment.class.getSimpleName());
    }

    /**
     * Opens the actions tab. If the actions fragment is already showing, it is refreshed in place
     * rather than replaced.
     */
    private void initActionsView() {
        HawkHelper.storeTabState("actions");
        resetUI();
        actionsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_checkmaek_atoll, 0, 0);
        actionsButton.setTextColor(getResources().getColor(R.color.active_pressed_icon));
        // The tag string equals ResidentActionsListFragment.class.getSimpleName(), which is the
        // tag used when the fragment is loaded just below.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("ResidentActionsListFragment");
        // Calling init() on the fragment already shown avoids a fragment transaction. The grey
        // icons on the other buttons are left as resetUI set them.
        if (fragment != null && fragment.isVisible() && fragment instanceof ResidentActionsListFragment) {
            ((ResidentActionsListFragment) fragment).init();
        } else {
            // Passes the current charts list, which setupFacilityChartList may already have
            // stripped of hidden ids.
            if (resident != null)
                Utils.loadFragment(R.id.resident_details_container, getChildFragmentManager(), ResidentActionsListFragment.newInstance(residentId, resident.getFullName(), charts), false, ResidentActionsListFragment.class.getSimpleName());
            progressButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_calendar_gray, 0, 0);
            progressButton.setTextColor(getResources().getColor(R.color.inactive_pressed_icon));
            observationButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_heart_gray_bigger, 0, 0);
            observationButton.setTextColor(getResources().getColor(R.color.inactive_pressed_icon));
        }
    }

    @OnClick(R.id.progress_button)
    void onProgressNote() {
        // Gives the progress notes tab the active icon and colour and greys out the actions and
        // observation buttons.
        HawkHelper.storeTabState("progressNote");
        resetUI();
        progressButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_calendar_atoll, 0, 0);
        progressButton.setTextColor(getResources().getColor(R.color.active_pressed_icon));
        if (resident != null)
            Utils.loadFragment(R.id.resident_details_container, getChildFragmentManager(), ProgressNotesListFragment.newInstance(resident.getFullName(), residentId), false, ProgressNotesListFragment.class.getSimpleName());

        actionsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_checkmark_gray, 0, 0);
        actionsButton.setTextColor(getResources().getColor(R.color.inactive_pressed_icon));
        observationButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_heart_gray_bigger, 0, 0);
        observationButton.setTextColor(getResources().getColor(R.color.inactive_pressed_icon));
    }

    @OnClick(R.id.notification_button)
    void openNotification() {
        HawkHelper.storeTabState("notification");
        resetUI();
        notificationButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_notifications_blue, 0, 0);
        summeryCarePlanTextView.setTextColor(getResources().getColor(R.color.black));
        notificationButton.setTextColor(getResources().getColor(R.color.tabview_text_pressed_color));
        if (resident != null)
            Utils.loadFragment(R.id.resident_details_container, getChildFragmentManager(), AlertsFragment.newInstance(resident.getFullName(), residentId), false, AlertsFragment.class.getSimpleName());
    }

    @OnClick(R.id.observations_button)
    void openObservationsSection() {
        // Loads the profile fragment into the container first. The stored tab name is then changed
        // from "profile" to "observations".
        onViewProfile();
        HawkHelper.storeTabState("observations");
        // resetUI hides the scroll view and shows the container, so the swap below has to come
        // after it or observations would never show.
        resetUI();
        container.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        observationButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_heart_atoll, 0, 0);
        observationButton.setTextColor(getResources().getColor(R.color.active_pressed_icon));
        container.invalidate();
        actionsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_checkmark_gray, 0, 0);
        actionsButton.setTextColor(getResources().getColor(R.color.inactive_pressed_icon));
        progressButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_calendar_gray, 0, 0);
        progressButton.setTextColor(getResources().getColor(R.color.inactive_pressed_icon));
    }

    /**
     * Puts every tab back to its inactive look and shows the fragment container instead of the
     * observations scroll view. Each tab method calls this before highlighting itself.
     */
    public void resetUI() {
        actionsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_checkmark_gray, 0, 0);
        notificationButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_notifications_gray, 0, 0);
        progressButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_calendar_gray, 0, 0);
        observationButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_heart_gray_bigger, 0, 0);
        ViewProfileLinearLayout.setBackgroundResource(R.drawable.button_background_border);
        summaryCarePlanLinearLayout.setBackgroundResource(R.drawable.button_background_border);
        viewProfileTextView.setTextColor(getResources().getColor(R.color.active_pressed_icon));
        summeryCarePlanTextView.setTextColor(getResources().getColor(R.color.active_pressed_icon));
        actionsButton.setTextColor(getResources().getColor(R.color.tabview_text_color));
        observationButton.setTextColor(getResources().getColor(R.color.tabview_text_color));
        progressButton.setTextColor(getResources().getColor(R.color.tabview_text_color));
        notificationButton.setTextColor(getResources().getColor(R.color.tabview_text_color));
        scrollView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.resident_detail_mood)
    void openMoodEditor() {
        Intent intent = new Intent(context, ModifyMoodActivity.class);
        // The id is always sent, but the name extras only when a resident has been loaded.
        intent.putExtra(RESIDENT_ID, residentId);
        if (resident != null) {
            intent.putExtra("resident_name", resident.getFullName());
            // Falls back to the first name when the preferred name is null or empty.
            if (resident.getPreferredName() != null && !resident.getPreferredName().equals(""))
                intent.putExtra("resident_preferred_name", resident.getPreferredName());
            else
                intent.putExtra("resident_preferred_name", resident.getFirstName());
        }
        context.startActivity(intent);
    }

    @OnClick(R.id.fluid_combined_button)
    void openFluidCombined() {
        // Globals.ACTION gates all of these action buttons. Each clears it before launching, so a
        // second tap on any of them does nothing while it stays false; nothing in this class sets
        // it back to true.
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("fluid_combined_action");
        }
    }

    @OnClick(R.id.fluid_intake_button)
    void openFluidIntake() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("fluid_intake_action");
        }
    }

    @OnClick(R.id.food_intake_button)
    void openFood() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("food_intake_action");
        }
    }

    @OnClick(R.id.bowel_button)
    void openBowel() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("bowel_action");
        }
    }

    @OnClick(R.id.urine_button)
    void openUrine() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("urine_action");
        }
    }

    @OnClick(R.id.blood_glucose_button)
    void openGlucose() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("blood_glucose_action");
        }
    }

    @OnClick(R.id.blood_pressure_button)
    void openBloodPressure() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("blood_pressure_action");
        }
    }

    @OnClick(R.id.weight_button)
    void openWeight() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("weight_action");
        }
    }

    @OnClick(R.id.reposition_button)
    void openReposition() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("reposition_action");
        }
    }

    @OnClick(R.id.sighting_button)
    void openSighting() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("sighting_action");
        }
    }

    @OnClick(R.id.behaviour_button)
    void openBehaviour() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("behaviour_action");
        }
    }

    @OnClick(R.id.activities_button)
    void openActivities() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("activities_action");
        }
    }

    @OnClick(R.id.must_button)
    void openMust() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("must_action");
        }
    }

    @OnClick(R.id.adl_button)
    void openAdl() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("adl_action");
        }
    }

    @OnClick(R.id.vital_button)
    void openVital() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("vital_action");
        }
    }

    @OnClick(R.id.wound_button)
    void openWound() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("wound_action");
        }
    }

    @OnClick(R.id.restraint_button)
    void openRestraint() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("restraint_action");
        }
    }

    @OnClick(R.id.news_button)
    void openNews() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("news_action");
        }
    }

    @OnClick(R.id.infection_button)
    void openInfection() {
        if (Globals.ACTION) {
            Globals.ACTION = false;
            loadActionScreen("infection_action");
        }
    }

    /**
     * Opens ActionsActivity for a single resident, using one-element id and name lists because the
     * activity takes lists of residents.
     */
    private void loadActionScreen(String action) {
        // Returns without launching when no resident has been fetched. The calling button has
        // already cleared Globals.ACTION by then.
        if (resident == null)
            return;
        Intent intent = new Intent(context, ActionsActivity.class);
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ids.add(residentId);
        names.add(resident.getFullName());
        intent.putExtra("resident_id_list", ids);
        intent.putExtra("resident_name_list", names);
        intent.putExtra("action_type", action);
        startActivity(intent);
    }

    public void updateResidentPicture() {
        // Does nothing before the first fetch. After it, the image loads from the resident's
        // picture URL, with a placeholder shown meanwhile.
        if (resident != null)
            PicassoTools.loadImage(context, UrlConstants.getResidentPictureUrl(resident), R.drawable.picture_placeholder, residentPicture);
    }

    /**
     * Keeps each section name once, in first-seen order, then adds four fixed names. For example,
     * sections Health, Hobbies, Health give Health, Hobbies, Special Needs, Allergies, Resident
     * Indicators, Diet. The fixed names are not checked against the section names.
     */
    private void setNames(ResidentDomainModel resident) {
        profileNames.clear();
        for (int i = 0; i < resident.getProfileSections().size(); i++) {
            if (!profileNames.contains(resident.getProfileSections().get(i).getName()))
                profileNames.add(resident.getProfileSections().get(i).getName());
        }
        profileNames.add("Special Needs");
        profileNames.add("Allergies");
        profileNames.add("Resident Indicators");
        profileNames.add("Diet");
    }

    /**
     * Fills stringListHashMap so that its keys match the names setNames puts in profileNames.
     */
    public void extractProfileBodies(ResidentDomainModel resident) {
        HashMap<String, List<String>> bodies = new HashMap<>();
        stringListHashMap.clear();
        // Each profile section's body is keyed by that section's own name. For a repeated name the
        // first section's body is kept, as setNames keeps the first name.
        for (int i = 0; i < resident.getProfileSections().size(); i++) {
            String name = resident.getProfileSections().get(i).getName();
            if (!bodies.containsKey(name))
                bodies.put(name, Arrays.asList(resident.getProfileSections().get(i).getBody()));
        }
        // The four fixed entries are written after the sections. A section with one of these names
        // has its body replaced by the resident's own field.
        bodies.put("Special Needs", Collections.singletonList(resident.getSpecialNeeds()));
        bodies.put("Allergies", Collections.singletonList(resident.getAllergies()));
        bodies.put("Resident Indicators", Collections.singletonList(""));
        bodies.put("Diet", Collections.singletonList(resident.getDiet()));
        stringListHashMap.putAll(bodies);
    }

    /**
     * Built in code on each fetch: the full indicator list that See More shows, and the header
     * layout holding the first chips.
     */
    public LinearLayout hobbiesLinearLayout;
    public LinearLayout hobbiesLinearLayoutElements;

    /**
     * Builds one two-column GridLayout of coloured chips for each indicator group that has a child
     * list, stacked in hobbiesLinearLayout. The result is only attached when the user expands See
     * More.
     */
    public String ResidentMoreProfileData(ResidentDomainModel resident) {
        Residentheaders = "";
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(8, 8, 8, 8);
        hobbiesLinearLayout = new LinearLayout(context);
        hobbiesLinearLayout.setOrientation(LinearLayout.VERTICAL);
        hobbiesLinearLayout.setLayoutParams(layoutParam);
        // The counter starts at 2 and only grows in the branch below, so the check always passes
        // and every enabled indicator gets a chip.
        int indicators = 2;
        if (resident.getResidentIndicators() != null) {
            for (ResidentIndicatorsDomainModel residentIndicators : resident.getResidentIndicators()) {
                // A grid is added for each group with a non-null child list, even when none of its
                // children are enabled, so such a group adds an empty grid.
                if (residentIndicators.getChildList() != null) {
                    GridLayout gridLayout = new GridLayout(context);
                    for (ChildListDomainModel childList : residentIndicators.getChildList()) {
                        if (childList.isEnabled()) {
                            if (indicators >= 0) {
                                gridLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                gridLayout.setColumnCount(2);
                                gridLayout.setPadding(0, 0, 0, 0);
                                TextView textView = new TextView(context);
                                textView.setLayoutParams(layoutParam);
                                textView.setPadding(12, 12, 12, 12);
                                textView.setText(childList.getIndicatorName());
                                GradientDrawable gd = new GradientDrawable();
                                // The indicator colour must be a string Color.parseColor accepts,
                                // such as "#RRGGBB", or it throws.
                                gd.setColor(Color.parseColor(childList.getIndicatorColor()));
                                gd.setCornerRadius(16);
                                textView.setBackground(gd);
                                textView.setTextSize(16);
                                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                                textView.setTextColor(context.getResources().getColor(R.color.white));
                                gridLayout.addView(textView);
                                indicators++;
                            } else {
                                indicators--;
                            }
                        }
                    }
                    hobbiesLinearLayout.addView(gridLayout);
                }
            }
        }
        // Always returns an empty string; the built layout is kept in hobbiesLinearLayout.
        return "";
    }

    /**
     * Fills the collapsed header with at most two indicator chips in all, counts every enabled
     * indicator, and shows See More when there is at least one.
     */
    public String ResidentMoreProfileDataHeader(ResidentDomainModel resident) {
        ResidentheadersHeader = "";
        // Cleared first so that a refetch replaces the header chips instead of adding more.
        residentIndicatorsHead.removeAllViews();
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(8, 8, 8, 8);
        hobbiesLinearLayoutElements = new LinearLayout(context);
        hobbiesLinearLayoutElements.setOrientation(LinearLayout.VERTICAL);
        hobbiesLinearLayoutElements.setLayoutParams(layoutParam);
        // indicators caps the chips across all groups, not per group. Elements counts every
        // enabled child, chip or not. For example, groups with 3 and 2 enabled children give two
        // chips from the first group, an empty grid for the second, and Elements = 5.
        int indicators = 0;
        int Elements = 0;
        if (resident.getResidentIndicators() != null) {
            for (ResidentIndicatorsDomainModel residentIndicators : resident.getResidentIndicators()) {
                if (residentIndicators.getChildList() != null) {
                    GridLayout gridLayout = new GridLayout(context);
                    for (ChildListDomainModel childList : residentIndicators.getChildList()) {
                        if (childList.isEnabled()) {
                            // Only the first two enabled children across all groups get a chip;
                            // the rest are counted but not drawn.
                            if (indicators < 2) {
                                gridLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                gridLayout.setColumnCount(2);
                                gridLayout.setPadding(4, 4, 4, 4);
                                TextView textView = new TextView(context);
                                textView.setLayoutParams(layoutParam);
                                textView.setPadding(12, 12, 12, 12);
                                textView.setText(childList.getIndicatorName());
                                GradientDrawable gd = new GradientDrawable();
                                gd.setColor(Color.parseColor(childList.getIndicatorColor()));
                                gd.setCornerRadius(16);
                                textView.setBackground(gd);
                                textView.setTextSize(16);
                                textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
                                textView.setTextColor(context.getResources().getColor(R.color.white));
                                gridLayout.addView(textView);
                                indicators++;
                            }
                            Elements++;
                        }
                    }
                    hobbiesLinearLayoutElements.addView(gridLayout);
                }
            }
        }
        // The header is attached right away, unlike the full list, which waits for See More.
        residentIndicatorsHead.addView(hobbiesLinearLayoutElements);
        // This only ever shows the link. When nothing is enabled, its visibility is left as it
        // was.
        if (Elements > 0) {
            residentSeeMore.setVisibility(View.VISIBLE);
            residentSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_header, 0);
        }
        return "";
    }

    @Override
    public void setupFacilityChartList(List<Integer> chartList) {
        // Keeps a reference to the caller's list, not a copy, so the removal below also changes
        // charts.
        charts = chartList;
        try {
            if ((chartListStatus != null) && (chartListStatus.size() > 0)) {
                // Removes every hidden id in place. For example, chart ids [1, 2, 3] with hidden
                // ids [2] leave [1, 3].
                chartList.removeAll(chartListStatus);
            }

            // Without permission to modify observations, the grid is hidden and the
            // empty-observations message is shown.
            if (HawkHelper.getCanModifyObservations()) {
                residentEmptyObservations.setVisibility(View.GONE);
                actionsGridLayout.setVisibility(View.VISIBLE);
                ChartTypeUIMatcher.setupActionsGrid(chartList, actionsGridLayout);
                Utils.setupActionsGrid(context, actionsGridLayout);
            } else {
                actionsGridLayout.setVisibility(View.GONE);
                residentEmptyObservations.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException exceptie) {
            // Any NullPointerException in the block above, such as from a bound view that is
            // already cleared, is printed and the rest of the setup is skipped.
            exceptie.printStackTrace();
        }
    }
}
