/*
 * Hosts one care-action form fragment, either for a single resident or, in multiple-action mode,
 * for a switchable list of residents. The residents arrive as parallel intent lists of ids, names,
 * fluid amounts, heights and picture URLs. onCreate seeds the current resident from index 0 and
 * hands the action type to the presenter. The open methods implement the view interface and each
 * swaps in a new fragment loaded with the resident values. Selecting, removing or submitting keeps
 * the lists, the shown name, the presenter's resident id and the fragment in step, and removing
 * the last remaining resident finishes the activity.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.ActionMark;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.presentation.adapters.ResidentActionsAdapter;
import renroVik.pointOfCare.presentation.ui.views.fragments.ActivitiesFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.AddProgressNoteFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.AdlFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.BaseActionFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.BehaviourFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.BloodGlucoseFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.BloodPressureFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.BowelFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.FluidCombinedFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.FluidIntakeCFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.FluidIntakeFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.FluidOutputCFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.FoodIntakeFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.InfectionFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.MustFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.NewsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.RestraintFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.SightingFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.UrineFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.VitalFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WeightFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WoundFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.reposition.RepositionFragment;
import renroVik.pointOfCare.presentation.ui.views.iview.ActionsViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.ActionsPresenter;
import renroVik.pointOfCare.utils.ActionSubmittedInterface;
import renroVik.pointOfCare.utils.ListItemSelected;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.List;

import javax.annotation.Nullable;

public class ActionsActivity extends BaseActivity implements ActionsViewInterface, ListItemSelected, ActionSubmittedInterface {

    @BindView(R.id.action_image_type)
    ImageView actionTypeImage;
    @BindView(R.id.action_title_type)
    public TextView actionTypeTitle;
    private ActionsPresenter presenter;
    /**
     * These hold the resident's values. They stay 0 when the matching intent list is absent, and
     * successRequest overwrites them from the fetched resident.
     */
    private int residentId;
    private int residentHeight;
    private int dailyFluidAmount;
    @BindView(R.id.actions_frame)
    FrameLayout frameLayout;
    @BindView(R.id.action_title_name)
    TextView residentNameText;
    @BindView(R.id.multiple_actions_settings)
    ImageButton settingsBtn;
    private ResidentActionsAdapter adapter;
    ListView residentsListView;
    /**
     * Parallel lists, where one index means the same resident in each list. removeResident removes
     * the same position from all five so they stay aligned.
     */
    private List<String> names;
    private List<Integer> ids;
    private List<Integer> dailyFluid;
    private List<Integer> resHeight;
    private List<String> pictureUrls;
    private boolean isMultipleAction;
    /**
     * This is the fragment most recently opened. Selecting, removing and submitting all call into
     * it, so an open method must have run first.
     */
    private BaseActionFragment fragment;
    /**
     * Index of the resident currently selected. It is reset to 0 after a removal, and
     * actionSubmitted removes the entry at this index.
     */
    private int globalPosition;
    private String residentName;
    private String actionType;
    private ResidentDomainModel resident;
    /**
     * Taken from the first entry of an integer-list extra if one exists, otherwise from the int
     * extra, which defaults to -1. A value of null or -1 skips the completion record in
     * actionSubmitted.
     */
    @Nullable
    private Integer actionId;

    private ActionsLocalRepository actionsLocalRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API levels above 17, this permits all operations under the main-thread StrictMode
        // policy, so disk and network calls there are not flagged.
        if (Build.VERSION.SDK_INT > 17)
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policy);
        }

        // The multiple-action layout is the one that contains the resident list. residentsListView
        // is assigned only in that mode, which is why the list methods check isMultipleAction
        // first.
        isMultipleAction = getIntent().getBooleanExtra("is_multiple_actions", false);
        if (isMultipleAction) {
            setContentView(R.layout.activity_multiple_actions);
        } else {
            setContentView(R.layout.activity_actions);
        }
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);

        if(this.getIntent().getStringExtra("action_type") != null){
            actionType = this.getIntent().getStringExtra("action_type");
        }

        settingsBtn.setVisibility(isMultipleAction ? View.VISIBLE : View.GONE);
        ids = getIntent().getIntegerArrayListExtra("resident_id_list");
        names = getIntent().getStringArrayListExtra("resident_name_list");
        dailyFluid = getIntent().getIntegerArrayListExtra("daily_fluid");
        resHeight = getIntent().getIntegerArrayListExtra("resident_height");
        if(getIntent().getIntegerArrayListExtra("action_id") != null ){
            actionId = getIntent().getIntegerArrayListExtra("action_id").get(0);
        } else {
            actionId = getIntent().getIntExtra("action_id", -1);
        }

        if(getIntent().hasExtra("resident_urls")){
            pictureUrls = getIntent().getStringArrayListExtra("resident_urls");
        }


        // Each value is seeded from the first list element. A null list or a null first element
        // leaves the default in place.
        if (dailyFluid != null && dailyFluid.get(0) != null) {
            dailyFluidAmount = dailyFluid.get(0);
        }
        if (resHeight != null && resHeight.get(0) != null) {
            residentHeight = resHeight.get(0);
        }
        if (names != null && names.get(0) != null) {
            residentName = names.get(0);
        }
        if (ids != null && ids.get(0) != null) {
            residentId = ids.get(0);
        }

        // onResume creates the presenter the same way if it is still null, so the presenter exists
        // regardless of which of the two runs first.
        if (presenter == null) {
            presenter = new ActionsPresenter(this, residentId);
        }

        residentNameText.setText(residentName);

        presenter.actionOpened(actionType);

        if (isMultipleAction) {
            residentsListView = findViewById(R.id.multiple_actions_resident_list);
            // The adapter gets the same names and URL lists that removeResident shrinks, so
            // notifyDataSetChanged refreshes the rows. It also gets this activity as the listener
            // for selection and removal.
            adapter = new ResidentActionsAdapter(this, R.layout.resident_item, names, pictureUrls, this);
            residentsListView.setAdapter(adapter);
            setResidentsListVisibility(true);
        }
        actionsLocalRepository = new ActionsLocalRepository();
    }

    /**
     * Shows or hides the resident list and dims the frame behind it while the list is visible. It
     * does nothing in single mode, where there is no list view.
     */
    private void setResidentsListVisibility(boolean visible) {
        if (!isMultipleAction) return;
        residentsListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        frameLayout.setBackgroundColor(ContextCompat.getColor(this, visible ? R.color.transparent_black : R.color.transparent));
    }

    @OnClick(R.id.multiple_actions_settings)
    public void settingsPressed() {
        if (!isMultipleAction) return;
        setResidentsListVisibility(!(residentsListView.getVisibility() == View.VISIBLE));
    }

    /**
     * Tapping the frame around the list closes the list.
     */
    @OnClick(R.id.actions_frame)
    public void backgroundClicked() {
        setResidentsListVisibility(false);
    }


    /**
     * The status colour reflects connectivity, and the resident is fetched again whenever the
     * connection is up.
     */
    @Override
    public void internetConnected(boolean isConnected) {
        Utils.setStatusColor(this.getWindow(), this, isConnected);
        if (isConnected) {
            presenter.getResidentById();
        }
    }

    /**
     * Replaces the id, fluid amount and height with server values, narrowing the fluid amount to
     * int with the cast. In multiple mode the action is opened again, unless the Hawk clear-views
     * flag is set, so a fresh fragment receives the updated values.
     */
    @Override
    public void successRequest(ResidentDomainModel resident) {
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "ActionsActivity");
        this.resident = resident;
        if (resident != null) {
            residentId = resident.getId();
            dailyFluidAmount = (int) resident.getConsumedFluidAmountMls();
            residentHeight = resident.getHeight();
        }

        if (isMultipleAction && !HawkHelper.getClearViewsFlag()) {
            presenter.actionOpened(actionType);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.sleep();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * The presenter is recreated if it was never made, and the network listener is registered on
     * every resume. onPause calls sleep as the counterpart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new ActionsPresenter(this, residentId);
        }
        presenter.registerNetworkListener();
        Globals.ACTION = true;
    }

    @Override
    public void updateUI(int image, int title) {
        actionTypeImage.setImageResource(image);
        actionTypeTitle.setText(getString(title));
    }

    public void updateTitle(String title) {
        actionTypeTitle.setText(title);
    }

    @Override
    public void openProgressNotes() {
        // Each open method stores the new fragment in the field, so later resident switches and
        // submissions reach the one now on screen.
        openActionFragment(fragment = new AddProgressNoteFragment(), AddProgressNoteFragment.class);
    }

    @Override
    public void openFluidIntakeCombined() {
        openActionFragment(fragment = new FluidIntakeCFragment(), FluidIntakeCFragment.class);
    }

    @Override
    public void openFluidOutputCombined() {
        openActionFragment(fragment = new FluidOutputCFragment(), FluidOutputCFragment.class);
    }

    @Override
    public void openFluidCombined() {
        openActionFragment(fragment = new FluidCombinedFragment(), FluidCombinedFragment.class);
    }

    @Override
    public void openFluidIntake() {
        openActionFragment(fragment = new FluidIntakeFragment(), FluidIntakeFragment.class);
    }

    @Override
    public void openFoodIntake() {
        openActionFragment(fragment = new FoodIntakeFragment(), FoodIntakeFragment.class);
    }

    @Override
    public void openWeight() {
        openActionFragment(fragment = new WeightFragment(), WeightFragment.class);
    }

    @Override
    public void openBowel() {
        openActionFragment(fragment = new BowelFragment(), BowelFragment.class);
    }


    @Override
    public void openBloodPressure() {
        openActionFragment(fragment = new BloodPressureFragment(), BloodPressureFragment.class);
    }

    @Override
    public void openBloodGlucose() {
        openActionFragment(fragment = new BloodGlucoseFragment(), BloodGlucoseFragment.class);
    }

    @Override
    public void openUrine() {
        openActionFragment(fragment = new UrineFragment(), UrineFragment.class);
    }

    @Override
    public void openReposition() {
        openActionFragment(fragment = new RepositionFragment(), RepositionFragment.class);
    }

    @Override
    public void opensighting() {
        openActionFragment(fragment = new SightingFragment(), SightingFragment.class);
    }

    @Override
    public void openBehaviour() {
        openActionFragment(fragment = new BehaviourFragment(), BehaviourFragment.class);
    }

    @Override
    public void openActivities() {
        openActionFragment(fragment = new ActivitiesFragment(), ActivitiesFragment.class);
    }

    @Override
    public void openMust() {
        openActionFragment(fragment = new MustFragment(), MustFragment.class);
    }

    @Override
    public void openAdl() {
        openActionFragment(fragment = new AdlFragment(), AdlFragment.class);
    }

    @Override
    public void openVital() {
        openActionFragment(fragment = new VitalFragment(), VitalFragment.class);
    }

    @Override
    public void openWound() {
        openActionFragment(fragment = new WoundFragment(), WoundFragment.class);
    }

    @Override
    public void openRestraint() {
        openActionFragment(fragment = new RestraintFragment(), RestraintFragment.class);
    }

    @Override
    public void openNews() {
        openActionFragment(fragment = new NewsFragment(), NewsFragment.class);
    }

    @Override
    public void openInfection() {
        openActionFragment(fragment = new InfectionFragment(), InfectionFragment.class);
    }

    /**
     * Loads the fragment into the frame, tagged with its simple class name, and then pushes the
     * current resident values into it. actionId is forwarded only here, because resident switches
     * pass null.
     */
    public void openActionFragment(BaseActionFragment fragment, Class fragmentClass) {
        Utils.loadFragment(R.id.actions_frame, getSupportFragmentManager(), fragment, false, fragmentClass.getSimpleName());
        fragment.listItemSelected(residentId, residentName, dailyFluidAmount, residentHeight, actionId);
    }

    /**
     * With several residents, a switch happens at once if the form is empty; otherwise a confirm
     * dialog asks first, and cancelling keeps the current resident. With only one resident, a tap
     * just closes the list.
     */
    @Override
    public void onItemSelected(int position) {
        try {
            if (names.size() > 1) {
                if (fragment.isViewEmpty()) {
                    Log.e("error",String.valueOf(fragment.isViewEmpty()));
                    residentSelected(position);
                } else {
                    Utils.showOkCancelDialog(this, getString(R.string.switch_residents), (di, i) -> residentSelected(position), (di, i) -> {
                    });
                }
            } else
                setResidentsListVisibility(false);
        }
        catch (IndexOutOfBoundsException e)
        {
            Log.e("ActionsActivity","IndexOutOfBoundException");

        }
    }

    private void residentSelected(int position) {
        // This is stored before the try, so the id is saved even if a later list lookup throws.
        Hawk.put("SAVE_RESIDENT_ID",ids.get(position));
        try
        {
            globalPosition = position;
            setResidentsListVisibility(false);
            fragment.listItemSelected(ids.get(position), names.get(position), dailyFluid.get(position), resHeight.get(position), null);
            residentName = names.get(position);
            residentNameText.setText(names.get(position));
            presenter.setmResidentId(ids.get(position));
            // openInfection and openWound hand the new fragment the fields residentId,
            // dailyFluidAmount and residentHeight, which this method does not update. The call
            // after each one corrects them to the selected entry.
            if (fragment instanceof InfectionFragment) {
                openInfection();
                fragment.listItemSelected(ids.get(position), names.get(position), dailyFluid.get(position), resHeight.get(position), null);
            }
            if (fragment instanceof WoundFragment) {
                openWound();
                fragment.listItemSelected(ids.get(position), names.get(position), dailyFluid.get(position), resHeight.get(position), null);
            }
        }
        catch (IndexOutOfBoundsException e)
        {
            Log.e("ActionsActivity","IndexOutOfBoundException");

        }

    }

    /**
     * A confirmation is asked only when the resident being removed is the one open and the form
     * already has input.
     */
    @Override
    public void onItemRemoved(int position) {
        try {
            if (names.get(position).equals(residentName) && !fragment.isViewEmpty()) {
                Utils.showOkCancelDialog(this, getString(R.string.remove_resident), (di, i) -> removeResident(position), (di, i) -> {
                });
            } else
                removeResident(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, names [A, B, C] with position 1 become [A, C], and A becomes the open resident.
     * Infection and Wound forms are replaced with fresh fragments first. When only one resident is
     * left, the activity finishes instead.
     */
    private void removeResident(int position) {
        if (names.size() > 1) {
            names.remove(position);
            ids.remove(position);
            pictureUrls.remove(position);
            dailyFluid.remove(position);
            resHeight.remove(position);
            adapter.notifyDataSetChanged();
            globalPosition = 0;

            if (fragment instanceof InfectionFragment) {
                openInfection();
            }

            if (fragment instanceof WoundFragment) {
                openWound();
            }



            fragment.listItemSelected(ids.get(0), names.get(0), dailyFluid.get(0), resHeight.get(0), null);
            residentName = names.get(0);
            residentNameText.setText(names.get(0));
            // globalPosition was just set to 0, so this is the same id as ids.get(0).
            presenter.setmResidentId(ids.get(globalPosition));
            setResidentsListVisibility(true);
        } else finish();
    }

    /**
     * The first back press closes an open resident list instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (isMultipleAction && residentsListView.getVisibility() == View.VISIBLE) {
            setResidentsListVisibility(false);
        } else {
            super.onBackPressed();
            Globals.ACTION = true;
        }
    }

    /**
     * For a positive actionId, this stores a completed state locally, sends the pending states
     * through db and apiService from BaseActivity, and clears the action's requires-handling flag.
     * It then removes the current resident, which finishes the activity if that resident was the
     * last.
     */
    @Override
    public void actionSubmitted() {

        if(actionId != null && actionId > 0) {
            Utils.InsertActionStateInRoom(new ActionStateApiModel(actionId, HawkHelper.getUserID(),
                    false, "", "", DateTimeUtils.convertToServerDate(DateTimeUtils.getCurrentDateTime()), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation")), db, ActionMark.MARK_AS_COMPLETED);

            Utils.SendActionStates(db, apiService);
            updateDb(actionId);
        }

        removeResident(globalPosition);
        Globals.ACTION = true;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    /**
     * This calls the superclass directly, so the list-closing branch of this class's onBackPressed
     * is skipped.
     */
    @Override
    public void actionCanceled() {
        super.onBackPressed();
        Globals.ACTION = true;
    }

    public void updateDb(int actionId){
        actionsLocalRepository.setRequiresHandling(actionId, false);
    }
}
