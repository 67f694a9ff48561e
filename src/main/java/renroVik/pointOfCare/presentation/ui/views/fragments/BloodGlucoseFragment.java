/*
 * Drives a blood glucose entry screen for a selected resident: two number pickers build a reading
 * shown in a text view, and a switch toggles between those reading fields and a reason spinner.
 * Submit, or the keyboard's done action, hands the entries to a BloodGlucosePresenter for
 * checking. The presenter calls back through the BloodGlucoseView methods here, such as
 * submitObservation to send the chart, chartCreated to save it, and the update methods that
 * rewrite the displayed value. Views are bound with ButterKnife in onViewCreated and released in
 * onDestroyView, so callbacks that touch views after that must check for null. Resident and action
 * ids arrive through listItemSelected before a submit.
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
import android.widget.RadioGroup;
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
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.chart.BloodGlucose;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.BloodGlucoseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.BloodGlucosePresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalTime;

public class BloodGlucoseFragment extends BaseActionFragment implements BloodGlucoseView {


    @BindView(R.id.blood_glucose_value)
    TextView bloodGlucoseText;

    @BindView(R.id.date_picker)
    TextView datePickerTV;

    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.progress_layout_background)
    View progressLayout;

    @BindView(R.id.glucose_integer_picker)
    NumberPicker glucoseIntegerPicker;

    @BindView(R.id.glucose_decimal_picker)
    NumberPicker glucoseDecimalPicker;

    @BindView(R.id.additional_information)
    EditText additionalInformation;

    @BindView(R.id.blood_glucose_meal_group)
    RadioGroup mealRadioGroup;

    @BindView(R.id.blood_glucose_submit)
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
     * Set by listItemSelected and sent with every submitted chart; zero until a resident is
     * chosen.
     */
    private int residentId;
    private BloodGlucosePresenter presenter;
    private Context context;
    private Activity activity;
    /**
     * Nullable action id from listItemSelected, passed through unchanged to submitChart.
     */
    private Integer actionId;
    private Unbinder unbinder;
    /**
     * One ChartsUtils instance, shared by the presenter and the time check in onTimeSet.
     */
    private ChartsUtils chartUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The activity is kept both as Context and as Activity; dialogs, toasts and keyboard
        // hiding later use these fields rather than calling getActivity again.
        context = activity = getActivity();
        chartUtils = new ChartsUtils();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // initiate views
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created lazily here and again in onResume, so one instance serves the
        // view for as long as the field holds it; db and apiService come from the base fragment.
        if (presenter == null)
            presenter = new BloodGlucosePresenter(this, chartUtils, db, apiService);
        // Hawk must be built before the Hawk reads made in submitObservation.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();

        // disable progress page for clearing views waiting
        progressLayout.setVisibility(View.GONE);

        // init date and time text views
        updateDateTime(datePickerTV, timePickerTV);

        // init glucose integer picker
        initGlucoseIntegerPicker();

        // init glucose decimal picker
        initGlucoseDecimalPicker();

        // update initial glucose value inside double
        presenter.updateGlucoseValue(glucoseIntegerPicker.getValue(), glucoseDecimalPicker.getValue());

        // init care given reason spinner
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);

        // hide soft keyboard
        Utils.hideKeyboard(view, activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_blood_glucose, container, false);
    }

    /**
     * Tenths digit 0 to 9, starting at 0. On a change, the presenter gets both picker values when
     * both pickers are bound, otherwise only the part whose picker is still present.
     */
    private void initGlucoseDecimalPicker() {

        glucoseDecimalPicker.setMinValue(0);
        glucoseDecimalPicker.setMaxValue(9);
        glucoseDecimalPicker.setValue(0);

        glucoseDecimalPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if (glucoseIntegerPicker != null && glucoseDecimalPicker != null)
                    presenter.updateGlucoseValue(glucoseIntegerPicker.getValue(), glucoseDecimalPicker.getValue());
                else {
                    // When one picker reference is null, only the part from the remaining picker
                    // is sent, through the single-part presenter updates.
                    if (glucoseDecimalPicker != null)
                        presenter.updateGlucoseDecimalValue(glucoseDecimalPicker.getValue());
                    if (glucoseIntegerPicker != null)
                        presenter.updateGlucoseIntegerValue(glucoseIntegerPicker.getValue());
                }
            }
        });
    }

    /**
     * Whole-number part 0 to 50, starting at 2, so the first reading is built from 2 and 0;
     * removeDataFromViews restores the same defaults.
     */
    private void initGlucoseIntegerPicker() {

        glucoseIntegerPicker.setMinValue(0);
        glucoseIntegerPicker.setMaxValue(50);
        glucoseIntegerPicker.setValue(2);

        glucoseIntegerPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // Unlike the decimal listener, this one has no single-part fallback: with either
                // picker unbound, the change is ignored.
                if (glucoseIntegerPicker != null && glucoseDecimalPicker != null)
                    presenter.updateGlucoseValue(glucoseIntegerPicker.getValue(), glucoseDecimalPicker.getValue());
            }
        });
    }

    /**
     * Opens a 24-hour TimePickerDialog preset to the current hour and minute. The fragment itself
     * is the listener, so the chosen time arrives in onTimeSet.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {

        // instantiate Time picker dialog and set current time
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.blood_glucose_submit)
    public void submitClicked() {

        // With the switch checked, only the meal selection is validated. Unchecked, the reason,
        // the other-reason text and the notes are validated instead.
        if (careGivenSwitch.isChecked()) {
            // Disabled before validation so repeated taps don't start a second check. This class
            // never re-enables it directly, but it does pass submitButton to the notification
            // dialog helper.
            submitButton.setEnabled(false);
            presenter.validateEntries(mealRadioGroup.getCheckedRadioButtonId());
        } else {
            submitButton.setEnabled(false);
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    /**
     * Done on the notes keyboard runs the same validation as submit, without disabling the button,
     * then hides the keyboard. Returning true consumes the action; any other action id returns
     * false so default handling continues.
     */
    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {

            if (careGivenSwitch.isChecked())
                presenter.validateEntries(mealRadioGroup.getCheckedRadioButtonId());
            else
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
            // hide soft keyboard
            Utils.hideSoftKeyboard(activity);
            return true;
        }

        return false;
    }

    @OnClick(R.id.blood_glucose_cancel)
    public void cancelClicked() {

        // Cancel hands the meal selection and the notes text to the presenter's emptiness check.
        presenter.verifyEmptyViews(mealRadioGroup.getCheckedRadioButtonId(), additionalInformation.getText().toString());
    }

    /**
     * The LocalTime built from the dialog has zero seconds, while LocalTime.now() keeps them, so
     * the two differ by up to a minute even when the same minute is picked.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {

        // check the chosen time against the facility's allowed time frame
        presenter.verifyTime(chartUtils, new LocalTime(hour, min), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void notificationMessage(int message) {

        // message is a string resource id, resolved to text here; the dialog helper is also given
        // submitButton.
        Utils.showNotificationDialog(getContext(), getString(message), submitButton);
    }

    @Override
    public void loadingView(boolean isLoading) {

        progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dialogProgressLost() {

        // Confirming closes the screen. The cancel listener is empty, so that choice only
        // dismisses the dialog and the entries stay.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action), (dialog, id) -> closeScreen(), (dialog, id) -> {
        });
    }

    @Override
    public void submitObservation() {

        // There are two payload shapes. Unchecked sends type 1 with the spinner position and
        // other-reason text, a meal tag of "0" and a 0/0 reading. Checked sends type 2 with reason
        // 0 and empty text, the checked meal button's tag, and the raw integer and decimal picker
        // values. Both send the date and time text, user name, stored designation, resident,
        // action and user ids. The meal lookup reads the tag of the checked button, so a meal
        // option must be checked when the second branch runs.
        if (!careGivenSwitch.isChecked())
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(),
                    1, careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(),
                    "0", 0, 0, additionalInformation.getText().toString(),
                    HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    residentId, actionId, HawkHelper.getUserID());
        else
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(),
                    2, 0, "", mealRadioGroup.getChildAt(mealRadioGroup.indexOfChild(mealRadioGroup.findViewById(mealRadioGroup.getCheckedRadioButtonId()))).getTag().toString(), glucoseIntegerPicker.getValue(), glucoseDecimalPicker.getValue(),
                    additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"), residentId, actionId, HawkHelper.getUserID());
    }

    @Override
    public void success() {

        // Records this submit as the last UI action in Crashlytics custom keys, which are attached
        // to later crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "BloodGlucose_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // submitted is an optional listener from the base fragment; when set, it is told the
        // action was submitted.
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    /**
     * Only the resident and action ids are kept; name, fluid amount and height are ignored here.
     * The form is then reset for the new resident.
     */
    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {

        // update resident ID
        this.residentId = residentId;

        // update action ID
        this.actionId = actionId;

        // remove data from views
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {

        // A hidden fragment, or one with no presenter yet, is reported as empty without reading
        // any view.
        if (presenter != null && isVisible())
            return presenter.isViewEmpty(mealRadioGroup.getCheckedRadioButtonId(), additionalInformation.getText().toString());
        else
            return true;
    }

    @Override
    protected void removeDataFromViews() {

        // Resets only while visible. The clear flag works as a one-shot skip: when set, this call
        // leaves the views alone and clears the flag, so the next call resets normally.
        if (isVisible()) {

            if (!HawkHelper.getClearViewsFlag()) {
                glucoseIntegerPicker.setValue(2);
                glucoseDecimalPicker.setValue(0);
                // Recomputed by hand because setting a NumberPicker value in code does not fire
                // its change listener.
                presenter.updateGlucoseValue(glucoseIntegerPicker.getValue(), glucoseDecimalPicker.getValue());
                mealRadioGroup.clearCheck();
                additionalInformation.setText("");

            } else HawkHelper.storeClearViewsFlag(false);
        }
    }

    @Override
    public void errorTimeFrame(int errorMessage, int pastTimeFrameDays, int futureTimeFrameHours) {
        // The resource string takes two format arguments in order: the past window in days, then
        // the future window in hours. For example, 3 and 2 fill them as 3 then 2.
        Utils.showNotificationDialog(context, String.format(context.getString(errorMessage), pastTimeFrameDays, futureTimeFrameHours), submitButton);
    }

    /**
     * Does nothing here; the progress overlay is driven by loadingView instead.
     */
    @Override
    public void stopUserInteractions(boolean isLoading) {

    }

    @Override
    public void updateTimeView(String updatedTimeFormat) {

        // unbind nulls the view fields in onDestroyView, so a late callback would fail without
        // this check.
        if (timePickerTV != null)
            timePickerTV.setText(updatedTimeFormat);
    }

    @Override
    public void closeScreen() {

        super.closeScreen();
    }

    /**
     * Checked shows the chart fields and hides the reason block; unchecked does the reverse.
     * Either way, the spinner returns to its first item and the other-reason field is hidden and
     * emptied, so a reason left from before the toggle is not submitted.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {

        // show or hide the layout
        careGivenReasonLinearLayout.setVisibility((isChecked) ? View.GONE : View.VISIBLE);
        // show or hide other linear
        chartSpecificFields.setVisibility((isChecked) ? View.VISIBLE : View.GONE);
        // reset spinner
        careGivenReasonSpinner.setSelection(0);
        // reset other layout
        careGivenOtherLayout.setVisibility(View.GONE);
        // reset edit text
        careGivenOtherEdit.setText("");
    }

    /**
     * Called from the spinner's item-selected listener in the binding class. Position 4 is the
     * item that reveals the free-text field; any other position hides it and clears its text.
     */
    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // show or hide the other text field
        careGivenOtherLayout.setVisibility((position == 4) ? View.VISIBLE : View.GONE);
        // reset text
        if (position != 4)
            careGivenOtherEdit.setText("");
    }

    @Override
    public void onResume() {

        super.onResume();

        // Recreates the presenter if it is missing when the screen returns.
        if (presenter == null)
            presenter = new BloodGlucosePresenter(this, chartUtils, db, apiService);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // sleep runs before unbind, while the view fields are still set.
        if (presenter != null)
            presenter.sleep();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // destroy is called from both onPause and onDestroy, so the same presenter can receive it
        // more than once.
        if (presenter != null)
            presenter.destroy();
    }

    @Override
    public void onPause() {

        super.onPause();

        if (presenter != null)
            presenter.destroy();
    }

    //region BloodGlucoseView Implementation
    @Override
    public void chartCreated(BloodGlucose chart) {

        // save chart
        presenter.submitBloodGlucoseObservation(chart);
    }

    /**
     * Locale.ROOT keeps a dot as the separator, so the Float.parseFloat calls in the two methods
     * below can read the text back.
     */
    @Override
    public void updateGlucoseValue(float glucose) {

        // The value is rounded to one decimal place, always with a dot. For example, 6.25 is
        // shown as "6.3".
        String formattedValue = String.format(Locale.ROOT, "%.1f", glucose);
        bloodGlucoseText.setText(formattedValue);
    }

    @Override
    public void updateGlucoseDecimalValue(int decimalPart) {

        // Truncates the shown number to its whole part and adds the tenths. For example, "4.8"
        // with decimalPart 3 gives 4 + 0.3, shown as "4.3".
        long wholePart = (long) Float.parseFloat(bloodGlucoseText.getText().toString());
        bloodGlucoseText.setText(String.valueOf((float) (wholePart + (0.1 * decimalPart))));
    }

    @Override
    public void updateGlucoseIntegerValue(int integerPart) {

        // Keeps the fraction already shown and swaps in the new whole part. For example, "4.3"
        // with integerPart 7 becomes about 7.3, with the text coming from String.valueOf on a
        // float.
        float wholeValue = Float.parseFloat(bloodGlucoseText.getText().toString());
        bloodGlucoseText.setText(String.valueOf(integerPart + (wholeValue - (int) wholeValue)));
    }
    //endregion
}
