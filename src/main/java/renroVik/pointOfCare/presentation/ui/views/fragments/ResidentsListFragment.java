/*
 * Shows the resident list in a RecyclerView and filters it from the host toolbar's search view. A
 * ResidentsListPresenter fetches residents and reports back through the IBaseView callbacks.
 * successRequest keeps the full list, while the adapter gets a second list that is cleared and
 * refilled with either all residents or the current search result. Location changes arrive as
 * EventBus events and connection changes through internetConnectionState, and both can send a new
 * request to the presenter. Toolbar setup only runs for MainActivity, ProgressNotesActivity or
 * ResidentsPagerActivity hosts, and the adapter is only made for MainActivity, so most methods
 * check it for null.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.adapters.ResidentsListAdapter;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ProgressNotesActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentsPagerActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.ResidentsListPresenter;
import renroVik.pointOfCare.presentation.utils.NomenclatureHelper;
import renroVik.pointOfCare.utils.ResidentSelectedListener;
import renroVik.pointOfCare.utils.ResidentsSortUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResidentsListFragment extends Fragment implements IBaseView<List<ResidentDomainModel>>, ResidentSelectedListener {

    @BindView(R.id.residents_list)
    RecyclerView residentsList;
    private Unbinder unbinder;
    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.residents_empty)
    TextView residentsEmpty;
    private Context mContext;

    private ResidentsListPresenter mResidentsListPresenter;
    private ResidentsListAdapter mResidentsListAdapter;
    /**
     * Every resident from the last successful response. Search filters always start from this
     * list, so narrowing and then widening a query never loses entries.
     */
    private List<ResidentDomainModel> mFullListOfResidentDomainModel = new ArrayList<>();
    /**
     * The list object handed to the adapter in createAdapter. It is only cleared and refilled in
     * place, never reassigned, so the object passed to the adapter is always the one updated
     * before notifyDataSetChanged.
     */
    private List<ResidentDomainModel> mDisplayedListOfResidentDomainModel = new ArrayList<>();
    private ImageButton toolbarSearchBtn;
    private MaterialSearchView toolbarSearchView;
    private TextView toolbarTitle;
    private Toolbar mToolbar;
    /**
     * Host activity, captured in onAttach. Its runtime type decides which toolbar, action-bar and
     * fetch branches run.
     */
    private Activity activity;

    public static ResidentsListFragment newInstance() {
        ResidentsListFragment fragment = new ResidentsListFragment();
        return fragment;
    }


    public ResidentsListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onResume repeats this check, so Hawk storage is built by whichever of attach or resume
        // runs first.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        // Registration is guarded because onResume registers too, and EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_residents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the residentsList setup below. The Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Toolbar views must be looked up before setListeners attaches click and search listeners
        // to them.
        initTopBarUi();

        renroVik.pointOfCare.utils.Utils.hideKeyboard(view, activity);

        // The presenter outlives view recreation. It is only built when missing, and onPause and
        // onDestroyView call destroy() on it without dropping the reference.
        if (mResidentsListPresenter == null) {
            mResidentsListPresenter = new ResidentsListPresenter(this);
        }
        // Runs again for each new view. Connection updates come back through
        // internetConnectionState.
        mResidentsListPresenter.registerNetworkListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        residentsList.setLayoutManager(layoutManager);
        residentsList.setScrollBarSize(10);
        createAdapter();
        setListeners();
    }

    /**
     * Only a MainActivity host gets an adapter, built around the displayed list and the host's
     * item position. With other hosts residentsList has no adapter, and later adapter updates are
     * skipped by null checks.
     */
    public void createAdapter() {
        if (activity instanceof MainActivity) {
            mResidentsListAdapter = new ResidentsListAdapter(mContext, mDisplayedListOfResidentDomainModel, ((MainActivity) activity).getItemPosition(), this);
            residentsList.setAdapter(mResidentsListAdapter);
        }
    }

    /**
     * All three host branches do the same lookups, and any other host leaves every toolbar field
     * null. Voice search stays off until the search button is pressed.
     */
    private void initTopBarUi() {
        if (activity instanceof MainActivity) {
            mToolbar = activity.findViewById(R.id.mainToolbar);
            toolbarSearchBtn = mToolbar.findViewById(R.id.search_icon);
            toolbarSearchView = mToolbar.findViewById(R.id.searchView);
            toolbarTitle = mToolbar.findViewById(R.id.action_bar_title);
            toolbarSearchBtn.setVisibility(View.VISIBLE);
            toolbarSearchView.setVoiceSearch(false);
            toolbarSearchView.showVoice(false);
        } else if (activity instanceof ProgressNotesActivity) {
            mToolbar = activity.findViewById(R.id.mainToolbar);
            toolbarSearchBtn = mToolbar.findViewById(R.id.search_icon);
            toolbarSearchView = mToolbar.findViewById(R.id.searchView);
            toolbarTitle = mToolbar.findViewById(R.id.action_bar_title);
            toolbarSearchBtn.setVisibility(View.VISIBLE);
            toolbarSearchView.setVoiceSearch(false);
            toolbarSearchView.showVoice(false);
        } else if (activity instanceof ResidentsPagerActivity) {
            mToolbar = activity.findViewById(R.id.mainToolbar);
            toolbarSearchBtn = mToolbar.findViewById(R.id.search_icon);
            toolbarSearchView = mToolbar.findViewById(R.id.searchView);
            toolbarTitle = mToolbar.findViewById(R.id.action_bar_title);
            toolbarSearchBtn.setVisibility(View.VISIBLE);
            toolbarSearchView.setVoiceSearch(false);
            toolbarSearchView.showVoice(false);
        }
    }

    /**
     * Called on every successful load, so the query listener is set again each time and always
     * filters mFullListOfResidentDomainModel as it stands then.
     */
    private void initSearch() {
        toolbarSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only dismisses the keyboard and moves focus to the list, because
                // filtering already happened on each keystroke in onQueryTextChange.
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(toolbarSearchView.getWindowToken(), 0);
                    residentsList.requestFocus();
                } catch (NullPointerException e) {
                    Log.e("error", "recycler view is null");
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change filters the full list again. Deleting characters therefore brings
                // rows back, because the source list is never reduced.
                updateAdapterWithResidents(ResidentsSortUtils.filterResidentsByQueryString(mFullListOfResidentDomainModel, newText));
                return true;
            }
        });
    }

    /**
     * The search button and the search view listener reverse each other. Opening hides the title
     * and button and shows the search view with voice input; closing restores the title and
     * button.
     */
    private void setListeners() {
        // Action-bar home and title are turned off so the search view takes over the toolbar.
        toolbarSearchBtn.setOnClickListener(v -> {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((MainActivity) activity).getSupportActionBar().setHomeButtonEnabled(false);
                ((MainActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            if (activity instanceof ProgressNotesActivity) {
                ((ProgressNotesActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((ProgressNotesActivity) activity).getSupportActionBar().setHomeButtonEnabled(false);
                ((ProgressNotesActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            if (activity instanceof ResidentsPagerActivity) {
                ((ResidentsPagerActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((ResidentsPagerActivity) activity).getSupportActionBar().setHomeButtonEnabled(false);
                ((ResidentsPagerActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            toolbarSearchBtn.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.GONE);
            toolbarSearchView.setVisibility(View.VISIBLE);
            toolbarSearchView.showSearch(true);
            Drawable mVoiceIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_action_voice_search);
            toolbarSearchView.setVoiceIcon(mVoiceIcon);
            toolbarSearchView.setAnimationDuration(5);
            toolbarSearchView.setVoiceSearch(true);
            toolbarSearchView.showVoice(true);
            toolbarSearchView.setSubmitOnClick(true);
        });

        toolbarSearchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                // After closing, the toolbar is set again as the support action bar with the
                // dehaze icon as its home indicator. Its background returns to access_green, and
                // the title is rebuilt from the plural of the resident nomenclature.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).setSupportActionBar(mToolbar);
                    ((MainActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((MainActivity) activity).getSupportActionBar().setHomeButtonEnabled(true);
                    ((MainActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                    ((MainActivity) activity).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_24_white);
                }
                if (activity instanceof ProgressNotesActivity) {
                    ((ProgressNotesActivity) activity).setSupportActionBar(mToolbar);
                    ((ProgressNotesActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((ProgressNotesActivity) activity).getSupportActionBar().setHomeButtonEnabled(true);
                    ((ProgressNotesActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                    ((ProgressNotesActivity) activity).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_24_white);
                }
                if (activity instanceof ResidentsPagerActivity) {
                    ((ResidentsPagerActivity) activity).setSupportActionBar(mToolbar);
                    ((ResidentsPagerActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ((ResidentsPagerActivity) activity).getSupportActionBar().setHomeButtonEnabled(true);
                    ((ResidentsPagerActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                    ((ResidentsPagerActivity) activity).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_24_white);
                }
                mToolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.access_green));
                toolbarSearchBtn.setVisibility(View.VISIBLE);
                toolbarTitle.setVisibility(View.VISIBLE);
                toolbarTitle.setText(NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Hawk.isBuilt()) {
            Hawk.init(mContext).build();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mResidentsListPresenter == null) {
            mResidentsListPresenter = new ResidentsListPresenter(this);
        }
        // With a MainActivity host the list is fetched on every resume, using its current item
        // position.
        if (activity instanceof MainActivity) {
            mResidentsListPresenter.fetchResidentsList(((MainActivity) activity).getItemPosition());
        }

    }


    @Override
    public void onDestroy() {
        // Only puts the presenter to sleep, since destroy() has already run from onPause and
        // onDestroyView earlier in the teardown.
        super.onDestroy();
        if (mResidentsListPresenter != null) {
            mResidentsListPresenter.sleep();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mResidentsListPresenter != null)
            mResidentsListPresenter.destroy();
        // Pairs with the registration in onAttach and onResume. A recreated view registers again
        // on its next resume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // After unbinding, residentsList and progressLayout are null, which is why
        // updateAdapterWithResidents, handleError and loadingView check them.
        unbinder.unbind();
    }

    @Override
    public void logOutUser() {

    }

    /**
     * The spinner position from the event extras is used as the location id for both the adapter
     * and the presenter. Without extras or an adapter, as with a non-MainActivity host, the event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangedLocationEvent(BaseEvent event) {
        // 1003: location changed event
        if (event.getType() == BaseEvent.TYPE_RESIDENTS_LIST) {
            if (event.getExtras() != null && mResidentsListAdapter != null) {
                int locationId = event.getExtras().getInt("residents_list_spinner_position");
                mResidentsListAdapter.updateLocationId(locationId);
                mResidentsListPresenter.loadResidentsForLocation(locationId);

                // The current rows are redrawn with the new location id here. The list contents
                // only change when successRequest runs.
                mResidentsListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void successRequest(List<ResidentDomainModel> residentModels) {
        // Records the last UI action as a Crashlytics custom key for crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "ResidentList_submit");
        // A null response leaves both lists empty, so the adapter shows no rows.
        mFullListOfResidentDomainModel.clear();
        if (residentModels != null) {
            mFullListOfResidentDomainModel.addAll(residentModels);
        }
        updateAdapterWithResidents(residentModels);
        initSearch();
    }

    private void updateAdapterWithResidents(List<ResidentDomainModel> filteredResidentModels) {
        mDisplayedListOfResidentDomainModel.clear();
        // With the view unbound (residentsList null), results are dropped and the displayed list
        // stays empty, but the adapter is still notified.
        if (filteredResidentModels != null && residentsList != null) {
            mDisplayedListOfResidentDomainModel.addAll(filteredResidentModels);
        }
        if (mResidentsListAdapter != null) {
            mResidentsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void errorRequest(String errorMsg) {
        renroVik.pointOfCare.utils.Utils.showErrorDialog(mContext, errorMsg);
        // Only the displayed rows are cleared. The full list is kept, so a later search still
        // filters the last loaded residents.
        handleError();
    }

    @Override
    public void errorRequest(int errorId) {
        renroVik.pointOfCare.utils.Utils.showErrorDialog(mContext, getString(errorId));
        handleError();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is destroyed on every pause. For MainActivity hosts, the fetch in onResume
        // starts loading again.
        if (mResidentsListPresenter != null)
            mResidentsListPresenter.destroy();
    }

    @Override
    public void notificationMessage(int notificationId) {
        renroVik.pointOfCare.utils.Utils.showNotificationDialog(mContext, getString(notificationId), null);
    }

    @Override
    public void internetConnectionState(boolean state) {
        // Ignored while the fragment is not visible. A regained connection refetches with the
        // host's item position, and the adapter is told the state either way.
        if (isVisible() == true) {
            if (state && activity instanceof MainActivity) {
                mResidentsListPresenter.fetchResidentsList(((MainActivity) activity).getItemPosition());
            }
            if (mResidentsListAdapter != null) {
                mResidentsListAdapter.stateChanged(state);
            }
        }
    }

    @Override
    public void loadingView(boolean isLoading) {
        if (progressLayout != null) {
            progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void stopUserInteractions(boolean state) {
        if (state) {
            // The mask equals the flags, so only not-touchable and dim-behind change and other
            // window flags stay as they were.
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private void handleError() {
        if (mResidentsListAdapter != null && residentsList != null) {
            mDisplayedListOfResidentDomainModel.clear();
            mResidentsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelected() {
        // Closes an open search first, then hides the search view whether or not it was open.
        if (toolbarSearchView.isSearchOpen()) {
            toolbarSearchView.closeSearch();
        }
        toolbarSearchView.setVisibility(View.GONE);
    }

}
