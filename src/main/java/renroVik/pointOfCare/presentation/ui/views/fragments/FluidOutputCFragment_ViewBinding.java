/*
 * Connects the views of an inflated layout to the fields and handler methods of a
 * FluidOutputCFragment. The constructor looks up each required view by id, casts it and stores it
 * in the matching field of the target. It also attaches listeners that forward clicks, editor
 * actions, spinner selections and switch changes to the target's methods. Views that carry a
 * listener are also kept in this object's own fields, so that unbind can later detach the listener
 * and drop every reference. unbind may run only once; a second call throws.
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

import com.google.android.material.textfield.TextInputLayout;

import renroVik.pointOfCare.R;

public class FluidOutputCFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; set to null by unbind, which is what marks the binding
   * as cleared.
   */
  private FluidOutputCFragment target;

  /**
   * Each of these View fields holds a view that received a listener, kept only so unbind can
   * remove that listener.
   */
  private View timePickerView;

  private View spinnerView;

  private View urineMinusView;

  private View urinePlusView;

  private View personalCareSpinnerView;

  private View additionalInformationView;

  private View submitView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  private View cancelView;

  public FluidOutputCFragment_ViewBinding(final FluidOutputCFragment target, View source) {
    this.target = target;

    // The description string names the field so that a missing or wrongly typed view is reported
    // by name when the lookup fails.
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    View view;
    // For views that have both a field and a handler, the view is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling has
    // finished, so the time picker cannot be opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.fluid_output_spinner, "field 'spinner' and method 'showMultiChoiceOutput'");
    target.spinner = Utils.castView(view, R.id.fluid_output_spinner, "field 'spinner'", TextView.class);
    spinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoiceOutput();
      }
    });
    target.otherOutputLayout = Utils.findRequiredViewAsType(source, R.id.fluid_output_other_layout, "field 'otherOutputLayout'", TextInputLayout.class);
    target.otherOutputMethod = Utils.findRequiredViewAsType(source, R.id.fluid_output_method, "field 'otherOutputMethod'", EditText.class);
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
    // Editor actions from the additional-information box go to onDone with only the action id; the
    // KeyEvent is not passed on.
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The target's return value decides whether the editor action is consumed, so the keyboard
        // keeps its default behaviour when onDone returns false.
        return target.onDone(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.urine_submit, "field 'submitButton' and method 'submitClicked'");
    target.submitButton = Utils.castView(view, R.id.urine_submit, "field 'submitButton'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(parent, p1, p2, p3);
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
    // The cancel view has no matching field in the target; it is looked up only to attach its
    // click handler.
    view = Utils.findRequiredView(source, R.id.urine_cancel, "method 'cancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so the null check works as a
    // one-time guard even if clearing later fails.
    FluidOutputCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views after its layout is gone.
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.spinner = null;
    target.otherOutputLayout = null;
    target.otherOutputMethod = null;
    target.urineMinusButton = null;
    target.urinePlusButton = null;
    target.urineAmount = null;
    target.approximation = null;
    target.catheterisedSpinner = null;
    target.personalCareSpinner = null;
    target.otherPersonalCareLayout = null;
    target.otherPersonalCare = null;
    target.additionalInformation = null;
    target.submitButton = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // handlers. The casts match the listener types used in the constructor.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    urineMinusView.setOnClickListener(null);
    urineMinusView = null;
    urinePlusView.setOnClickListener(null);
    urinePlusView = null;
    personalCareSpinnerView.setOnClickListener(null);
    personalCareSpinnerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
