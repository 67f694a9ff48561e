/*
 * Binds BehaviourFragment's annotated fields to views in the inflated layout, and routes each
 * view's events to the matching fragment method. The constructor looks up every required view by
 * id, casts it to the field's type and stores it on the fragment. For each view that has a
 * handler, it attaches a listener that calls the fragment and keeps the view in a private field.
 * unbind uses those fields to detach every listener, and nulls both the fragment's fields and its
 * own. A second call to unbind throws.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class BehaviourFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private BehaviourFragment target;

  /**
   * The nine view fields hold only the views that received a listener, so unbind can remove each
   * one.
   */
  private View view7f0a007f;

  private View view7f0a05d5;

  private View view7f0a0102;

  private View view7f0a00fa;

  private View view7f0a014b;

  private View view7f0a014d;

  private View view7f0a00f5;

  private View view7f0a00fe;

  private View view7f0a00f9;

  public BehaviourFragment_ViewBinding(final BehaviourFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup throws. The quoted text names
    // the field in that message.
    target.behaviourAntecedentEvents_et = Utils.findRequiredViewAsType(source, R.id.behaviour_antecedent_events_et, "field 'behaviourAntecedentEvents_et'", EditText.class);
    target.behaviourDefinitionBehaviour_et = Utils.findRequiredViewAsType(source, R.id.behaviour_definition_behaviour_et, "field 'behaviourDefinitionBehaviour_et'", EditText.class);
    target.behaviourBehaviourConsequent_et = Utils.findRequiredViewAsType(source, R.id.behaviour_behaviour_consequent_et, "field 'behaviourBehaviourConsequent_et'", EditText.class);
    target.behaviourFunctionalAssessment = Utils.findRequiredViewAsType(source, R.id.behaviour_functional_assessment, "field 'behaviourFunctionalAssessment'", Spinner.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    // Looked up once, then used both as the field value and as the listener host. The description
    // names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    view7f0a007f = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    view7f0a05d5 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap runs
    // openTimePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.behaviour_submit, "field 'behaviourSubmit' and method 'behaviourSubmitClicked'");
    target.behaviourSubmit = Utils.castView(view, R.id.behaviour_submit, "field 'behaviourSubmit'", Button.class);
    view7f0a0102 = view;
    // The same debouncing applies to Submit, on top of the fragment disabling the button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.behaviourSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.behaviour_cancel, "field 'behaviourCancel' and method 'behaviourCancelClicked'");
    target.behaviourCancel = Utils.castView(view, R.id.behaviour_cancel, "field 'behaviourCancel'", Button.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.behaviourCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    view7f0a014b = view;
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
    view7f0a014d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    // These four views have no handlers, so they are not kept in view fields and need no cleanup
    // besides nulling.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    // Each tooltip icon is wired the same way, to its own fragment method, through a debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.behaviour_antecedent_events_iv, "field 'behaviourAntecedentEventsImageView' and method 'behaviourAntecedentEvents_iv'");
    target.behaviourAntecedentEventsImageView = Utils.castView(view, R.id.behaviour_antecedent_events_iv, "field 'behaviourAntecedentEventsImageView'", ImageView.class);
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.behaviourAntecedentEvents_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.behaviour_definition_behaviour_iv, "field 'behaviourDefinitionBehaviourImageView' and method 'behaviourDefinitionEvents_iv'");
    target.behaviourDefinitionBehaviourImageView = Utils.castView(view, R.id.behaviour_definition_behaviour_iv, "field 'behaviourDefinitionBehaviourImageView'", ImageView.class);
    view7f0a00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.behaviourDefinitionEvents_iv();
      }
    });
    view = Utils.findRequiredView(source, R.id.behaviour_behaviour_consequent_iv, "field 'behaviourBehaviourConsequentImageView' and method 'behaviourConsequentEvents_iv'");
    target.behaviourBehaviourConsequentImageView = Utils.castView(view, R.id.behaviour_behaviour_consequent_iv, "field 'behaviourBehaviourConsequentImageView'", ImageView.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.behaviourConsequentEvents_iv();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first, so any later call fails at
    // the null check.
    BehaviourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the fragment holding no views after its view is destroyed.
    target.behaviourAntecedentEvents_et = null;
    target.behaviourDefinitionBehaviour_et = null;
    target.behaviourBehaviourConsequent_et = null;
    target.behaviourFunctionalAssessment = null;
    target.progressLayout = null;
    target.additionalInformation = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.behaviourSubmit = null;
    target.behaviourCancel = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;
    target.behaviourAntecedentEventsImageView = null;
    target.behaviourDefinitionBehaviourImageView = null;
    target.behaviourBehaviourConsequentImageView = null;

    ((TextView) view7f0a007f).setOnEditorActionListener(null);
    view7f0a007f = null;
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;
    view7f0a0102.setOnClickListener(null);
    view7f0a0102 = null;
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    ((AdapterView<?>) view7f0a014b).setOnItemSelectedListener(null);
    view7f0a014b = null;
    ((CompoundButton) view7f0a014d).setOnCheckedChangeListener(null);
    view7f0a014d = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
  }
}
