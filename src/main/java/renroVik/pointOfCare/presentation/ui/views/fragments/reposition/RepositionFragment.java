/*
 * Drives the repositioning chart form for one resident. listItemSelected builds a
 * RepositionFragmentViewModel for the resident and an optional existing action, registers this
 * fragment as its callback and resets the form. onCreateView inflates the data-bound layout, binds
 * the view model and wires the care-given switch and reason spinner, whose choices are written to
 * Globals.CAREGIVEN_REPOS and through HawkHelper. The view model reports back through the callback
 * methods, which close the screen, show messages or confirm a submission. Callback registration
 * follows the start/stop lifecycle, and the view model is destroyed with the fragment.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.reposition;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.databinding.FragmentRepositionBinding;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;
import renroVik.pointOfCare.presentation.ui.customviews.HintAdapter;
import renroVik.pointOfCare.presentation.ui.views.fragments.BaseActionFragment;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.RepositionViewModelCallback;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;

public class RepositionFragment extends BaseActionFragment implements RepositionViewModelCallback {

    /**
     * Data-binding object for fragment_reposition; it stays null until onCreateView runs, which is
     * why removeDataFromViews checks it before touching any view.
     */
    protected FragmentRepositionBinding mBinding;

    protected RepositionFragmentViewModel mRepositionViewModel;

    private RepositionChartDomainModel mRepositionDomainModel;

    /**
     * Resident whose chart is shown; it is protected so the tutorial subclass can pass it to its
     * own view model.
     */
    protected int mResidentId;

    /**
     * Action id after normalization, null for a new observation; it is handed to the domain model.
     */
    private Integer createAction;

    @BindView(R.id.careGiven_reason_spinner)Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_switch)Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_ll)LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_layout) LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et) EditText careGivenOtherEdit;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;

    @Override
    public void listItemSelected(final int residentId, final String residentName, final int dailyFluidAmount, final int residentHeight,final Integer actionId) {
        // Everything is rebuilt on each selection: database, API service, view model and domain
        // model are all replaced, so nothing from a previously selected resident carries over.
        db = AppDatabase.getInstance(context);
        // Init api service
        apiService = ApiRestAdapter.createService(ApiService.class);

        // Store resident id
        mResidentId = residentId;
        // Take action id, if observation loaded/ taken from chart
        Integer actId = actionId;
        // Both null and -1 mean there is no loaded action, so -1 is mapped to null; for example 17
        // is passed on as the loaded action, while -1 starts a new one.
        if (actId == null || actId == -1) {
            actId = null;
        }
        // Init action ID with loaded or new one
        createAction = actId;

        // Create view model
        mRepositionViewModel = new RepositionFragmentViewModel(mResidentId, actId, db, apiService);
        // Registered here as well as in onStart because the view model is replaced after the
        // fragment may already be started.
        mRepositionViewModel.registerCallback(this);
        // Clear fields from previous info
        removeDataFromViews();

        // Built after the views are cleared and with the normalized id, so a new observation gets
        // a null action.
        mRepositionDomainModel = new RepositionChartDomainModel(mResidentId, createAction);
        // Init domain model with defaults
        mRepositionDomainModel.initWithDefaults();
    }

    @Override
    public boolean isViewEmpty() {
        return mRepositionViewModel.isViewEmpty();
    }

    @Override
    protected void removeDataFromViews() {
        // Before onCreateView there are no views to clear, so nothing happens.
        if (mBinding != null) {
            // The flag works once: when set, this call leaves the views untouched and resets it,
            // so the next call clears normally.
            if (!HawkHelper.getClearViewsFlag()) {
                // Clear all checks when starting new activity,
                // but do not clear when re-initializing view from activity state
                clearRadioGroupCheck(R.id.reposition_pressure_cushion_group);
                clearRadioGroupCheck(R.id.reposition_skin_check_group);
                clearCreamsCheck();

                // init re-binds the current view model and resets the spinners and the care-given
                // switch to their defaults.
                init();
            }else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    private void clearRadioGroupCheck(int radioGroupId) {
        RadioGroup radioGroup = null;
        try {
            // Looked up through the activity rather than mBinding; if there is no activity or no
            // such view, the NullPointerException is logged and nothing is cleared.
            radioGroup = (RadioGroup) getActivity().findViewById(radioGroupId);
            radioGroup.clearCheck();
        } catch (NullPointerException e) {
            Log.e("RepositionFragment", "Found Null pointer Exception " + e.getLocalizedMessage());
        }
    }

    private void clearCreamsCheck() {
        GridLayout creamsGrid = null;
        try {
            creamsGrid = getActivity().findViewById(R.id.creams_grid);
            // Each child of the grid is cast to CheckBox and unchecked; only a
            // NullPointerException, for a missing activity or grid, is caught.
            for (int index = 0; index < creamsGrid.getChildCount(); index++) {
                CheckBox cbCream = (CheckBox) creamsGrid.getChildAt(index);
                cbCream.setChecked(false);
            }
        } catch (NullPointerException e) {
            Log.e("RepositionFragment", "Found Null pointer Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop so the view model calls back only while the fragment is started.
        mRepositionViewModel.registerCallback(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mRepositionViewModel.unregisterAllCallbacks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where no view model was ever created.
        if (mRepositionViewModel != null) {
            mRepositionViewModel.destroy();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_reposition,
                container,
                false);
        // init runs before the listeners are set, so its setChecked(true) cannot reach the switch
        // listener; init writes the matching care-given values itself.
        init();
        mBinding.careGivenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means care was given: the chart fields show and the reason row hides,
                // while unchecked does the reverse. In both cases the reason resets to position 0
                // and the free-text field is hidden and emptied.
                mBinding.careGivenReasonLl.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mBinding.chartSpecificFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mBinding.careGivenReasonSpinner.setSelection(0);
                mBinding.careGivenOtherLayout.setVisibility(View.GONE);
                mBinding.careGivenOtherEt.setText("");

                // Care-given state is kept both in the static Globals.CAREGIVEN_REPOS and through
                // HawkHelper, as 2 for given and 1 for not given, and the two are updated
                // together.
                if (isChecked){
                    Globals.CAREGIVEN_REPOS = 2;
                    HawkHelper.storeCareGiven("2");
                }else{
                    Globals.CAREGIVEN_REPOS = 1;
                    HawkHelper.storeCareGiven("1");
                }
            }
        });

        // The reason stays "0" until the spinner reports a selection.
        HawkHelper.storeCareGivenReason("0");
        mBinding.careGivenReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Only position 4 shows the free-text field, and the field is emptied when another
                // position is chosen.
                mBinding.careGivenOtherLayout.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
                if (i != 4) {
                    mBinding.careGivenOtherEt.setText("");
                }
                // The raw spinner position is stored as text; for example, the fifth entry is
                // stored as "4".
                HawkHelper.storeCareGivenReason(String.valueOf(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return mBinding.getRoot();
    }

    private void init(){
        // Layout expressions read whichever view model is current; this also runs again from
        // removeDataFromViews after the view model is replaced.
        mBinding.setRepositionViewModel(mRepositionViewModel);

        setUpSpinner(mBinding.repositionFromAction, R.array.reposition_state_selection);
        setUpSpinner(mBinding.repositionToAction, R.array.reposition_state_selection);
        setUpSpinner(mBinding.careGivenReasonSpinner,
                R.array.careGiven_spinner_reposition);

        // Defaults the form to care given. setChecked does not fire the listener when the switch
        // is already checked, so the stored values are written directly below.
        mBinding.careGivenSwitch.setChecked(true);
        HawkHelper.storeCareGiven("2");
        Globals.CAREGIVEN_REPOS = 2;

        // Applies the binding now rather than on the next frame, so the views reflect the new view
        // model at once.
        mBinding.executePendingBindings();
    }

    /**
     * Fills a spinner from a string-array resource through HintAdapter, then selects the position
     * equal to the adapter's reported count instead of 0.
     */
    private void setUpSpinner(Spinner spinner, int strings_array) {
        HintAdapter<String> waterAdapter = new HintAdapter<String>(getContext(),
                R.layout.chart_spinner_item, getResources().getStringArray(strings_array));
        waterAdapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner.setAdapter(waterAdapter);
        // For example, if the adapter reports 5, position 5 is selected; which row that displays
        // depends on HintAdapter.
        spinner.setSelection(waterAdapter.getCount());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set hiding of the view when touched outside
        super.onViewCreated(view, savedInstanceState);
        Utils.hideKeyboard(view, getActivity());
    }



    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void dialogProgressLost() {
        // OK abandons the entry by closing the screen; Cancel does nothing and leaves the form
        // open.
        DialogInterface.OnClickListener okListener = (dialog, which) -> closeScreen();
        DialogInterface.OnClickListener cancelListener = (dialog, which) -> {};
        Utils.showOkCancelDialog(getContext(), getString(R.string.cancel_action),
                okListener, cancelListener);
    }

    @Override
    public void notificationMessage(Integer resourceId) {
        super.notificationMessage(resourceId);
    }

    @Override
    public void errorTimeFrame(Integer pastTimeAllowance, Integer futureTimeAllowance) {
        super.errorTimeFrame(pastTimeAllowance, futureTimeAllowance);
    }

    @Override
    public void success() {
        Toast.makeText(getContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // The submitted listener is optional; without one, only the toast is shown.
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }
}
