/*
 * Runs a wound chart inside ActionsActivity. The user first sees a list of the resident's active
 * wounds, then works through up to five step panels in one container, with two extra photo panels.
 * Tapping a list row copies that wound's type, location, description and id into static Globals
 * fields. Later steps and the submission read those fields. Each Next handler pushes its step name
 * onto `list`, and each Previous handler pops from it to go back. The chosen observation-type
 * position and the care-given switch decide which steps are skipped. Submission goes to
 * WoundPresenter, which reports back through the WoundView callbacks: `success`,
 * `notificationMessage`, `errorTimeFrame` and `loadingView`.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.MultipleSelectionSpinner;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.RecyclerTouchListener;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.chart.Wound;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.adapters.ActiveWoundsAdapter;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.WoundView;
import renroVik.pointOfCare.presentation.ui.views.presenters.WoundPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * Wound chart: a list of active wounds followed by up to five observation steps.
 */
public class WoundFragment extends BaseActionFragment implements WoundView {

    /**
     * Request code for the wound photo taken from the step-two photo panel; `onActivityResult`
     * uses it to store the picture in `imageParserStep2`.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 989;
    /**
     * Request code for the product photo taken from the step-three photo panel; it must differ
     * from the step-two code so that `onActivityResult` can route the result to
     * `imageParserStep3`.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE_STEP_THREE = 121;

    /**
     * Base64 text of the step-two wound photo. It stays null until a capture returns RESULT_OK, is
     * sent by the care-given submission, and is set back to null by `removeAllViewsData`.
     */
    private String imageParserStep2;
    /**
     * Base64 text of the step-three product photo. It follows the same null-until-captured and
     * reset rules as `imageParserStep2`.
     */
    private String imageParserStep3;
    @BindView(R.id.wound_activeWounds_observationsType)
    Spinner activeWoundsObservationsTypeSpinner;
    @BindView(R.id.wound_activeWounds_RadioGroup_yes)
    RadioButton woundActiveWoundsRadioGroupYes;
    @BindView(R.id.wound_activeWounds_RadioGroup_no)
    RadioButton woundActiveWoundsRadioGroupNo;
    @BindView(R.id.wound_activeWounds_details_et)
    EditText woundActiveWoundsDetailsEditText;
    @BindView(R.id.wound_activeWounds_details_ll)
    LinearLayout woundActiveWoundsDetailsLinearLayout;
    @BindView(R.id.wound_activeWounds_RadioGroup)
    RadioGroup woundActiveWoundsRadioGroup;
    @BindView(R.id.progress_layout_background)
    View progressLayout;
    @BindView(R.id.woundChartRecyclerViewLL)
    LinearLayout woundChartRecyclerViewLL;
    @BindView(R.id.woundChartStepsLL)
    LinearLayout woundChartStepsLL;
    @BindView(R.id.woundChart_recyclerView)
    RecyclerView woundChartRecyclerView;
    @BindView(R.id.stepOne_LL)
    LinearLayout activeWoundStepOneLinearLayout;
    @BindView(R.id.stepTwo_LL)
    LinearLayout activeWoundStepTwoLinearLayout;
    @BindView(R.id.stepThree_LL)
    LinearLayout activeWoundStepThreeLinearLayout;
    @BindView(R.id.activeWound_stepFour_reviewDate_ll)
    LinearLayout activeWoundStepFourReviewDateLinearLayout;
    @BindView(R.id.activeWound_stepFour_reviewDate_tv)
    TextView activeWoundStepFourReviewDateTv;
    @BindView(R.id.stepFour_LL)
    LinearLayout activeWoundStepFourLinearLayout;
    @BindView(R.id.stepFive_LL)
    LinearLayout activeWoundStepFiveLinearLayout;
    @BindView(R.id.activeWound_stepOne_Next_ll)
    LinearLayout activeWoundStepOneNextLinearLayout;
    @BindView(R.id.activeWoundStepFour_next_ll)
    LinearLayout activeWoundStepFourNextLinearLayout;
    @BindView(R.id.activeWoundStepFour_previous_ll)
    LinearLayout activeWoundStepFourPreviousLinearLayout;
    @BindView(R.id.activeWoundStepFive_previous_ll)
    LinearLayout activeWoundStepFivePreviousLinearLayout;
    @BindView(R.id.activeWoundStepFive_submit_ll)
    LinearLayout activeWoundStepFiveSubmitLinearLayout;
    @BindView(R.id.wound_activeWound_stepTwo_length_et)
    EditText woundActiveWoundStepTwoLengthEditText;
    @BindView(R.id.wound_activeWound_stepTwo_width_et)
    EditText woundActiveWoundStepTwoWidthEditText;
    @BindView(R.id.wound_activeWound_stepTwo_depth_et)
    EditText woundActiveWoundStepTwoDepthEditText;
    @BindView(R.id.stepTwo_pressureUlcer_spinner)
    Spinner stepTwoPressureUlcerSpinner;
    @BindView(R.id.stepTwo_repairStage_spinner)
    Spinner stepTwoRepairStageSpinner;
    @BindView(R.id.stepTwo_exudateType_spinner)
    Spinner stepTwoExudateTypeSpinner;
    @BindView(R.id.stepTwo_exudateAmount_spinner)
    Spinner stepTwoExudateAmountSpinner;
    @BindView(R.id.stepTwo_woundEdgeApperance_spinner)
    Spinner stepTwoWoundEdgeApperanceSpinner;
    @BindView(R.id.stepTwo_surroundingEdges_spinner)
    Spinner stepTwoSurroundingEdgesSpinner;
    @BindView(R.id.stepTwo_woundColour_spinner)
    Spinner stepTwoWoundColourSpinner;
    @BindView(R.id.stepTwo_factorsAffectingHealing_spinner)
    MultipleSelectionSpinner stepTwoFactorsAffectingHealingSpinner;
    @BindView(R.id.wound_activeWound_stepThree_primaryDressingType_et)
    EditText woundActiveWoundStepThreePrimaryDressingTypeEditText;
    @BindView(R.id.wound_activeWound_stepThree_secondaryDressing_et)
    EditText woundActiveWoundStepThreeSecondaryDressingEditText;
    @BindView(R.id.wound_activeWound_stepThree_frequencyDressingCheck_et)
    EditText woundActiveWoundStepThreeFrequencyDressingCheckEditText;
    @BindView(R.id.wound_activeWound_stepThree_frequencyDressingChange_et)
    EditText woundActiveWoundStepThreeFrequencyDressingChangeEditText;
    @BindView(R.id.activeWoundStepThree_next_ll)
    LinearLayout activeWoundStepThreeNextLinearLayout;
    @BindView(R.id.activeWoundStepThree_previous_ll)
    LinearLayout activeWoundStepThreePreviousLinearLayout;
    @BindView(R.id.activeWoundStepTwo_next_ll)
    LinearLayout activeWoundStepTwoNextLinearLayout;
    @BindView(R.id.activeWoundStepTwo_previous_ll)
    LinearLayout activeWoundStepTwoPreviousLinearLayout;

