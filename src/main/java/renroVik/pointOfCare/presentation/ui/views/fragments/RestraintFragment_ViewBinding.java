/*
 * Connects the views of a restraint form layout to fields of a RestraintFragment and sends their
 * user events to the fragment's handler methods, then undoes both on unbind. The constructor finds
 * each view in the given root by resource id and casts it to the field's type. For each
 * interactive view it also installs a listener that calls a fragment method, and it keeps its own
 * reference to that view. unbind must follow the constructor and may run only once: it clears the
 * fragment's view fields, then uses those private references to remove every listener.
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

public class RestraintFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, which sets it to null; a null value is how
   * unbind detects that the bindings were already cleared.
   */
  private RestraintFragment target;

  /**
   * The private view references below point only at views that received a listener, so unbind can
   * still reach them after it has nulled the fragment's own fields.
   */
  private View timePickerView;

  private View restraintSubmitView;

  private View restraintCancelView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  private View discussionOfRiskSwitchView;

  private View typeOfRestraintSpinnerView;

  private View physicalRestraintDevicesSpinnerView;

  private View triggersSpinnerView;

  private View additionalInformationView;

  /**
   * source is the root view that contains the layout; each lookup below requires its id to be
   * present. The description string only feeds the exception Butterknife raises when a view is
   * absent or has the wrong type.
   */
  public RestraintFragment_ViewBinding(final RestraintFragment target, View source) {
    this.target = target;

    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // Reused for every view that needs both a typed field and a listener: the same untyped view is
    // cast for the field, saved privately and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // A debouncing listener drops a click that arrives during the short window after a previous
    // debounced click, so a fast double tap opens the time picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.restraint_submit, "field 'restraintSubmit' and method 'restraintSubmitClicked'");
    target.restraintSubmit = Utils.castView(view, R.id.restraint_submit, "field 'restraintSubmit'", Button.class);
    restraintSubmitView = view;
    // Submit, cancel and the time picker all rely on the same debouncing, so a double tap cannot
    // submit twice or submit and cancel together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restraintSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.restraint_cancel, "field 'restraintCancel' and method 'restraintCancelClicked'");
    target.restraintCancel = Utils.castView(view, R.id.restraint_cancel, "field 'restraintCancel'", Button.class);
    restraintCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restraintCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Passes all four callback arguments through unchanged: the spinner, the row view, the
      // selected position and the row id.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // Left empty, so the fragment is not told when the spinner's selection becomes empty.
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
        // Only the new checked state is passed on; the fragment is not given the switch itself.
        target.careGivenReason(p1);
      }
    });
    // Layouts and edit texts with no handler are simply found and cast; no private copy is kept
    // because unbind has no listener to remove from them.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.discussionOfRiskSwitch, "field 'discussionOfRiskSwitch' and method 'discussionOfRiskSwitch'");
    target.discussionOfRiskSwitch = Utils.castView(view, R.id.discussionOfRiskSwitch, "field 'discussionOfRiskSwitch'", Switch.class);
    discussionOfRiskSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Like the care-given switch, each toggle sends only the boolean state to the fragment's
        // method of the same name.
        target.discussionOfRiskSwitch(p1);
      }
    });
    target.discussionOfRiskToolTipLayout = Utils.findRequiredViewAsType(source, R.id.discussionOfRiskToolTipLayout, "field 'discussionOfRiskToolTipLayout'", LinearLayout.class);
    target.hoursEditText = Utils.findRequiredViewAsType(source, R.id.hoursEditText, "field 'hoursEditText'", EditText.class);
    target.minsEditText = Utils.findRequiredViewAsType(source, R.id.minsEditText, "field 'minsEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.typeOfRestraintSpinner, "field 'typeOfRestraintSpinner' and method 'typeOfRestraintSpinner'");
    target.typeOfRestraintSpinner = Utils.castView(view, R.id.typeOfRestraintSpinner, "field 'typeOfRestraintSpinner'", Spinner.class);
    typeOfRestraintSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The restraint-type spinner forwards the same four arguments as the care-given reason
        // spinner, to its own handler.
        target.typeOfRestraintSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.typeRestraintSpinnerOtherLayout = Utils.findRequiredViewAsType(source, R.id.typeRestraintSpinnerOtherLayout, "field 'typeRestraintSpinnerOtherLayout'", LinearLayout.class);
    target.typeRestraintSpinnerOtherEditText = Utils.findRequiredViewAsType(source, R.id.typeRestraintSpinnerOtherEditText, "field 'typeRestraintSpinnerOtherEditText'", EditText.class);
    target.physicalRestraintDevicesLayout = Utils.findRequiredViewAsType(source, R.id.physicalRestraintDevicesLayout, "field 'physicalRestraintDevicesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.physicalRestraintDevicesSpinner, "field 'physicalRestraintDevicesSpinner' and method 'showMultiChoice'");
    // Although named as a spinner, this view is bound as a TextView and reacts to clicks rather
    // than selections, calling showMultiChoice.
    target.physicalRestraintDevicesSpinner = Utils.castView(view, R.id.physicalRestraintDevicesSpinner, "field 'physicalRestraintDevicesSpinner'", TextView.class);
    physicalRestraintDevicesSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMultiChoice();
      }
    });
    target.physicalOtherLayout = Utils.findRequiredViewAsType(source, R.id.physicalOtherLayout, "field 'physicalOtherLayout'", LinearLayout.class);
    target.physicalOtherEditText = Utils.findRequiredViewAsType(source, R.id.physicalOtherEditText, "field 'physicalOtherEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.triggersSpinner, "field 'triggersSpinner' and method 'triggersSpinner'");
    target.triggersSpinner = Utils.castView(view, R.id.triggersSpinner, "field 'triggersSpinner'", Spinner.class);
    triggersSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Triggers follow the same spinner pattern; the empty onNothingSelected below likewise
        // sends nothing to the fragment.
        target.triggersSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.triggersOtherLayout = Utils.findRequiredViewAsType(source, R.id.triggersOtherLayout, "field 'triggersOtherLayout'", LinearLayout.class);
    target.triggersOtherEditText = Utils.findRequiredViewAsType(source, R.id.triggersOtherEditText, "field 'triggersOtherEditText'", EditText.class);
    target.interventionRestraintEditText = Utils.findRequiredViewAsType(source, R.id.interventionRestraintEditText, "field 'interventionRestraintEditText'", EditText.class);
    target.intervetionsEditText = Utils.findRequiredViewAsType(source, R.id.intervetionsEditText, "field 'intervetionsEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the editor action id is handed to onDone; the KeyEvent is dropped. The boolean
        // onDone returns tells the text view whether the action was consumed, and false lets the
        // default handling continue.
        return target.onDone(p1);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's views are released.
    RestraintFragment target = this.target;
    // A second call finds target already null and fails here instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on the layout, so later access from the
    // fragment reads null rather than a view from a released layout.
    target.progressLayout = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.restraintSubmit = null;
    target.restraintCancel = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;
    target.discussionOfRiskSwitch = null;
    target.discussionOfRiskToolTipLayout = null;
    target.hoursEditText = null;
    target.minsEditText = null;
    target.typeOfRestraintSpinner = null;
    target.typeRestraintSpinnerOtherLayout = null;
    target.typeRestraintSpinnerOtherEditText = null;
    target.physicalRestraintDevicesLayout = null;
    target.physicalRestraintDevicesSpinner = null;
    target.physicalOtherLayout = null;
    target.physicalOtherEditText = null;
    target.triggersSpinner = null;
    target.triggersOtherLayout = null;
    target.triggersOtherEditText = null;
    target.interventionRestraintEditText = null;
    target.intervetionsEditText = null;
    target.additionalInformation = null;

    // Each listener captured the fragment, so removing them cuts the path from view to fragment.
    // The privately kept views are used here because the fragment's fields are already null, and
    // each cast matches the listener type set in the constructor.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    restraintSubmitView.setOnClickListener(null);
    restraintSubmitView = null;
    restraintCancelView.setOnClickListener(null);
    restraintCancelView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((CompoundButton) discussionOfRiskSwitchView).setOnCheckedChangeListener(null);
    discussionOfRiskSwitchView = null;
    ((AdapterView<?>) typeOfRestraintSpinnerView).setOnItemSelectedListener(null);
    typeOfRestraintSpinnerView = null;
    // This view had a click listener rather than a selection listener, so clicks are what gets
    // detached here.
    physicalRestraintDevicesSpinnerView.setOnClickListener(null);
    physicalRestraintDevicesSpinnerView = null;
    ((AdapterView<?>) triggersSpinnerView).setOnItemSelectedListener(null);
    triggersSpinnerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
  }
}
