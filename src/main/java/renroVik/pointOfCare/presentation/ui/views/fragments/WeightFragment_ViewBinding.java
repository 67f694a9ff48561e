/*
 * Looks up the weight chart's widgets in an inflated view tree, stores them in the fragment's
 * fields, and routes clicks, editor actions, spinner selections and switch toggles to the
 * fragment's handler methods. The constructor does all of this in one pass, so it must run after a
 * layout holding every listed id has been inflated. The private View fields keep each view that
 * was given a listener, so unbind() can detach those listeners after the fragment's own fields are
 * cleared. unbind() may be called only once, and the target field serves as the "still bound"
 * flag.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Binds the views of WeightFragment's layout to its fields and hooks its handler
 * methods to them. unbind() undoes both steps.
 */
public class WeightFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); once it is null the bindings are gone
   * and any further unbind() call throws.
   */
  private WeightFragment target;

  /**
   * Each of these holds a view that was given a listener; unbind() needs them because the matching
   * fragment fields are already null by the time the listeners are removed.
   */
  private View timePickerView;

  private View additionalInformationView;

  private View weightSubmitView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  /**
   * Holds the only reference to the cancel view, because the fragment has no field for it; without
   * this, unbind() could not detach its listener.
   */
  private View weightCancelView;

  /**
   * Every lookup is required: Butter Knife's Utils throws IllegalStateException, naming the quoted
   * field or method, when an id is absent or the view has the wrong type. target is final because
   * the anonymous listeners below capture it.
   */
  public WeightFragment_ViewBinding(final WeightFragment target, View source) {
    this.target = target;

    View view;
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // One lookup serves both the field and the listener, so castView only checks the type of the
    // view already found rather than searching again.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // Butter Knife's debouncing drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap calls openTimePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.weightKgPicker = Utils.findRequiredViewAsType(source, R.id.weight_kg_picker, "field 'weightKgPicker'", NumberPicker.class);
    target.weightGramsPicker = Utils.findRequiredViewAsType(source, R.id.weight_grams_picker, "field 'weightGramsPicker'", NumberPicker.class);
    target.weightScaleSpinner = Utils.findRequiredViewAsType(source, R.id.weight_scale_spinner, "field 'weightScaleSpinner'", Spinner.class);
    target.heightText = Utils.findRequiredViewAsType(source, R.id.weight_height_text, "field 'heightText'", TextView.class);
    target.bmiText = Utils.findRequiredViewAsType(source, R.id.weight_bmi_text, "field 'bmiText'", TextView.class);
    target.weightAffectingFactors = Utils.findRequiredViewAsType(source, R.id.weight_affecting_factors, "field 'weightAffectingFactors'", EditText.class);
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_submit, "field 'submitButton' and method 'submitClicked'");
    target.submitButton = Utils.castView(view, R.id.weight_submit, "field 'submitButton'", Button.class);
    weightSubmitView = view;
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
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // A cleared selection is not forwarded; the fragment hears only about positive selections.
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
    view = Utils.findRequiredView(source, R.id.weight_cancel, "method 'cancelClicked'");
    weightCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeightFragment target = this.target;
    // A second call ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before any other step means a repeated unbind() fails at the guard instead of
    // detaching the listeners twice.
    this.target = null;

    target.datePickerTV = null;
    target.timePickerTV = null;
    target.progressLayout = null;
    target.weightKgPicker = null;
    target.weightGramsPicker = null;
    target.weightScaleSpinner = null;
    target.heightText = null;
    target.bmiText = null;
    target.weightAffectingFactors = null;
    target.additionalInformation = null;
    target.submitButton = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    // Each listener captured target, so leaving it on its view would keep the fragment reachable
    // for as long as that view lives.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    weightSubmitView.setOnClickListener(null);
    weightSubmitView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    weightCancelView.setOnClickListener(null);
    weightCancelView = null;
  }
}
