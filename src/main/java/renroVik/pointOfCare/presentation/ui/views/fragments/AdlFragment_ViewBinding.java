/*
 * Connects AdlFragment to its layout in one constructor pass: each required view is found in
 * source, cast, stored into the fragment's field and, where a handler belongs to it, given a
 * listener that calls that handler on the fragment. Views that get a listener are also kept in
 * this object's own fields, because unbind first nulls the fragment's fields and then needs those
 * views to detach the listeners. The fragment's handlers can fire only between the constructor and
 * unbind, and unbind may run once; a second call throws.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Binds the views of AdlFragment's layout to its fields and hooks its handler
 * methods to them. unbind() undoes both steps.
 * careGivenReasonSpinner carries no annotation in the fragment; it is wired to the selection of
 * careGiven_reason_spinner as in the sibling charts. minusPressed and plusPressed are annotated
 * with raw ids; they are the mobility counter's assisted_text_minus_btn and assisted_text_plus_btn.
 */
public class AdlFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AdlFragment target;

  /**
   * This and the following View fields keep every view that received a listener, whether or not
   * the fragment also has a field for it; views bound to a fragment field only are not kept. They
   * exist so unbind can remove the listeners.
   */
  private View timePickerView;

  private View adlSubmitView;

  private View adlCancelView;

  private View careGivenSwitchView;

  private View careGivenReasonSpinnerView;

  private View adlStepOneNextLlView;

  private View adlMobilityBtnView;

  private View adlMobilityPreviousLlView;

  private View adlMobilityNextLlView;

  private View adlHygieneBtnView;

  private View adlHygienePreviousLlView;

  private View adlHygieneNextLlView;

  private View adlSkinIntegrityBtnView;

  private View adlSkinPreviousLlView;

  private View adlSkinNextLlView;

  private View adlDressingGrommingBtnView;

  private View adlDressingGrommingPreviousLlView;

  private View adlDressingGrommingNextLlView;

  private View adlToiletingBtnView;

  private View adlToiletingPreviousLlView;

  private View adlToiletingNextLlView;

  private View adlSubmitingPreviousLlView;

  private View adlSubmitingSubmitLlView;

  /**
   * From here on the views are bound for a handler only, with no fragment field of their own; most
   * reach the fragment again through the lists built at the end of the constructor, but the minus
   * and plus buttons do not.
   */
  private View independentRadioBtnView;

  private View supervisionRadioBtnView;

  private View assistanceRadioBtnView;

  /**
   * Click targets of the mobility counter whose value is shown in assistedNoText.
   */
  private View assistedTextMinusBtnView;

  private View assistedTextPlusBtnView;

  private View hygieneIndependentRadioBtnView;

  private View hygieneSupervisionRadioBtnView;

  private View hygieneAssistanceRadioBtnView;

  /**
   * Click targets of the hygiene counter whose value is shown in assistedNoTextHygiene.
   */
  private View assistedHygieneTextMinusBtnView;

  private View assistedHygieneTextPlusBtnView;

  /**
   * Hygiene checkboxes, all sharing assistanceGivenHygiene as their handler.
   */
  private View showerBtnView;

  private View spongeBtnView;

  private View bathBtnView;

  private View dryingBodyBtnView;

  private View hygieneOtherBtnView;

  /**
   * Dressing checkboxes, all sharing assistanceGivenDressing as their handler.
   */
  private View dressingDressingBtnView;

  private View dressingHairBtnView;

  private View dressingOralCareBtnView;

  private View dressingShavingBtnView;

  private View dressingNailsBtnView;

  private View dressingOtherBtnView;

  /**
   * Dressing assistance-level radio buttons, handled by assistanceLevelDressing.
   */
  private View dressingIndependentRadioBtnView;

  private View dressingSupervisionRadioBtnView;

  private View dressingAssistanceRadioBtnView;

  /**
   * Toileting checkboxes, all sharing assistanceGivenToileting as their handler.
   */
  private View adlToiletIndependentCbView;

  private View adlToiletToiletTransferCbView;

  private View adlToiletCleaningSelfCbView;

  private View adlToiletUsingBedpanCbView;

  private View adlToiletUrinalCbView;

  private View adlToiletOtherCbView;

  /**
   * Toilet assistance-level radio buttons, handled by assistanceLevelToilet.
   */
  private View toiletIndependentRadioBtnView;

  private View toiletSupervisionRadioBtnView;

  private View toiletAssistanceRadioBtnView;

  /**
   * source must be the root of a layout holding every id used below. Lookups run in order and each
   * is required, so the first id not found, or found with another type, throws
   * IllegalStateException and stops binding; fields assigned before that point stay set and no
   * later listener is attached.
   */
  public AdlFragment_ViewBinding(final AdlFragment target, View source) {
    this.target = target;

    // view is a scratch slot reused for every lookup that needs both a field and a listener, so
    // each such view is found only once.
    View view;
    // Kept as a plain View, so no type check is made on progress_layout_background.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // The quoted description names both the field and the handler; it appears only in the
    // exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    // castView checks the type of the view already found and throws with the field name if it does
    // not match.
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // Click handlers are debounced: after any debounced click, further clicks on every
    // DebouncingOnClickListener are ignored until a re-enable posted to the main thread runs, so a
    // quick double tap calls openTimePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // Submit uses the same debounced pattern, so a double tap reaches activitiesSubmitClicked
    // once.
    view = Utils.findRequiredView(source, R.id.adl_submit, "field 'adlSubmit' and method 'activitiesSubmitClicked'");
    target.adlSubmit = Utils.castView(view, R.id.adl_submit, "field 'adlSubmit'", Button.class);
    adlSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitiesSubmitClicked();
      }
    });
    // Cancel calls setActivitiesCancelClicked, a handler whose name differs from the field's.
    view = Utils.findRequiredView(source, R.id.adl_cancel, "field 'adlCancel' and method 'setActivitiesCancelClicked'");
    target.adlCancel = Utils.castView(view, R.id.adl_cancel, "field 'adlCancel'", Button.class);
    adlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivitiesCancelClicked();
      }
    });
    // These layouts and inputs are bound to fields only; no listener is attached to them here.
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
    target.careGivenLinearLayout = Utils.findRequiredViewAsType(source, R.id.caregiven_ll, "field 'careGivenLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    // Checked-change listeners are not debounced and fire on every change of state, including
    // setChecked calls made by code, so careGivenReason also runs when the fragment sets the
    // switch itself.
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    target.additionalInformationADLLayout = Utils.findRequiredViewAsType(source, R.id.additional_information_adl_layout, "field 'additionalInformationADLLayout'", LinearLayout.class);
    target.additionalInformationAdlSumbit = Utils.findRequiredViewAsType(source, R.id.additional_information_adl_sumbit, "field 'additionalInformationAdlSumbit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // A Spinner reports a selection once its adapter is set and laid out, not only when the user
      // picks, so careGivenReasonSpinner also sees the initial position.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Parent, row view, position and row id are forwarded unchanged.
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      // Losing the selection, as when the adapter becomes empty, reaches no handler.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The reason row, the additional information input and the other-text row are bound without
    // listeners.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.additional_information_adl, "field 'additionalInformation'", EditText.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    // Step one and its next layout; the sections that follow each pair a previous and a next
    // layout, both clickable with handlers of their own.
    target.adlStepOneLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_step_one_ll, "field 'adlStepOneLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adl_step_one_next_ll, "field 'adlStepOneNextLinearLayout' and method 'adlStepOneNextLinearLayout'");
    target.adlStepOneNextLinearLayout = Utils.castView(view, R.id.adl_step_one_next_ll, "field 'adlStepOneNextLinearLayout'", LinearLayout.class);
    adlStepOneNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlStepOneNextLinearLayout();
      }
    });
    target.adlMobilityLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_mobility_ll, "field 'adlMobilityLinearLayout'", LinearLayout.class);
    // The mobility, hygiene, skin integrity, dressing and toileting checkboxes all call stepOne,
    // which is handed the checkbox itself so one method can serve all five.
    view = Utils.findRequiredView(source, R.id.adl_mobility_btn, "field 'adlMobilityBtn' and method 'stepOne'");
    target.adlMobilityBtn = Utils.castView(view, R.id.adl_mobility_btn, "field 'adlMobilityBtn'", CheckBox.class);
    adlMobilityBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks that the sender is a CheckBox and otherwise throws naming
        // onCheckedChanged argument 0 and stepOne argument 0; since this listener is set only on
        // this CheckBox, the check always passes.
        target.stepOne(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "stepOne", 0, CheckBox.class), p1);
      }
    });
    // Bound to a field only; no selection listener is attached to the transfer method spinner
    // here.
    target.adlMobilityTransferMethodSpinner = Utils.findRequiredViewAsType(source, R.id.adl_mobility_transfer_method_spinner, "field 'adlMobilityTransferMethodSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.adl_mobility_previous_ll, "field 'adlMobilityPreviousLinearLayout' and method 'adlMobilityPreviousLinearLayout'");
    target.adlMobilityPreviousLinearLayout = Utils.castView(view, R.id.adl_mobility_previous_ll, "field 'adlMobilityPreviousLinearLayout'", LinearLayout.class);
    adlMobilityPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlMobilityPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_mobility_next_ll, "field 'adlMobilityNextLinearLayout' and method 'adlMobilityNextLinearLayout'");
    target.adlMobilityNextLinearLayout = Utils.castView(view, R.id.adl_mobility_next_ll, "field 'adlMobilityNextLinearLayout'", LinearLayout.class);
    adlMobilityNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlMobilityNextLinearLayout();
      }
    });
    // Each section follows the same order: its container layout, its checkbox wired to stepOne,
    // then its previous and next layouts.
    target.adlHygieneLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_hygiene_ll, "field 'adlHygieneLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adl_hygiene_btn, "field 'adlHygieneBtn' and method 'stepOne'");
    target.adlHygieneBtn = Utils.castView(view, R.id.adl_hygiene_btn, "field 'adlHygieneBtn'", CheckBox.class);
    adlHygieneBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.stepOne(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "stepOne", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_hygiene_previous_ll, "field 'adlHygienePreviousLinearLayout' and method 'adlHygienePreviousLinearLayout'");
    target.adlHygienePreviousLinearLayout = Utils.castView(view, R.id.adl_hygiene_previous_ll, "field 'adlHygienePreviousLinearLayout'", LinearLayout.class);
    adlHygienePreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlHygienePreviousLinearLayout();
      }
    });
    // The handler here is adlHygieneNextLayout, not a method named after the field, which matters
    // when searching the fragment for it.
    view = Utils.findRequiredView(source, R.id.adl_hygiene_next_ll, "field 'adlHygieneNextLinearLayout' and method 'adlHygieneNextLayout'");
    target.adlHygieneNextLinearLayout = Utils.castView(view, R.id.adl_hygiene_next_ll, "field 'adlHygieneNextLinearLayout'", LinearLayout.class);
    adlHygieneNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlHygieneNextLayout();
      }
    });
    // The hygiene other and shower rows, a layout and an input each, bound without listeners; the
    // id other_text carries no section prefix.
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.hygiene_other_layout, "field 'otherLayout'", LinearLayout.class);
    target.otherTextHygiene = Utils.findRequiredViewAsType(source, R.id.other_text, "field 'otherTextHygiene'", EditText.class);
    target.showerLayout = Utils.findRequiredViewAsType(source, R.id.hygiene_shower_layout, "field 'showerLayout'", LinearLayout.class);
    target.showerTextCount = Utils.findRequiredViewAsType(source, R.id.shower_text_count, "field 'showerTextCount'", EditText.class);
    target.adlSkinIntegrityLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_skin_integrity_ll, "field 'adlSkinIntegrityLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adl_skin_integrity_btn, "field 'adlSkinIntegrityBtn' and method 'stepOne'");
    target.adlSkinIntegrityBtn = Utils.castView(view, R.id.adl_skin_integrity_btn, "field 'adlSkinIntegrityBtn'", CheckBox.class);
    adlSkinIntegrityBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.stepOne(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "stepOne", 0, CheckBox.class), p1);
      }
    });
    target.adlSkinIntegrityEditText = Utils.findRequiredViewAsType(source, R.id.adl_skin_integrity_et, "field 'adlSkinIntegrityEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adl_skin_previous_ll, "field 'adlSkinPreviousLinearLayout' and method 'adlSkinPreviousLinearLayout'");
    target.adlSkinPreviousLinearLayout = Utils.castView(view, R.id.adl_skin_previous_ll, "field 'adlSkinPreviousLinearLayout'", LinearLayout.class);
    adlSkinPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlSkinPreviousLinearLayout();
      }
    });
    // As with hygiene, the handler is adlSkinNextLayout rather than the field's name.
    view = Utils.findRequiredView(source, R.id.adl_skin_next_ll, "field 'adlSkinNextLinearLayout' and method 'adlSkinNextLayout'");
    target.adlSkinNextLinearLayout = Utils.castView(view, R.id.adl_skin_next_ll, "field 'adlSkinNextLinearLayout'", LinearLayout.class);
    adlSkinNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlSkinNextLayout();
      }
    });
    // The grid is bound as a whole; the seven adl_skin_ checkboxes reach the fragment only through
    // assistanceGivenSkinIntegrity at the end, without listeners.
    target.adlSkinRepositionalGrid = Utils.findRequiredViewAsType(source, R.id.adl_skin_repositional_grid, "field 'adlSkinRepositionalGrid'", GridLayout.class);
    target.adlDressingAndGrommingLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_dressing_ll, "field 'adlDressingAndGrommingLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adl_dressing_gromming_btn, "field 'adlDressingGrommingBtn' and method 'stepOne'");
    target.adlDressingGrommingBtn = Utils.castView(view, R.id.adl_dressing_gromming_btn, "field 'adlDressingGrommingBtn'", CheckBox.class);
    adlDressingGrommingBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.stepOne(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "stepOne", 0, CheckBox.class), p1);
      }
    });
    // Ids and fields spell Gromming while the two handlers spell Grooming; each string must stay
    // as it is in the layout and the fragment.
    view = Utils.findRequiredView(source, R.id.adl_dressing_gromming_previous_ll, "field 'adlDressingGrommingPreviousLinearLayout' and method 'adlDressingGroomingPreviousLinearLayout'");
    target.adlDressingGrommingPreviousLinearLayout = Utils.castView(view, R.id.adl_dressing_gromming_previous_ll, "field 'adlDressingGrommingPreviousLinearLayout'", LinearLayout.class);
    adlDressingGrommingPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlDressingGroomingPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_dressing_gromming_next_ll, "field 'adlDressingGrommingNextLinearLayout' and method 'adlDressingGroomingNextLinearLayout'");
    target.adlDressingGrommingNextLinearLayout = Utils.castView(view, R.id.adl_dressing_gromming_next_ll, "field 'adlDressingGrommingNextLinearLayout'", LinearLayout.class);
    adlDressingGrommingNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlDressingGroomingNextLinearLayout();
      }
    });
    target.dressingOtherLayout = Utils.findRequiredViewAsType(source, R.id.dressing_other_layout, "field 'dressingOtherLayout'", LinearLayout.class);
    target.dressingOtherText = Utils.findRequiredViewAsType(source, R.id.dressing_other_text, "field 'dressingOtherText'", EditText.class);
    // Toileting repeats the section pattern; its other-text row follows, bound without listeners.
    target.adlToiletingLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_toileting_ll, "field 'adlToiletingLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adl_toileting_btn, "field 'adlToiletingBtn' and method 'stepOne'");
    target.adlToiletingBtn = Utils.castView(view, R.id.adl_toileting_btn, "field 'adlToiletingBtn'", CheckBox.class);
    adlToiletingBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.stepOne(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "stepOne", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toileting_previous_ll, "field 'adlToiletingPreviousLinearLayout' and method 'adlToiletingPreviousLinearLayout'");
    target.adlToiletingPreviousLinearLayout = Utils.castView(view, R.id.adl_toileting_previous_ll, "field 'adlToiletingPreviousLinearLayout'", LinearLayout.class);
    adlToiletingPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlToiletingPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toileting_next_ll, "field 'adlToiletingNextLinearLayout' and method 'adlToiletingNextLinearLayout'");
    target.adlToiletingNextLinearLayout = Utils.castView(view, R.id.adl_toileting_next_ll, "field 'adlToiletingNextLinearLayout'", LinearLayout.class);
    adlToiletingNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlToiletingNextLinearLayout();
      }
    });
    target.toiletingOtherLayout = Utils.findRequiredViewAsType(source, R.id.toileting_other_layout, "field 'toiletingOtherLayout'", LinearLayout.class);
    target.toiletingOtherText = Utils.findRequiredViewAsType(source, R.id.toileting_other_text, "field 'toiletingOtherText'", EditText.class);
    // The container id is adl_Submitting_ll, while its two layouts use adl_submiting_ ids and
    // snake-case field names; their handlers are spelled adlSubmitting.
    target.adlSubmitingLinearLayout = Utils.findRequiredViewAsType(source, R.id.adl_Submitting_ll, "field 'adlSubmitingLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adl_submiting_previous_ll, "field 'adl_submiting_previous_ll' and method 'adlSubmittingPreviousLinearLayout'");
    target.adl_submiting_previous_ll = Utils.castView(view, R.id.adl_submiting_previous_ll, "field 'adl_submiting_previous_ll'", LinearLayout.class);
    adlSubmitingPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlSubmittingPreviousLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_submiting_submit_ll, "field 'adl_submiting_submit_ll' and method 'adlSubmittingSubmitLinearLayout'");
    target.adl_submiting_submit_ll = Utils.castView(view, R.id.adl_submiting_submit_ll, "field 'adl_submiting_submit_ll'", LinearLayout.class);
    adlSubmitingSubmitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adlSubmittingSubmitLinearLayout();
      }
    });
    // The group itself only gets a field; selection is observed through each of the three radio
    // buttons below.
    target.assistanceLevelGroup = Utils.findRequiredViewAsType(source, R.id.assistance_level_group, "field 'assistanceLevelGroup'", RadioGroup.class);
    // Radio buttons are bound for a handler only, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.independent_radio_btn, "method 'assistanceLevelMobility'");
    independentRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // When one radio button of a group replaces another, the old one fires with false and the
        // new one with true, so assistanceLevelMobility is called twice per change and the boolean
        // tells the calls apart.
        target.assistanceLevelMobility(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelMobility", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervision_radio_btn, "method 'assistanceLevelMobility'");
    supervisionRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelMobility(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelMobility", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.assistance_radio_btn, "method 'assistanceLevelMobility'");
    assistanceRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelMobility(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelMobility", 0, RadioButton.class), p1);
      }
    });
    // The count shown between the mobility minus and plus buttons.
    target.assistedNoText = Utils.findRequiredViewAsType(source, R.id.assisted_text, "field 'assistedNoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.assisted_text_minus_btn, "method 'minusPressed'");
    assistedTextMinusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced: taps closer together than the posted re-enable are dropped, so very fast
        // tapping can reach minusPressed or plusPressed fewer times than the user tapped.
        target.minusPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.assisted_text_plus_btn, "method 'plusPressed'");
    assistedTextPlusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPressed();
      }
    });
    // Hygiene assistance level, same three-button pattern as mobility, handled by
    // assistanceLevelHygiene.
    view = Utils.findRequiredView(source, R.id.hygiene_independent_radio_btn, "method 'assistanceLevelHygiene'");
    hygieneIndependentRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelHygiene(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelHygiene", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.hygiene_supervision_radio_btn, "method 'assistanceLevelHygiene'");
    hygieneSupervisionRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelHygiene(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelHygiene", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.hygiene_assistance_radio_btn, "method 'assistanceLevelHygiene'");
    hygieneAssistanceRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelHygiene(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelHygiene", 0, RadioButton.class), p1);
      }
    });
    target.assistedNoTextHygiene = Utils.findRequiredViewAsType(source, R.id.assisted_hygiene_text, "field 'assistedNoTextHygiene'", TextView.class);
    // Hygiene counter buttons, debounced like the mobility pair.
    view = Utils.findRequiredView(source, R.id.assisted_hygiene_text_minus_btn, "method 'minusPressedHygiene'");
    assistedHygieneTextMinusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusPressedHygiene();
      }
    });
    view = Utils.findRequiredView(source, R.id.assisted_hygiene_text_plus_btn, "method 'plusPressedHygiene'");
    assistedHygieneTextPlusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPressedHygiene();
      }
    });
    // Each hygiene checkbox calls assistanceGivenHygiene with itself and its new state; the same
    // boxes are listed again in assistanceGivenHygine.
    view = Utils.findRequiredView(source, R.id.shower_btn, "method 'assistanceGivenHygiene'");
    showerBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenHygiene(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenHygiene", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sponge_btn, "method 'assistanceGivenHygiene'");
    spongeBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenHygiene(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenHygiene", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bath_btn, "method 'assistanceGivenHygiene'");
    bathBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenHygiene(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenHygiene", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.drying_body_btn, "method 'assistanceGivenHygiene'");
    dryingBodyBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenHygiene(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenHygiene", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.hygiene_other_btn, "method 'assistanceGivenHygiene'");
    hygieneOtherBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenHygiene(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenHygiene", 0, CheckBox.class), p1);
      }
    });
    // Six dressing checkboxes share assistanceGivenDressing, a name the fragment also uses for the
    // field holding their list; Java keeps the method and the field apart.
    view = Utils.findRequiredView(source, R.id.dressing_dressing_btn, "method 'assistanceGivenDressing'");
    dressingDressingBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenDressing(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenDressing", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_hair_btn, "method 'assistanceGivenDressing'");
    dressingHairBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenDressing(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenDressing", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_oral_care_btn, "method 'assistanceGivenDressing'");
    dressingOralCareBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenDressing(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenDressing", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_shaving_btn, "method 'assistanceGivenDressing'");
    dressingShavingBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenDressing(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenDressing", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_nails_btn, "method 'assistanceGivenDressing'");
    dressingNailsBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenDressing(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenDressing", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_other_btn, "method 'assistanceGivenDressing'");
    dressingOtherBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenDressing(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenDressing", 0, CheckBox.class), p1);
      }
    });
    // Dressing assistance level, same three-button pattern as mobility and hygiene.
    view = Utils.findRequiredView(source, R.id.dressing_independent_radio_btn, "method 'assistanceLevelDressing'");
    dressingIndependentRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelDressing(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelDressing", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_supervision_radio_btn, "method 'assistanceLevelDressing'");
    dressingSupervisionRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelDressing(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelDressing", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.dressing_assistance_radio_btn, "method 'assistanceLevelDressing'");
    dressingAssistanceRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelDressing(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelDressing", 0, RadioButton.class), p1);
      }
    });
    // Six toileting checkboxes, adl_toilet_independent_cb among them, share
    // assistanceGivenToileting, which like the dressing one is both a method and a field name.
    view = Utils.findRequiredView(source, R.id.adl_toilet_independent_cb, "method 'assistanceGivenToileting'");
    adlToiletIndependentCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenToileting(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenToileting", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toilet_toilet_transfer_cb, "method 'assistanceGivenToileting'");
    adlToiletToiletTransferCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenToileting(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenToileting", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toilet_cleaning_self_cb, "method 'assistanceGivenToileting'");
    adlToiletCleaningSelfCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenToileting(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenToileting", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toilet_using_bedpan_cb, "method 'assistanceGivenToileting'");
    adlToiletUsingBedpanCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenToileting(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenToileting", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toilet_urinal_cb, "method 'assistanceGivenToileting'");
    adlToiletUrinalCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenToileting(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenToileting", 0, CheckBox.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.adl_toilet_other_cb, "method 'assistanceGivenToileting'");
    adlToiletOtherCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceGivenToileting(Utils.<CheckBox>castParam(p0, "onCheckedChanged", 0, "assistanceGivenToileting", 0, CheckBox.class), p1);
      }
    });
    // Toilet assistance level, same three-button pattern.
    view = Utils.findRequiredView(source, R.id.toilet_independent_radio_btn, "method 'assistanceLevelToilet'");
    toiletIndependentRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelToilet(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelToilet", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.toilet_supervision_radio_btn, "method 'assistanceLevelToilet'");
    toiletSupervisionRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelToilet(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelToilet", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.toilet_assistance_radio_btn, "method 'assistanceLevelToilet'");
    toiletAssistanceRadioBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.assistanceLevelToilet(Utils.<RadioButton>castParam(p0, "onCheckedChanged", 0, "assistanceLevelToilet", 0, RadioButton.class), p1);
      }
    });
    // The lists are built last from fresh lookups of ids already bound above, which return the
    // same view objects. listFilteringNull would drop nulls, but each required lookup throws
    // first, so the sizes are fixed: three per assistance-level list, with independent at index 0,
    // supervision at 1 and assistance at 2.
    target.assistanceLevelButtonsDressing = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.dressing_independent_radio_btn, "field 'assistanceLevelButtonsDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_supervision_radio_btn, "field 'assistanceLevelButtonsDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_assistance_radio_btn, "field 'assistanceLevelButtonsDressing'", CompoundButton.class));
    target.assistanceLevelButtonsToileting = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.toilet_independent_radio_btn, "field 'assistanceLevelButtonsToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.toilet_supervision_radio_btn, "field 'assistanceLevelButtonsToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.toilet_assistance_radio_btn, "field 'assistanceLevelButtonsToileting'", CompoundButton.class));
    target.assistanceLevelButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.independent_radio_btn, "field 'assistanceLevelButtons'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.supervision_radio_btn, "field 'assistanceLevelButtons'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.assistance_radio_btn, "field 'assistanceLevelButtons'", CompoundButton.class));
    target.assistanceLevelButtonsHygine = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.hygiene_independent_radio_btn, "field 'assistanceLevelButtonsHygine'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.hygiene_supervision_radio_btn, "field 'assistanceLevelButtonsHygine'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.hygiene_assistance_radio_btn, "field 'assistanceLevelButtonsHygine'", CompoundButton.class));
    // Seven skin integrity checkboxes in the order left side, right side, front, back, tilt,
    // mobilised, up sit; none of them has a listener.
    target.assistanceGivenSkinIntegrity = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.adl_skin_left_side_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_skin_right_side_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_skin_front_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_skin_back_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_skin_tilt_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_skin_mobilised_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_skin_up_sit_cb, "field 'assistanceGivenSkinIntegrity'", CompoundButton.class));
    // Six dressing items in the order dressing, hair, oral care, shaving, nails, other.
    target.assistanceGivenDressing = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.dressing_dressing_btn, "field 'assistanceGivenDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_hair_btn, "field 'assistanceGivenDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_oral_care_btn, "field 'assistanceGivenDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_shaving_btn, "field 'assistanceGivenDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_nails_btn, "field 'assistanceGivenDressing'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.dressing_other_btn, "field 'assistanceGivenDressing'", CompoundButton.class));
    // Six toileting items in the order independent, toilet transfer, cleaning self, bedpan,
    // urinal, other.
    target.assistanceGivenToileting = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.adl_toilet_independent_cb, "field 'assistanceGivenToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_toilet_toilet_transfer_cb, "field 'assistanceGivenToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_toilet_cleaning_self_cb, "field 'assistanceGivenToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_toilet_using_bedpan_cb, "field 'assistanceGivenToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_toilet_urinal_cb, "field 'assistanceGivenToileting'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.adl_toilet_other_cb, "field 'assistanceGivenToileting'", CompoundButton.class));
    // Five hygiene items in the order shower, sponge, bath, drying body, other; the field name is
    // spelled assistanceGivenHygine.
    target.assistanceGivenHygine = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.shower_btn, "field 'assistanceGivenHygine'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.sponge_btn, "field 'assistanceGivenHygine'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.bath_btn, "field 'assistanceGivenHygine'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.drying_body_btn, "field 'assistanceGivenHygine'", CompoundButton.class), Utils.findRequiredViewAsType(source, R.id.hygiene_other_btn, "field 'assistanceGivenHygine'", CompoundButton.class));
  }

  /**
   * Nulls the fragment's fields first and then strips every listener, so no handler reaches the
   * fragment after this returns.
   */
  @Override
  public void unbind() {
    AdlFragment target = this.target;
    // A second call finds target already null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set back to null, lists included, so the fragment
    // keeps no reference to these views.
    target.progressLayout = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.adlSubmit = null;
    target.adlCancel = null;
    target.chartSpecificFields = null;
    target.careGivenLinearLayout = null;
    target.careGivenSwitch = null;
    target.additionalInformationADLLayout = null;
    target.additionalInformationAdlSumbit = null;
    target.careGivenReasonSpinner = null;
    target.careGivenReasonLinearLayout = null;
    target.additionalInformation = null;
    target.careGivenOtherEdit = null;
    target.careGivenOtherLayout = null;
    target.adlStepOneLinearLayout = null;
    target.adlStepOneNextLinearLayout = null;
    target.adlMobilityLinearLayout = null;
    target.adlMobilityBtn = null;
    target.adlMobilityTransferMethodSpinner = null;
    target.adlMobilityPreviousLinearLayout = null;
    target.adlMobilityNextLinearLayout = null;
    target.adlHygieneLinearLayout = null;
    target.adlHygieneBtn = null;
    target.adlHygienePreviousLinearLayout = null;
    target.adlHygieneNextLinearLayout = null;
    target.otherLayout = null;
    target.otherTextHygiene = null;
    target.showerLayout = null;
    target.showerTextCount = null;
    target.adlSkinIntegrityLinearLayout = null;
    target.adlSkinIntegrityBtn = null;
    target.adlSkinIntegrityEditText = null;
    target.adlSkinPreviousLinearLayout = null;
    target.adlSkinNextLinearLayout = null;
    target.adlSkinRepositionalGrid = null;
    target.adlDressingAndGrommingLinearLayout = null;
    target.adlDressingGrommingBtn = null;
    target.adlDressingGrommingPreviousLinearLayout = null;
    target.adlDressingGrommingNextLinearLayout = null;
    target.dressingOtherLayout = null;
    target.dressingOtherText = null;
    target.adlToiletingLinearLayout = null;
    target.adlToiletingBtn = null;
    target.adlToiletingPreviousLinearLayout = null;
    target.adlToiletingNextLinearLayout = null;
    target.toiletingOtherLayout = null;
    target.toiletingOtherText = null;
    target.adlSubmitingLinearLayout = null;
    target.adl_submiting_previous_ll = null;
    target.adl_submiting_submit_ll = null;
    target.assistanceLevelGroup = null;
    // The list fields are cleared in a different order from the constructor, which has no effect
    // since each assignment stands alone.
    target.assistanceLevelButtonsDressing = null;
    target.assistanceLevelButtonsToileting = null;
    target.assistanceLevelButtons = null;
    target.assistedNoText = null;
    target.assistanceLevelButtonsHygine = null;
    target.assistedNoTextHygiene = null;
    target.assistanceGivenSkinIntegrity = null;
    target.assistanceGivenDressing = null;
    target.assistanceGivenToileting = null;
    target.assistanceGivenHygine = null;

    // Listeners come off through the saved views, because the fragment's fields are already null
    // and the handler-only views never had one. Each view is cast to the type its listener was set
    // through, a cast that already succeeded in the constructor.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    adlSubmitView.setOnClickListener(null);
    adlSubmitView = null;
    adlCancelView.setOnClickListener(null);
    adlCancelView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    // Without the item-selected listener, later adapter or selection changes no longer call
    // careGivenReasonSpinner.
    careGivenReasonSpinnerView = null;
    adlStepOneNextLlView.setOnClickListener(null);
    adlStepOneNextLlView = null;
    ((CompoundButton) adlMobilityBtnView).setOnCheckedChangeListener(null);
    adlMobilityBtnView = null;
    adlMobilityPreviousLlView.setOnClickListener(null);
    adlMobilityPreviousLlView = null;
    adlMobilityNextLlView.setOnClickListener(null);
    adlMobilityNextLlView = null;
    ((CompoundButton) adlHygieneBtnView).setOnCheckedChangeListener(null);
    adlHygieneBtnView = null;
    adlHygienePreviousLlView.setOnClickListener(null);
    adlHygienePreviousLlView = null;
    adlHygieneNextLlView.setOnClickListener(null);
    adlHygieneNextLlView = null;
    ((CompoundButton) adlSkinIntegrityBtnView).setOnCheckedChangeListener(null);
    adlSkinIntegrityBtnView = null;
    adlSkinPreviousLlView.setOnClickListener(null);
    adlSkinPreviousLlView = null;
    adlSkinNextLlView.setOnClickListener(null);
    adlSkinNextLlView = null;
    ((CompoundButton) adlDressingGrommingBtnView).setOnCheckedChangeListener(null);
    adlDressingGrommingBtnView = null;
    adlDressingGrommingPreviousLlView.setOnClickListener(null);
    adlDressingGrommingPreviousLlView = null;
    adlDressingGrommingNextLlView.setOnClickListener(null);
    adlDressingGrommingNextLlView = null;
    ((CompoundButton) adlToiletingBtnView).setOnCheckedChangeListener(null);
    adlToiletingBtnView = null;
    adlToiletingPreviousLlView.setOnClickListener(null);
    adlToiletingPreviousLlView = null;
    adlToiletingNextLlView.setOnClickListener(null);
    adlToiletingNextLlView = null;
    // The last two click targets, the previous and submit layouts of the submitting step.
    adlSubmitingPreviousLlView.setOnClickListener(null);
    adlSubmitingPreviousLlView = null;
    adlSubmitingSubmitLlView.setOnClickListener(null);
    adlSubmitingSubmitLlView = null;
    ((CompoundButton) independentRadioBtnView).setOnCheckedChangeListener(null);
    // Removing checked-change listeners also stops later setChecked calls on these buttons,
    // including a group unchecking its old choice, from reaching the fragment.
    independentRadioBtnView = null;
    ((CompoundButton) supervisionRadioBtnView).setOnCheckedChangeListener(null);
    supervisionRadioBtnView = null;
    ((CompoundButton) assistanceRadioBtnView).setOnCheckedChangeListener(null);
    assistanceRadioBtnView = null;
    // After this, taps on the mobility minus and plus buttons no longer call minusPressed or
    // plusPressed.
    assistedTextMinusBtnView.setOnClickListener(null);
    assistedTextMinusBtnView = null;
    assistedTextPlusBtnView.setOnClickListener(null);
    assistedTextPlusBtnView = null;
    ((CompoundButton) hygieneIndependentRadioBtnView).setOnCheckedChangeListener(null);
    hygieneIndependentRadioBtnView = null;
    ((CompoundButton) hygieneSupervisionRadioBtnView).setOnCheckedChangeListener(null);
    hygieneSupervisionRadioBtnView = null;
    ((CompoundButton) hygieneAssistanceRadioBtnView).setOnCheckedChangeListener(null);
    hygieneAssistanceRadioBtnView = null;
    assistedHygieneTextMinusBtnView.setOnClickListener(null);
    assistedHygieneTextMinusBtnView = null;
    assistedHygieneTextPlusBtnView.setOnClickListener(null);
    assistedHygieneTextPlusBtnView = null;
    ((CompoundButton) showerBtnView).setOnCheckedChangeListener(null);
    showerBtnView = null;
    ((CompoundButton) spongeBtnView).setOnCheckedChangeListener(null);
    spongeBtnView = null;
    ((CompoundButton) bathBtnView).setOnCheckedChangeListener(null);
    bathBtnView = null;
    ((CompoundButton) dryingBodyBtnView).setOnCheckedChangeListener(null);
    dryingBodyBtnView = null;
    ((CompoundButton) hygieneOtherBtnView).setOnCheckedChangeListener(null);
    hygieneOtherBtnView = null;
    ((CompoundButton) dressingDressingBtnView).setOnCheckedChangeListener(null);
    dressingDressingBtnView = null;
    ((CompoundButton) dressingHairBtnView).setOnCheckedChangeListener(null);
    dressingHairBtnView = null;
    ((CompoundButton) dressingOralCareBtnView).setOnCheckedChangeListener(null);
    dressingOralCareBtnView = null;
    ((CompoundButton) dressingShavingBtnView).setOnCheckedChangeListener(null);
    dressingShavingBtnView = null;
    ((CompoundButton) dressingNailsBtnView).setOnCheckedChangeListener(null);
    dressingNailsBtnView = null;
    ((CompoundButton) dressingOtherBtnView).setOnCheckedChangeListener(null);
    dressingOtherBtnView = null;
    ((CompoundButton) dressingIndependentRadioBtnView).setOnCheckedChangeListener(null);
    dressingIndependentRadioBtnView = null;
    ((CompoundButton) dressingSupervisionRadioBtnView).setOnCheckedChangeListener(null);
    dressingSupervisionRadioBtnView = null;
    ((CompoundButton) dressingAssistanceRadioBtnView).setOnCheckedChangeListener(null);
    dressingAssistanceRadioBtnView = null;
    ((CompoundButton) adlToiletIndependentCbView).setOnCheckedChangeListener(null);
    adlToiletIndependentCbView = null;
    ((CompoundButton) adlToiletToiletTransferCbView).setOnCheckedChangeListener(null);
    adlToiletToiletTransferCbView = null;
    ((CompoundButton) adlToiletCleaningSelfCbView).setOnCheckedChangeListener(null);
    adlToiletCleaningSelfCbView = null;
    ((CompoundButton) adlToiletUsingBedpanCbView).setOnCheckedChangeListener(null);
    adlToiletUsingBedpanCbView = null;
    ((CompoundButton) adlToiletUrinalCbView).setOnCheckedChangeListener(null);
    adlToiletUrinalCbView = null;
    ((CompoundButton) adlToiletOtherCbView).setOnCheckedChangeListener(null);
    adlToiletOtherCbView = null;
    ((CompoundButton) toiletIndependentRadioBtnView).setOnCheckedChangeListener(null);
    toiletIndependentRadioBtnView = null;
    ((CompoundButton) toiletSupervisionRadioBtnView).setOnCheckedChangeListener(null);
    toiletSupervisionRadioBtnView = null;
    ((CompoundButton) toiletAssistanceRadioBtnView).setOnCheckedChangeListener(null);
    // After the last view is cleared this object holds no views and cannot bind again; a new
    // binding has to be constructed.
    toiletAssistanceRadioBtnView = null;
  }
}
