/*
 * Binds a FoodIntakeFragment's view fields and input callbacks to widgets in an inflated layout,
 * and later undoes that binding. The constructor looks up each required view in the source
 * hierarchy by resource id and stores it in the fragment's fields. It also attaches listeners that
 * forward clicks, editor actions, spinner selections and checked changes to the fragment's
 * methods. Every view that gets a listener is also kept in this object's own fields, so unbind can
 * detach each listener before dropping the references. Construction comes first; unbind may run
 * once, because it clears target and a second call throws.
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

public class FoodIntakeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and callbacks; unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private FoodIntakeFragment target;

  /**
   * Each of these View fields keeps the view that carries one listener, so unbind can remove it.
   * For the six amount radio buttons and the cancel button, these fields are the only references
   * kept, since the fragment gets no field for them.
   */
  private View view7f0a05d5;

  private View view7f0a007f;

  private View view7f0a0266;

  private View view7f0a026b;

  private View view7f0a0269;

  private View view7f0a014b;

  private View view7f0a014d;

  private View view7f0a025f;

  private View view7f0a0265;

  private View view7f0a0262;

  private View view7f0a0260;

  private View view7f0a0264;

  private View view7f0a0261;

  private View view7f0a0268;

  /**
   * Butterknife's Utils lookups fail with an IllegalStateException when an id is not found in
   * source or the view has the wrong type. The quoted description string, naming the field and
   * method, is used in that message. Listeners are attached while fields are still being filled,
   * but they only fire later on user input.
   */
  public FoodIntakeFragment_ViewBinding(final FoodIntakeFragment target, View source) {
    this.target = target;

    // Reused temporary for each view that needs both a field and a listener, so the lookup is done
    // once and the same object is cast for the field and kept for unbinding.
    View view;
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.amountIcon = Utils.findRequiredViewAsType(source, R.id.food_amount_icon, "field 'amountIcon'", ImageView.class);
    target.amountRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_food_amount, "field 'amountRadioGroup'", RadioGroup.class);
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    view7f0a05d5 = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous click's
    // posted reset has run, so quick double taps call openTimePicker only once. The same applies
    // to the copy, paste, submit and cancel buttons below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.foodTypeInput = Utils.findRequiredViewAsType(source, R.id.food_intake_type, "field 'foodTypeInput'", EditText.class);
    target.alternativeFoodInput = Utils.findRequiredViewAsType(source, R.id.alternative_food, "field 'alternativeFoodInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    view7f0a007f = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_copy, "field 'copyBtn' and method 'copyPressed'");
    target.copyBtn = Utils.castView(view, R.id.food_copy, "field 'copyBtn'", ImageButton.class);
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.food_paste, "field 'pasteBtn' and method 'pastePressed'");
    target.pasteBtn = Utils.castView(view, R.id.food_paste, "field 'pasteBtn'", ImageButton.class);
    view7f0a026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pastePressed();
      }
    });
    target.alternativeFoodLayout = Utils.findRequiredViewAsType(source, R.id.alternative_food_layout, "field 'alternativeFoodLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.food_intake_submit, "field 'submitButton' and method 'submitPressed'");
    target.submitButton = Utils.castView(view, R.id.food_intake_submit, "field 'submitButton'", Button.class);
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPressed();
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
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    // The six amount buttons get no fragment field, only a callback, and all share amountSelected.
    // castParam turns the CompoundButton into a RadioButton so the fragment can tell which button
    // changed. If they share a RadioGroup, one user choice fires twice: false for the button
    // losing its check and true for the one gaining it.
    view = Utils.findRequiredView(source, R.id.food_amount_0, "method 'amountSelected'");
    view7f0a025f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.amountSelected(Utils.castParam(p0, "onCheckedChanged", 0, "amountSelected", 0, RadioButton.class), p1);
      }
    });
    // Same wiring as the button above, for food_amount_quarter.
    view = Utils.findRequiredView(source, R.id.food_amount_quarter, "method 'amountSelected'");
    view7f0a0265 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.amountSelected(Utils.castParam(p0, "onCheckedChanged", 0, "amountSelected", 0, RadioButton.class), p1);
      }
    });
    // Same wiring, for food_amount_half.
    view = Utils.findRequiredView(source, R.id.food_amount_half, "method 'amountSelected'");
    view7f0a0262 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.amountSelected(Utils.castParam(p0, "onCheckedChanged", 0, "amountSelected", 0, RadioButton.class), p1);
      }
    });
    // Same wiring, for food_amount_3_4.
    view = Utils.findRequiredView(source, R.id.food_amount_3_4, "method 'amountSelected'");
    view7f0a0260 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.amountSelected(Utils.castParam(p0, "onCheckedChanged", 0, "amountSelected", 0, RadioButton.class), p1);
      }
    });
    // Same wiring, for food_amount_partial.
    view = Utils.findRequiredView(source, R.id.food_amount_partial, "method 'amountSelected'");
    view7f0a0264 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.amountSelected(Utils.castParam(p0, "onCheckedChanged", 0, "amountSelected", 0, RadioButton.class), p1);
      }
    });
    // Same wiring, for food_amount_full.
    view = Utils.findRequiredView(source, R.id.food_amount_full, "method 'amountSelected'");
    view7f0a0261 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.amountSelected(Utils.castParam(p0, "onCheckedChanged", 0, "amountSelected", 0, RadioButton.class), p1);
      }
    });
    // The cancel button is bound for its click only; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.food_intake_cancel, "method 'cancelPressed'");
    view7f0a0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPressed();
      }
    });
  }

  @Override
  public void unbind() {
    FoodIntakeFragment target = this.target;
    // Reading target into a local and clearing the field first means a second unbind, or one after
    // a failed first attempt past this point, throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding onto views once its layout is gone;
    // fragment code that reads them afterwards will see null.
    target.progressLayout = null;
    target.amountIcon = null;
    target.amountRadioGroup = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.foodTypeInput = null;
    target.alternativeFoodInput = null;
    target.additionalInformation = null;
    target.copyBtn = null;
    target.pasteBtn = null;
    target.alternativeFoodLayout = null;
    target.submitButton = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    // Listeners are removed before each reference is dropped; otherwise the views would keep
    // anonymous listeners that capture target and could still call back into the fragment. The
    // casts match the listener types set in the constructor.
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;
    ((TextView) view7f0a007f).setOnEditorActionListener(null);
    view7f0a007f = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
    view7f0a026b.setOnClickListener(null);
    view7f0a026b = null;
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    ((AdapterView<?>) view7f0a014b).setOnItemSelectedListener(null);
    view7f0a014b = null;
    ((CompoundButton) view7f0a014d).setOnCheckedChangeListener(null);
    view7f0a014d = null;
    ((CompoundButton) view7f0a025f).setOnCheckedChangeListener(null);
    view7f0a025f = null;
    ((CompoundButton) view7f0a0265).setOnCheckedChangeListener(null);
    view7f0a0265 = null;
    ((CompoundButton) view7f0a0262).setOnCheckedChangeListener(null);
    view7f0a0262 = null;
    ((CompoundButton) view7f0a0260).setOnCheckedChangeListener(null);
    view7f0a0260 = null;
    ((CompoundButton) view7f0a0264).setOnCheckedChangeListener(null);
    view7f0a0264 = null;
    ((CompoundButton) view7f0a0261).setOnCheckedChangeListener(null);
    view7f0a0261 = null;
    // The cancel button is last, matching the constructor's order; its field is the final
    // reference cleared.
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
  }
}