    @BindView(R.id.wound_activeWound_stepThree_type_fixation_et)
    EditText woundActiveWoundStepThreeTypeFixationEt;

    @BindView(R.id.additional_information)
    EditText additionalInformation;
    //StepPhoto
    @BindView(R.id.button_take_photo)
    Button button_take_photo;
    @BindView(R.id.image_wound)
    ImageView image_wound;
    @BindView(R.id.confirm_photo)
    Button confirm_photo;
    @BindView(R.id.stepTwo_photo)
    RelativeLayout stepTwo_photo;
    @BindView(R.id.add_photo_stepLL)
    Button add_photo_stepLL;

    @BindView(R.id.add_photo_stepThree)
    Button add_photo_stepThree;
    //StepThreePhotos
    @BindView(R.id.button_take_photo_product)
    Button button_take_photo_product;
    @BindView(R.id.image_product)
    ImageView image_product;
    @BindView(R.id.confirm_photo_product)
    Button confirm_photo_product;
    @BindView(R.id.stepThree_product_photo)
    RelativeLayout stepThree_product_photo;

    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;

    /**
     * Label of the step-one Next button; `careGivenReason` switches its text between "Next" and
     * "Submit Observation".
     */
    @BindView(R.id.sumbit_wound_chart)
    TextView sumbit_wound_chart_if_caregivenfalse;
    @BindView(R.id.woundLocation_tv)
    TextView woundLocationTextView;
    @BindView(R.id.woundDescription_tv)
    TextView woundDescriptionTextView;

    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.time_picker)
    TextView timePickerTV;

    /**
     * Arrow next to the step-one button; it is hidden when the care-given switch is off, because
     * the form is then submitted straight from step one.
     */
    @BindView(R.id.img_next)
    ImageView img_next;
    @BindView(R.id.stepTwo_starClassification_spinner_ll)
    LinearLayout stepTwoStarClassificationSpinnerLinearLayout;
    @BindView(R.id.stepTwo_pressureUlcer_spinner_ll)
    LinearLayout stepTwoPressureUlcerSpinnerLinearLayout;
    @BindView(R.id.stepTwo_starClassification_spinner)
    Spinner stepTwoStarClassificationSpinner;
    @BindView(R.id.radioGroupOdour)
    RadioGroup radioGroupOdour;
    @BindView(R.id.radioButton_Odour_offensive)
    RadioButton radioButtonOdourOffensive;
    @BindView(R.id.radioButton_Odour_nil)
    RadioButton radioButtonOdourNil;
    @BindView(R.id.care_given_yes)
    LinearLayout care_given_yes;
    @BindView(R.id.provide_details)
    TextView provide_details;


    /**
     * Built in `onViewCreated`, and rebuilt by `onResume` and `removeDataFromViews` only when it
     * is still null.
     */
    private WoundPresenter presenter;
    /**
     * Rebuilt by `prepareDataActiveWound` in the same order as the adapter's rows, so a tapped row
     * position indexes straight into it.
     */
    public ArrayList<ResidentActiveWoundsDomainModel> activeWoundsListsData;

    /**
     * Step name most recently popped by `loadPreviousStep`.
     */
    public String lastStep;
    /**
     * History of steps the user has left with Next, used as a stack: `loadPreviousStep` pops the
     * last entry. `success` replaces it with an empty list.
     */
    public ArrayList<String> list = new ArrayList<>();
    private Unbinder unbinder;

    public Activity activity;
    public Context context;
    public Integer actionId;
    public int residentId;
    public ChartsUtils chartUtils;

    /**
     * Keeps the host activity in both `context` and `activity`, and makes sure Hawk is built
     * before `stepFiveSubmit` reads "designation" from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        this.activity = getActivity();
        chartUtils = new ChartsUtils();
        // `Hawk.init(...).build()` runs only when Hawk has not been built yet, so re-creating the
        // fragment does not build it twice.
        if (!Hawk.isBuilt()) {
            Hawk.init(activity).build();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wound, container, false);
    }

    /**
     * The call order matters: views must be bound before the presenter, list or spinners touch
     * them. `initViews` shows the wound list and asks for its data, and `loadingSpinnersData` then
     * fills every spinner.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // `residentId` is an int and is passed by value, so the presenter keeps the id the field
        // held at this moment. `apiService` and `db` are inherited from BaseActionFragment.
        presenter = new WoundPresenter(this, residentId, ServiceFactory.getResidentService(RepositoryFactory.SYNC),
                ServiceFactory.getResidentService(RepositoryFactory.REMOTE), apiService, chartUtils, db);

        Utils.hideKeyboard(view, activity);

        initViews();
        loadingSpinnersData();

        // A tap on a list row opens step one for that wound and records the wound in Globals,
        // where the later steps and `stepFiveSubmit` read it.
        woundChartRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity,
                woundChartRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The position indexes `activeWoundsListsData`, which is the same list that was
                // handed to the adapter. Skipped null entries therefore cannot shift the rows out
                // of line.
                loadWoundSteps(activeWoundsListsData.get(position).getObservationType(),
                        activeWoundsListsData.get(position).getObservationLocation(),
                        activeWoundsListsData.get(position).getObservationDescription());
                // These static fields stay set after the chart closes; the next row tap overwrites
                // them.
                Globals.woundType = activeWoundsListsData.get(position).getObservationType();
                Globals.woundLocation = activeWoundsListsData.get(position).getObservationLocation();
                Globals.woundDescription = activeWoundsListsData.get(position).getObservationDescription();
                Globals.woundId = activeWoundsListsData.get(position).getObservationLocationId();
            }
        }));

        // Answering No reveals the free-text details row. Answering Yes hides that row and clears
        // its text, so stale details are not submitted.
        woundActiveWoundsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (woundActiveWoundsRadioGroupYes.isChecked()) {
                    woundActiveWoundsDetailsLinearLayout.setVisibility(View.GONE);
                    woundActiveWoundsDetailsEditText.setText("");
                } else if (woundActiveWoundsRadioGroupNo.isChecked()) {
                    woundActiveWoundsDetailsLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills each spinner from its string-array resource. The factors spinner is a
     * MultipleSelectionSpinner, which takes its items through `setItems` and is later read with
     * `getSelectedItemsAsString`.
     */
    public void loadingSpinnersData() {
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_observationType), activeWoundsObservationsTypeSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_wound_activeWounds_Pressure_Ulcer_Classification_StepTwo), stepTwoPressureUlcerSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_star_classification_stepTwo), stepTwoStarClassificationSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_Repair_Stage_one_array), stepTwoRepairStageSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_Exudate_Type_stepTwo), stepTwoExudateTypeSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_Exudate_Amount_stepTwo), stepTwoExudateAmountSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_Wound_Edge_Appearance_arry), stepTwoWoundEdgeApperanceSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_Surrounding_array), stepTwoSurroundingEdgesSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.wound_activeWounds_Wound_Color_array), stepTwoWoundColourSpinner);
        stepTwoFactorsAffectingHealingSpinner.setItems(getResources().getStringArray(R.array.wound_activeWounds_Factors_Affecting_Healing_array));
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
    }

    /**
     * Sets up the wound list, stamps the current date and time into the pickers, hides the
     * progress overlay and shows the list panel.
     */
    public void initViews() {
        woundChartRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        woundChartRecyclerView.setLayoutManager(linearLayoutManager);
        // `updateDateTime` fills the date and time labels with the current time;
        // `removeAllViewsData` calls it again after each submission.
        updateDateTime(datePickerTV, timePickerTV);
        progressLayout.setVisibility(View.GONE);
        loadActiveWoundsRecyclerView();
    }

    /**
     * Step one branches on the care-given switch. With the switch on, the form goes on to step two
     * once `verifyStepOne` accepts it. With the switch off, `careGivenValidityViewEntries` checks
     * the reason entries and the whole chart is submitted from this step.
     */
    @OnClick(R.id.activeWound_stepOne_Next_ll)
    public void stepOneNext() {
        // The step is pushed before any check, so that Previous on step two pops "one" and returns
        // here.
        list.add(Globals.ONE_STRING);

        if (careGivenSwitch.isChecked()) {
            if (presenter.verifyStepOne(activeWoundsObservationsTypeSpinner.getSelectedItemPosition(), woundActiveWoundsRadioGroupNo.isChecked(),
                    woundActiveWoundsRadioGroupYes.isChecked(), woundActiveWoundsDetailsEditText.getText().toString().trim())) {
                // Example: position 2 takes this branch. So does position 1 with Yes answered.
                // Position 3, and position 1 with No answered, take the else branch. Both branches
                // end on step two and differ only in which classification rows they reveal.
                if (activeWoundsObservationsTypeSpinner.getSelectedItemPosition() != 3 && (activeWoundsObservationsTypeSpinner.getSelectedItemPosition() != 1 || !woundActiveWoundsRadioGroupNo.isChecked())) {
                    loadActiveWoundStepTwo();

                    // The pressure-ulcer row is shown for positions 2 to 4 when the selected
                    // wound's type matches the pressure-ulcer string. The check after it shows the
                    // star-classification row for the same positions when the type matches the
                    // skin-tear string.
                    if ((activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 2 ||
                            activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 3 ||
                            activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 4)&&
                            Globals.woundType.equalsIgnoreCase(getResources().getString(
                                    R.string.wound_activeWounds_pressure_ulcer))
                    ){
                        stepTwoPressureUlcerSpinnerLinearLayout.setVisibility(View.VISIBLE);
                    }if ((activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 2 ||
                            activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 3 ||
                            activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 4)&&
                            Globals.woundType.equalsIgnoreCase(getResources().getString(
                                    R.string.wound_activeWounds_skin_tear))
                    ){
                        // Neither check in this branch sets a row back to GONE; a row shown
                        // earlier keeps its visibility.
                        stepTwoStarClassificationSpinnerLinearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only position 3 can pass this position check in the else branch, since
                    // position 1 is the branch's other entry case. So a skin tear at position 3
                    // still gets its star-classification row.
                    if((activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 2 ||
                            activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 3 ||
                            activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 4)&&
                            Globals.woundType.equalsIgnoreCase(getResources().getString(
                                    R.string.wound_activeWounds_skin_tear))
                    ){
                        stepTwoStarClassificationSpinnerLinearLayout.setVisibility(View.VISIBLE);
                    }
                    loadActiveWoundStepTwo();
                }
            }
        } else {
            // With the switch off, the reason position, the "other" text and the details text are
            // validated instead of the wound fields.
            if (presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(), woundActiveWoundsDetailsEditText.getText().toString().trim())) {
                // The step history is not used here; the chart is sent straight away with the
                // no-care values built in `stepFiveSubmit`.
                stepFiveSubmit();
                // Blocks repeat taps while the submission is under way; `removeAllViewsData` turns
                // the button back on.
                activeWoundStepOneNextLinearLayout.setEnabled(false);
            }
        }
    }

    /**
     * Opens the wound-photo panel. `defaultView` hides step two, and confirming the photo brings
     * step two back.
     */
    @OnClick(R.id.add_photo_stepLL)
    public void loadPhotoFragment() {
        loadActiveWoundStepPhoto();
    }

    /**
     * Opens the product-photo panel in place of step three; `stepThrePhotoProduct` returns to step
     * three.
     */
    @OnClick(R.id.add_photo_stepThree)
    public void loadPhotoStepThreeFragment() {
        loadActiveWoundStepProductPhoto();
    }

    /**
     * Goes back by popping the step history; see `loadPreviousStep`.
     */
    @OnClick(R.id.activeWoundStepTwo_previous_ll)
    public void stepTwoPrevious() {
        loadPreviousStep();
    }

    /**
     * Step two goes to step four when the position is 3 and No is answered. In every other case it
     * goes to step three.
     */
    @OnClick(R.id.activeWoundStepTwo_next_ll)
    public void stepTwoNext() {
        // Pushed before validation, the same as in step one, so that Previous on the next step can
        // return here.
        list.add(Globals.TWO_STRING);
        // The presenter gets both classification positions together with the wound type, so it can
        // check whichever row step one revealed.
        if (presenter.verifyStepTwo(activeWoundsObservationsTypeSpinner.getSelectedItemPosition(), Globals.woundType,
                stepTwoPressureUlcerSpinner.getSelectedItemPosition(),
                stepTwoStarClassificationSpinner.getSelectedItemPosition())) {
            if ((activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 3 && woundActiveWoundsRadioGroupNo.isChecked())) {
                loadActiveWoundStepFour();
            } else {
                loadActiveWoundStepThree();
            }
        }
    }

    /**
     * Confirming the photo only switches panels; the picture was already stored by
     * `onActivityResult`.
     */
    @OnClick(R.id.confirm_photo)
    public void stepTwoPhoto() {
        loadActiveWoundStepTwo();
    }

    /**
     * Launches the system camera through ACTION_IMAGE_CAPTURE with the step-three request code;
     * the result comes back through `onActivityResult`.
     */
    @OnClick(R.id.button_take_photo_product)
    public void takeWoundPhotoProduct() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE_STEP_THREE);
    }

    @OnClick(R.id.confirm_photo_product)
    public void stepThrePhotoProduct() {
        loadActiveWoundStepThree();
    }

    /**
     * Launches the camera with the step-two request code; its result fills `image_wound` and
     * `imageParserStep2`.
     */
    @OnClick(R.id.button_take_photo)
    public void takeWoundPhoto() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Only RESULT_OK is handled. A cancelled capture keeps the earlier image string and preview,
     * and an unknown request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
                imageParserStep2 = getBase64OfImage(data, image_wound);
            } else if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE_STEP_THREE) {
                imageParserStep3 = getBase64OfImage(data, image_product);
            }
        }
    }

    /**
     * Converts the camera result into a string and shows the picture in the given ImageView. The
     * bitmap is read from the "data" extra, compressed to bytes, decoded again for the preview and
     * Base64-encoded for the return value.
     */
    private String getBase64OfImage(Intent data, ImageView view) {
        // Reads the "data" extra, where ACTION_IMAGE_CAPTURE puts a bitmap when the intent carries
        // no output location; this intent never sets one.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bytes are PNG-encoded, so the preview at the next steps shows exactly what is
        // encoded into the string.
        photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        view.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
        // The result is the fixed prefix followed by Base64 of the bytes. Base64.DEFAULT wraps
        // long output with line breaks.
        return "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT);

    }

    /**
     * Goes back one entry in the step history.
     */
    @OnClick(R.id.activeWoundStepThree_previous_ll)
    public void stepThreePrevious() {
        loadPreviousStep();
    }

    /**
     * Step three goes straight to step five when the observation-type position is 4, and to step
     * four otherwise.
     */
    @OnClick(R.id.activeWoundStepThree_next_ll)
    public void stepThreeNext() {
        list.add(Globals.THREE_STRING);
        if (activeWoundsObservationsTypeSpinner.getSelectedItemPosition() == 4) {
            loadActiveWoundStepFive();
        } else {
            loadActiveWoundStepFour();
        }
    }

    /**
     * Goes back one entry in the step history.
     */
    @OnClick(R.id.activeWoundStepFour_previous_ll)
    public void stepFourPrevious() {
        loadPreviousStep();
    }

    /**
     * Step four has only the review date, so it always moves on to step five.
     */
    @OnClick(R.id.activeWoundStepFour_next_ll)
    public void stepFourNext() {
        list.add(Globals.FOUR_STRING);
        loadActiveWoundStepFive();
    }

    /**
     * Goes back one entry in the step history.
     */
    @OnClick(R.id.activeWoundStepFive_previous_ll)
    public void stepFivePrevious() {
        loadPreviousStep();
    }

    /**
     * Sends the chart to `presenter.submitChart`. It is reached from the step-five button, or from
     * step one when the care-given switch is off.
     */
    @OnClick(R.id.activeWoundStepFive_submit_ll)
    public void stepFiveSubmit() {
        // Disabled until `success` re-enables it, so one tap produces one submission.
        activeWoundStepFiveSubmitLinearLayout.setEnabled(false);
        // A chart opened without an action id is sent with -1.
        if (actionId == null) {
            actionId = -1;
        }
        // With care given, every step's fields are sent, with 2 and reason 0 at the end. Without
        // care given, the measurements, factors, photos, step-three fields and review date are
        // sent empty or null, with 1 and the chosen reason position at the end.
        if (careGivenSwitch.isChecked()) {
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), activeWoundsObservationsTypeSpinner.getSelectedItemPosition(), Globals.woundLocation, Globals.woundDescription, Globals.woundType, Globals.woundId,
                    woundActiveWoundsRadioGroupYes.isChecked(), woundActiveWoundsDetailsEditText.getText().toString().trim(), stepTwoPressureUlcerSpinner.getSelectedItemPosition(), stepTwoStarClassificationSpinner.getSelectedItemPosition(), stepTwoRepairStageSpinner.getSelectedItemPosition(), woundActiveWoundStepTwoDepthEditText.getText().toString().trim(), woundActiveWoundStepTwoWidthEditText.getText().toString().trim(),
                    woundActiveWoundStepTwoLengthEditText.getText().toString().trim(), stepTwoWoundColourSpinner.getSelectedItemPosition(),odourRadioGroup(radioButtonOdourNil.isChecked())
                    , stepTwoExudateTypeSpinner.getSelectedItemPosition(), stepTwoExudateAmountSpinner.getSelectedItemPosition(),
                    stepTwoWoundEdgeApperanceSpinner.getSelectedItemPosition(), stepTwoSurroundingEdgesSpinner.getSelectedItemPosition(), stepTwoFactorsAffectingHealingSpinner.getSelectedItemsAsString(), imageParserStep2,
                    imageParserStep3,
                    woundActiveWoundStepThreePrimaryDressingTypeEditText.getText().toString().trim(), woundActiveWoundStepThreeSecondaryDressingEditText.getText().toString().trim(),
                    woundActiveWoundStepThreeTypeFixationEt.getText().toString().trim(),
                    woundActiveWoundStepThreeFrequencyDressingChangeEditText.getText().toString().trim(),
                    woundActiveWoundStepThreeFrequencyDressingCheckEditText.getText().toString().trim(), activeWoundStepFourReviewDateTv.getText().toString(), additionalInformation.getText().toString(), actionId, residentId,
                    HawkHelper.getUserID(), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), 2, 0, "");
        } else {
            // In this call the step-one details text goes into the position that the other call
            // fills from `additionalInformation`, while the details position itself gets "".
            presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), activeWoundsObservationsTypeSpinner.getSelectedItemPosition(), Globals.woundLocation, Globals.woundDescription, Globals.woundType, Globals.woundId,
                    woundActiveWoundsRadioGroupYes.isChecked(), "",
                    stepTwoPressureUlcerSpinner.getSelectedItemPosition(), stepTwoStarClassificationSpinner.getSelectedItemPosition(), stepTwoRepairStageSpinner.getSelectedItemPosition(), "", "", "",
                    stepTwoWoundColourSpinner.getSelectedItemPosition(), odourRadioGroup(radioButtonOdourNil.isChecked())
                    , stepTwoExudateTypeSpinner.getSelectedItemPosition(),
                    stepTwoExudateAmountSpinner.getSelectedItemPosition(),
                    stepTwoWoundEdgeApperanceSpinner.getSelectedItemPosition(),
                    stepTwoSurroundingEdgesSpinner.getSelectedItemPosition(), "", null, null, "", "", "", "", "", "", woundActiveWoundsDetailsEditText.getText().toString().trim(), actionId, residentId, HawkHelper.getUserID(), HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"), 1, careGivenReasonSpinner.getSelectedItemPosition(), careGivenOtherEdit.getText().toString());
        }
        // Runs as soon as `submitChart` returns, so the form is reset whatever the presenter
        // reports later.
        removeAllViewsData();
    }

    /**
     * Maps the Nil radio state to the odour text sent with the chart: true gives "Nil" and false
     * gives "Offensive".
     */
    public String odourRadioGroup(boolean value){
        return  value?"Nil":"Offensive";
    }

    /**
     * Opens the date selection through `Utils.getSelectedDate` for the review-date label;
     * `stepFiveSubmit` reads that label's text as the review date.
     */
    @OnClick(R.id.activeWound_stepFour_reviewDate_ll)
    public void stepFourReviewDate() {
        Utils.getSelectedDate(context, activeWoundStepFourReviewDateTv);
    }


    /**
     * Shows the panel named by a step string, compared without regard to case. A string that
     * matches none of the five step constants leaves the screen unchanged.
     */
    public void loadViewWithPosition(String currentStep) {
        if (currentStep.equalsIgnoreCase(Globals.ONE_STRING)) {
            loadActiveWoundStepOne();
        } else if (currentStep.equalsIgnoreCase(Globals.TWO_STRING)) {
            loadActiveWoundStepTwo();
        } else if (currentStep.equalsIgnoreCase(Globals.THREE_STRING)) {
            loadActiveWoundStepThree();
        } else if (currentStep.equalsIgnoreCase(Globals.FOUR_STRING)) {
            loadActiveWoundStepFour();
        } else if (currentStep.equalsIgnoreCase(Globals.FIVE_STRING)) {
            loadActiveWoundStepFive();
        }
    }

    /**
     * Pops the newest history entry and shows that step. Example: going one, two, three leaves
     * ["one","two"]; Previous on step three pops "two" and leaves ["one"]. On an empty list,
     * `list.get(-1)` throws IndexOutOfBoundsException.
     */
    public void loadPreviousStep() {
        lastStep = list.get(list.size() - 1);
        list.remove(list.size() - 1);
        loadViewWithPosition(lastStep);
    }

    /**
     * Called by the presenter with the resident's data; it rebuilds the list and gives the
     * RecyclerView a new adapter over it.
     */
    @Override
    public void loadRecycleViewDataWound(ResidentDomainModel woundsActiveLocalData) {

        ArrayList<ResidentActiveWoundsDomainModel> data = prepareDataActiveWound(woundsActiveLocalData);
        ActiveWoundsAdapter activeWoundsAdapter = new ActiveWoundsAdapter(data, getContext());
        woundChartRecyclerView.setAdapter(activeWoundsAdapter);
    }

    /**
     * Copies type, location, description and location id from each non-null active wound into new
     * models. Example: input [A, null, B] gives [A, B], so tapping row 1 selects B.
     */
    public ArrayList<ResidentActiveWoundsDomainModel> prepareDataActiveWound(ResidentDomainModel activeWounds) {
        // A new list is assigned on every call, so the tap handler always indexes the list the
        // current adapter shows.
        activeWoundsListsData = new ArrayList<>();
        for (int i = 0; i < activeWounds.getActiveWounds().size(); i++) {
            ResidentActiveWoundsDomainModel wound = new ResidentActiveWoundsDomainModel();
            if(activeWounds.getActiveWounds().get(i)!=null){
                wound.setObservationType(activeWounds.getActiveWounds().get(i).getObservationType());
                wound.setObservationLocation(activeWounds.getActiveWounds().get(i).getObservationLocation());
                wound.setObservationDescription(activeWounds.getActiveWounds().get(i).getObservationDescription());
                wound.setObservationLocationId(activeWounds.getActiveWounds().get(i).getObservationLocationId());
                activeWoundsListsData.add(wound);
            }

        }
        return activeWoundsListsData;
    }

    /**
     * The host must be an ActionsActivity, because its title view is reached through a cast. The
     * method swaps the list for the steps container, writes the wound's location and description
     * labels, and opens step one.
     */
    public void loadWoundSteps(String wound, String location, String description) {
        ((ActionsActivity) activity).actionTypeTitle.setText(getResources().getString(R.string.action_wound) +
                " - " + wound);
        woundChartRecyclerViewLL.setVisibility(View.GONE);
        woundChartStepsLL.setVisibility(View.VISIBLE);
        woundLocationTextView.setText("Location : " + location);
        woundDescriptionTextView.setText("Description : " + description);
        loadActiveWoundStepOne();

    }

    /**
     * Hides every panel, then shows only the wound list.
     */
    public void loadActiveWoundsRecyclerView() {
        defaultView();
        woundChartRecyclerViewLL.setVisibility(View.VISIBLE);
    }

    /**
     * Each step loader first calls `defaultView`, then shows the steps container and its own
     * panel, so exactly one step is visible.
     */
    public void loadActiveWoundStepOne() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        activeWoundStepOneLinearLayout.setVisibility(View.VISIBLE);
    }
    /**
     * `defaultView` does not reset the photo panels, so this panel stays visible until
     * `loadActiveWoundStepTwo` hides it.
     */
    public void loadActiveWoundStepPhoto() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        stepTwo_photo.setVisibility(View.VISIBLE);
    }
    /**
     * The product-photo panel, like the wound-photo panel, is hidden only by
     * `loadActiveWoundStepThree`.
     */
    public void loadActiveWoundStepProductPhoto() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        stepThree_product_photo.setVisibility(View.VISIBLE);
    }
    public void loadActiveWoundStepTwo() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        activeWoundStepTwoLinearLayout.setVisibility(View.VISIBLE);
        // Needed because `defaultView` leaves the photo panel as it was; without this line the
        // photo panel would stay on screen under step two.
        stepTwo_photo.setVisibility(View.GONE);
    }

    public void loadActiveWoundStepThree() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        activeWoundStepThreeLinearLayout.setVisibility(View.VISIBLE);
        // Hides the product-photo panel for the same reason as step two does.
        stepThree_product_photo.setVisibility(View.GONE);
    }

    public void loadActiveWoundStepFour() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        activeWoundStepFourLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Step five holds the submit button handled by `stepFiveSubmit`.
     */
    public void loadActiveWoundStepFive() {
        defaultView();
        woundChartStepsLL.setVisibility(View.VISIBLE);
        activeWoundStepFiveLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list, the steps container and the five step panels. The two photo panels are left
     * untouched.
     */
    public void defaultView() {
        woundChartRecyclerViewLL.setVisibility(View.GONE);
        woundChartStepsLL.setVisibility(View.GONE);
        activeWoundStepOneLinearLayout.setVisibility(View.GONE);
        activeWoundStepTwoLinearLayout.setVisibility(View.GONE);
        activeWoundStepThreeLinearLayout.setVisibility(View.GONE);
        activeWoundStepFourLinearLayout.setVisibility(View.GONE);
        activeWoundStepFiveLinearLayout.setVisibility(View.GONE);
    }


    /**
     * Opens a 24-hour TimePickerDialog at the current time, with this fragment as the listener, so
     * the chosen time arrives in `onTimeSet`.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        Calendar currentTime = Calendar.getInstance();
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(activity, this, hour, minute, true);
        timePickerDialog.show();
    }

    /**
     * Returns every form input to its start state after a submission: the first option in each
     * spinner, empty text, No and Nil checked, care given on, and no photos.
     */
    public void removeAllViewsData() {
        // Undoes the disabling done in `stepOneNext` on the no-care path.
        activeWoundStepOneNextLinearLayout.setEnabled(true);
        // Fresh current date and time for the next observation.
        updateDateTime(datePickerTV, timePickerTV);
        activeWoundsObservationsTypeSpinner.setSelection(0);
        woundActiveWoundsRadioGroupYes.setChecked(false);
        woundActiveWoundsRadioGroupNo.setChecked(true);
        woundActiveWoundsDetailsEditText.setText("");
        stepTwoPressureUlcerSpinner.setSelection(0);
        stepTwoStarClassificationSpinner.setSelection(0);
        stepTwoRepairStageSpinner.setSelection(0);
        stepTwoExudateTypeSpinner.setSelection(0);
        stepTwoExudateAmountSpinner.setSelection(0);
        stepTwoWoundEdgeApperanceSpinner.setSelection(0);
        stepTwoSurroundingEdgesSpinner.setSelection(0);
        stepTwoWoundColourSpinner.setSelection(0);
        stepTwoFactorsAffectingHealingSpinner.setSelection(0);
        woundActiveWoundStepTwoDepthEditText.setText("");
        woundActiveWoundStepTwoWidthEditText.setText("");
        woundActiveWoundStepTwoLengthEditText.setText("");
        radioButtonOdourNil.setChecked(true);
        radioButtonOdourOffensive.setChecked(false);
        woundActiveWoundStepThreePrimaryDressingTypeEditText.setText("");
        woundActiveWoundStepThreeSecondaryDressingEditText.setText("");
        woundActiveWoundStepThreeTypeFixationEt.setText("");
        woundActiveWoundStepThreeFrequencyDressingChangeEditText.setText("");
        woundActiveWoundStepThreeFrequencyDressingCheckEditText.setText("");
        additionalInformation.setText("");
        // Setting the switch fires `careGivenReason` only when the state actually changes; that
        // handler restores the care-given layout.
        careGivenSwitch.setChecked(true);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherEdit.setText("");
        imageParserStep2 = null;
        imageParserStep3 = null;
        // The steps container is hidden after `success`, so step one becomes visible only when
        // `loadWoundSteps` shows the container again.
        activeWoundStepOneLinearLayout.setVisibility(View.VISIBLE);
        img_next.setClickable(true);
    }


    /**
     * Runs on every switch change. It resets the Yes/No answer and the reason entries, then shows
     * the care-given fields and "Next" when the switch is on, or the reason row and "Submit
     * Observation" when it is off.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        woundActiveWoundsRadioGroupYes.setChecked(false);
        // Checking No fires the radio-group listener from `onViewCreated` when No was not checked
        // already, which makes the details row visible.
        woundActiveWoundsRadioGroupNo.setChecked(true);
        // The reason row and the extra-information field belong only to the no-care path.
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        additionalInformation.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
        care_given_yes.setVisibility(View.GONE);
        // With care not given the arrow is hidden, since step one then submits; the prompt above
        // the details field changes to match.
        if(isChecked==false){
            care_given_yes.setVisibility(View.GONE);
            sumbit_wound_chart_if_caregivenfalse.setText("Submit Observation");
            provide_details.setText(R.string.wound_activeWounds_EnterDetailsHere);
            img_next.setVisibility(View.GONE);
        }else
        {
            care_given_yes.setVisibility(View.VISIBLE);
            sumbit_wound_chart_if_caregivenfalse.setText("Next");
            provide_details.setText(R.string.wound_activeWounds_PleaseProvideDetails);
            img_next.setVisibility(View.VISIBLE);
            woundActiveWoundsDetailsEditText.setText("");
        }

    }

    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Reason position 4 reveals the free-text "other" field, and the field is cleared when
        // another position is chosen.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4) {
            careGivenOtherEdit.setText("");
        }
    }

    /**
     * Recreates the presenter only when it is null; `onPause` calls `destroy` but leaves the
     * reference in place.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new WoundPresenter(this, residentId, ServiceFactory.getResidentService(RepositoryFactory.SYNC),
                    ServiceFactory.getResidentService(RepositoryFactory.REMOTE), apiService, chartUtils, db);
        }
    }

    /**
     * Puts the presenter to sleep before unbinding. After `unbind` the bound view fields are null,
     * so view callbacks must not touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.sleep();
        }
        unbinder.unbind();
    }

    /**
     * Final presenter teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * `presenter.destroy()` runs on every pause as well as in `onDestroy`.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * Stores the chosen resident and action for later submissions. The other arguments are ignored
     * by this chart.
     */
    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.actionId = actionId;
        // Here `removeDataFromViews` only makes sure a presenter exists; no view fields are
        // cleared.
        removeDataFromViews();
    }

    @Override
    public void submitObservation() {

    }

    /**
     * Returns true when there is no presenter or the fragment is not visible. Otherwise the
     * presenter decides from the type position, the No answer and the details text.
     */
    @Override
    public boolean isViewEmpty() {
        return presenter == null || !isVisible() || presenter.isViewEmpty(activeWoundsObservationsTypeSpinner.getSelectedItemPosition(),
                woundActiveWoundsRadioGroupNo.isChecked(), woundActiveWoundsDetailsEditText.getText().toString().trim());
    }

    /**
     * Builds the presenter when `listItemSelected` runs before `onViewCreated` has created one.
     */
    @Override
    protected void removeDataFromViews() {
        if (presenter == null) {
            presenter = new WoundPresenter(this, residentId, ServiceFactory.getResidentService(RepositoryFactory.SYNC),
                    ServiceFactory.getResidentService(RepositoryFactory.REMOTE), apiService, chartUtils, db);
        }
    }

    /**
     * Presenter callback for an accepted time; the null check covers a call that arrives after the
     * views were unbound.
     */
    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null) {
            timePickerTV.setText(time);
        }
    }

    /**
     * Writes the current date and time in the UI formats from DateTimeUtils.
     */
    @Override
    protected void updateDateTime(TextView textViewDate, TextView textViewTime) {
        LocalDateTime currentDateTime = DateTimeUtils.getCurrentDateTime();
        textViewDate.setText(DateTimeUtils.convertToUIDate1(currentDateTime));
        textViewTime.setText(DateTimeUtils.convertToUITime1(currentDateTime));

    }

    /**
     * Presenter callback after a saved observation. It re-enables submit, clears the step history,
     * restores the title and the list, resets the form, shows a toast and notifies `submitted`
     * when one is set.
     */
    @Override
    public void success() {
        activeWoundStepFiveSubmitLinearLayout.setEnabled(true);
        // A new empty history, so Previous on the next chart cannot return to steps of this one.
        list = new ArrayList<>();
        ((ActionsActivity) activity).actionTypeTitle.setText(getResources().getString(R.string.action_activeWound));
        loadActiveWoundsRecyclerView();
        // Runs after `loadActiveWoundsRecyclerView`, so the step-one panel it re-shows stays
        // inside the hidden container.
        removeAllViewsData();
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if(submitted != null)
            submitted.actionSubmitted();
    }

    /**
     * Shows the presenter's message string with the submit layout passed along to the dialog
     * helper.
     */
    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialogLinearLayout(context, getString(message), activeWoundStepFiveSubmitLinearLayout);
    }

    @Override
    public void stopUserInteractions(boolean isTimeChecked) {

    }

    /**
     * Formats the resource with the allowed past and future values before showing it.
     */
    @Override
    public void errorTimeFrame(int resId, int past, int future) {
        Utils.showNotificationDialogLinear(context, String.format(context.getString(resId), past, future), activeWoundStepFiveSubmitLinearLayout);
    }

    /**
     * Shows or hides the progress overlay while the presenter works.
     */
    @Override
    public void loadingView(boolean visible) {
        progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Callback from the dialog opened in `openTimePicker`.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
        // Passes the chosen time, the current time and a new FacilityLocalRepository to the
        // presenter for checking.
        presenter.verifyTime(chartUtils, new LocalTime(hours, minutes), LocalTime.now(), new FacilityLocalRepository());
    }

    /**
     * Presenter callback with the built Wound; it sends it straight back to
     * `submitWoundObservation`.
     */
    @Override
    public void chartCreated(Wound wound) {
        presenter.submitWoundObservation(wound);
    }

    @Override
    public void dialogProgressLost() {

    }

}
