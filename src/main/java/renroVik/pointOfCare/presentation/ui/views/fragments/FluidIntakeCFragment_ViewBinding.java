/*
 * Connects the views of an inflated fluid-intake layout to fields and handler methods of a
 * FluidIntakeCFragment. The constructor looks up each required view under the given root by id,
 * casts it to the type the fragment expects, and stores it on the fragment. For views that also
 * drive behaviour, it attaches a listener that forwards the event to a fragment method and keeps
 * the view in a private field. unbind then reverses this: it nulls the fragment's view fields,
 * detaches every listener it attached, and may be called only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import renroVik.pointOfCare.R;

/**
 * Holds the bound fragment only between construction and unbind. No fragment state is read here:
 * every handler is delegated as soon as its event arrives.
 */
public class FluidIntakeCFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null so that a second
   * unbind can detect the misuse.
   */
  private FluidIntakeCFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners. Views bound purely to fields
   * are not kept here.
   */
  private View fluidSpinnerView;

  private View additionalInformationView;

  private View timePickerView;

  private View submitFluidView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  private View fluidVolumePlusView;

  private View fluidVolumeMinusView;

  private View fluidIntakeCancelView;

  /**
   * source is the root to search. Each required lookup fails, naming its description string, when
   * the id is absent, so a layout missing any of these ids cannot be bound.
   */
  public FluidIntakeCFragment_ViewBinding(final FluidIntakeCFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The description names both a field and a method because this one view is stored on the
    // fragment and also wired to a handler.
    view = Utils.findRequiredView(source, R.id.fluid_intake_spinner, "field 'spinner' and method 'showMultiChoiceLimitedMin'");
    target.spinner = Utils.castView(view, R.id.fluid_intake_spinner, "field 'spinner'", TextView.class);
    fluidSpinnerView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // quick double tap calls showMultiChoiceLimitedMin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoiceLimitedMin();
      }
    });
    target.fluidApproximation = Utils.findRequiredViewAsType(source, R.id.fluid_intake_approximation, "field 'fluidApproximation'", Switch.class);
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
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
    target.fluidType = Utils.findRequiredViewAsType(source, R.id.fluid_intake_type, "field 'fluidType'", EditText.class);
    target.fluidAmountText = Utils.findRequiredViewAsType(source, R.id.fluid_amount, "field 'fluidAmountText'", EditText.class);
    target.recommendedFluid = Utils.findRequiredViewAsType(source, R.id.recommended_fluid, "field 'recommendedFluid'", TextView.class);
    target.fluidIntakeGlass = Utils.findRequiredViewAsType(source, R.id.glass, "field 'fluidIntakeGlass'", TextView.class);
    target.fluidAmountConsumed = Utils.findRequiredViewAsType(source, R.id.daily_fluid_consumed, "field 'fluidAmountConsumed'", TextView.class);
    // Bound as a plain View without a type check, so any widget with this id is accepted.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.otherIntakeLayout = Utils.findRequiredViewAsType(source, R.id.fluid_intake_other_layout, "field 'otherIntakeLayout'", TextInputLayout.class);
    target.textOtherMethod = Utils.findRequiredViewAsType(source, R.id.fluid_intake_other_method, "field 'textOtherMethod'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fluid_intake_submit, "field 'submitFluid' and method 'submitButtonPressed'");
    target.submitFluid = Utils.castView(view, R.id.fluid_intake_submit, "field 'submitFluid'", Button.class);
    submitFluidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
    // The handler method shares the field's name, careGivenReasonSpinner, and the two are told
    // apart only by their signatures.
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
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    // The plus, minus and cancel views are wired to methods only and get no field on the fragment.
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
    view = Utils.findRequiredView(source, R.id.fluid_intake_cancel, "method 'cancelClicked'");
    fluidIntakeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FluidIntakeCFragment target = this.target;
    // A second call finds target already null and throws, rather than running the null-outs again
    // on state that no longer exists.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.spinner = null;
    target.fluidApproximation = null;
    target.additionalInformation = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.fluidType = null;
    target.fluidAmountText = null;
    target.recommendedFluid = null;
    target.fluidIntakeGlass = null;
    target.fluidAmountConsumed = null;
    target.progressLayout = null;
    target.otherIntakeLayout = null;
    target.textOtherMethod = null;
    target.submitFluid = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable after unbind.
    fluidSpinnerView.setOnClickListener(null);
    fluidSpinnerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    submitFluidView.setOnClickListener(null);
    submitFluidView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    // The method-only views are released here even though the fragment never held them.
    fluidVolumePlusView.setOnClickListener(null);
    fluidVolumePlusView = null;
    fluidVolumeMinusView.setOnClickListener(null);
    fluidVolumeMinusView = null;
    fluidIntakeCancelView.setOnClickListener(null);
    fluidIntakeCancelView = null;
  }
}
