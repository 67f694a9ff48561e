/*
 * Connects VitalFragment to its inflated layout. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it in the fragment's matching public field. It
 * also attaches listeners that forward editor actions, clicks, spinner selections and switch
 * changes to fragment methods. The six views that carry listeners are also kept in private fields
 * so unbind can detach those listeners after it clears the fragment's fields. unbind works once; a
 * second call throws IllegalStateException.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class VitalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private VitalFragment target;

  /**
   * Kept only so unbind can remove the listener this view carries. Views without listeners are not
   * stored here.
   */
  private View additionalInformationView;
  private View timePickerView;
  private View careGivenReasonSpinnerView;
  private View careGivenSwitchView;
  private View vitalSubmitView;
  private View vitalCancelView;

  public VitalFragment_ViewBinding(final VitalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The quoted text names the field,
    // and any method, in that error message.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    // One lookup serves both the field and the listener. castView throws if the view is not an
    // EditText.
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded to onDone. Its boolean return tells the TextView whether
        // the action was consumed.
        return target.onDone(p1);
      }
    });
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it resets, so
    // a fast double tap opens one time picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in one
    // step.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    target.residentPositionSpinner = Utils.findRequiredViewAsType(source, R.id.resident_position_spinner, "field 'residentPositionSpinner'", Spinner.class);
    target.vitalPulseSiteOfMeasurement = Utils.findRequiredViewAsType(source, R.id.vital_pulse_siteOfMeasurement, "field 'vitalPulseSiteOfMeasurement'", Spinner.class);
    target.vitalRythemSpinner = Utils.findRequiredViewAsType(source, R.id.vital_rythem_spinner, "field 'vitalRythemSpinner'", Spinner.class);
    target.vitalAmplitudeOrVolumeSpinner = Utils.findRequiredViewAsType(source, R.id.vital_AmplitudeOrVolume_spinner, "field 'vitalAmplitudeOrVolumeSpinner'", Spinner.class);
    target.vitalResidentRepositionSpinner = Utils.findRequiredViewAsType(source, R.id.vital_resident_reposition_spinner, "field 'vitalResidentRepositionSpinner'", Spinner.class);
    target.vitalTemperatureSiteOfMeasurementSpinner = Utils.findRequiredViewAsType(source, R.id.vital_Temperature_Site_of_measurement_spinner, "field 'vitalTemperatureSiteOfMeasurementSpinner'", Spinner.class);
    target.vitalBloodPressureSystolicEditText = Utils.findRequiredViewAsType(source, R.id.vital_bloodPressure_systolic_et, "field 'vitalBloodPressureSystolicEditText'", EditText.class);
    target.vitalBloodPressureDiastolicEditText = Utils.findRequiredViewAsType(source, R.id.vital_bloodPressure_diastolic_et, "field 'vitalBloodPressureDiastolicEditText'", EditText.class);
    target.vitalBloodPressureCommentEditText = Utils.findRequiredViewAsType(source, R.id.vital_bloodPressure_comment_et, "field 'vitalBloodPressureCommentEditText'", EditText.class);
    target.vitalPulsePulseEditText = Utils.findRequiredViewAsType(source, R.id.vital_pulse_pulse_et, "field 'vitalPulsePulseEditText'", EditText.class);
    target.vitalRespirationEditText = Utils.findRequiredViewAsType(source, R.id.vital_respiration_et, "field 'vitalRespirationEditText'", EditText.class);
    target.vitalOxygenSaturationEditText = Utils.findRequiredViewAsType(source, R.id.vital_oxygen_saturation_et, "field 'vitalOxygenSaturationEditText'", EditText.class);
    target.vitalTemperatureEditText = Utils.findRequiredViewAsType(source, R.id.vital_temperature_et, "field 'vitalTemperatureEditText'", EditText.class);
    target.vitalUrinalysisEditText = Utils.findRequiredViewAsType(source, R.id.vital_urinalysis_et, "field 'vitalUrinalysisEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vital_submit, "field 'vitalSubmit' and method 'vitalSubmitClicked'");
    target.vitalSubmit = Utils.castView(view, R.id.vital_submit, "field 'vitalSubmit'", Button.class);
    vitalSubmitView = view;
    // Debounced like the time picker. vitalSubmitClicked also disables the button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vitalSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vital_cancel, "field 'vitalCancel' and method 'setVitalCancelClicked'");
    target.vitalCancel = Utils.castView(view, R.id.vital_cancel, "field 'vitalCancel'", Button.class);
    vitalCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVitalCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VitalFragment target = this.target;
    // A second unbind reaches this check, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    target.progressLayout = null;
    target.additionalInformation = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;
    target.residentPositionSpinner = null;
    target.vitalPulseSiteOfMeasurement = null;
    target.vitalRythemSpinner = null;
    target.vitalAmplitudeOrVolumeSpinner = null;
    target.vitalResidentRepositionSpinner = null;
    target.vitalTemperatureSiteOfMeasurementSpinner = null;
    target.vitalBloodPressureSystolicEditText = null;
    target.vitalBloodPressureDiastolicEditText = null;
    target.vitalBloodPressureCommentEditText = null;
    target.vitalPulsePulseEditText = null;
    target.vitalRespirationEditText = null;
    target.vitalOxygenSaturationEditText = null;
    target.vitalTemperatureEditText = null;
    target.vitalUrinalysisEditText = null;
    target.vitalSubmit = null;
    target.vitalCancel = null;

    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    vitalSubmitView.setOnClickListener(null);
    vitalSubmitView = null;
    vitalCancelView.setOnClickListener(null);
    vitalCancelView = null;
  }
}
