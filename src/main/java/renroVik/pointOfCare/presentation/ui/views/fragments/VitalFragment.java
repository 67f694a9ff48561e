/*
 * Shows a vital signs chart form for one resident and submits it through VitalPresenter. A
 * care-given switch picks between two forms. When it is on, the blood pressure, pulse,
 * respiration, oxygen, temperature and urinalysis fields are shown and their values are sent. When
 * it is off, a reason spinner is shown and the chart is sent with zeros for the measurements.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView, the presenter is
 * built lazily in onViewCreated or onResume, and the presenter answers through the VitalView
 * callbacks. submitObservation sends whatever residentId and actionId listItemSelected last
 * stored.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import renroVik.pointOfCare.models.chart.Vital;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.VitalView;
import renroVik.pointOfCare.presentation.ui.views.presenters.VitalPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

/**
 * Implements VitalView so the presenter can call back into it. db, apiService, submitted,
 * updateDateTime and closeScreen come from BaseActionFragment.
 */
public class VitalFragment extends BaseActionFragment implements VitalView {

    /**
     * This overlay is hidden in onViewCreated and toggled only by loadingView.
     */
    @BindView(R.id.progress_layout_background)
    public View progressLayout;
    @BindView(R.id.additional_information)
    public EditText additionalInformation;
    @BindView(R.id.date_picker)
    public TextView datePickerTV;
    @BindView(R.id.time_picker)
    public TextView timePickerTV;
    @BindView(R.id.careGiven_reason_spinner)
    public Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_switch)
    public Switch careGivenSwitch;
    /**
     * Visible only while the care-given switch is off (see careGivenReason).
     */
    @BindView(R.id.careGiven_reason_ll)
    public LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.care_given_other_layout)
    public LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_other_et)
    public EditText careGivenOtherEdit;
    /**
     * Holds the measurement inputs and is visible only while the care-given switch is on.
     */
    @BindView(R.id.chart_specificFields)
    public LinearLayout chartSpecificFields;
    /**
     * On submit, the selected position of this spinner and the ones below is sent as an int index
     * into its string array, not as the item text.
     */
    @BindView(R.id.resident_position_spinner)
    public Spinner residentPositionSpinner;
    @BindView(R.id.vital_pulse_siteOfMeasurement)
    public Spinner vitalPulseSiteOfMeasurement;
    @BindView(R.id.vital_rythem_spinner)
    public Spinner vitalRythemSpinner;
    @BindView(R.id.vital_AmplitudeOrVolume_spinner)
    public Spinner vitalAmplitudeOrVolumeSpinner;
    @BindView(R.id.vital_resident_reposition_spinner)
    public Spinner vitalResidentRepositionSpinner;
    @BindView(R.id.vital_Temperature_Site_of_measurement_spinner)
    public Spinner vitalTemperatureSiteOfMeasurementSpinner;
    @BindView(R.id.vital_bloodPressure_systolic_et)
    public EditText vitalBloodPressureSystolicEditText;
    @BindView(R.id.vital_bloodPressure_diastolic_et)
    public EditText vitalBloodPressureDiastolicEditText;
    @BindView(R.id.vital_bloodPressure_comment_et)
    public EditText vitalBloodPressureCommentEditText;
    @BindView(R.id.vital_pulse_pulse_et)
    public EditText vitalPulsePulseEditText;
    @BindView(R.id.vital_respiration_et)
    public EditText vitalRespirationEditText;
    @BindView(R.id.vital_oxygen_saturation_et)
    public EditText vitalOxygenSaturationEditText;
    @BindView(R.id.vital_temperature_et)
    public EditText vitalTemperatureEditText;
    @BindView(R.id.vital_urinalysis_et)
    public EditText vitalUrinalysisEditText;
    @BindView(R.id.vital_submit)
    public Button vitalSubmit;
    @BindView(R.id.vital_cancel)
    public Button vitalCancel;


    /**
     * Created only when null, in onViewCreated or onResume, and told to sleep or destroy by the
     * lifecycle methods below.
     */
    private VitalPresenter presenter;
    private Unbinder unbinder;
    /**
     * Stays 0 until listItemSelected supplies a resident.
     */
    private int residentId;
    public ChartsUtils chartUtils;
    /**
     * Stays null until listItemSelected runs, and is passed as-is to submitChart.
     */
    private Integer actionId;
    /**
     * Both activity and context hold the same getActivity() result captured in onCreate. Dialogs,
     * toasts and the keyboard helpers use them.
     */
    public Activity activity;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();


        // Shared with the presenter and with verifyTime, so both work from the same ChartsUtils
        // instance.
        chartUtils = new ChartsUtils();

        // Hawk must be built before submitObservation reads "designation". The isBuilt check keeps
        // an existing store from being initialised again.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_vital_sighschart, container, false);
        // Binding has to happen here, before onViewCreated uses any bound field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs db and apiService from the base fragment.
        if (this.presenter == null)
            this.presenter = new VitalPresenter(this, chartUtils, db, apiService);
        progressLayout.setVisibility(View.GONE);

        // Fills the date and time text views. Their text is later sent as the observation date and
        // time.
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);
        // Both this spinner and vitalResidentRepositionSpinner are filled from the same
        // resident-position array, so their indexes refer to the same list.
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_bloodPressure_residentPosition_spinner), residentPositionSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_pulse_site_of_measurement_spinner), vitalPulseSiteOfMeasurement);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_rhythm_spinner), vitalRythemSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_AmplitudeOrVolume_spinner), vitalAmplitudeOrVolumeSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_bloodPressure_residentPosition_spinner), vitalResidentRepositionSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_Temperature_Site_of_measurement_spinner), vitalTemperatureSiteOfMeasurementSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
    }

    /**
     * When the switch turns on, the measurement fields are shown and the reason row is hidden;
     * when it turns off, the reverse happens. Either way the reason resets to position 0 and the
     * other-reason text is cleared and hidden, so an old reason does not carry over.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean state) {
        careGivenReasonLinearLayout.setVisibility(state ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(state ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    @OnItemSelected(R.id.careGiven_reason_spinner)
    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        // Only position 4 shows the other-reason input. Its text is cleared each time 4 is chosen,
        // so it always starts empty.
        careGivenOtherLayout.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        if (i == 4)
            careGivenOtherEdit.setText("");
    }

    @OnClick(R.id.vital_submit)
    public void vitalSubmitClicked() {
        // The button is disabled before either path. If the switch is checked, the chart is
        // submitted straight away. If it is unchecked, the presenter first checks the reason, the
        // other text and the additional information. A NullPointerException here, for example from
        // an empty spinner whose selected item is null, is only logged.
        try {
            if (careGivenSwitch.isChecked()) {
                vitalSubmit.setEnabled(false);
                submitObservation();
            } else {
                vitalSubmit.setEnabled(false);
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                        careGivenReasonSpinner.getSelectedItem().toString(),
                        this.careGivenOtherEdit.getText().toString().trim(),
                        this.additionalInformation.getText().toString().trim()
                );
            }
        } catch (NullPointerException e) {
            Log.e("VitalFragment", "Found Null pointer Exception ");
        }
    }


    @OnClick(R.id.vital_cancel)
    public void setVitalCancelClicked() {
        try {
            closeScreen();
        } catch (NullPointerException e) {
            Log.e("VitalFragment", "Found Null pointer Exception ");
        }
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Opens at the current hour and minute in 24-hour mode. Passing this as the listener
        // routes the chosen time to onTimeSet.
        new TimePickerDialog(activity, this,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true)
                .show();
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        // Records which resident and action the next submission belongs to.
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    @Override
    protected void removeDataFromViews() {

    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the presenter only when no instance exists, covering a resume that did not pass
        // through onViewCreated.
        if (this.presenter == null)
            this.presenter = new VitalPresenter(this, chartUtils, db, apiService);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is put to sleep before unbinding, while the views are still bound.
        if (this.presenter != null) {
            this.presenter.sleep();
        }
        // After this point every bound view field is null, so any later callback has to check for
        // null, as updateTimeView does.
        this.unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.presenter != null) {
            this.presenter.destroy();
        }
    }


    @Override
    public void updateTimeView(String time) {
        // The null check covers calls that arrive after onDestroyView has unbound the views.
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Done hides the keyboard and returns true to consume the action. Any other action returns
        // false and gets the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    @Override
    public void dialogProgressLost() {
        // Confirm dialog: the OK handler closes the screen and the cancel handler does nothing.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(), (dialog, which) -> {
                });
    }

    @Override
    public void stopUserInteractions(boolean enable) {

    }

    @Override
    public void submitObservation() {
        try {
            // Care given (code 2, reason 0): readings come from the fields. Integer fields go
            // through getTextData, so an empty field is sent as null, and temperature goes through
            // getTextDatafloat.
            if (careGivenSwitch.isChecked()) {
                this.presenter.submitChart(this.datePickerTV.getText().toString(),
                        this.timePickerTV.getText().toString(), //obsDateAndTime,
                        2, // Mean CareGiven
                        0, //CareGiven Reson
                        "", // Other Resonse
                        getTextData(vitalBloodPressureSystolicEditText.getText().toString()), // bp sys
                        getTextData(vitalBloodPressureDiastolicEditText.getText().toString()), // bp Dis
                        vitalBloodPressureCommentEditText.getText().toString(), // bp comment
                        vitalResidentRepositionSpinner.getSelectedItemPosition(), //Patient position

                        getTextData(vitalPulsePulseEditText.getText().toString()), //pulseRate
                        vitalPulseSiteOfMeasurement.getSelectedItemPosition(), // pulseSiteOfmeasurement
                        vitalRythemSpinner.getSelectedItemPosition(), // pulseRhythem
                        vitalAmplitudeOrVolumeSpinner.getSelectedItemPosition(), // AmplitudeOrVoleum

                        residentPositionSpinner.getSelectedItemPosition(), // respration Patient position
                        getTextData(vitalRespirationEditText.getText().toString()),        // Respiration Rate
                        getTextData(vitalOxygenSaturationEditText.getText().toString()), //OSPO2

                        getTextDatafloat(vitalTemperatureEditText.getText().toString()), //temp
                        vitalTemperatureSiteOfMeasurementSpinner.getSelectedItemPosition(), // measurement
                        vitalUrinalysisEditText.getText().toString(), // urinalsis

                        additionalInformation.getText().toString(), //additional Information
                        HawkHelper.getAgencyUserName(),// user name
                        (String) Hawk.get("designation"), // Designation
                        residentId, //residentId
                        actionId, // actionTypeId
                        HawkHelper.getUserID() //UserId
                );
            } else {
                // Care not given (code 1): sends the reason spinner position and the other-reason
                // text, zero for each measurement, 12.12345f for temperature and "0" for
                // urinalysis.
                this.presenter.submitChart(this.datePickerTV.getText().toString(),
                        this.timePickerTV.getText().toString(), //obsDateAndTime,
                        1, // Not MeanCaregiven
                        this.careGivenReasonSpinner.getSelectedItemPosition(), //CareGiven Reson
                        this.careGivenOtherEdit.getText().toString(), // Other Reson
                        0, // bp sys
                        0, // bp disys
                        "", // Blood pressure comment
                        0, // patient position
                        0, // pulse
                        0, // pulse site
                        0, // pulse rhythem
                        0, // pulse amplitude
                        0, // respration patient position
                        0,        // respration rate
                        0, // ospo2
                        12.12345f,// temp
                        0, // temp measu
                        "0", // urinlasis..
                        additionalInformation.getText().toString(), //additional Information
                        HawkHelper.getAgencyUserName(),// user name
                        (String) Hawk.get("designation"), // Designation
                        residentId, //residentId
                        actionId, // actionTypeId
                        HawkHelper.getUserID() //UserId
                );
            }
        } catch (NullPointerException e) {
            Log.e("VitalFragment", "Found Null pointer Exception ");
        }
    }

    @Override
    public void success() {
        // Records the last UI action in Crashlytics, shows a toast, and then notifies the base
        // fragment's submitted listener if one is set.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "VitalChart_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null)
            submitted.actionSubmitted();
    }

    @Override
    public void notificationMessage(int messageId) {
        Utils.showNotificationDialog(context, getString(messageId), vitalSubmit);
    }

    @Override
    public void errorTimeFrame(int messageId, int pastTimeAllowance, int futureTimeAllowance) {
        // Fills the message's two format slots in order, past allowance then future allowance. For
        // example, 60 and 30 become the first and second numbers in the text.
        Utils.showNotificationDialog(context, String.format(context.getString(messageId), pastTimeAllowance, futureTimeAllowance), vitalSubmit);
    }

    @Override
    public boolean isViewEmpty() {
        // Reports the form as empty regardless of what the fields contain.
        return true;
    }

    @Override
    public void loadingView(boolean animating) {
        progressLayout.setVisibility(animating ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The chosen time and the current time are both passed as Joda LocalTime values; for
        // example, 14:05 becomes new LocalTime(14, 5). The presenter verifies them against
        // facility data read through a new FacilityLocalRepository.
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), new FacilityLocalRepository());
    }

    /**
     * Turns "" into null and "120" into 120. Text that is not a plain integer, such as "12a" or "
     * ", makes parseInt throw NumberFormatException.
     */
    public Integer getTextData(String input) {
        if (!input.isEmpty())
            return Integer.parseInt(input);
        else return null;
    }

    /**
     * Turns "" into null and "36.6" into 36.6f. Text that is not a number makes parseFloat throw
     * NumberFormatException.
     */
    public Float getTextDatafloat(String input) {
        if (!input.isEmpty())
            return Float.parseFloat(input);
        else return null;
    }

    @Override
    public void chartCreated(Vital vitalInfo) {
        // The created Vital is handed back to the presenter to be submitted as a vital signs
        // observation.
        presenter.submitVitalObservation(vitalInfo);
    }
}
