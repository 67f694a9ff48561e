/*
 * Connects FluidIntakeFragment to the views of its inflated layout and forwards the views' events
 * to the fragment's handler methods. The constructor looks up each required id in source, checks
 * its type and stores it in the matching fragment field; for views that also carry a handler it
 * keeps the view in a private field and attaches a listener that calls the fragment. A failed
 * lookup stops the constructor at that id, leaving only the fields before it set. unbind reverses
 * the work: it nulls the fragment fields, detaches every listener from the kept views and marks
 * the binding cleared, so it may run only once.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Binds the views of FluidIntakeFragment's layout to its fields and hooks its handler
 * methods to them. unbind() undoes both steps.
 * careGivenReasonSpinner and fluidIntakeSelected carry no annotation in the fragment; they are
 * wired to the selection of careGiven_reason_spinner and fluid_intake_spinner.
 */
public class FluidIntakeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private FluidIntakeFragment target;

  /**
   * The views with listeners are kept here because unbind nulls the fragment's fields first and
   * still has to detach the listeners afterwards.
   */
  private View fluidIntakeSpinnerView;

  private View additionalInformationView;

  private View fluidIntakeSubmitView;

  private View timePickerView;

  private View careGivenSwitchView;

  private View careGivenReasonSpinnerView;

  private View increaseAmountView;

  private View decreaseAmountView;

  private View fluidIntakeCancelView;

  public FluidIntakeFragment_ViewBinding(final FluidIntakeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description when the
    // layout lacks the id, so a missing view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.fluid_intake_spinner, "field 'spinner' and method 'fluidIntakeSelected'");
    // castView checks the found view against Spinner and fails with the field name if the type
    // differs.
    target.spinner = Utils.castView(view, R.id.fluid_intake_spinner, "field 'spinner'", Spinner.class);
    fluidIntakeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // All four selection arguments go to the fragment; onNothingSelected below does nothing.
        target.fluidIntakeSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Views without handlers are only looked up, cast and stored in the fragment.
    target.otherIntakeLayout = Utils.findRequiredViewAsType(source, R.id.fluid_intake_other_layout, "field 'otherIntakeLayout'", TextInputLayout.class);
    target.fluidType = Utils.findRequiredViewAsType(source, R.id.fluid_intake_type, "field 'fluidType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the editor action id is forwarded; the fragment's boolean tells the TextView
        // whether the action was handled.
        return target.onDone(p1);
      }
    });
    target.intakeMethod = Utils.findRequiredViewAsType(source, R.id.fluid_intake_method, "field 'intakeMethod'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fluid_intake_submit, "field 'submitFluid' and method 'submitButtonPressed'");
    target.submitFluid = Utils.castView(view, R.id.fluid_intake_submit, "field 'submitFluid'", Button.class);
    fluidIntakeSubmitView = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until a
    // re-enable posted to the main thread runs, so a quick double tap calls submitButtonPressed
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
    // date_picker gets a field only, while time_picker below also opens the time picker on click.
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.fluidIntakeGlass = Utils.findRequiredViewAsType(source, R.id.glass, "field 'fluidIntakeGlass'", TextView.class);
    target.fluidAmountConsumed = Utils.findRequiredViewAsType(source, R.id.daily_fluid_consumed, "field 'fluidAmountConsumed'", TextView.class);
    target.recommendedFluid = Utils.findRequiredViewAsType(source, R.id.recommended_fluid, "field 'recommendedFluid'", TextView.class);
    target.fluidAmountText = Utils.findRequiredViewAsType(source, R.id.fluid_amount, "field 'fluidAmountText'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Kept as a plain View, so no cast is checked for the progress background.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state reaches the fragment, not the button.
        target.careGivenReason(p1);
      }
    });
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    // The care-given reason spinner's selection goes to careGivenReasonSpinner, a method with the
    // same name as the field.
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
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.fluidChartSpecificFields = Utils.findRequiredViewAsType(source, R.id.fluid_chart_specificFields, "field 'fluidChartSpecificFields'", LinearLayout.class);
    // This view and the two below have handlers but no fragment field, so they are held only in
    // this class.
    view = Utils.findRequiredView(source, R.id.increase_amount, "method 'increaseFluidVolume'");
    increaseAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseFluidVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.decrease_amount, "method 'decreaseFluidVolume'");
    decreaseAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decreaseFluidVolume();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_intake_cancel, "method 'cancelClicked'");
    fluidIntakeCancelView = view;
    // Cancel is debounced like submit, so it shares the same click gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FluidIntakeFragment target = this.target;
    // A second call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment holds no views of a destroyed layout.
    target.spinner = null;
    target.otherIntakeLayout = null;
    target.fluidType = null;
    target.additionalInformation = null;
    target.intakeMethod = null;
    target.submitFluid = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.fluidIntakeGlass = null;
    target.fluidAmountConsumed = null;
    target.recommendedFluid = null;
    target.fluidAmountText = null;
    target.scrollView = null;
    target.progressLayout = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenReasonSpinner = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.fluidChartSpecificFields = null;

    ((AdapterView<?>) fluidIntakeSpinnerView).setOnItemSelectedListener(null);
    fluidIntakeSpinnerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    fluidIntakeSubmitView.setOnClickListener(null);
    fluidIntakeSubmitView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    // Plain click listeners are cleared through View, so no cast is needed.
    increaseAmountView.setOnClickListener(null);
    increaseAmountView = null;
    decreaseAmountView.setOnClickListener(null);
    decreaseAmountView = null;
    fluidIntakeCancelView.setOnClickListener(null);
    fluidIntakeCancelView = null;
  }
}
