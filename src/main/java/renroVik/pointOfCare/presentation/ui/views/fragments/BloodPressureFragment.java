/*
 * Collects one blood pressure observation for the chosen resident and leaves validation, time
 * checks and submission to BloodPressurePresenter, which calls back through the BloodPressureView
 * methods. Submit or the keyboard Done action starts validation. The presenter then calls
 * submitObservation, which reads the pickers, spinners and text fields into submitChart, and later
 * reports through success, notificationMessage or errorTimeFrame. listItemSelected stores the
 * resident and action ids that every submission carries. The presenter is built lazily, paused in
 * onDestroyView and destroyed in onPause and onDestroy, and the bound view fields are usable only
 * between ButterKnife.bind and unbind.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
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
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.BloodPressureView;
import renroVik.pointOfCare.presentation.ui.views.presenters.BloodPressurePresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;

import org.joda.time.LocalTime;

/**
 * Blood pressure chart screen. With the care-given switch on, the systolic and diastolic readings
 * and the resident's position are sent. With it off, only the care-given reason fields and the
 * additional information are sent.
 */
public class BloodPressureFragment extends BaseActionFragment implements BloodPressureView {

    @BindView(R.id.date_picker)
    TextView datePickerTV;

    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.progress_layout_background)
    View progressLayout;

    @BindView(R.id.systolic_picker)
    NumberPicker systolicPicker;

    @BindView(R.id.diastolic_picker)
    NumberPicker diastolicPicker;

    @BindView(R.id.blood_pressure_position_spinner)
    Spinner residentPositionSpinner;

    @BindView(R.id.additional_information)
    EditText additionalInformation;

    @BindView(R.id.blood_pressure_submit)
    Button submitButton;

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

    /**
     * Start values of the pickers, also restored by removeDataFromViews.
     */
    private static final int SYSTOLIC_DEFAULT = 120;
    private static final int DIASTOLIC_DEFAULT = 80;

    /**
     * Stays 0 until listItemSelected sets it, and is sent as is with each submission.
     */
    private int residentId;
    private BloodPressurePresenter presenter;
    /**
     * Holds the same host activity object as the activity field; both are set together in
     * onCreate.
     */
    private Context context;
    private Activity activity;
    /**
     * Boxed, so it remains null until listItemSelected stores a value, and it is passed unchanged
     * to submitChart.
     */
    private Integer actionId;
    /**
     * Returned by ButterKnife.bind in onViewCreated; after unbind in onDestroyView every bound
     * view field is null, which is why several callbacks check for null first.
     */
    private Unbinder unbinder;
    /**
     * Created once per fragment and shared by the presenter and the time check in onTimeSet.
     */
    private ChartsUtils chartUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = activity = getActivity();
        chartUtils = new ChartsUtils();
        // Hawk must be built before submitObservation reads "designation" and the HawkHelper values.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blood_pressure, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The presenter outlives view recreation, so it is built only when missing; db and
        // apiService are inherited fields.
        if (presenter == null)
            presenter = new BloodPressurePresenter(this, chartUtils, db, apiService);

        // The overlay starts hidden, and loadingView toggles it while the presenter works.
        progressLayout.setVisibility(View.GONE);
        // The displayed text of these two labels is what submitObservation sends, so their format
        // is exactly what the presenter receives.
        updateDateTime(datePickerTV, timePickerTV);

        // NumberPicker keeps values inside these bounds, systolic 0 to 300 and diastolic 0 to 200;
        // the defaults 120 and 80 lie inside both.
        systolicPicker.setMinValue(0);
        systolicPicker.setMaxValue(300);
        systolicPicker.setValue(SYSTOLIC_DEFAULT);
        diastolicPicker.setMinValue(0);
        diastolicPicker.setMaxValue(200);
        diastolicPicker.setValue(DIASTOLIC_DEFAULT);

        // Position 0 of the position array means no position chosen, which validityViewEntries
        // refuses.
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.vital_bloodPressure_residentPosition_spinner), residentPositionSpinner);
        // The order of careGiven_spinner matters: index 4 opens the free-text field, and the
        // selected index is what gets submitted.
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        Utils.hideKeyboard(view, activity);
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // This fragment is the dialog's listener, so the chosen time arrives in onTimeSet; the
        // dialog uses 24-hour mode and opens at the current hour and minute, each read from its
        // own Calendar instance.
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.blood_pressure_submit)
    public void submitClicked() {
        // The button is disabled before validation, so a repeated tap cannot start a second one.
        submitButton.setEnabled(false);
        // With readings, only the position index needs checking, because the pickers always hold a
        // value. Without readings, the reason text, the "other" text and the additional
        // information are checked, and the switch state passed along is always false on this path.
        if (careGivenSwitch.isChecked()) {
            presenter.validityViewEntries(residentPositionSpinner.getSelectedItemPosition());
        } else {
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    @OnClick(R.id.blood_pressure_cancel)
    public void cancelClicked() {
        // Only the additional information text decides whether leaving would lose input; the
        // picker values are not considered.
        presenter.verifyEmptyViews(additionalInformation.getText().toString());
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Only Done is consumed. Other actions return false so the framework still handles them.
        // Unlike submitClicked, this path does not disable the submit button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (careGivenSwitch.isChecked()) {
                presenter.validityViewEntries(residentPositionSpinner.getSelectedItemPosition());
            } else {
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(),
                        careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
            }
            // The keyboard is hidden only after validation has been started.
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    /**
     * Switching on shows the reading fields and hides the reason block. Each toggle resets the
     * reason spinner and clears the "other" text.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Returning to the first reason ensures a reason chosen before the toggle is not sent
        // afterwards.
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
    }

    @OnItemSelected(R.id.careGiven_reason_spinner)
    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Position 4 of careGiven_spinner is the free-text "other" reason.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {
        // Only the hour and minute are passed. The presenter compares them with the current time,
        // using facility data read through a new FacilityLocalRepository.
        presenter.verifyTime(chartUtils, new LocalTime(hour, min), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void submitObservation() {
        // Switch on sends care given 2 with the readings and no reason. Switch off sends 1 with the
        // reason and 0 for the readings and the position.
        if (careGivenSwitch.isChecked()) {
            // Hawk.get returns null when no designation is stored, and the position is sent as its
            // spinner index, so the order of the position array is part of the data.
            presenter.submitChart(2, 0, "", residentId, actionId,
                    datePickerTV.getText().toString(), timePickerTV.getText().toString(),
                    systolicPicker.getValue(), diastolicPicker.getValue(), residentPositionSpinner.getSelectedItemPosition(),
                    HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    additionalInformation.getText().toString(), HawkHelper.getUserID());
        } else {
            // The reason is sent as its spinner index. The "other" text and additional information
            // are sent as typed, while validation looked at trimmed copies.
            presenter.submitChart(1, careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(),
                    residentId, actionId, datePickerTV.getText().toString(), timePickerTV.getText().toString(),
                    0, 0, 0, HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    additionalInformation.getText().toString(), HawkHelper.getUserID());
        }
    }

    @Override
    public void success() {
        // Records the last UI action so later crash reports show that a blood pressure submit
        // succeeded.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "BloodPressure_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // The listener is an inherited field and may be absent, in which case only the toast is
        // shown.
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void notificationMessage(int message) {
        // The submit button goes to the dialog helper with the message; submitClicked disabled it,
        // and nothing in this class enables it again.
        Utils.showNotificationDialog(getContext(), getString(message), submitButton);
    }

    @Override
    public void errorTimeFrame(int errorMessage, int pastTimeFrameDays, int futureTimeFrameHours) {
        // The message resource is formatted with the past days first and the future hours second;
        // for example, 3 and 2 fill its two slots in that order.
        Utils.showNotificationDialog(context, String.format(context.getString(errorMessage), pastTimeFrameDays, futureTimeFrameHours), submitButton);
    }

    @Override
    public void loadingView(boolean isLoading) {
        // May be called after the view is unbound, when progressLayout is already null.
        if (progressLayout != null)
            progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dialogProgressLost() {
        // Confirming closes the screen; the second listener is empty, so cancelling adds no action
        // of its own.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action), (dialog, id) -> closeScreen(), (dialog, id) -> {
        });
    }

    @Override
    public void stopUserInteractions(boolean stop) {
    }

    @Override
    public void updateTimeView(String time) {
        // Guards against a presenter callback that arrives after onDestroyView.
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        // Both ids are kept for the next submitObservation, then the previous resident's input is
        // cleared.
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {
        // A missing presenter or a fragment that is not visible counts as empty. Otherwise only
        // the additional information text is checked.
        return presenter == null || !isVisible() || presenter.isViewEmpty(additionalInformation.getText().toString());
    }

    @Override
    protected void removeDataFromViews() {
        // While hidden, nothing is cleared and the flag is not consumed, so the skip carries over
        // to the next visible clear.
        if (isVisible()) {
            // A set flag skips this one clear and is then reset.
            if (!HawkHelper.getClearViewsFlag()) {
                // Only the readings, position and notes are reset; the care-given switch and the
                // reason fields keep their state.
                systolicPicker.setValue(SYSTOLIC_DEFAULT);
                diastolicPicker.setValue(DIASTOLIC_DEFAULT);
                residentPositionSpinner.setSelection(0);
                additionalInformation.setText("");
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same lazy creation as onViewCreated, so a resume with no presenter still ends up with
        // one.
        if (presenter == null)
            presenter = new BloodPressurePresenter(this, chartUtils, db, apiService);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is paused before unbind nulls the view fields it may still reach through
        // this view.
        if (presenter != null)
            presenter.sleep();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Destroyed on every pause, not only on final teardown.
        if (presenter != null)
            presenter.destroy();
    }
}
