/*
 * Looks up the wound chart's widgets in an inflated view tree, stores them in WoundFragment's
 * fields, and forwards clicks, switch toggles and spinner selections to the fragment's handlers.
 * The widgets cover an active-wounds question, a five-step entry flow with its own Next, Previous
 * and Submit controls, photo capture and confirmation for the wound and for a product, a
 * care-given section, and date and time pickers. All of them are resolved in one constructor pass,
 * so every id must be present in the inflated layout even when its step is hidden. The private
 * View fields remember each view that was given a listener, so unbind() can remove those listeners
 * after the fragment's fields are nulled.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.MultipleSelectionSpinner;
import renroVik.pointOfCare.R;

/**
 * Binds the views of WoundFragment's layout to its fields and hooks its handler
 * methods to them. unbind() undoes both steps.
 * careGivenReasonSpinner carries no annotation in the fragment; it is wired to the selection of
 * careGiven_reason_spinner as in the sibling charts.
 */
public class WoundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); its null state is the only guard against
   * a second unbind().
   */
  private WoundFragment target;

  /**
   * This and the following View fields pair one-to-one with the listeners set in the constructor:
   * each is written once there and read once in unbind(), after the fragment's matching field has
   * already been nulled.
   */
  private View activeWoundStepFourReviewDateLlView;

  private View activeWoundStepOneNextLlView;

  private View activeWoundStepFourNextLlView;

  private View activeWoundStepFourPreviousLlView;

  private View activeWoundStepFivePreviousLlView;

  /**
   * Holds the step-five submit row, whose click is the only route to stepFiveSubmit from this
   * binder.
   */
  private View activeWoundStepFiveSubmitLlView;

  private View activeWoundStepThreeNextLlView;

  private View activeWoundStepThreePreviousLlView;

  private View activeWoundStepTwoNextLlView;

  private View activeWoundStepTwoPreviousLlView;

  private View buttonTakePhotoView;

  private View confirmPhotoView;

  /**
   * Holds the add-photo view of the step whose photo is confirmed by stepTwoPhoto; the step-three
   * add-photo view is kept separately below.
   */
  private View addPhotoStepLLView;

  private View addPhotoStepThreeView;

  private View buttonTakePhotoProductView;

  private View confirmPhotoProductView;

  /**
   * The care-given switch and reason spinner are stored as plain View and cast again in unbind(),
   * because their listener setters belong to CompoundButton and AdapterView, not View.
   */
  private View careGivenSwitchView;

  private View careGivenReasonSpinnerView;

  private View timePickerView;

  /**
   * Lookups run in the order written, and the first absent id or wrong type stops construction
   * with IllegalStateException from Butter Knife's Utils, leaving the fragment's later fields
   * unassigned. target is final because every listener below captures it.
   */
  public WoundFragment_ViewBinding(final WoundFragment target, View source) {
    this.target = target;

    View view;
    target.activeWoundsObservationsTypeSpinner = Utils.findRequiredViewAsType(source, R.id.wound_activeWounds_observationsType, "field 'activeWoundsObservationsTypeSpinner'", Spinner.class);
    // The Yes and No buttons are bound separately from their RadioGroup; no listener is attached
    // to any of the three, so the fragment must read or observe them itself.
    target.woundActiveWoundsRadioGroupYes = Utils.findRequiredViewAsType(source, R.id.wound_activeWounds_RadioGroup_yes, "field 'woundActiveWoundsRadioGroupYes'", RadioButton.class);
    target.woundActiveWoundsRadioGroupNo = Utils.findRequiredViewAsType(source, R.id.wound_activeWounds_RadioGroup_no, "field 'woundActiveWoundsRadioGroupNo'", RadioButton.class);
    target.woundActiveWoundsDetailsEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWounds_details_et, "field 'woundActiveWoundsDetailsEditText'", EditText.class);
    target.woundActiveWoundsDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.wound_activeWounds_details_ll, "field 'woundActiveWoundsDetailsLinearLayout'", LinearLayout.class);
    target.woundActiveWoundsRadioGroup = Utils.findRequiredViewAsType(source, R.id.wound_activeWounds_RadioGroup, "field 'woundActiveWoundsRadioGroup'", RadioGroup.class);
    // progressLayout is kept as a plain View, so any widget type at that id is accepted without a
    // cast check.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    target.woundChartRecyclerViewLL = Utils.findRequiredViewAsType(source, R.id.woundChartRecyclerViewLL, "field 'woundChartRecyclerViewLL'", LinearLayout.class);
    target.woundChartStepsLL = Utils.findRequiredViewAsType(source, R.id.woundChartStepsLL, "field 'woundChartStepsLL'", LinearLayout.class);
    // Only the RecyclerView is bound here; its adapter and layout manager are not set by this
    // binder.
    target.woundChartRecyclerView = Utils.findRequiredViewAsType(source, R.id.woundChart_recyclerView, "field 'woundChartRecyclerView'", RecyclerView.class);
    target.activeWoundStepOneLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepOne_LL, "field 'activeWoundStepOneLinearLayout'", LinearLayout.class);
    target.activeWoundStepTwoLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepTwo_LL, "field 'activeWoundStepTwoLinearLayout'", LinearLayout.class);
    target.activeWoundStepThreeLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepThree_LL, "field 'activeWoundStepThreeLinearLayout'", LinearLayout.class);
    // The review-date row is looked up once and used both for the field and as the click source
    // for stepFourReviewDate; the TextView that shows the date is bound separately just after.
    view = Utils.findRequiredView(source, R.id.activeWound_stepFour_reviewDate_ll, "field 'activeWoundStepFourReviewDateLinearLayout' and method 'stepFourReviewDate'");
    target.activeWoundStepFourReviewDateLinearLayout = Utils.castView(view, R.id.activeWound_stepFour_reviewDate_ll, "field 'activeWoundStepFourReviewDateLinearLayout'", LinearLayout.class);
    activeWoundStepFourReviewDateLlView = view;
    // Butter Knife's debouncing flag is shared by every DebouncingOnClickListener, so a tap on any
    // second bound view before the main thread re-enables clicks is dropped, for example Next
    // followed at once by Previous.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepFourReviewDate();
      }
    });
    target.activeWoundStepFourReviewDateTv = Utils.findRequiredViewAsType(source, R.id.activeWound_stepFour_reviewDate_tv, "field 'activeWoundStepFourReviewDateTv'", TextView.class);
    target.activeWoundStepFourLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepFour_LL, "field 'activeWoundStepFourLinearLayout'", LinearLayout.class);
    target.activeWoundStepFiveLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepFive_LL, "field 'activeWoundStepFiveLinearLayout'", LinearLayout.class);
    // Step one has only a Next control; steps two to four each get Next and Previous, and step
    // five gets Previous and Submit, each calling its own handler.
    view = Utils.findRequiredView(source, R.id.activeWound_stepOne_Next_ll, "field 'activeWoundStepOneNextLinearLayout' and method 'stepOneNext'");
    target.activeWoundStepOneNextLinearLayout = Utils.castView(view, R.id.activeWound_stepOne_Next_ll, "field 'activeWoundStepOneNextLinearLayout'", LinearLayout.class);
    activeWoundStepOneNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepOneNext();
      }
    });
    // Step four's Next and Previous are bound before steps two and three; the order matters only
    // for which lookup fails first when ids are absent, since each listener is independent.
    view = Utils.findRequiredView(source, R.id.activeWoundStepFour_next_ll, "field 'activeWoundStepFourNextLinearLayout' and method 'stepFourNext'");
    target.activeWoundStepFourNextLinearLayout = Utils.castView(view, R.id.activeWoundStepFour_next_ll, "field 'activeWoundStepFourNextLinearLayout'", LinearLayout.class);
    activeWoundStepFourNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepFourNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeWoundStepFour_previous_ll, "field 'activeWoundStepFourPreviousLinearLayout' and method 'stepFourPrevious'");
    target.activeWoundStepFourPreviousLinearLayout = Utils.castView(view, R.id.activeWoundStepFour_previous_ll, "field 'activeWoundStepFourPreviousLinearLayout'", LinearLayout.class);
    activeWoundStepFourPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepFourPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeWoundStepFive_previous_ll, "field 'activeWoundStepFivePreviousLinearLayout' and method 'stepFivePrevious'");
    target.activeWoundStepFivePreviousLinearLayout = Utils.castView(view, R.id.activeWoundStepFive_previous_ll, "field 'activeWoundStepFivePreviousLinearLayout'", LinearLayout.class);
    activeWoundStepFivePreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepFivePrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeWoundStepFive_submit_ll, "field 'activeWoundStepFiveSubmitLinearLayout' and method 'stepFiveSubmit'");
    target.activeWoundStepFiveSubmitLinearLayout = Utils.castView(view, R.id.activeWoundStepFive_submit_ll, "field 'activeWoundStepFiveSubmitLinearLayout'", LinearLayout.class);
    activeWoundStepFiveSubmitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepFiveSubmit();
      }
    });
    // The step-two length, width and depth fields get no input listeners here, so any parsing or
    // validation of their text happens in the fragment.
    target.woundActiveWoundStepTwoLengthEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepTwo_length_et, "field 'woundActiveWoundStepTwoLengthEditText'", EditText.class);
    target.woundActiveWoundStepTwoWidthEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepTwo_width_et, "field 'woundActiveWoundStepTwoWidthEditText'", EditText.class);
    target.woundActiveWoundStepTwoDepthEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepTwo_depth_et, "field 'woundActiveWoundStepTwoDepthEditText'", EditText.class);
    target.stepTwoPressureUlcerSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_pressureUlcer_spinner, "field 'stepTwoPressureUlcerSpinner'", Spinner.class);
    target.stepTwoRepairStageSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_repairStage_spinner, "field 'stepTwoRepairStageSpinner'", Spinner.class);
    target.stepTwoExudateTypeSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_exudateType_spinner, "field 'stepTwoExudateTypeSpinner'", Spinner.class);
    target.stepTwoExudateAmountSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_exudateAmount_spinner, "field 'stepTwoExudateAmountSpinner'", Spinner.class);
    target.stepTwoWoundEdgeApperanceSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_woundEdgeApperance_spinner, "field 'stepTwoWoundEdgeApperanceSpinner'", Spinner.class);
    target.stepTwoSurroundingEdgesSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_surroundingEdges_spinner, "field 'stepTwoSurroundingEdgesSpinner'", Spinner.class);
    target.stepTwoWoundColourSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_woundColour_spinner, "field 'stepTwoWoundColourSpinner'", Spinner.class);
    // The factors-affecting-healing view must be a MultipleSelectionSpinner in the layout; a plain
    // Spinner at that id makes the typed lookup throw.
    target.stepTwoFactorsAffectingHealingSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_factorsAffectingHealing_spinner, "field 'stepTwoFactorsAffectingHealingSpinner'", MultipleSelectionSpinner.class);
    target.woundActiveWoundStepThreePrimaryDressingTypeEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepThree_primaryDressingType_et, "field 'woundActiveWoundStepThreePrimaryDressingTypeEditText'", EditText.class);
    target.woundActiveWoundStepThreeSecondaryDressingEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepThree_secondaryDressing_et, "field 'woundActiveWoundStepThreeSecondaryDressingEditText'", EditText.class);
    target.woundActiveWoundStepThreeFrequencyDressingCheckEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepThree_frequencyDressingCheck_et, "field 'woundActiveWoundStepThreeFrequencyDressingCheckEditText'", EditText.class);
    target.woundActiveWoundStepThreeFrequencyDressingChangeEditText = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepThree_frequencyDressingChange_et, "field 'woundActiveWoundStepThreeFrequencyDressingChangeEditText'", EditText.class);
    // Step three's Next and Previous rows follow the same field-plus-click pattern as the other
    // steps and are released in the same way in unbind().
    view = Utils.findRequiredView(source, R.id.activeWoundStepThree_next_ll, "field 'activeWoundStepThreeNextLinearLayout' and method 'stepThreeNext'");
    target.activeWoundStepThreeNextLinearLayout = Utils.castView(view, R.id.activeWoundStepThree_next_ll, "field 'activeWoundStepThreeNextLinearLayout'", LinearLayout.class);
    activeWoundStepThreeNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepThreeNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeWoundStepThree_previous_ll, "field 'activeWoundStepThreePreviousLinearLayout' and method 'stepThreePrevious'");
    target.activeWoundStepThreePreviousLinearLayout = Utils.castView(view, R.id.activeWoundStepThree_previous_ll, "field 'activeWoundStepThreePreviousLinearLayout'", LinearLayout.class);
    activeWoundStepThreePreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepThreePrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeWoundStepTwo_next_ll, "field 'activeWoundStepTwoNextLinearLayout' and method 'stepTwoNext'");
    target.activeWoundStepTwoNextLinearLayout = Utils.castView(view, R.id.activeWoundStepTwo_next_ll, "field 'activeWoundStepTwoNextLinearLayout'", LinearLayout.class);
    activeWoundStepTwoNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepTwoNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.activeWoundStepTwo_previous_ll, "field 'activeWoundStepTwoPreviousLinearLayout' and method 'stepTwoPrevious'");
    target.activeWoundStepTwoPreviousLinearLayout = Utils.castView(view, R.id.activeWoundStepTwo_previous_ll, "field 'activeWoundStepTwoPreviousLinearLayout'", LinearLayout.class);
    activeWoundStepTwoPreviousLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepTwoPrevious();
      }
    });
    target.woundActiveWoundStepThreeTypeFixationEt = Utils.findRequiredViewAsType(source, R.id.wound_activeWound_stepThree_type_fixation_et, "field 'woundActiveWoundStepThreeTypeFixationEt'", EditText.class);
    // additionalInformation is bound without an editor-action listener here, unlike the weight
    // chart's field of the same name, so the keyboard action is not routed to the fragment.
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    // The capture button calls takeWoundPhoto, while the separate confirm button calls
    // stepTwoPhoto; the captured image is expected in image_wound inside the stepTwo_photo
    // container.
    view = Utils.findRequiredView(source, R.id.button_take_photo, "field 'button_take_photo' and method 'takeWoundPhoto'");
    target.button_take_photo = Utils.castView(view, R.id.button_take_photo, "field 'button_take_photo'", Button.class);
    buttonTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeWoundPhoto();
      }
    });
    target.image_wound = Utils.findRequiredViewAsType(source, R.id.image_wound, "field 'image_wound'", ImageView.class);
    // The wound photo's confirmation belongs to step two and the product photo's confirmation to
    // step three, each with its own ImageView and container layout.
    view = Utils.findRequiredView(source, R.id.confirm_photo, "field 'confirm_photo' and method 'stepTwoPhoto'");
    target.confirm_photo = Utils.castView(view, R.id.confirm_photo, "field 'confirm_photo'", Button.class);
    confirmPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepTwoPhoto();
      }
    });
    target.stepTwo_photo = Utils.findRequiredViewAsType(source, R.id.stepTwo_photo, "field 'stepTwo_photo'", RelativeLayout.class);
    // The view at add_photo_stepLL is cast to Button, so the layout must hold a Button or subclass
    // there or castView throws.
    view = Utils.findRequiredView(source, R.id.add_photo_stepLL, "field 'add_photo_stepLL' and method 'loadPhotoFragment'");
    target.add_photo_stepLL = Utils.castView(view, R.id.add_photo_stepLL, "field 'add_photo_stepLL'", Button.class);
    addPhotoStepLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadPhotoFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_stepThree, "field 'add_photo_stepThree' and method 'loadPhotoStepThreeFragment'");
    target.add_photo_stepThree = Utils.castView(view, R.id.add_photo_stepThree, "field 'add_photo_stepThree'", Button.class);
    addPhotoStepThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadPhotoStepThreeFragment();
      }
    });
    // The product photo mirrors the wound photo: takeWoundPhotoProduct captures, image_product
    // shows the result and stepThrePhotoProduct confirms it.
    view = Utils.findRequiredView(source, R.id.button_take_photo_product, "field 'button_take_photo_product' and method 'takeWoundPhotoProduct'");
    target.button_take_photo_product = Utils.castView(view, R.id.button_take_photo_product, "field 'button_take_photo_product'", Button.class);
    buttonTakePhotoProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeWoundPhotoProduct();
      }
    });
    target.image_product = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'image_product'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_photo_product, "field 'confirm_photo_product' and method 'stepThrePhotoProduct'");
    target.confirm_photo_product = Utils.castView(view, R.id.confirm_photo_product, "field 'confirm_photo_product'", Button.class);
    confirmPhotoProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepThrePhotoProduct();
      }
    });
    target.stepThree_product_photo = Utils.findRequiredViewAsType(source, R.id.stepThree_product_photo, "field 'stepThree_product_photo'", RelativeLayout.class);
    // The care-given "other" text field and its layout are plain fields; showing or hiding them is
    // left to the fragment's care-given handlers.
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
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

      // A cleared selection is not forwarded to the fragment.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    // This text view gets no listener; the fragment decides when it is shown and what tapping it
    // does, if anything.
    target.sumbit_wound_chart_if_caregivenfalse = Utils.findRequiredViewAsType(source, R.id.sumbit_wound_chart, "field 'sumbit_wound_chart_if_caregivenfalse'", TextView.class);
    target.woundLocationTextView = Utils.findRequiredViewAsType(source, R.id.woundLocation_tv, "field 'woundLocationTextView'", TextView.class);
    target.woundDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.woundDescription_tv, "field 'woundDescriptionTextView'", TextView.class);
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    // The time picker text is both a field and a click source for openTimePicker, while the date
    // picker text above has no listener attached here.
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // These remaining views, including both odour radio buttons and the star-classification
    // spinner, are bound as plain fields with no listeners, so they need no entry in the View
    // fields above.
    target.img_next = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", ImageView.class);
    target.stepTwoStarClassificationSpinnerLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepTwo_starClassification_spinner_ll, "field 'stepTwoStarClassificationSpinnerLinearLayout'", LinearLayout.class);
    target.stepTwoPressureUlcerSpinnerLinearLayout = Utils.findRequiredViewAsType(source, R.id.stepTwo_pressureUlcer_spinner_ll, "field 'stepTwoPressureUlcerSpinnerLinearLayout'", LinearLayout.class);
    target.stepTwoStarClassificationSpinner = Utils.findRequiredViewAsType(source, R.id.stepTwo_starClassification_spinner, "field 'stepTwoStarClassificationSpinner'", Spinner.class);
    target.radioGroupOdour = Utils.findRequiredViewAsType(source, R.id.radioGroupOdour, "field 'radioGroupOdour'", RadioGroup.class);
    target.radioButtonOdourOffensive = Utils.findRequiredViewAsType(source, R.id.radioButton_Odour_offensive, "field 'radioButtonOdourOffensive'", RadioButton.class);
    target.radioButtonOdourNil = Utils.findRequiredViewAsType(source, R.id.radioButton_Odour_nil, "field 'radioButtonOdourNil'", RadioButton.class);
    target.care_given_yes = Utils.findRequiredViewAsType(source, R.id.care_given_yes, "field 'care_given_yes'", LinearLayout.class);
    target.provide_details = Utils.findRequiredViewAsType(source, R.id.provide_details, "field 'provide_details'", TextView.class);
  }

  @Override
  public void unbind() {
    WoundFragment target = this.target;
    // A second unbind() lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the guard instead of detaching
    // listeners a second time.
    this.target = null;

    target.activeWoundsObservationsTypeSpinner = null;
    target.woundActiveWoundsRadioGroupYes = null;
    target.woundActiveWoundsRadioGroupNo = null;
    target.woundActiveWoundsDetailsEditText = null;
    target.woundActiveWoundsDetailsLinearLayout = null;
    target.woundActiveWoundsRadioGroup = null;
    target.progressLayout = null;
    target.woundChartRecyclerViewLL = null;
    target.woundChartStepsLL = null;
    target.woundChartRecyclerView = null;
    target.activeWoundStepOneLinearLayout = null;
    target.activeWoundStepTwoLinearLayout = null;
    target.activeWoundStepThreeLinearLayout = null;
    target.activeWoundStepFourReviewDateLinearLayout = null;
    target.activeWoundStepFourReviewDateTv = null;
    target.activeWoundStepFourLinearLayout = null;
    target.activeWoundStepFiveLinearLayout = null;
    target.activeWoundStepOneNextLinearLayout = null;
    target.activeWoundStepFourNextLinearLayout = null;
    target.activeWoundStepFourPreviousLinearLayout = null;
    target.activeWoundStepFivePreviousLinearLayout = null;
    target.activeWoundStepFiveSubmitLinearLayout = null;
    target.woundActiveWoundStepTwoLengthEditText = null;
    target.woundActiveWoundStepTwoWidthEditText = null;
    target.woundActiveWoundStepTwoDepthEditText = null;
    target.stepTwoPressureUlcerSpinner = null;
    target.stepTwoRepairStageSpinner = null;
    target.stepTwoExudateTypeSpinner = null;
    target.stepTwoExudateAmountSpinner = null;
    target.stepTwoWoundEdgeApperanceSpinner = null;
    target.stepTwoSurroundingEdgesSpinner = null;
    target.stepTwoWoundColourSpinner = null;
    target.stepTwoFactorsAffectingHealingSpinner = null;
    target.woundActiveWoundStepThreePrimaryDressingTypeEditText = null;
    target.woundActiveWoundStepThreeSecondaryDressingEditText = null;
    target.woundActiveWoundStepThreeFrequencyDressingCheckEditText = null;
    target.woundActiveWoundStepThreeFrequencyDressingChangeEditText = null;
    target.activeWoundStepThreeNextLinearLayout = null;
    target.activeWoundStepThreePreviousLinearLayout = null;
    target.activeWoundStepTwoNextLinearLayout = null;
    target.activeWoundStepTwoPreviousLinearLayout = null;
    target.woundActiveWoundStepThreeTypeFixationEt = null;
    target.additionalInformation = null;
    target.button_take_photo = null;
    target.image_wound = null;
    target.confirm_photo = null;
    target.stepTwo_photo = null;
    target.add_photo_stepLL = null;
    target.add_photo_stepThree = null;
    target.button_take_photo_product = null;
    target.image_product = null;
    target.confirm_photo_product = null;
    target.stepThree_product_photo = null;
    target.careGivenOtherEdit = null;
    target.careGivenOtherLayout = null;
    target.careGivenSwitch = null;
    target.careGivenReasonSpinner = null;
    target.careGivenReasonLinearLayout = null;
    target.sumbit_wound_chart_if_caregivenfalse = null;
    target.woundLocationTextView = null;
    target.woundDescriptionTextView = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.img_next = null;
    target.stepTwoStarClassificationSpinnerLinearLayout = null;
    target.stepTwoPressureUlcerSpinnerLinearLayout = null;
    target.stepTwoStarClassificationSpinner = null;
    target.radioGroupOdour = null;
    target.radioButtonOdourOffensive = null;
    target.radioButtonOdourNil = null;
    target.care_given_yes = null;
    target.provide_details = null;

    // Each listener holds target, so a view that outlives the fragment would otherwise keep the
    // whole fragment reachable; setting the listener to null breaks that link.
    activeWoundStepFourReviewDateLlView.setOnClickListener(null);
    activeWoundStepFourReviewDateLlView = null;
    activeWoundStepOneNextLlView.setOnClickListener(null);
    activeWoundStepOneNextLlView = null;
    activeWoundStepFourNextLlView.setOnClickListener(null);
    activeWoundStepFourNextLlView = null;
    activeWoundStepFourPreviousLlView.setOnClickListener(null);
    activeWoundStepFourPreviousLlView = null;
    activeWoundStepFivePreviousLlView.setOnClickListener(null);
    activeWoundStepFivePreviousLlView = null;
    activeWoundStepFiveSubmitLlView.setOnClickListener(null);
    activeWoundStepFiveSubmitLlView = null;
    activeWoundStepThreeNextLlView.setOnClickListener(null);
    activeWoundStepThreeNextLlView = null;
    activeWoundStepThreePreviousLlView.setOnClickListener(null);
    activeWoundStepThreePreviousLlView = null;
    activeWoundStepTwoNextLlView.setOnClickListener(null);
    activeWoundStepTwoNextLlView = null;
    activeWoundStepTwoPreviousLlView.setOnClickListener(null);
    activeWoundStepTwoPreviousLlView = null;
    buttonTakePhotoView.setOnClickListener(null);
    buttonTakePhotoView = null;
    confirmPhotoView.setOnClickListener(null);
    confirmPhotoView = null;
    addPhotoStepLLView.setOnClickListener(null);
    addPhotoStepLLView = null;
    addPhotoStepThreeView.setOnClickListener(null);
    addPhotoStepThreeView = null;
    buttonTakePhotoProductView.setOnClickListener(null);
    buttonTakePhotoProductView = null;
    confirmPhotoProductView.setOnClickListener(null);
    confirmPhotoProductView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    // The order of these removals does not matter, since each touches a different view and none
    // depends on the fragment's fields.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
  }
}
