/*
 * Finds the bowel chart layout's views by id, stores them in BowelFragment's fields and wires its
 * handlers to clicks, the editor action, the care-given switch, seven Bristol radio buttons and
 * two spinners. It also gathers five spinners and five layouts into spinnerList and layoutList in
 * a fixed order that the fragment can index. Views with listeners are kept here so unbind can
 * clear them after nulling the fragment's fields. Any missing id or wrong view type throws in the
 * constructor, and calling unbind twice throws.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Binds the views of BowelFragment's layout to its fields and hooks its handler
 * methods to them. unbind() undoes both steps.
 * careGivenReasonSpinner and actionSelected carry no annotation in the fragment; they are wired
 * to the selection of careGiven_reason_spinner and bowel_action.
 */
public class BowelFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BowelFragment target;

  private View timePickerView;

  private View additionalInformationView;

  private View showHideBtnView;

  private View bowelSubmitView;

  private View careGivenSwitchView;

  private View careGivenReasonSpinnerView;

  private View bowelCancelView;

  /**
   * The seven Bristol buttons have no fields in the fragment and are held here only so their
   * listeners can be removed.
   */
  private View bristolChoice1View;

  private View bristolChoice2View;

  private View bristolChoice3View;

  private View bristolChoice4View;

  private View bristolChoice5View;

  private View bristolChoice6View;

  private View bristolChoice7View;

  /**
   * bowel_action appears twice: here for its selection listener and as the first entry of
   * spinnerList.
   */
  private View bowelActionView;

  public BowelFragment_ViewBinding(final BowelFragment target, View source) {
    this.target = target;

    View view;
    // Debounced like the other click listeners, so a second tap before the first is handled is
    // dropped.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    target.bristolOptionText = Utils.findRequiredViewAsType(source, R.id.bristol_option_scale, "field 'bristolOptionText'", TextView.class);
    // onDone's return value decides whether the editor action counts as consumed.
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInfo' and method 'onDone'");
    target.additionalInfo = Utils.castView(view, R.id.additional_information, "field 'additionalInfo'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    // The show/hide button is stored as an ImageButton and also passed to its handler.
    view = Utils.findRequiredView(source, R.id.show_hide_btn, "field 'showHideBtn' and method 'showHidePressed'");
    target.showHideBtn = Utils.castView(view, R.id.show_hide_btn, "field 'showHideBtn'", ImageButton.class);
    showHideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageButton before the call; castParam throws if it is
        // another type.
        target.showHidePressed(Utils.<ImageButton>castParam(p0, "doClick", 0, "showHidePressed", 0, ImageButton.class));
      }
    });
    // Debounced, so rapid taps on submit reach submitPressed once per handled click.
    view = Utils.findRequiredView(source, R.id.bowel_submit, "field 'submitButton' and method 'submitPressed'");
    target.submitButton = Utils.castView(view, R.id.bowel_submit, "field 'submitButton'", Button.class);
    bowelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPressed();
      }
    });
    // The group is bound only as a field; the handlers are on the individual buttons below.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.bristol_state_group, "field 'radioGroup'", RadioGroup.class);
    target.bowelImage = Utils.findRequiredViewAsType(source, R.id.bowel_image, "field 'bowelImage'", ImageView.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    // Programmatic setChecked calls also reach careGivenReason, not only taps.
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    // Selections made in code reach careGivenReasonSpinner just as user choices do.
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // A cleared selection is ignored.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    // Wired for its click only; the fragment has no field for the cancel button.
    view = Utils.findRequiredView(source, R.id.bowel_cancel, "method 'cancelPressed'");
    bowelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPressed();
      }
    });
    // All seven buttons call the same handler with themselves and their new state. Inside a
    // RadioGroup, moving from choice 2 to choice 5 produces two calls, (choice 5, true) and
    // (choice 2, false), so the handler must check the flag.
    view = Utils.findRequiredView(source, R.id.bristol_choice_1, "method 'onBristolStateSelected'");
    bristolChoice1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The button is cast to RadioButton before the call; castParam throws if the view is
        // another type.
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bristol_choice_2, "method 'onBristolStateSelected'");
    bristolChoice2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bristol_choice_3, "method 'onBristolStateSelected'");
    bristolChoice3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bristol_choice_4, "method 'onBristolStateSelected'");
    bristolChoice4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bristol_choice_5, "method 'onBristolStateSelected'");
    bristolChoice5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bristol_choice_6, "method 'onBristolStateSelected'");
    bristolChoice6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bristol_choice_7, "method 'onBristolStateSelected'");
    bristolChoice7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onBristolStateSelected(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onBristolStateSelected", 0, RadioButton.class), p1);
      }
    });
    // Selecting an action reaches actionSelected with the new position; the same view is also
    // spinnerList entry 0.
    view = Utils.findRequiredView(source, R.id.bowel_action, "method 'actionSelected'");
    bowelActionView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.actionSelected(p0, p1, p2, p3);
      }

      // A cleared selection is ignored.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Every lookup throws instead of returning null, so the list always holds five spinners in
    // this order: action, continence, amount, intervention used, new intervention.
    target.spinnerList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bowel_action, "field 'spinnerList'", Spinner.class), Utils.findRequiredViewAsType(source, R.id.bowel_continence, "field 'spinnerList'", Spinner.class), Utils.findRequiredViewAsType(source, R.id.bowel_amount, "field 'spinnerList'", Spinner.class), Utils.findRequiredViewAsType(source, R.id.bowel_intervention_used, "field 'spinnerList'", Spinner.class), Utils.findRequiredViewAsType(source, R.id.bowel_new_intervention, "field 'spinnerList'", Spinner.class));
    // Also always five entries, in the order continence, type, amount, intervention, new
    // intervention. The indices do not follow spinnerList's order, for example index 0 here is
    // continence_layout while spinnerList index 0 is bowel_action.
    target.layoutList = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.continence_layout, "field 'layoutList'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'layoutList'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'layoutList'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.intervention_layout, "field 'layoutList'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.new_intervention_layout, "field 'layoutList'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    BowelFragment target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePickerTV = null;
    target.datePickerTV = null;
    target.bristolOptionText = null;
    target.additionalInfo = null;
    target.showHideBtn = null;
    target.submitButton = null;
    target.radioGroup = null;
    target.bowelImage = null;
    // The two lists are dropped as a whole; the views in them keep no listener set by this class
    // apart from bowel_action, which is cleared below.
    target.spinnerList = null;
    target.layoutList = null;
    target.chartSpecificFields = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenSwitch = null;
    target.careGivenReasonSpinner = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;

    // Listeners are removed so the detached views stop calling into the fragment.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    showHideBtnView.setOnClickListener(null);
    showHideBtnView = null;
    bowelSubmitView.setOnClickListener(null);
    bowelSubmitView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    bowelCancelView.setOnClickListener(null);
    bowelCancelView = null;
    ((CompoundButton) bristolChoice1View).setOnCheckedChangeListener(null);
    bristolChoice1View = null;
    ((CompoundButton) bristolChoice2View).setOnCheckedChangeListener(null);
    bristolChoice2View = null;
    ((CompoundButton) bristolChoice3View).setOnCheckedChangeListener(null);
    bristolChoice3View = null;
    ((CompoundButton) bristolChoice4View).setOnCheckedChangeListener(null);
    bristolChoice4View = null;
    ((CompoundButton) bristolChoice5View).setOnCheckedChangeListener(null);
    bristolChoice5View = null;
    ((CompoundButton) bristolChoice6View).setOnCheckedChangeListener(null);
    bristolChoice6View = null;
    ((CompoundButton) bristolChoice7View).setOnCheckedChangeListener(null);
    bristolChoice7View = null;
    ((AdapterView<?>) bowelActionView).setOnItemSelectedListener(null);
    bowelActionView = null;
  }
}
