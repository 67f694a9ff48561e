/*
 * Submit, or Done on the additional information field, sends either the kilogram value or the
 * care-given reason fields to WeightPresenter for checking, and the WeightView callbacks
 * submitObservation, chartCreated, success and the error messages take the flow on from there.
 * Cancel leaves it to the presenter's verifyEmptyViews to judge the affecting factors and
 * additional information rather than deciding here. The resident's id, height and action id arrive
 * through listItemSelected and are read back when the chart is submitted. The presenter is created
 * in onViewCreated or onResume and released through sleep and destroy.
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
import renroVik.pointOfCare.models.chart.Weight;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.WeightView;
import renroVik.pointOfCare.presentation.ui.views.presenters.WeightPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalTime;

/**
 * Weight chart screen. The reading is taken in whole kilograms and hundredths, the BMI is worked
 * out from the resident's height as the reading changes, and the presenter builds the Weight
 * record and hands it back through chartCreated to be sent.
 */
public class WeightFragment extends BaseActionFragment implements WeightView {

    @BindView(R.id.date_picker)
    TextView datePickerTV;

    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.progress_layout_background)
    View progressLayout;

    /**
     * Set to 0–300 in onViewCreated and sent as its own value next to the second picker.
     */
    @BindView(R.id.weight_kg_picker)
    NumberPicker weightKgPicker;

    /**
     * Set to 0–99 in onViewCreated; the two picker values are passed separately to the presenter,
     * never combined here.
     */
    @BindView(R.id.weight_grams_picker)
    NumberPicker weightGramsPicker;

    @BindView(R.id.weight_scale_spinner)
    Spinner weightScaleSpinner;

    /**
     * Shows residentHeight as a plain number and is reset to it on every clear.
     */
    @BindView(R.id.weight_height_text)
    TextView heightText;

    @BindView(R.id.weight_bmi_text)
    TextView bmiText;

    @BindView(R.id.weight_affecting_factors)
    EditText weightAffectingFactors;

    @BindView(R.id.additional_information)
    EditText additionalInformation;

    @BindView(R.id.weight_submit)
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

    private int residentId;
    /**
     * Set by listItemSelected; 0 there makes onViewCreated ask the presenter instead. It feeds the
     * BMI and is sent with the chart in both branches.
     */
    private int residentHeight;
    private Integer actionId;
    private WeightPresenter presenter;
    private Context context;
    private Activity activity;
    private Unbinder unbinder;
    private ChartsUtils chartUtils;
    /**
     * One repository instance is shared by the presenter and by onTimeSet.
     */
    private FacilityLocalRepository facilityLocalRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = activity = getActivity();
        chartUtils = new ChartsUtils();
        facilityLocalRepository = new FacilityLocalRepository();
        // Hawk must be built before submitObservation reads "designation", "org_key" and the
        // HawkHelper values.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weight, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (presenter == null)
            presenter = new WeightPresenter(this, chartUtils, facilityLocalRepository, db, apiService);

        progressLayout.setVisibility(View.GONE);
        updateDateTime(datePickerTV, timePickerTV);

        // setValue does not notify the change listener, so the pickers start at 0 and 0 with an
        // empty BMI until one is moved.
        weightKgPicker.setMinValue(0);
        weightKgPicker.setMaxValue(300);
        weightKgPicker.setValue(0);
        weightGramsPicker.setMinValue(0);
        weightGramsPicker.setMaxValue(99);
        weightGramsPicker.setValue(0);
        // Every change of either picker recomputes the BMI through the presenter.
        NumberPicker.OnValueChangeListener bmiListener = (picker, oldVal, newVal) -> {
            // The null checks skip updates that arrive after unbind has cleared the pickers.
            if (weightKgPicker != null && weightGramsPicker != null)
                presenter.updateBMIIndex(residentHeight, weightKgPicker.getValue(), weightGramsPicker.getValue());
        };
        weightKgPicker.setOnValueChangedListener(bmiListener);
        weightGramsPicker.setOnValueChangedListener(bmiListener);

        // The resident's height comes with the selected resident; when it is not known there the
        // locally stored facility data is asked.
        if (residentHeight == 0)
            residentHeight = presenter.getResidentHeight(residentId);
        // Shows whatever height was found, 0 if neither source knew it.
        heightText.setText(String.valueOf(residentHeight));
        bmiText.setText("");

        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.weight_measurement_scale), weightScaleSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        Utils.hideKeyboard(view, activity);
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.weight_submit)
    public void submitClicked() {
        // The button is disabled before validation, so a repeated tap cannot start a second one.
        submitButton.setEnabled(false);
        if (careGivenSwitch.isChecked()) {
            // Only the kilogram value is checked; the second picker, scale and factors are not
            // passed to validation.
            presenter.validateEntries(weightKgPicker.getValue());
        } else {
            // The first argument is always false here, since this branch runs only with the switch
            // off.
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
        }
    }

    @OnClick(R.id.weight_cancel)
    public void cancelClicked() {
        // The presenter decides from the two free-text fields alone; the pickers and scale are not
        // looked at.
        presenter.verifyEmptyViews(weightAffectingFactors.getText().toString(), additionalInformation.getText().toString());
    }

    @OnEditorAction(R.id.additional_information)
    public boolean onDone(int actionId) {
        // Other editor actions return false so the keyboard handles them as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitClicked();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }

    /**
     * Switching on shows the weight fields and hides the reason block. Each toggle resets the
     * reason spinner and clears the "other" text.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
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
        // The time text is not set here; it changes only when the presenter calls updateTimeView.
        presenter.verifyTime(chartUtils, new LocalTime(hour, min), LocalTime.now(), facilityLocalRepository);
    }

    @Override
    public void submitObservation() {
        // Switch on sends care given 2 with the reading; switch off sends 1 with the reason and no
        // reading.
        if (careGivenSwitch.isChecked()) {
            // Example: 72 on the kilogram picker and 5 on the other go as 72 and 5, with the BMI
            // as the text shown, such as "24.90", or empty if no picker was moved.
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 2, 0, "",
                    weightScaleSpinner.getSelectedItemPosition(), residentHeight, weightKgPicker.getValue(),
                    weightGramsPicker.getValue(), bmiText.getText().toString(), weightAffectingFactors.getText().toString(),
                    additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    residentId, actionId, HawkHelper.getUserID());
        } else {
            // The reading fields go as 0 and empty text, but the stored height is still sent.
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), 1,
                    careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString(),
                    0, residentHeight, 0, 0, "", "",
                    additionalInformation.getText().toString(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"),
                    residentId, actionId, HawkHelper.getUserID());
        }
    }

    @Override
    public void chartCreated(Weight chart) {
        // The chart built by the presenter is handed straight back to it to be sent.
        presenter.submitWeightObservation(chart);
    }

    @Override
    public void updateBmiText(float bmiValue) {
        if (bmiText != null)
            bmiText.setText(String.format(Locale.ENGLISH, "%.2f", bmiValue));
    }

    @Override
    public void success() {
        // Records the last screen action as a Crashlytics custom key so later crash reports carry
        // it.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "Weight_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialog(getContext(), getString(message), submitButton);
    }

    @Override
    public void errorTimeFrame(int errorMessage, int pastTimeFrameDays, int futureTimeFrameHours) {
        // The string resource needs two format slots, filled in order with the past-days and the
        // future-hours limit.
        Utils.showNotificationDialog(context, String.format(context.getString(errorMessage), pastTimeFrameDays, futureTimeFrameHours), submitButton);
    }

    @Override
    public void loadingView(boolean isLoading) {
        if (progressLayout != null)
            progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dialogProgressLost() {
        // The negative listener is empty, so that choice leaves the entries as they are.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action), (dialog, id) -> closeScreen(), (dialog, id) -> {
        });
    }

    @Override
    public void stopUserInteractions(boolean stop) {
    }

    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.residentHeight = residentHeight;
        // The fields are stored before the clear, so the reset below shows the new resident's
        // height.
        this.actionId = actionId;
        removeDataFromViews();
    }

    @Override
    public boolean isViewEmpty() {
        // Without a presenter or while hidden the screen counts as empty; otherwise the presenter
        // judges the same two fields cancel uses.
        return presenter == null || !isVisible() || presenter.isViewEmpty(weightAffectingFactors.getText().toString(),
                additionalInformation.getText().toString());
    }

    @Override
    protected void removeDataFromViews() {
        // Nothing is cleared while the fragment is hidden; the care-given switch and its reason
        // fields are not reset in either case.
        if (isVisible()) {
            // A set flag skips this one clear and is then reset.
            if (!HawkHelper.getClearViewsFlag()) {
                // setValue does not notify the change listener, so the BMI text is cleared by hand
                // below.
                weightKgPicker.setValue(0);
                weightGramsPicker.setValue(0);
                weightScaleSpinner.setSelection(0);
                // The height is reset to the stored value rather than cleared, since
                // listItemSelected has already stored the new one.
                heightText.setText(String.valueOf(residentHeight));
                bmiText.setText("");
                weightAffectingFactors.setText("");
                additionalInformation.setText("");
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null)
            presenter = new WeightPresenter(this, chartUtils, facilityLocalRepository, db, apiService);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter field is kept after sleep and destroy, so onResume does not build a new
        // one while it is set.
        if (presenter != null)
            presenter.sleep();
        // unbind() sets the bound views to null and throws if called twice, so it runs once per
        // bind in onViewCreated.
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
        if (presenter != null)
            presenter.destroy();
    }
}
