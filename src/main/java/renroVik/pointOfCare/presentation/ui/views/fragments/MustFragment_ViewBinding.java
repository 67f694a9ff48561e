/*
 * Connects a MustFragment to the views of an inflated layout. The constructor looks up each
 * required view by resource id and stores it in a fragment field. For the switches, the spinners,
 * the time text and the two buttons, it also attaches a listener that forwards the event to a
 * fragment method. Fourteen of those event-carrying views are kept in this object's own fields so
 * that unbind can later detach their listeners. unbind may run once after the constructor: it
 * clears every fragment field the constructor set, then removes the listeners and drops its own
 * references.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Implements Unbinder so a caller can release the bindings through that interface alone; one
 * instance covers one fragment and one view tree.
 */
public class MustFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set in the constructor and nulled by unbind, which
   * treats null as the sign that bindings are already cleared.
   */
  private MustFragment target;

  /**
   * Same object as the fragment's amputeeSwitch, held as a plain View so unbind can still reach it
   * after the fragment field is nulled; every View field below follows this pattern for its own
   * widget.
   */
  private View amputeeSwitchView;

  private View timePickerView;

  private View weightMeasureSpinnerView;

  private View heightMeasureSpinnerView;

  private View bmiArmSpinnerView;

  private View bmiLegSpinnerView;

  private View overAllWeightLossSpinnerView;

  private View oedemaSwitchView;

  private View determingWeightLossSpinnerView;

  private View acuteDeseaseSwitchView;

  private View mustSubmitView;

  private View mustCancelView;

  private View careGivenSwitchView;

  private View careGivenReasonSpinnerView;

  /**
   * source must contain every id used below. Lookups run in order, so if one throws, the fields
   * and listeners bound before it stay in place, and no binding object is returned to unbind them.
   */
  public MustFragment_ViewBinding(final MustFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: the same instance is cast to the
    // field type, kept for unbind, and given its listener.
    View view;
    // findRequiredView throws when the id is absent under source; the quoted text only feeds that
    // error message, naming the field and handler affected.
    view = Utils.findRequiredView(source, R.id.must_amputee_switch, "field 'amputeeSwitch' and method 'amputeeSwitch'");
    // castView throws if the found view is not a Switch, so changing the widget type in the layout
    // fails here at bind time rather than later in the fragment.
    target.amputeeSwitch = Utils.castView(view, R.id.must_amputee_switch, "field 'amputeeSwitch'", Switch.class);
    amputeeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is forwarded; the button argument is dropped. Switch
        // listeners also fire on setChecked from code, so the fragment's handler runs for
        // programmatic changes too.
        target.amputeeSwitch(p1);
      }
    });
    // Bound as a field only: unlike the time text below, it gets no click listener here, so any
    // reaction to taps on it is set up elsewhere.
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a quick double tap calls openTimePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // Plain bindings use findRequiredViewAsType, which does the required lookup and the type check
    // in one call and attaches nothing.
    target.mustOverAllWeightLossOtherInputfiledEt = Utils.findRequiredViewAsType(source, R.id.must_overAll_weightLoss_other_inputfiled_et, "field 'mustOverAllWeightLossOtherInputfiledEt'", EditText.class);
    target.mustOverAllWeightLossOtherLinear = Utils.findRequiredViewAsType(source, R.id.must_overAll_weightLoss_other_ll, "field 'mustOverAllWeightLossOtherLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.must_howWasWeight_measure_spinner, "field 'weightMeasureSpinner' and method 'setWeightMeasureSpinnerItemSelected'");
    target.weightMeasureSpinner = Utils.castView(view, R.id.must_howWasWeight_measure_spinner, "field 'weightMeasureSpinner'", Spinner.class);
    weightMeasureSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // All four arguments pass through unchanged: the spinner, the row view, the position and
        // the row id. Android can also report the initial selection after layout, so this handler
        // may run once without any user action.
        target.setWeightMeasureSpinnerItemSelected(p0, p1, p2, p3);
      }

      // Loss of selection is not reported to the fragment; every spinner listener in this class
      // leaves this body empty.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The height spinner repeats the weight spinner's steps: field, stored View, and a listener
    // forwarding to a fragment method with the same four parameters.
    view = Utils.findRequiredView(source, R.id.must_howWasHight_measure_spinner, "field 'heightMeasureSpinner' and method 'setHeightMeasureSpinnerItemSelected'");
    target.heightMeasureSpinner = Utils.castView(view, R.id.must_howWasHight_measure_spinner, "field 'heightMeasureSpinner'", Spinner.class);
    heightMeasureSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.setHeightMeasureSpinnerItemSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The arm and leg spinners each forward to a fragment method named the same as the field.
    view = Utils.findRequiredView(source, R.id.must_bmi_arm_spinner, "field 'bmiArmSpinner' and method 'bmiArmSpinner'");
    target.bmiArmSpinner = Utils.castView(view, R.id.must_bmi_arm_spinner, "field 'bmiArmSpinner'", Spinner.class);
    bmiArmSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.bmiArmSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.must_bmi_leg_spinner, "field 'bmiLegSpinner' and method 'bmiLegSpinner'");
    target.bmiLegSpinner = Utils.castView(view, R.id.must_bmi_leg_spinner, "field 'bmiLegSpinner'", Spinner.class);
    bmiLegSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.bmiLegSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Bound as a field without a listener, unlike the spinners around it, so selections on it do
    // not reach the fragment through this class.
    target.overAllBmiSpinner = Utils.findRequiredViewAsType(source, R.id.must_overAll_bmi_spinner, "field 'overAllBmiSpinner'", Spinner.class);
    // Selections here go to MustOverAllOtherLinear, whose name differs from the field's; renaming
    // that fragment method means changing the call below too.
    view = Utils.findRequiredView(source, R.id.must_overAll_weightLoss_spinner, "field 'overAllWeightLossSpinner' and method 'MustOverAllOtherLinear'");
    target.overAllWeightLossSpinner = Utils.castView(view, R.id.must_overAll_weightLoss_spinner, "field 'overAllWeightLossSpinner'", Spinner.class);
    overAllWeightLossSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.MustOverAllOtherLinear(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mustArmLegLinear = Utils.findRequiredViewAsType(source, R.id.must_arm_leg_ll, "field 'mustArmLegLinear'", LinearLayout.class);
    // The number pickers are bound only as fields; value changes on them are not routed through
    // this class.
    target.kilogramsPicker = Utils.findRequiredViewAsType(source, R.id.kg_number_picker, "field 'kilogramsPicker'", NumberPicker.class);
    target.gramsPicker = Utils.findRequiredViewAsType(source, R.id.grams_number_picker, "field 'gramsPicker'", NumberPicker.class);
    target.heightPicker = Utils.findRequiredViewAsType(source, R.id.height_number_picker, "field 'heightPicker'", NumberPicker.class);
    target.muacPicker = Utils.findRequiredViewAsType(source, R.id.muac_number_picker, "field 'muacPicker'", NumberPicker.class);
    target.muac_score_value_20 = Utils.findRequiredViewAsType(source, R.id.muac_score_value_20, "field 'muac_score_value_20'", LinearLayout.class);
    target.weightLossKgNumberPicker = Utils.findRequiredViewAsType(source, R.id.weightLoss_kg_number_picker, "field 'weightLossKgNumberPicker'", NumberPicker.class);
    target.weightLossGramsNumberPicker = Utils.findRequiredViewAsType(source, R.id.weightLoss_grams_number_picker, "field 'weightLossGramsNumberPicker'", NumberPicker.class);
    target.currentWeightKgNumberPicker = Utils.findRequiredViewAsType(source, R.id.currentWeight_kg_number_picker, "field 'currentWeightKgNumberPicker'", NumberPicker.class);
    target.currentWeightGramsNumberPicker = Utils.findRequiredViewAsType(source, R.id.currentWeight_grams_number_picker, "field 'currentWeightGramsNumberPicker'", NumberPicker.class);
    // Looked up without a type argument, so progressLayout takes whatever View class the layout
    // uses for this id and no cast can fail.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    view = Utils.findRequiredView(source, R.id.must_oedema_switch, "field 'oedemaSwitch' and method 'oedemaSwitch'");
    target.oedemaSwitch = Utils.castView(view, R.id.must_oedema_switch, "field 'oedemaSwitch'", Switch.class);
    oedemaSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards only the checked state, as the amputee switch does.
        target.oedemaSwitch(p1);
      }
    });
    target.muacRelative = Utils.findRequiredViewAsType(source, R.id.muac_layout, "field 'muacRelative'", RelativeLayout.class);
    target.muacScoreValue = Utils.findRequiredViewAsType(source, R.id.muac_score_value, "field 'muacScoreValue'", TextView.class);
    // Selections reach setMethodDeterminingSpinnerItemSelected; the id, field and method names
    // must match the layout and the fragment exactly as written.
    view = Utils.findRequiredView(source, R.id.must_methodDeterminng_weightLoss_spinner, "field 'determingWeightLossSpinner' and method 'setMethodDeterminingSpinnerItemSelected'");
    target.determingWeightLossSpinner = Utils.castView(view, R.id.must_methodDeterminng_weightLoss_spinner, "field 'determingWeightLossSpinner'", Spinner.class);
    determingWeightLossSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.setMethodDeterminingSpinnerItemSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The low, medium and high containers and texts are bound as fields only; nothing in this
    // class shows, hides or fills them.
    target.lowLinear = Utils.findRequiredViewAsType(source, R.id.low_ll, "field 'lowLinear'", LinearLayout.class);
    target.mediumLinear = Utils.findRequiredViewAsType(source, R.id.medium_ll, "field 'mediumLinear'", LinearLayout.class);
    target.highLinear = Utils.findRequiredViewAsType(source, R.id.high_ll, "field 'highLinear'", LinearLayout.class);
    target.lowTV = Utils.findRequiredViewAsType(source, R.id.low, "field 'lowTV'", TextView.class);
    target.mediumTV = Utils.findRequiredViewAsType(source, R.id.medium, "field 'mediumTV'", TextView.class);
    target.highTV = Utils.findRequiredViewAsType(source, R.id.high, "field 'highTV'", TextView.class);
    // The three guideline containers are likewise plain field bindings.
    target.managementGuidelinesLowerRisk = Utils.findRequiredViewAsType(source, R.id.managementGuidelines_lowerRisk, "field 'managementGuidelinesLowerRisk'", LinearLayout.class);
    target.managementGuidelinesMediumRisk = Utils.findRequiredViewAsType(source, R.id.managementGuidelines_mediumRisk, "field 'managementGuidelinesMediumRisk'", LinearLayout.class);
    target.managementGuidelinesHighRisk = Utils.findRequiredViewAsType(source, R.id.managementGuidelines_highRisk, "field 'managementGuidelinesHighRisk'", LinearLayout.class);
    // The acute switch forwards to mustAcuteSwitch, not to a method named like its field.
    view = Utils.findRequiredView(source, R.id.must_acuteDisease_switch, "field 'acuteDeseaseSwitch' and method 'mustAcuteSwitch'");
    target.acuteDeseaseSwitch = Utils.castView(view, R.id.must_acuteDisease_switch, "field 'acuteDeseaseSwitch'", Switch.class);
    acuteDeseaseSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.mustAcuteSwitch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.must_submit, "field 'mustSubmit' and method 'mustSubmitClicked'");
    target.mustSubmit = Utils.castView(view, R.id.must_submit, "field 'mustSubmit'", Button.class);
    mustSubmitView = view;
    // Submit and cancel both use debounced clicks, so a rapid double tap runs mustSubmitClicked or
    // mustCancelClicked a single time. The debounce state is shared by all
    // DebouncingOnClickListener instances, so a cancel tap that comes right after submit can be
    // dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mustSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.must_cancel, "field 'mustCancel' and method 'mustCancelClicked'");
    target.mustCancel = Utils.castView(view, R.id.must_cancel, "field 'mustCancel'", Button.class);
    mustCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mustCancelClicked();
      }
    });
    // The score text views are bound as fields only; nothing here sets their text.
    target.bmi_score_value_calculated = Utils.findRequiredViewAsType(source, R.id.bmi_score_value_calculated, "field 'bmi_score_value_calculated'", TextView.class);
    target.bmiScoreValue = Utils.findRequiredViewAsType(source, R.id.bmi_score_value, "field 'bmiScoreValue'", TextView.class);
    target.wightLossScoreValue = Utils.findRequiredViewAsType(source, R.id.wight_loss_score_value, "field 'wightLossScoreValue'", TextView.class);
    target.acuteDiseaseScoreValue = Utils.findRequiredViewAsType(source, R.id.acute_disease_score_value, "field 'acuteDiseaseScoreValue'", TextView.class);
    target.mustOverallRiskOfMalnutritionScoreValue = Utils.findRequiredViewAsType(source, R.id.must_overall_risk_of_malnutrition_score_value, "field 'mustOverallRiskOfMalnutritionScoreValue'", TextView.class);
    // Forwards the new checked state to careGivenReason.
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes all four selection arguments to careGivenReasonSpinner, as the other spinners do.
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The remaining containers and the additional-information input are plain field bindings,
    // which finish the constructor.
    target.must_chart = Utils.findRequiredViewAsType(source, R.id.must_chart, "field 'must_chart'", LinearLayout.class);
    target.additional_information_layout = Utils.findRequiredViewAsType(source, R.id.additional_information_layout, "field 'additional_information_layout'", LinearLayout.class);
    target.additional_information = Utils.findRequiredViewAsType(source, R.id.additional_information, "field 'additional_information'", EditText.class);
    target.subjective_citeria = Utils.findRequiredViewAsType(source, R.id.subjective_citeria, "field 'subjective_citeria'", LinearLayout.class);
    target.weightRelativeLayout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weightRelativeLayout'", RelativeLayout.class);
    target.heightRelativeLayout = Utils.findRequiredViewAsType(source, R.id.height_layout, "field 'heightRelativeLayout'", RelativeLayout.class);
    target.weightLossWeightRelativeLayout = Utils.findRequiredViewAsType(source, R.id.weightLoss_weight_layout, "field 'weightLossWeightRelativeLayout'", RelativeLayout.class);
    target.weightLossCurrentWeightRelativeLayout = Utils.findRequiredViewAsType(source, R.id.currentWeight_weight_layout, "field 'weightLossCurrentWeightRelativeLayout'", RelativeLayout.class);
    target.overAllRiskAndSubjectiveLinearLayout = Utils.findRequiredViewAsType(source, R.id.overAllRiskAndSubjective_ll, "field 'overAllRiskAndSubjectiveLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    MustFragment target = this.target;
    // A second call throws instead of doing nothing, so callers must call unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fragment's fields drops its references into the view tree; after this, the
    // fragment must not use these fields until it is bound again.
    target.amputeeSwitch = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.mustOverAllWeightLossOtherInputfiledEt = null;
    target.mustOverAllWeightLossOtherLinear = null;
    target.weightMeasureSpinner = null;
    target.heightMeasureSpinner = null;
    target.bmiArmSpinner = null;
    target.bmiLegSpinner = null;
    target.overAllBmiSpinner = null;
    target.overAllWeightLossSpinner = null;
    target.mustArmLegLinear = null;
    target.kilogramsPicker = null;
    target.gramsPicker = null;
    target.heightPicker = null;
    target.muacPicker = null;
    target.muac_score_value_20 = null;
    target.weightLossKgNumberPicker = null;
    target.weightLossGramsNumberPicker = null;
    target.currentWeightKgNumberPicker = null;
    target.currentWeightGramsNumberPicker = null;
    target.progressLayout = null;
    target.oedemaSwitch = null;
    target.muacRelative = null;
    target.muacScoreValue = null;
    target.determingWeightLossSpinner = null;
    target.lowLinear = null;
    target.mediumLinear = null;
    target.highLinear = null;
    target.lowTV = null;
    target.mediumTV = null;
    target.highTV = null;
    target.managementGuidelinesLowerRisk = null;
    target.managementGuidelinesMediumRisk = null;
    target.managementGuidelinesHighRisk = null;
    target.acuteDeseaseSwitch = null;
    target.mustSubmit = null;
    target.mustCancel = null;
    target.bmi_score_value_calculated = null;
    target.bmiScoreValue = null;
    target.wightLossScoreValue = null;
    target.acuteDiseaseScoreValue = null;
    target.mustOverallRiskOfMalnutritionScoreValue = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.careGivenReasonSpinner = null;
    target.must_chart = null;
    target.additional_information_layout = null;
    target.additional_information = null;
    target.subjective_citeria = null;
    target.weightRelativeLayout = null;
    target.heightRelativeLayout = null;
    target.weightLossWeightRelativeLayout = null;
    target.weightLossCurrentWeightRelativeLayout = null;
    target.overAllRiskAndSubjectiveLinearLayout = null;

    ((CompoundButton) amputeeSwitchView).setOnCheckedChangeListener(null);
    // Each listener is removed through this object's stored View, because the fragment fields are
    // already null; the casts match the ones used when the listeners were set, and each stored
    // View is nulled once detached.
    amputeeSwitchView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((AdapterView<?>) weightMeasureSpinnerView).setOnItemSelectedListener(null);
    weightMeasureSpinnerView = null;
    ((AdapterView<?>) heightMeasureSpinnerView).setOnItemSelectedListener(null);
    heightMeasureSpinnerView = null;
    ((AdapterView<?>) bmiArmSpinnerView).setOnItemSelectedListener(null);
    bmiArmSpinnerView = null;
    ((AdapterView<?>) bmiLegSpinnerView).setOnItemSelectedListener(null);
    bmiLegSpinnerView = null;
    ((AdapterView<?>) overAllWeightLossSpinnerView).setOnItemSelectedListener(null);
    overAllWeightLossSpinnerView = null;
    ((CompoundButton) oedemaSwitchView).setOnCheckedChangeListener(null);
    oedemaSwitchView = null;
    ((AdapterView<?>) determingWeightLossSpinnerView).setOnItemSelectedListener(null);
    determingWeightLossSpinnerView = null;
    ((CompoundButton) acuteDeseaseSwitchView).setOnCheckedChangeListener(null);
    acuteDeseaseSwitchView = null;
    // Removing the click listeners stops further calls to mustSubmitClicked and mustCancelClicked
    // after unbind.
    mustSubmitView.setOnClickListener(null);
    mustSubmitView = null;
    mustCancelView.setOnClickListener(null);
    mustCancelView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    // This object now holds no views and no target, and a new binding is needed before the
    // fragment's fields are usable again.
    careGivenReasonSpinnerView = null;
  }
}
