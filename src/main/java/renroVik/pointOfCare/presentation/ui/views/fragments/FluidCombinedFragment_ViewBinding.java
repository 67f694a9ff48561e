/*
 * Connects a FluidCombinedFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view by resource id under the given root and casts it to the
 * declared widget type. It stores the view in a fragment field, and for interactive views installs
 * a listener that forwards the event to a fragment method. Views that carry a listener are also
 * kept in this object's own fields, so unbind can detach each listener, null every fragment field
 * and drop the fragment reference. Construction must follow layout inflation and precede any use
 * of the fragment's view fields, and unbind succeeds only once.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import renroVik.pointOfCare.R;

/**
 * One instance ties one fragment to one inflated view hierarchy, from construction until unbind.
 */
public class FluidCombinedFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, set to null by unbind, where null marks that bindings were cleared. The
   * listeners do not read this field; they captured the constructor's final parameter, so they
   * keep the fragment reachable until they are detached.
   */
  private FluidCombinedFragment target;

  /**
   * One field per view that received a listener, read only by unbind to remove that listener.
   * Views bound purely as fragment fields have no entry here, because nothing was attached to
   * them.
   */
  private View timePickerView;
  private View intakeSpinnerView;
  private View intakeThickenerView;
  private View outputSpinnerView;
  private View outputMethodSpinnerView;
  private View urineMinusView;
  private View urinePlusView;
  private View personalCareSpinnerView;
  private View catheterSpinnerView;
  private View reasonPadChangeSpinnerView;
  private View combinedSubmitCView;
  private View combinedCancelCView;
  private View careGivenReasonSpinnerView;
  private View careGivenSwitchView;
  private View additionalInformationView;
  private View fluidIntakeBtnView;
  private View fluidOutputBtnView;
  private View fluidVolumePlusView;
  private View fluidVolumeMinusView;
  private View fluidVolumePlusOfferedView;
  private View fluidVolumeMinusOfferedView;
  private View fluidStepOneNextView;
  private View fluidIntakePreviousView;
  private View fluidIntakeNextView;
  private View fluidOutputPreviousView;
  private View fluidOutputNextView;
  private View fluidSubmitPreviousView;
  private View combinedSubmitView;
  private View catheterPreviousView;
  private View catheterNextView;
  private View padPreviousView;
  private View padNextView;

  /**
   * Every lookup runs eagerly. A layout lacking any listed id, or holding a widget of another
   * type, fails here with an IllegalStateException that quotes the description string, instead of
   * failing later at first use. source must be a root that contains every id; target is
   * dereferenced at the first assignment.
   */
  public FluidCombinedFragment_ViewBinding(final FluidCombinedFragment target, View source) {
    this.target = target;

    // Scratch reference reused by each block that needs a listener. It is copied into the matching
    // View field before the next lookup overwrites it.
    View view;
    // Field-only form: lookup and type check in one call, with no listener, so unbind only nulls
    // the field.
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // Two-step form for views that get both a field and a handler. The untyped view is found once
    // and cast for the field, and the same untyped reference receives the listener. The
    // description names field and method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread resets its flag. The flag is shared by all such listeners, so two near-simultaneous
    // taps, even on different buttons here, produce one fragment call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // Bound as a TextView although its id and field name say spinner. The cast succeeds for a
    // TextView or any subclass, and a tap goes to showMultiChoiceLimitedMin rather than opening a
    // drop-down.
    view = Utils.findRequiredView(source, R.id.fluid_intake_spinner, "field 'intakeSpinner' and method 'showMultiChoiceLimitedMin'");
    target.intakeSpinner = Utils.castView(view, R.id.fluid_intake_spinner, "field 'intakeSpinner'", TextView.class);
    intakeSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoiceLimitedMin();
      }
    });
    // Plain field bindings for the intake views; none gets a listener, so the fragment must read
    // or change them itself.
    target.otherIntakeLayout = Utils.findRequiredViewAsType(source, R.id.fluid_intake_other_layout, "field 'otherIntakeLayout'", TextInputLayout.class);
    target.textOtherMethod = Utils.findRequiredViewAsType(source, R.id.fluid_intake_other_method, "field 'textOtherMethod'", EditText.class);
    target.fluidType = Utils.findRequiredViewAsType(source, R.id.fluid_intake_type, "field 'fluidType'", EditText.class);
    target.fluidAmountText = Utils.findRequiredViewAsType(source, R.id.fluid_amount, "field 'fluidAmountText'", EditText.class);
    target.fluidAmountOfferedText = Utils.findRequiredViewAsType(source, R.id.fluid_amount_offered, "field 'fluidAmountOfferedText'", EditText.class);
    target.recommendedFluid = Utils.findRequiredViewAsType(source, R.id.recommended_fluid, "field 'recommendedFluid'", TextView.class);
    target.fluidIntakeGlass = Utils.findRequiredViewAsType(source, R.id.glass, "field 'fluidIntakeGlass'", TextView.class);
    target.fluidAmountConsumed = Utils.findRequiredViewAsType(source, R.id.daily_fluid_consumed, "field 'fluidAmountConsumed'", TextView.class);
    target.fluidApproximation = Utils.findRequiredViewAsType(source, R.id.fluid_intake_approximation, "field 'fluidApproximation'", Switch.class);
    // Checked-change rather than click: fluidIntakeThickener receives the new state p1, true when
    // switched on. CompoundButton also fires this when code calls setChecked, so restoring state
    // programmatically re-enters the handler.
    view = Utils.findRequiredView(source, R.id.fluid_intake_thickener, "field 'fluidIntakeThickener' and method 'fluidIntakeThickener'");
    target.fluidIntakeThickener = Utils.castView(view, R.id.fluid_intake_thickener, "field 'fluidIntakeThickener'", Switch.class);
    intakeThickenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.fluidIntakeThickener(p1);
      }
    });
    // Output spinner and output-method spinner follow the same TextView-plus-tap pattern as the
    // intake spinner, each opening its own multi-choice method.
    view = Utils.findRequiredView(source, R.id.fluid_output_spinner, "field 'spinnerOutput' and method 'showMultiChoiceOutput'");
    target.spinnerOutput = Utils.castView(view, R.id.fluid_output_spinner, "field 'spinnerOutput'", TextView.class);
    outputSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoiceOutput();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_output_method_spinner, "field 'fluidOutputMethodSpinner' and method 'showMultiChoiceOutputMethod'");
    target.fluidOutputMethodSpinner = Utils.castView(view, R.id.fluid_output_method_spinner, "field 'fluidOutputMethodSpinner'", TextView.class);
    outputMethodSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoiceOutputMethod();
      }
    });
    // Field-only output views; the fragment controls their content and visibility directly.
    target.otherOutputLayout = Utils.findRequiredViewAsType(source, R.id.fluid_output_other_layout, "field 'otherOutputLayout'", TextInputLayout.class);
    target.fluidOutputMethodOtherLinearLayout = Utils.findRequiredViewAsType(source, R.id.fluidOutputMethod_other_ll, "field 'fluidOutputMethodOtherLinearLayout'", LinearLayout.class);
    target.otherOutputMethod = Utils.findRequiredViewAsType(source, R.id.fluid_output_method, "field 'otherOutputMethod'", EditText.class);
    // decreaseUrineVolume and increaseUrineVolume take no arguments, so any value they change must
    // come from fragment state or from fields such as urineAmount bound below.
    view = Utils.findRequiredView(source, R.id.urine_volume_minus, "field 'urineMinusButton' and method 'decreaseUrineVolume'");
    target.urineMinusButton = Utils.castView(view, R.id.urine_volume_minus, "field 'urineMinusButton'", Button.class);
    urineMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseUrineVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.urine_volume_plus, "field 'urinePlusButton' and method 'increaseUrineVolume'");
    target.urinePlusButton = Utils.castView(view, R.id.urine_volume_plus, "field 'urinePlusButton'", Button.class);
    urinePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseUrineVolume();
      }
    });
    // urineAmount, approximation and catheterisedSpinner are fields only. catheterisedSpinner is a
    // real Spinner but gets no selection listener, unlike catheterSpinner.
    target.urineAmount = Utils.findRequiredViewAsType(source, R.id.urine_amount, "field 'urineAmount'", EditText.class);
    target.approximation = Utils.findRequiredViewAsType(source, R.id.sw_approximation, "field 'approximation'", Switch.class);
    target.catheterisedSpinner = Utils.findRequiredViewAsType(source, R.id.catheterised_spinner, "field 'catheterisedSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.personal_care_spinner, "field 'personalCareSpinner' and method 'showMultiChoicePersonalCare'");
    target.personalCareSpinner = Utils.castView(view, R.id.personal_care_spinner, "field 'personalCareSpinner'", TextView.class);
    personalCareSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoicePersonalCare();
      }
    });
    target.otherPersonalCareLayout = Utils.findRequiredViewAsType(source, R.id.personal_care_other_layout, "field 'otherPersonalCareLayout'", TextInputLayout.class);
    target.otherPersonalCare = Utils.findRequiredViewAsType(source, R.id.personal_care_other_text, "field 'otherPersonalCare'", EditText.class);
    target.ReasonPadChangeOther = Utils.findRequiredViewAsType(source, R.id.ReasonPadChange_other, "field 'ReasonPadChangeOther'", EditText.class);
    target.fluidOutputContinenceSpinner = Utils.findRequiredViewAsType(source, R.id.fluid_output_continence_spinner, "field 'fluidOutputContinenceSpinner'", Spinner.class);
    // A selection listener rather than a click listener: a real Spinner opens its own drop-down,
    // and only the chosen item reaches the fragment.
    view = Utils.findRequiredView(source, R.id.catheter_spinner, "field 'catheterSpinner' and method 'catheterSpinner'");
    target.catheterSpinner = Utils.castView(view, R.id.catheter_spinner, "field 'catheterSpinner'", Spinner.class);
    catheterSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Parent, row view, position and row id are forwarded unchanged. Android also reports the
      // initial position once the Spinner is laid out, so the fragment method can run before any
      // user choice.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.catheterSpinner(p0, p1, p2, p3);
      }

      // Losing the selection reaches no fragment method; only onItemSelected is forwarded.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.padFluidOutputSpinner = Utils.findRequiredViewAsType(source, R.id.padFluidOutput_spinner, "field 'padFluidOutputSpinner'", Spinner.class);
    // Same forwarding as catheterSpinner; the field and the handler differ only by the case of the
    // first letter.
    view = Utils.findRequiredView(source, R.id.ReasonPadChange_spinner, "field 'ReasonPadChangeSpinner' and method 'reasonPadChangeSpinner'");
    target.ReasonPadChangeSpinner = Utils.castView(view, R.id.ReasonPadChange_spinner, "field 'ReasonPadChangeSpinner'", Spinner.class);
    reasonPadChangeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.reasonPadChangeSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // combined_submit_c and combined_cancel_c are separate from combined_submit further down. Each
    // calls its own method, and the required lookups make all three buttons mandatory in the
    // layout.
    view = Utils.findRequiredView(source, R.id.combined_submit_c, "field 'submitButtonc' and method 'submitButtonPressedc'");
    target.submitButtonc = Utils.castView(view, R.id.combined_submit_c, "field 'submitButtonc'", Button.class);
    combinedSubmitCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressedc();
      }
    });
    view = Utils.findRequiredView(source, R.id.combined_cancel_c, "field 'cancelButtonc' and method 'cancelClickedc'");
    target.cancelButtonc = Utils.castView(view, R.id.combined_cancel_c, "field 'cancelButtonc'", Button.class);
    combinedCancelCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClickedc();
      }
    });
    // Care-given reason selection is forwarded like the other spinners, including the initial
    // layout-time selection.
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
    // The care-given switch passes its new checked state to careGivenReason, the same way the
    // thickener switch does.
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    // Container and text fields for the care-given, catheter, pad and step sections. They carry no
    // listener and are only nulled on unbind.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.fluidOutputCatheterOtherLinearlayout = Utils.findRequiredViewAsType(source, R.id.fluidOutputCatheter_other_ll, "field 'fluidOutputCatheterOtherLinearlayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.fluidOutputCatheterOther = Utils.findRequiredViewAsType(source, R.id.fluid_output_catheter_other, "field 'fluidOutputCatheterOther'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    target.careGivenLinearLayout = Utils.findRequiredViewAsType(source, R.id.caregiven_ll, "field 'careGivenLinearLayout'", LinearLayout.class);
    target.fluidStepOneLinearLayout = Utils.findRequiredViewAsType(source, R.id.fluid_step_one_ll, "field 'fluidStepOneLinearLayout'", LinearLayout.class);
    target.fluidIntakeLinearLayout = Utils.findRequiredViewAsType(source, R.id.fluid_intake_ll, "field 'fluidIntakeLinearLayout'", LinearLayout.class);
    target.fluidOutputLinearLayout = Utils.findRequiredViewAsType(source, R.id.fluid_output_ll, "field 'fluidOutputLinearLayout'", LinearLayout.class);
    target.thickerDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.thicker_details_ll, "field 'thickerDetailsLinearLayout'", LinearLayout.class);
    target.thickenerDetailsEditText = Utils.findRequiredViewAsType(source, R.id.thickener_details_et, "field 'thickenerDetailsEditText'", EditText.class);
    target.fluidOutputMethodOther = Utils.findRequiredViewAsType(source, R.id.fluid_output_method_other, "field 'fluidOutputMethodOther'", EditText.class);
    target.ReasonPadChangeOtherLinearLayout = Utils.findRequiredViewAsType(source, R.id.ReasonPadChange_other_ll, "field 'ReasonPadChangeOtherLinearLayout'", LinearLayout.class);
    target.catheterLinearLayout = Utils.findRequiredViewAsType(source, R.id.catheter_ll, "field 'catheterLinearLayout'", LinearLayout.class);
    target.padLinearLayout = Utils.findRequiredViewAsType(source, R.id.pad_ll, "field 'padLinearLayout'", LinearLayout.class);
    target.additionalInformationLinearLayout = Utils.findRequiredViewAsType(source, R.id.fluid_additional_ll, "field 'additionalInformationLinearLayout'", LinearLayout.class);
    // Editor-action binding: onDone receives only the action id p1, not the TextView or KeyEvent.
    view = Utils.findRequiredView(source, R.id.additional_information_fluid, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information_fluid, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // The fragment's boolean is returned to the framework; true marks the action as handled,
      // which skips the TextView's default handling for that action.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    // Remaining field-only views, with field names kept exactly as the fragment declares them.
    target.additionalInformationfluidSumbit = Utils.findRequiredViewAsType(source, R.id.additional_information_fluid_sumbit, "field 'additionalInformationfluidSumbit'", EditText.class);
    target.padSizeObsorbencyOther = Utils.findRequiredViewAsType(source, R.id.padSizeObsorbency_other, "field 'padSizeObsorbencyOther'", EditText.class);
    target.additionalInformationFluidchartLayout = Utils.findRequiredViewAsType(source, R.id.additional_information_fluidChart_layout, "field 'additionalInformationFluidchartLayout'", LinearLayout.class);
    target.approximationFluidOutputLinearLayout = Utils.findRequiredViewAsType(source, R.id.approximation_fluidOutput_ll, "field 'approximationFluidOutputLinearLayout'", LinearLayout.class);
    // Listener-only binding: fluid_intake_btn has no fragment field, so the description names only
    // the method. The view is kept here solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.fluid_intake_btn, "method 'stepOneFluid'");
    fluidIntakeBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton to CheckBox because stepOneFluid takes a CheckBox;
        // any other CompoundButton, such as a Switch, makes it throw. Passing the box itself lets
        // one method tell which box changed.
        target.stepOneFluid(Utils.castParam(p0, "onCheckedChanged", 0, "stepOneFluid", 0, CheckBox.class), p1);
      }
    });
    // Same handler as the intake box. Each box has its own listener instance, so a change to
    // either calls stepOneFluid once with that box and its new state.
    view = Utils.findRequiredView(source, R.id.fluid_output_btn, "method 'stepOneFluid'");
    fluidOutputBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.stepOneFluid(Utils.castParam(p0, "onCheckedChanged", 0, "stepOneFluid", 0, CheckBox.class), p1);
      }
    });
    // Volume buttons are listener-only. Consumed and offered amounts each have a separate increase
    // and decrease method.
    view = Utils.findRequiredView(source, R.id.fluid_volume_plus, "method 'increaseFluidVolume'");
    fluidVolumePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseFluidVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_volume_minus, "method 'decreaseFluidVolume'");
    fluidVolumeMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseFluidVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_volume_plus_offered, "method 'increaseFluidVolumeOffered'");
    fluidVolumePlusOfferedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseFluidVolumeOffered();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_volume_minus_offered, "method 'decreaseFluidVolumeOffered'");
    fluidVolumeMinusOfferedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseFluidVolumeOffered();
      }
    });
    // Wizard navigation controls with ids ending in _ll. setOnClickListener also makes a view
    // clickable, so these respond to taps even if the layout does not mark them clickable.
    view = Utils.findRequiredView(source, R.id.fluid_step_one_next_ll, "method 'fluidStepOneNextLinearLayout'");
    fluidStepOneNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidStepOneNextLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_intake_previous_ll, "method 'fluidIntakePreviousLinearLayout'");
    fluidIntakePreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidIntakePreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_intake_next_ll, "method 'fluidIntakeNextLayout'");
    fluidIntakeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidIntakeNextLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_output_previous_ll, "method 'fluidOutputPreviousLinearLayout'");
    fluidOutputPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidOutputPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_output_next_ll, "method 'fluidOutputNextLayout'");
    fluidOutputNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidOutputNextLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_submit_previous_ll, "method 'fluidSubmitPreviousLayout'");
    fluidSubmitPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidSubmitPreviousLayout();
      }
    });
    // combined_submit binds only submitButtonPressed; the fragment has no field for this button,
    // unlike submitButtonc.
    view = Utils.findRequiredView(source, R.id.combined_submit, "method 'submitButtonPressed'");
    combinedSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
    // Catheter and pad steps each have their own previous and next handlers, separate from the
    // intake and output ones.
    view = Utils.findRequiredView(source, R.id.catheter_previous_ll, "method 'fluidOutputCatheterPreviousLinearLayout'");
    catheterPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidOutputCatheterPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.catheter_next_ll, "method 'fluidOutputCatheterNextLinearLayout'");
    catheterNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidOutputCatheterNextLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.pad_previous_ll, "method 'fluidOutputPadPreviousLinearLayout'");
    padPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidOutputPadPreviousLinearLayout();
      }
    });
    // Last binding; once this returns, every fragment field named above is non-null.
    view = Utils.findRequiredView(source, R.id.pad_next_ll, "method 'fluidOutputPadNextLinearLayout'");
    padNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fluidOutputPadNextLinearLayout();
      }
    });
  }

  /**
   * Undoes the constructor for a single binding. A second call throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Kept in a local because the field is cleared before the fragment's fields are nulled through
    // it.
    FluidCombinedFragment target = this.target;
    // target is null only after an earlier unbind, so this guard turns double unbinding into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment no longer holds views
    // from this layout. Listener-only views had no fragment field and are not listed.
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.intakeSpinner = null;
    target.otherIntakeLayout = null;
    target.textOtherMethod = null;
    target.fluidType = null;
    target.fluidAmountText = null;
    target.fluidAmountOfferedText = null;
    target.recommendedFluid = null;
    target.fluidIntakeGlass = null;
    target.fluidAmountConsumed = null;
    target.fluidApproximation = null;
    target.fluidIntakeThickener = null;
    target.spinnerOutput = null;
    target.fluidOutputMethodSpinner = null;
    target.otherOutputLayout = null;
    target.fluidOutputMethodOtherLinearLayout = null;
    target.otherOutputMethod = null;
    target.urineMinusButton = null;
    target.urinePlusButton = null;
    target.urineAmount = null;
    target.approximation = null;
    target.catheterisedSpinner = null;
    target.personalCareSpinner = null;
    target.otherPersonalCareLayout = null;
    target.otherPersonalCare = null;
    target.ReasonPadChangeOther = null;
    target.fluidOutputContinenceSpinner = null;
    target.catheterSpinner = null;
    target.padFluidOutputSpinner = null;
    target.ReasonPadChangeSpinner = null;
    target.submitButtonc = null;
    target.cancelButtonc = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.fluidOutputCatheterOtherLinearlayout = null;
    target.careGivenOtherEdit = null;
    target.fluidOutputCatheterOther = null;
    target.chartSpecificFields = null;
    target.careGivenLinearLayout = null;
    target.fluidStepOneLinearLayout = null;
    target.fluidIntakeLinearLayout = null;
    target.fluidOutputLinearLayout = null;
    target.thickerDetailsLinearLayout = null;
    target.thickenerDetailsEditText = null;
    target.fluidOutputMethodOther = null;
    target.ReasonPadChangeOtherLinearLayout = null;
    target.catheterLinearLayout = null;
    target.padLinearLayout = null;
    target.additionalInformationLinearLayout = null;
    target.additionalInformation = null;
    target.additionalInformationfluidSumbit = null;
    target.padSizeObsorbencyOther = null;
    target.additionalInformationFluidchartLayout = null;
    target.approximationFluidOutputLinearLayout = null;

    // Each listener is removed with the same setter it was added with, casting back to
    // CompoundButton, AdapterView or TextView where needed. Since the listeners captured the
    // fragment, removing them is what breaks the link from the views to the fragment.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    intakeSpinnerView.setOnClickListener(null);
    intakeSpinnerView = null;
    ((CompoundButton) intakeThickenerView).setOnCheckedChangeListener(null);
    intakeThickenerView = null;
    outputSpinnerView.setOnClickListener(null);
    outputSpinnerView = null;
    outputMethodSpinnerView.setOnClickListener(null);
    outputMethodSpinnerView = null;
    urineMinusView.setOnClickListener(null);
    urineMinusView = null;
    urinePlusView.setOnClickListener(null);
    urinePlusView = null;
    personalCareSpinnerView.setOnClickListener(null);
    personalCareSpinnerView = null;
    ((AdapterView<?>) catheterSpinnerView).setOnItemSelectedListener(null);
    catheterSpinnerView = null;
    ((AdapterView<?>) reasonPadChangeSpinnerView).setOnItemSelectedListener(null);
    reasonPadChangeSpinnerView = null;
    combinedSubmitCView.setOnClickListener(null);
    combinedSubmitCView = null;
    combinedCancelCView.setOnClickListener(null);
    combinedCancelCView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    ((CompoundButton) fluidIntakeBtnView).setOnCheckedChangeListener(null);
    fluidIntakeBtnView = null;
    ((CompoundButton) fluidOutputBtnView).setOnCheckedChangeListener(null);
    fluidOutputBtnView = null;
    // Click listeners on the remaining buttons and containers are cleared in the order they were
    // set. Order does not matter, because each step touches only its own view.
    fluidVolumePlusView.setOnClickListener(null);
    fluidVolumePlusView = null;
    fluidVolumeMinusView.setOnClickListener(null);
    fluidVolumeMinusView = null;
    fluidVolumePlusOfferedView.setOnClickListener(null);
    fluidVolumePlusOfferedView = null;
    fluidVolumeMinusOfferedView.setOnClickListener(null);
    fluidVolumeMinusOfferedView = null;
    fluidStepOneNextView.setOnClickListener(null);
    fluidStepOneNextView = null;
    fluidIntakePreviousView.setOnClickListener(null);
    fluidIntakePreviousView = null;
    fluidIntakeNextView.setOnClickListener(null);
    fluidIntakeNextView = null;
    fluidOutputPreviousView.setOnClickListener(null);
    fluidOutputPreviousView = null;
    fluidOutputNextView.setOnClickListener(null);
    fluidOutputNextView = null;
    fluidSubmitPreviousView.setOnClickListener(null);
    fluidSubmitPreviousView = null;
    combinedSubmitView.setOnClickListener(null);
    combinedSubmitView = null;
    catheterPreviousView.setOnClickListener(null);
    catheterPreviousView = null;
    catheterNextView.setOnClickListener(null);
    catheterNextView = null;
    padPreviousView.setOnClickListener(null);
    padPreviousView = null;
    // Final detach; from here the object holds no references, and a further unbind stops at the
    // guard above.
    padNextView.setOnClickListener(null);
    padNextView = null;
  }
}
