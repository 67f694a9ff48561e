/*
 * Drives a sighting observation form for one selected resident. It fills three spinners from
 * string arrays, shows or hides sections as the sighting type, resident state, care-given switch
 * and care reason change, and hands the entered values to a SightingPresenter for checking and
 * submission. The presenter answers through the SightingView methods: submitObservation gathers
 * the fields into submitChart, chartCreated passes the built Sighting back for sending, and
 * success, notificationMessage, errorTimeFrame and loadingView report the result. selectedPosition
 * is shared state: the type spinner writes it and the state spinner handler reads it. The
 * presenter is created lazily in onViewCreated or onResume, and the lifecycle callbacks call sleep
 * or destroy on it.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.chart.Sighting;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.SightingView;
import renroVik.pointOfCare.presentation.ui.views.presenters.SightingPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

public class SightingFragment extends BaseActionFragment implements SightingView {
    @BindView(R.id.sighting_type_spinner)
    Spinner sightingTypeSpinner;
    @BindView(R.id.resident_seen_inputfiled_et)
    EditText residentSeenEt;
    @BindView(R.id.resident_state_spinner)
    Spinner residentStateSpinner;
    @BindView(R.id.resident_identification_ll)
    LinearLayout residentIdentificationLinearLayout;
    @BindView(R.id.resident_shirtblouse_et)
    EditText residentShirtBlouseColour;
    @BindView(R.id.resident_trouserskit_et)
    EditText residentTrouserSkirtColour;
    @BindView(R.id.resident_footwear_et)
    EditText residentFootWearColour;
    @BindView(R.id.resident_other_et)
    EditText residentOthers;
    @BindView(R.id.sighting_submit)
    Button residentSightingSubmit;
    @BindView(R.id.sighting_cancel)
    Button residentSightingCancel;
    @BindView(R.id.progress_layout_background)
    View progressLayout;
    @BindView(R.id.additional_information)
    EditText additionalInformation;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.sighting_resident_state_other_ll)
    LinearLayout sighting_residentstateother_ll;
    @BindView(R.id.resident_state_other_inputfiled_et)
    EditText resident_stateother_et;

    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.chart_specificFields)
     LinearLayout chartSpecificFields;
    private Unbinder unbinder;
    private SightingPresenter presenter;
    private Integer actionId;
    private int residentId;
    /**
     * Mirrors the sighting type spinner index (0, 1 or 2) so residentStateSelected knows which
     * state array is loaded; it starts at 0 to match the first array loaded in onViewCreated.
     */
    public int selectedPosition=0;
    public ChartsUtils chartUtils;
    public AuthenticationLocalRepository authenticationRepository;
    public Activity activity;
    public RequestsJobManager jobManager;


   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Hawk must be built before HawkHelper and Hawk.get are used in submitObservation and
        // removeDataFromViews, so it is initialised here if no earlier screen has done it.
        chartUtils=new ChartsUtils();
        //make sure that Hawk has been built
        if(!Hawk.isBuilt()){
            Hawk.init(context).build();
        }
        jobManager = new RequestsJobManager();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sighting_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A presenter kept from an earlier view is reused rather than replaced, so a recreated
        // view talks to the same presenter.
        if(presenter==null) {
            presenter = new SightingPresenter(this, chartUtils, db, apiService);
        }
        progressLayout.setVisibility(View.GONE);
        updateDateTime(datePickerTV,timePickerTV);
        Utils.hideKeyboard(view, activity);
        // The state spinner gets the general array here, and sightingTypeSelected swaps it later
        // for the array that matches the chosen type.
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.sighting_type), sightingTypeSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.sighting_resident_state), residentStateSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
    }

    /**
     * Index 1 shows the clothing identification section and any other index hides it. The state
     * spinner is reloaded to match the type, for example index 2 loads the not-walking states and
     * stores 2 in selectedPosition. An index above 2 leaves selectedPosition and the state list as
     * they were.
     */
    @OnItemSelected(R.id.sighting_type_spinner)
    public void sightingTypeSelected(AdapterView<?> adapterView, View view, int i, long l) {
        residentIdentificationLinearLayout.setVisibility(i == 1 ? View.VISIBLE : View.GONE);

        if (i == 0) {
            selectedPosition=0;
            Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.sighting_resident_state), residentStateSpinner);
        } else if (i == 1) {
            selectedPosition=1;
            Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.sighting_resident_state_Walking), residentStateSpinner);

        } else if (i == 2) {
            selectedPosition=2;
            Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.sighting_resident_state_notWalking), residentStateSpinner);

        }
    }

    /**
     * The "other" row sits at a different index in each state array: 8 for type 0, 3 for type 1
     * and 6 for type 2. For example, type 1 with state index 3 shows the free-text row, while the
     * same index under type 0 hides it.
     */
    @OnItemSelected(R.id.resident_state_spinner)
    public void residentStateSelected(AdapterView<?> adapterView, View view, int i, long l) {
            int type=selectedPosition;
        if (type == 0) {
            sighting_residentstateother_ll.setVisibility(i == 8 ? View.VISIBLE: View.GONE);
        }else if(type==1){
            sighting_residentstateother_ll.setVisibility(i==3 ? View.VISIBLE: View.GONE);
        }
        else if(type==2) {
            sighting_residentstateother_ll.setVisibility(i==6 ? View.VISIBLE: View.GONE);
        }
    }

    @OnClick(R.id.sighting_submit)
    public void sightingSubmitClicked() {
        // With the switch on, the full sighting fields are validated. With it off, only the
        // care-not-given reason, its free text and the additional notes go to a separate check.
        // The button is disabled before either check so that a second tap cannot start a second
        // validation.
        if (careGivenSwitch.isChecked()){
            residentSightingSubmit.setEnabled(false);
            presenter.validateEntries(sightingTypeSpinner.getSelectedItemPosition(), residentSeenEt.getText().toString().trim(),
                    residentStateSpinner.getSelectedItemPosition(),resident_stateother_et.getText().toString().trim());
        }else {
            residentSightingSubmit.setEnabled(false);
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    /**
     * Cancel does not close the screen directly. It passes the three main fields to the
     * presenter's emptiness check.
     */
    @OnClick(R.id.sighting_cancel)
    public void sightingCancelClicked() {
        presenter.verifyEmptyViews(sightingTypeSpinner.getSelectedItemPosition(), residentSeenEt.getText().toString().trim(),
                residentStateSpinner.getSelectedItemPosition());
    }

    /**
     * The keyboard's Done key on the notes field runs the same branch as the submit button, but it
     * does not disable the button. Returning true consumes Done, and returning false leaves other
     * editor actions to the default handling.
     */
    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (careGivenSwitch.isChecked()) {
                presenter.validateEntries(sightingTypeSpinner.getSelectedItemPosition(), residentSeenEt.getText().toString().trim(),
                        residentStateSpinner.getSelectedItemPosition(),resident_stateother_et.getText().toString().trim());
            } else {
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),careGivenReasonSpinner.getSelectedItem().toString(),
                        careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
            }
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isChecked ?  View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    @OnItemSelected(R.id.careGiven_reason_spinner)
    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        // Reason index 4 reveals the free-text field, which any other index empties.
        careGivenOtherLayout.setVisibility(i == 4 ? View.VISIBLE: View.GONE);
        if(i!=4){
            careGivenOtherEdit.setText("");
        }

    }

    /**
     * The dialog opens at the current hour and minute in 24-hour form, and this fragment receives
     * the picked time in onTimeSet.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        //launch the timepicker
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, this,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true);
        timePickerDialog.show();
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {
        // Returns true when there is no presenter or the fragment is not visible. Because of the
        // short circuit, the bound views are only read when both checks pass.
        return presenter == null || !isVisible() || presenter.isViewEmpty(sightingTypeSpinner.getSelectedItemPosition(),
                residentSeenEt.getText().toString().trim(), residentStateSpinner.getSelectedItemPosition());
    }

    @Override
    protected void removeDataFromViews() {
        // Nothing is cleared while the fragment is hidden. A stored clear-views flag of true skips
        // exactly one reset and sets the flag back to false. The care-given switch, its reason and
        // its free text are not touched here.
        if (isVisible()) {
            if (!HawkHelper.getClearViewsFlag()) {
                sightingTypeSpinner.setSelection(0);
                residentStateSpinner.setSelection(0);
                residentSeenEt.setText("");
                residentShirtBlouseColour.setText("");
                residentTrouserSkirtColour.setText("");
                residentFootWearColour.setText("");
                residentOthers.setText("");
                resident_stateother_et.setText("");
                additionalInformation.setText("");
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void stopUserInteractions(boolean stop) {
    }

    @Override
    public void updateTimeView(String time) {
        // The time label is null after onDestroyView unbinds the views, so an update that arrives
        // late is dropped.
        if (timePickerTV != null) {
            timePickerTV.setText(time);
        }
    }

    @Override
    public void dialogProgressLost() {
        // OK closes the screen, and the negative button does nothing, which leaves the form as it
        // was.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(), (dialog, which) -> {
                });
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void submitObservation() {
        // The two branches send different shapes of data. With care given, the mode is 2, the
        // reason is 0 with empty text, and the full sighting fields are sent, with the state
        // turned from its label into a code by getItemPosition. Without care, the mode is 1, the
        // reason position and its text are sent, and every sighting field is 0 or blank. The
        // designation is read directly from the Hawk key "designation".
        if (careGivenSwitch.isChecked()){
            presenter.submitChart(datePickerTV.getText().toString(),timePickerTV.getText().toString(),2,
               0,"", sightingTypeSpinner.getSelectedItemPosition(), residentSeenEt.getText().toString(),
                    getItemPosition(residentStateSpinner.getSelectedItem().toString()),
                    resident_stateother_et.getText().toString(),residentShirtBlouseColour.getText().toString(),
                    residentTrouserSkirtColour.getText().toString(), residentFootWearColour.getText().toString(),
                    residentOthers.getText().toString(),additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),  (String) Hawk.get("designation"),
                    residentId, actionId,HawkHelper.getUserID());
        }else {
            presenter.submitChart(datePickerTV.getText().toString(),timePickerTV.getText().toString(),1,
                    careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(),
                    0, "",0,"","","","","",
                    additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(),(String) Hawk.get("designation"),
                    residentId, actionId, HawkHelper.getUserID());

        }

    }

    /**
     * Maps a state label to a fixed code from 1 to 8 by text, ignoring case, and returns 0 for any
     * unmatched label. The code does not depend on the spinner index, because each type loads a
     * different array. For example, "Asleep" gives 3 whatever its position in the list.
     */
    public int getItemPosition(String itemSelected) {
        return itemSelected.equalsIgnoreCase("Walking with purpose") ? 1 :
                itemSelected.equalsIgnoreCase("Walking about") ? 2 :
                        itemSelected.equalsIgnoreCase("Asleep") ? 3 :
                                itemSelected.equalsIgnoreCase("Safe and Comfortable") ? 4 :
                                        itemSelected.equalsIgnoreCase("Agitated") ? 5 :
                                                itemSelected.equalsIgnoreCase("Restless but settled") ? 6 :
                                                        itemSelected.equalsIgnoreCase("Appears settled") ? 7 :
                                                                itemSelected.equalsIgnoreCase("Other") ? 8 : 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter==null) {
            presenter = new SightingPresenter(this, chartUtils, db, apiService);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is put to sleep before unbinding. After unbind, every bound view field is
        // null until the next onViewCreated.
        super.onDestroyView();
        if (presenter != null) {
            presenter.sleep();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void success() {
        // Records the last UI action as a Crashlytics custom key, shows a toast, and notifies the
        // submitted listener only when one is set.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "Sighting_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialog(context, getString(message), residentSightingSubmit);

    }

    @Override
    public void errorTimeFrame(int message, int pastTimeAllowance, int futureTimeAllowance) {
        // The message resource is formatted with the past allowance first and the future allowance
        // second.
        Utils.showNotificationDialog(context, String.format(context.getString(message), pastTimeAllowance, futureTimeAllowance), residentSightingSubmit);
    }

    @Override
    public void loadingView(boolean type) {
        progressLayout.setVisibility(type ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The picked time is checked against the current time, with facility data read through a
        // new local repository.
        presenter.verifyTime(chartUtils, new LocalTime(hour, minute)
                , LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void chartCreated(Sighting sighting) {
        // The presenter builds the Sighting and hands it back here, and this call sends it on to
        // the presenter's submission step.
        presenter.submitSightingObservation(sighting);
    }

}
