/*
 * Connects a UrineFragment to the widgets of its inflated layout. The constructor looks up each id
 * in source, stores the typed views in the fragment's fields, and attaches listeners that pass
 * clicks, switch toggles, editor actions, spinner selections and radio-button changes to the
 * fragment's handler methods. Every widget that gets a listener is also kept in a private field
 * here, so unbind can detach exactly those listeners later. Construction must follow inflation of
 * a layout that holds all the ids. Unbind may run once per instance, and after it the fragment's
 * bound fields are null.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class UrineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private UrineFragment target;

  /**
   * Views that received a listener are kept here only so unbind can remove those listeners;
   * widgets used purely as fields are not stored in this class.
   */
  private View timePickerView;

  private View urineMinusView;

  private View urinePlusView;

  private View padChangedView;

  private View additionalInformationView;

  private View submitView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  /**
   * The four continence radio buttons have no fragment field, so these references exist only for
   * listener removal.
   */
  private View urineContinence1View;

  private View urineContinence2View;

  private View urineContinence3View;

  private View urineContinence4View;

  private View cancelView;

  /**
   * Every lookup is required. If an id is absent from source or a view has the wrong type,
   * construction stops with an IllegalStateException whose message includes the quoted field or
   * method description.
   */
  public UrineFragment_ViewBinding(final UrineFragment target, View source) {
    this.target = target;

    View view;
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both, and
    // castView then checks the TextView type on that same instance.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a fast double tap calls openTimePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.urine_volume_minus, "field 'urineMinusButton' and method 'decreaseUrineVolume'");
    target.urineMinusButton = Utils.castView(view, R.id.urine_volume_minus, "field 'urineMinusButton'", Button.class);
    urineMinusView = view;
    // Because of debouncing, two taps that land together change the volume by one step, not two.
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
    // Plain fields with no listener are assigned directly and are not kept in this class.
    target.urineAmount = Utils.findRequiredViewAsType(source, R.id.urine_amount, "field 'urineAmount'", EditText.class);
    target.urineContinence = Utils.findRequiredViewAsType(source, R.id.radio_group_urine, "field 'urineContinence'", RadioGroup.class);
    target.urineContinenceText = Utils.findRequiredViewAsType(source, R.id.urine_option_continence, "field 'urineContinenceText'", TextView.class);
    target.leakage = Utils.findRequiredViewAsType(source, R.id.urine_leakage, "field 'leakage'", Switch.class);
    view = Utils.findRequiredView(source, R.id.urine_pad_changed, "field 'padChanged' and method 'padChangedChecked'");
    target.padChanged = Utils.castView(view, R.id.urine_pad_changed, "field 'padChanged'", Switch.class);
    padChangedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.padChangedChecked(p1);
      }
    });
    target.padLayout = Utils.findRequiredViewAsType(source, R.id.urine_pad_layout, "field 'padLayout'", LinearLayout.class);
    target.padType = Utils.findRequiredViewAsType(source, R.id.pad_type, "field 'padType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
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
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // Left empty, so a selection that becomes empty is not passed on to the fragment.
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
    // These radio buttons bind only the method, so the fragment holds no field for them; all four
    // share onUrineContinenceSelected.
    view = Utils.findRequiredView(source, R.id.urine_continence_1, "method 'onUrineContinenceSelected'");
    urineContinence1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam narrows the CompoundButton to RadioButton and throws, naming
        // onUrineContinenceSelected, if the widget is another type. The listener runs on both
        // check and uncheck. Moving the choice from button 1 to button 2 therefore calls the
        // handler twice: once with false for button 1 and once with true for button 2.
        target.onUrineContinenceSelected(Utils.castParam(p0, "onCheckedChanged", 0, "onUrineContinenceSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.urine_continence_2, "method 'onUrineContinenceSelected'");
    urineContinence2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUrineContinenceSelected(Utils.castParam(p0, "onCheckedChanged", 0, "onUrineContinenceSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.urine_continence_3, "method 'onUrineContinenceSelected'");
    urineContinence3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUrineContinenceSelected(Utils.castParam(p0, "onCheckedChanged", 0, "onUrineContinenceSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.urine_continence_4, "method 'onUrineContinenceSelected'");
    urineContinence4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUrineContinenceSelected(Utils.castParam(p0, "onCheckedChanged", 0, "onUrineContinenceSelected", 0, RadioButton.class), p1);
      }
    });
    // Cancel is bound only to its handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.urine_cancel, "method 'cancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  /**
   * Undoes the constructor: first it clears the fragment's view fields, then the listeners on the
   * stored views. Each anonymous listener captures the fragment, so removing them stops the views
   * from keeping the fragment reachable.
   */
  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared before the fragment's fields are nulled.
    UrineFragment target = this.target;
    // A second call fails here instead of going on to dereference the view fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePickerTV = null;
    target.timePickerTV = null;
    target.urineMinusButton = null;
    target.urinePlusButton = null;
    target.urineAmount = null;
    target.urineContinence = null;
    target.urineContinenceText = null;
    target.leakage = null;
    target.padChanged = null;
    target.padLayout = null;
    target.padType = null;
    target.additionalInformation = null;
    target.submitButton = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    timePickerView.setOnClickListener(null);
    timePickerView = null;
    urineMinusView.setOnClickListener(null);
    urineMinusView = null;
    urinePlusView.setOnClickListener(null);
    urinePlusView = null;
    ((CompoundButton) padChangedView).setOnCheckedChangeListener(null);
    padChangedView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((CompoundButton) urineContinence1View).setOnCheckedChangeListener(null);
    urineContinence1View = null;
    ((CompoundButton) urineContinence2View).setOnCheckedChangeListener(null);
    urineContinence2View = null;
    ((CompoundButton) urineContinence3View).setOnCheckedChangeListener(null);
    urineContinence3View = null;
    ((CompoundButton) urineContinence4View).setOnCheckedChangeListener(null);
    urineContinence4View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
