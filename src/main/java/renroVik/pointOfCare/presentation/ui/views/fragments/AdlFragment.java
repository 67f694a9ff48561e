/*
 * Runs a paged bedside form that records daily-living care for one resident, either as care given
 * across up to five care areas or as care not given with a reason. On the first page the user
 * ticks which areas apply. Those ticks set the boolean flags, which become the ordered list that
 * nextStep and previousStep walk one page at a time, ending on a submit page. submitObservation
 * reads every bound control into one long presenter.submitChart call. The presenter reports back
 * through the AdlView callbacks (updateTimeView, notificationMessage, errorTimeFrame, loadingView,
 * chartCreated, success). ButterKnife must bind the views in onViewCreated before any handler or
 * page loader touches a view field.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.chart.Adl;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.AdlView;
import renroVik.pointOfCare.presentation.ui.views.presenters.AdlPresenter;
import renroVik.pointOfCare.utils.AssistanceLevelEnum;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalTime;

public class AdlFragment extends BaseActionFragment implements AdlView {

    @BindView(R.id.progress_layout_background)
    public View progressLayout;
    @BindView(R.id.date_picker)
    public TextView datePickerTV;
    @BindView(R.id.time_picker)
    public TextView timePickerTV;

    @BindView(R.id.adl_submit)
    public Button adlSubmit;
    @BindView(R.id.adl_cancel)
    public Button adlCancel;

    public String lastStep;

    @BindView(R.id.chart_specificFields)
    public LinearLayout chartSpecificFields;

    @BindView(R.id.caregiven_ll)
    public LinearLayout careGivenLinearLayout;

    @BindView(R.id.careGiven_switch)
    public Switch careGivenSwitch;
    @BindView(R.id.additional_information_adl_layout)
    public LinearLayout additionalInformationADLLayout;
    @BindView(R.id.additional_information_adl_sumbit)
    public EditText additionalInformationAdlSumbit;
    @BindView(R.id.careGiven_reason_spinner)
    public Spinner careGivenReasonSpinner;
    @BindView(R.id.careGiven_reason_ll)
    public LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.additional_information_adl)
    public EditText additionalInformation;
    @BindView(R.id.care_given_other_et)
    public EditText careGivenOtherEdit;
    @BindView(R.id.care_given_other_layout)
    public LinearLayout careGivenOtherLayout;

    @BindView(R.id.adl_step_one_ll)
    public LinearLayout adlStepOneLinearLayout;
    @BindView(R.id.adl_step_one_next_ll)
    public LinearLayout adlStepOneNextLinearLayout;

    @BindView(R.id.adl_mobility_ll)
    public LinearLayout adlMobilityLinearLayout;
    @BindView(R.id.adl_mobility_btn)
    public CheckBox adlMobilityBtn;
    @BindView(R.id.adl_mobility_transfer_method_spinner)
    public Spinner adlMobilityTransferMethodSpinner;
    @BindView(R.id.adl_mobility_previous_ll)
    public LinearLayout adlMobilityPreviousLinearLayout;
    @BindView(R.id.adl_mobility_next_ll)
    public LinearLayout adlMobilityNextLinearLayout;

    @BindView(R.id.adl_hygiene_ll)
    public LinearLayout adlHygieneLinearLayout;
    @BindView(R.id.adl_hygiene_btn)
    public CheckBox adlHygieneBtn;
    @BindView(R.id.adl_hygiene_previous_ll)
    public LinearLayout adlHygienePreviousLinearLayout;
    @BindView(R.id.adl_hygiene_next_ll)
    public LinearLayout adlHygieneNextLinearLayout;
    @BindView(R.id.hygiene_other_layout)
    public LinearLayout otherLayout;
    @BindView(R.id.other_text)
    public EditText otherTextHygiene;
    @BindView(R.id.hygiene_shower_layout)
    public LinearLayout showerLayout;
    @BindView(R.id.shower_text_count)
    public EditText showerTextCount;

    @BindView(R.id.adl_skin_integrity_ll)
    public LinearLayout adlSkinIntegrityLinearLayout;
    @BindView(R.id.adl_skin_integrity_btn)
    public CheckBox adlSkinIntegrityBtn;
    @BindView(R.id.adl_skin_integrity_et)
    public EditText adlSkinIntegrityEditText;
    @BindView(R.id.adl_skin_previous_ll)
    public LinearLayout adlSkinPreviousLinearLayout;
    @BindView(R.id.adl_skin_next_ll)
    public LinearLayout adlSkinNextLinearLayout;
    @BindView(R.id.adl_skin_repositional_grid)
    public GridLayout adlSkinRepositionalGrid;

    @BindView(R.id.adl_dressing_ll)
    public LinearLayout adlDressingAndGrommingLinearLayout;
    @BindView(R.id.adl_dressing_gromming_btn)
    public CheckBox adlDressingGrommingBtn;
    @BindView(R.id.adl_dressing_gromming_previous_ll)
    public LinearLayout adlDressingGrommingPreviousLinearLayout;
    @BindView(R.id.adl_dressing_gromming_next_ll)
    public LinearLayout adlDressingGrommingNextLinearLayout;
    @BindView(R.id.dressing_other_layout)
    public LinearLayout dressingOtherLayout;
    @BindView(R.id.dressing_other_text)
    public EditText dressingOtherText;

    @BindView(R.id.adl_toileting_ll)
    public LinearLayout adlToiletingLinearLayout;
    @BindView(R.id.adl_toileting_btn)
    public CheckBox adlToiletingBtn;
    @BindView(R.id.adl_toileting_previous_ll)
    public LinearLayout adlToiletingPreviousLinearLayout;
    @BindView(R.id.adl_toileting_next_ll)
    public LinearLayout adlToiletingNextLinearLayout;
    @BindView(R.id.toileting_other_layout)
    public LinearLayout toiletingOtherLayout;
    @BindView(R.id.toileting_other_text)
    public EditText toiletingOtherText;

    @BindView(R.id.adl_Submitting_ll)
    public LinearLayout adlSubmitingLinearLayout;
    @BindView(R.id.adl_submiting_previous_ll)
    public LinearLayout adl_submiting_previous_ll;
    @BindView(R.id.adl_submiting_submit_ll)
    public LinearLayout adl_submiting_submit_ll;

    @BindView(R.id.assistance_level_group)
    public RadioGroup assistanceLevelGroup;

    /**
     * Created once in onViewCreated, from the chart helper and the db and apiService fields that
     * this class does not declare (so they come from the base fragment), and then kept for the
     * fragment's lifetime.
     */
    private AdlPresenter presenter;

    // Activity Variables
    public Context context;
    public Activity activity;
    public RequestsJobManager jobManager;
    public ChartsUtils chartUtils;

    private Unbinder unbinder;

    /**
     * Names of the care areas chosen on the first page, always in the fixed order Mobility,
     * Hygiene, Skin integrity, Dressing and Grooming, Toileting; nextStep and previousStep index
     * into it with selectedOption.
     */
    public ArrayList<String> list = new ArrayList<>();
    public String optionName;
    /**
     * Each of these five fields is 1 while its matching checkbox (hygiene Other, shower, bath,
     * dressing Other, toileting Other) is ticked and 0 otherwise; the check-change handlers keep
     * them in step with the boxes.
     */
    public int otherCheckBox = 0;
    public int showerCheckBox = 0;
    public int bathCheckBox = 0;
    public int otherCheckBoxDressing = 0;
    public int otherCheckBoxToileting = 0;

    /**
     * Index into list of the area page on screen; it equals list.size() once the submit page is
     * reached.
     */
    public int selectedOption = 0;


    /**
     * Both ids are set only through listItemSelected and are passed unchanged into every
     * submitChart call.
     */
    public Integer actionId;
    private int residentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        // Hawk must be built before submitObservation reads the stored designation and user data,
        // so it is initialised here if nothing else has done it yet.
        if (!Hawk.isBuilt()) Hawk.init(context).build();
        jobManager = new RequestsJobManager();

    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_adl, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding fills every @BindView and @BindViews field and wires the @OnClick and
        // @OnCheckedChanged handlers; every handler below depends on this having run.
        unbinder = ButterKnife.bind(this, view);

        // The null check keeps one presenter across repeated view creation, so a recreated view
        // reuses the existing presenter instead of building a new one.
        if (presenter == null) {
            //presenter
            presenter = new AdlPresenter(this, chartUtils, db, apiService);
        }


        progressLayout.setVisibility(View.GONE);


        // Starts on the area-choice page with the care-given row showing; submit and cancel stay
        // hidden until careGivenReason shows them for the not-given path.
        loadADLStepOne();
        adlSubmit.setVisibility(View.GONE);
        adlCancel.setVisibility(View.GONE);
        additionalInformation.setVisibility(View.GONE);
        additionalInformationADLLayout.setVisibility(View.GONE);
        careGivenLinearLayout.setVisibility(View.VISIBLE);

        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);

        // Fills the not-given reason spinner and the mobility transfer-method spinner from string
        // arrays; submitObservation sends their selected positions, not their text.
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner),
                careGivenReasonSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.action_adl_mobility_transfer_method_spinner),
                adlMobilityTransferMethodSpinner);

    }

    // View OnClick events
    @OnClick(R.id.adl_submit)
    public void activitiesSubmitClicked() {
        try {
            if (careGivenSwitch.isChecked()) {
                // The button is disabled before either path so that a second tap cannot send the
                // same chart twice while the first request is running.
                adlSubmit.setEnabled(false);
                submitObservation();
            } else {
                adlSubmit.setEnabled(false);
                // With care not given, nothing is sent directly: the switch state, the selected
                // reason, the trimmed other-reason text and the trimmed notes go to the presenter
                // for validation first.
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(), careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString().trim());
            }
        } catch (NullPointerException e) {
            Log.e("AdlFragment", "Found Null pointer Exception ");
        }
    }

    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        // Opens a 24-hour picker preset to the current hour and minute; this fragment is the
        // listener, so the chosen time arrives in onTimeSet.
        new TimePickerDialog(activity, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    @OnClick(R.id.adl_cancel)
    public void setActivitiesCancelClicked() {
        try {
            // A NullPointerException from closing the screen is only logged, and the user stays on
            // the form.
            closeScreen();
        } catch (NullPointerException e) {
            Log.e("AdlFragment", "Found Null pointer Exception ");
        }
    }

    //ADL Section step 1

    @BindViews({R.id.dressing_independent_radio_btn, R.id.dressing_supervision_radio_btn, R.id.dressing_assistance_radio_btn})
    public List<CompoundButton> assistanceLevelButtonsDressing;

    @BindViews({R.id.toilet_independent_radio_btn, R.id.toilet_supervision_radio_btn, R.id.toilet_assistance_radio_btn})
    public List<CompoundButton> assistanceLevelButtonsToileting;

    /**
     * One flag per care area, set by stepOne from the first-page checkboxes;
     * adlStepOneNextLinearLayout turns them into list. removeDataFromViews does not clear these
     * boxes, so the flags survive going back to the first page.
     */
    public boolean MOBILITY = false;
    public boolean HYGIENE = false;
    public boolean SKININTEGRITY = false;
    public boolean DRESSING = false;
    public boolean TOILETING = false;

    @OnCheckedChanged({R.id.adl_mobility_btn, R.id.adl_hygiene_btn, R.id.adl_skin_integrity_btn, R.id.adl_dressing_gromming_btn, R.id.adl_toileting_btn})
    public void stepOne(CheckBox checkBox, boolean isChecked) {
        // Selected boxes get the highlighted border and white text, and cleared boxes go back to
        // the plain border and grey text; every toggle handler here repeats this styling.
        checkBox.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        checkBox.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));

        // The area is found by comparing the box's visible label with these exact English strings,
        // so a flag only changes when the label matches one of them character for character.
        if (checkBox.getText().toString().equals("Mobility")) {
            MOBILITY = isChecked;
        }
        if (checkBox.getText().toString().equals("Hygiene")) {
            HYGIENE = isChecked;
        }
        if (checkBox.getText().toString().equals("Skin integrity")) {
            SKININTEGRITY = isChecked;
        }
        if (checkBox.getText().toString().equals("Dressing and Grooming")) {
            DRESSING = isChecked;
        }
        if (checkBox.getText().toString().equals("Toileting")) {
            TOILETING = isChecked;
        }

    }

    // Mobility

    @BindViews({R.id.independent_radio_btn, R.id.supervision_radio_btn, R.id.assistance_radio_btn})
    public List<CompoundButton> assistanceLevelButtons;

    /**
     * Only restyles the three mobility level buttons; the chosen level is read later by
     * getAssistanceLevel.
     */
    @OnCheckedChanged({R.id.independent_radio_btn, R.id.supervision_radio_btn, R.id.assistance_radio_btn})
    void assistanceLevelMobility(RadioButton btn, boolean isChecked) {
        btn.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        btn.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));
    }

    /**
     * Returns the ordinal of the first checked button in bound order (independent, supervision,
     * physical assistance), or NONE's ordinal when none is checked. The value sent is therefore
     * the enum's declaration position, and reordering the enum changes what gets submitted.
     */
    public int getAssistanceLevel() {
        int assistanceLevel = AssistanceLevelEnum.NONE.ordinal();

        if (assistanceLevelButtons.get(0).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.INDEPENDENT.ordinal();
        } else if (assistanceLevelButtons.get(1).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.SUPERVISION.ordinal();
        } else if (assistanceLevelButtons.get(2).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.PHYSICAL_ASSISTANCE.ordinal();
        }
        return assistanceLevel;
    }

    /**
     * Shows assistedNumber, the mobility count that submitObservation sends as a plain int.
     */
    @BindView(R.id.assisted_text)
    public TextView assistedNoText;
    private int assistedNumber;

    @OnClick(2131362019)
    void minusPressed() {
        // The count never goes below 0: at 0 the number is left alone and 0 is shown again.
        int number = assistedNumber;
        if (number > 0) {
            number--;
            assistedNumber = number;
        }
        assistedNoText.setText(String.valueOf(number));
    }

    @OnClick(2131362020)
    void plusPressed() {
        int number = assistedNumber;
        // The count is capped at 9; for example, pressing plus at 9 leaves it at 9 and shows 9.
        if (number < 9) {
            number++;
            assistedNumber = number;
        }
        assistedNoText.setText(String.valueOf(number));
    }

    //Hygiene

    @BindViews({R.id.hygiene_independent_radio_btn, R.id.hygiene_supervision_radio_btn, R.id.hygiene_assistance_radio_btn})
    public List<CompoundButton> assistanceLevelButtonsHygine;

    @OnCheckedChanged({R.id.hygiene_independent_radio_btn, R.id.hygiene_supervision_radio_btn, R.id.hygiene_assistance_radio_btn})
    void assistanceLevelHygiene(RadioButton btn, boolean isChecked) {
        btn.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        btn.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));
    }

    @BindView(R.id.assisted_hygiene_text)
    public TextView assistedNoTextHygiene;
    /**
     * The hygiene count, kept between 0 and 9 by the two handlers below in the same way as the
     * mobility count.
     */
    private int assistedNumberHygine;

    @OnClick(R.id.assisted_hygiene_text_minus_btn)
    void minusPressedHygiene() {
        int number = assistedNumberHygine;
        if (number > 0) {
            number--;
            assistedNumberHygine = number;
        }
        assistedNoTextHygiene.setText(String.valueOf(number));
    }

    @OnClick(R.id.assisted_hygiene_text_plus_btn)
    void plusPressedHygiene() {
        int number = assistedNumberHygine;
        if (number < 9) {
            number++;
            assistedNumberHygine = number;
        }
        assistedNoTextHygiene.setText(String.valueOf(number));
    }

    /**
     * Same first-checked-wins rule as getAssistanceLevel, applied to the hygiene level buttons.
     */
    public int getAssistanceLevelHygine() {
        int assistanceLevel = AssistanceLevelEnum.NONE.ordinal();

        if (assistanceLevelButtonsHygine.get(0).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.INDEPENDENT.ordinal();
        } else if (assistanceLevelButtonsHygine.get(1).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.SUPERVISION.ordinal();
        } else if (assistanceLevelButtonsHygine.get(2).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.PHYSICAL_ASSISTANCE.ordinal();
        }
        return assistanceLevel;
    }


    @OnCheckedChanged({R.id.shower_btn, R.id.sponge_btn, R.id.bath_btn, R.id.drying_body_btn, R.id.hygiene_other_btn})
    public void assistanceGivenHygiene(CheckBox checkBox, boolean isChecked) {

        // Matching the label against the string resource shows or hides the free-text box for
        // Other and records the state for adlHygieneNextLayout's mandatory check.
        if(checkBox.getText().toString().equals(getString(R.string.other))){
            otherLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if(isChecked){
                otherCheckBox = 1;
            } else {
                otherCheckBox = 0;
            }
        }

        // Shower and bath are tracked separately because either one alone must keep the count
        // field visible.
        if(checkBox.getText().toString().equals(getString(R.string.shower))){
            if(isChecked){
                showerCheckBox = 1;
            } else {
                showerCheckBox = 0;
            }
        }

        if(checkBox.getText().toString().equals(getString(R.string.bath))){
            if(isChecked){
                bathCheckBox = 1;
            } else {
                bathCheckBox = 0;
            }
        }

        // Example: tick shower (1), tick bath (1), then untick shower; bathCheckBox is still 1, so
        // the count field stays visible until bath is also cleared.
        if(showerCheckBox == 1 || bathCheckBox == 1){
            showerLayout.setVisibility(View.VISIBLE);
        } else {
            showerLayout.setVisibility(View.GONE);
        }



        checkBox.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        checkBox.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));


    }

    @OnCheckedChanged({R.id.dressing_dressing_btn, R.id.dressing_hair_btn, R.id.dressing_oral_care_btn, R.id.dressing_shaving_btn, R.id.dressing_nails_btn, R.id.dressing_other_btn})
    public void assistanceGivenDressing(CheckBox checkBox, boolean isChecked) {
        checkBox.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        checkBox.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));

        // Shows the dressing Other text box and records the flag that
        // adlDressingGroomingNextLinearLayout uses to require text.
        if(checkBox.getText().toString().equals(getString(R.string.other))){
            dressingOtherLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if(isChecked){
                otherCheckBoxDressing = 1;
            } else {
                otherCheckBoxDressing = 0;
            }
        }
    }

    @OnCheckedChanged({R.id.dressing_independent_radio_btn, R.id.dressing_supervision_radio_btn, R.id.dressing_assistance_radio_btn})
    void assistanceLevelDressing(RadioButton btn, boolean isChecked) {
        btn.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        btn.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));
    }


    /**
     * This handler only tracks the toileting Other box, showing its text box and setting
     * otherCheckBoxToileting; it does not restyle the checkboxes.
     */
    @OnCheckedChanged({R.id.adl_toilet_independent_cb, R.id.adl_toilet_toilet_transfer_cb, R.id.adl_toilet_cleaning_self_cb, R.id.adl_toilet_using_bedpan_cb, R.id.adl_toilet_urinal_cb, R.id.adl_toilet_other_cb})
    public void assistanceGivenToileting(CheckBox checkBox, boolean isChecked) {

        if(checkBox.getText().toString().equals(getString(R.string.other))){
            toiletingOtherLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if(isChecked){
                otherCheckBoxToileting = 1;
            } else {
                otherCheckBoxToileting = 0;
            }
        }
    }

    @OnCheckedChanged({R.id.toilet_independent_radio_btn, R.id.toilet_supervision_radio_btn, R.id.toilet_assistance_radio_btn})
    public void assistanceLevelToilet(RadioButton btn, boolean isChecked) {
        btn.setBackground(ContextCompat.getDrawable(context, (isChecked) ? R.drawable.selected_grid_border : R.drawable.grid_border));
        btn.setTextColor(ContextCompat.getColor(context, (isChecked) ? R.color.white : R.color.grey));
    }



    /**
     * Same first-checked-wins mapping for the dressing and grooming level buttons; NONE's ordinal
     * means none is checked.
     */
    public int getAssistanceLevelDressingAndGromming() {
        int assistanceLevel = AssistanceLevelEnum.NONE.ordinal();

        if (assistanceLevelButtonsDressing.get(0).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.INDEPENDENT.ordinal();
        } else if (assistanceLevelButtonsDressing.get(1).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.SUPERVISION.ordinal();
        } else if (assistanceLevelButtonsDressing.get(2).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.PHYSICAL_ASSISTANCE.ordinal();
        }
        return assistanceLevel;
    }

    /**
     * Same first-checked-wins mapping for the toileting level buttons.
     */
    public int getAssistanceLevelToileting() {
        int assistanceLevel = AssistanceLevelEnum.NONE.ordinal();

        if (assistanceLevelButtonsToileting.get(0).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.INDEPENDENT.ordinal();
        } else if (assistanceLevelButtonsToileting.get(1).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.SUPERVISION.ordinal();
        } else if (assistanceLevelButtonsToileting.get(2).isChecked()) {
            assistanceLevel = AssistanceLevelEnum.PHYSICAL_ASSISTANCE.ordinal();
        }
        return assistanceLevel;
    }


    /**
     * The order of the ids here sets the list indexes that removeDataFromViews and
     * submitObservation use, so submitChart receives left, right, front, back, tilt, mobilised and
     * up-sit in that order.
     */
    @BindViews({R.id.adl_skin_left_side_cb, R.id.adl_skin_right_side_cb, R.id.adl_skin_front_cb, R.id.adl_skin_back_cb, R.id.adl_skin_tilt_cb, R.id.adl_skin_mobilised_cb, R.id.adl_skin_up_sit_cb})
    public List<CompoundButton> assistanceGivenSkinIntegrity;

    @BindViews({R.id.dressing_dressing_btn, R.id.dressing_hair_btn, R.id.dressing_oral_care_btn, R.id.dressing_shaving_btn, R.id.dressing_nails_btn, R.id.dressing_other_btn})
    public List<CompoundButton> assistanceGivenDressing;

    @BindViews({R.id.adl_toilet_independent_cb, R.id.adl_toilet_toilet_transfer_cb, R.id.adl_toilet_cleaning_self_cb, R.id.adl_toilet_using_bedpan_cb, R.id.adl_toilet_urinal_cb, R.id.adl_toilet_other_cb})
    public List<CompoundButton> assistanceGivenToileting;

    /**
     * The hygiene indexes are 0 shower, 1 sponge, 2 bath, 3 drying and 4 other; submitObservation
     * places the shower count between index 3 and index 4.
     */
    @BindViews({R.id.shower_btn, R.id.sponge_btn, R.id.bath_btn, R.id.drying_body_btn,R.id.hygiene_other_btn})
    public List<CompoundButton> assistanceGivenHygine;
    // View OnClick Events

    @OnClick(R.id.adl_step_one_next_ll)
    public void adlStepOneNextLinearLayout() {
        // Clearing first unticks every area sub-option. Because setChecked(false) fires the
        // check-change handlers, this also resets the Other, shower and bath flags and hides their
        // extra fields.
        removeDataFromViews();

        selectedOption = 0;

        // The list is rebuilt from scratch on every press, so areas unticked since the last visit
        // are dropped and the walk starts again at index 0.
        list.clear();

        // Areas are added in this fixed order no matter which order the user ticked them in; for
        // example, ticking Toileting then Mobility gives [Mobility, Toileting].
        if (MOBILITY) {
            list.add("Mobility");
        }

        if (HYGIENE) {
            list.add("Hygiene");
        }

        if (SKININTEGRITY) {
            list.add("Skin integrity");
        }

        if (DRESSING) {
            list.add("Dressing and Grooming");
        }

        if (TOILETING) {
            list.add("Toileting");
        }

        // With no area ticked the list is empty, no page is loaded and the first page stays on
        // screen.
        if(list.size()>0){
        selectedChart(list.get(0));
        }
        // The clear is run again after the first area page loads, so that page also opens with
        // empty inputs.
        removeDataFromViews();

    }

    public void selectedChart(String chartName) {
        // Hides the care-given row for every area page; only loadADLStepOne shows it again.
        careGivenLinearLayout.setVisibility(View.GONE);
        if (chartName.equalsIgnoreCase("Mobility")) {
            ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Mobility");
            additionalInformation.setVisibility(View.GONE);
            additionalInformationADLLayout.setVisibility(View.GONE);
            loadADLMobility();
        } else if (chartName.equalsIgnoreCase("Hygiene")) {
            ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Hygiene");
            loadADLHygiene();
            additionalInformation.setVisibility(View.GONE);
            additionalInformationADLLayout.setVisibility(View.GONE);
        } else if (chartName.equalsIgnoreCase("Skin integrity")) {
            ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Skin integrity");
            loadADLSkinIntegrity();
            additionalInformation.setVisibility(View.GONE);
            additionalInformationADLLayout.setVisibility(View.GONE);
        } else if (chartName.equalsIgnoreCase("Dressing and Grooming")) {
            ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Dressing and Grooming");
            loadADLDressingGrooming();
            additionalInformation.setVisibility(View.GONE);
            additionalInformationADLLayout.setVisibility(View.GONE);
        } else if (chartName.equalsIgnoreCase("Toileting")) {
            ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Toileting");
            loadADLToileting();
            additionalInformation.setVisibility(View.GONE);
            additionalInformationADLLayout.setVisibility(View.GONE);
        } else {
            // A name that matches none of the areas falls back to the mobility page.
            loadADLMobility();
            additionalInformation.setVisibility(View.GONE);
            additionalInformationADLLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Walks forward through list. Example with [Mobility, Hygiene]: from 0 it moves to 1 and shows
     * Hygiene; from 1 it moves to 2, which equals the size, so the submit page loads.
     */
    public void nextStep() {
        if (list.size() > selectedOption) {
            selectedOption++;
            if (list.size() == selectedOption) {
                loadADLSubmiting();
            } else {
                selectedChart(list.get(selectedOption));
            }
        }
        else if(list.size() == selectedOption){
            loadADLSubmiting();
        }
    }

    /**
     * Walks back one page. From the submit page (index equal to size) it goes to the last area;
     * from index 0 it returns to the area-choice page.
     */
    public void previousStep() {
        if (selectedOption > 0) {
            selectedOption--;
            selectedChart(list.get(selectedOption));
        } else {
            loadADLStepOne();
        }
    }


    @OnClick(R.id.adl_mobility_previous_ll)
    public void adlMobilityPreviousLinearLayout() {
        // The mobility page returns straight to the first page instead of calling previousStep,
        // and selectedOption keeps its value until the next press of the first page's next button
        // resets it.
        loadADLStepOne();
    }

    @OnClick(R.id.adl_mobility_next_ll)
    public void adlMobilityNextLinearLayout() {
        nextStep();
    }


    @OnClick(R.id.adl_hygiene_previous_ll)
    public void adlHygienePreviousLinearLayout() {
        previousStep();
    }

    @OnClick(R.id.adl_hygiene_next_ll)
    public void adlHygieneNextLayout() {
        // When hygiene Other is ticked, empty free text blocks moving on and shows the
        // mandatory-field notice; otherwise the walk continues.
        if(otherCheckBox == 1){
            if(otherTextHygiene.getText().toString().isEmpty()){
                Utils.showNotificationDialog(context, getString(R.string.action_adl_otherHygine_mandatory));
            } else {
                nextStep();
            }
        } else {
            nextStep();
        }
    }


    @OnClick(R.id.adl_skin_previous_ll)
    public void adlSkinPreviousLinearLayout() {
        previousStep();
    }

    @OnClick(R.id.adl_skin_next_ll)
    public void adlSkinNextLayout() {
        nextStep();
    }


    @OnClick(R.id.adl_dressing_gromming_previous_ll)
    public void adlDressingGroomingPreviousLinearLayout() {
        previousStep();
    }

    @OnClick(R.id.adl_dressing_gromming_next_ll)
    public void adlDressingGroomingNextLinearLayout() {
        // Moving on needs non-empty text only while dressing Other is ticked; the mandatory notice
        // reuses the hygiene message resource.
        if(otherCheckBoxDressing == 1){
            if(!dressingOtherText.getText().toString().isEmpty() && !dressingOtherText.getText().toString().equalsIgnoreCase("")){
                nextStep();
            } else {
                Utils.showNotificationDialog(context, getString(R.string.action_adl_otherHygine_mandatory));
            }
        }
        else {
            nextStep();
        }
    }

    @OnClick(R.id.adl_toileting_previous_ll)
    public void adlToiletingPreviousLinearLayout() {
        previousStep();
    }

    @OnClick(R.id.adl_toileting_next_ll)
    public void adlToiletingNextLinearLayout() {
        // The same rule for toileting Other, again using the hygiene mandatory message.
        if(otherCheckBoxToileting == 1){
            if(!toiletingOtherText.getText().toString().isEmpty()  && !toiletingOtherText.getText().toString().equalsIgnoreCase("")){
                nextStep();
            } else {
                Utils.showNotificationDialog(context, getString(R.string.action_adl_otherHygine_mandatory));
            }
        }
        else {
            nextStep();
        }
    }


    @OnClick(R.id.adl_submiting_previous_ll)
    public void adlSubmittingPreviousLinearLayout() {
        previousStep();
    }

    @OnClick(R.id.adl_submiting_submit_ll)
    public void adlSubmittingSubmitLinearLayout() {
        // The submit page sends straight to submitObservation, without the validation call used by
        // the not-given submit button.
        submitObservation();
    }




    // ViewVisibility
    // Care given
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean isChecked) {
        // Switch on (care given) shows the chart fields and hides the reason, notes, submit and
        // cancel, since the paged flow has its own buttons. Switch off does the reverse.
        careGivenReasonLinearLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        additionalInformation.setVisibility((isChecked) ? View.GONE : View.VISIBLE);
        additionalInformationADLLayout.setVisibility((isChecked) ? View.GONE : View.VISIBLE);
        if (!isChecked) {
            adlSubmit.setVisibility(View.VISIBLE);
            adlCancel.setVisibility(View.VISIBLE);
        } else {
            adlSubmit.setVisibility(View.GONE);
            adlCancel.setVisibility(View.GONE);
        }

        // Each flip resets the reason to position 0 and clears and hides the other-reason text, so
        // a reason picked earlier never carries over.
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");

    }

    // Position 4 of the care-given reason spinner is the free-text "other" option
    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int position, long id) {
        // Clearing the text for non-other positions matters because the not-given submit sends
        // careGivenOtherEdit's text as the reason.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if (position != 4)
            careGivenOtherEdit.setText("");
    }


    // View Navigation
    public void loadViewWithPosition(String position) {

        // Maps "1" to the first page and "2" to "6" to mobility, hygiene, skin integrity, dressing
        // and toileting; any other string, including the submit page, falls through to toileting.
        additionalInformation.setVisibility(View.GONE);
        additionalInformationADLLayout.setVisibility(View.GONE);

        if (position.equalsIgnoreCase("1")) {
            loadADLStepOne();
        } else if (position.equalsIgnoreCase("2")) {
            loadADLMobility();
        } else if (position.equalsIgnoreCase("3")) {
            loadADLHygiene();
        } else if (position.equalsIgnoreCase("4")) {
            loadADLSkinIntegrity();
        } else if (position.equalsIgnoreCase("5")) {
            loadADLDressingGrooming();
        } else if (position.equalsIgnoreCase("6")) {
            loadADLToileting();
        } else {
            loadADLToileting();
        }

    }

    // View hide variables
    public void loadADLStepOne() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl));

        // Every load method calls resetView first, so exactly one page is visible afterwards.
        resetView();

        adlStepOneLinearLayout.setVisibility(View.VISIBLE);
        careGivenLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadADLMobility() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Mobility");

        resetView();

        adlMobilityLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadADLHygiene() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Hygiene");

        resetView();

        adlHygieneLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadADLSkinIntegrity() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Skin Integrity");

        resetView();

        adlSkinIntegrityLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadADLDressingGrooming() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Dressing and Grooming");

        resetView();

        adlDressingAndGrommingLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadADLToileting() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Toileting");

        resetView();

        adlToiletingLinearLayout.setVisibility(View.VISIBLE);
    }

    public void loadADLSubmiting() {
        ((ActionsActivity) activity).updateTitle(getResources().getString(R.string.action_adl) + " - Submit");

        resetView();

        adlSubmitingLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the notes fields and all seven pages: the first page, the five areas and submit.
     */
    public void resetView() {
        additionalInformation.setVisibility(View.GONE);
        additionalInformationADLLayout.setVisibility(View.GONE);
        adlStepOneLinearLayout.setVisibility(View.GONE);
        adlMobilityLinearLayout.setVisibility(View.GONE);
        adlHygieneLinearLayout.setVisibility(View.GONE);
        adlSkinIntegrityLinearLayout.setVisibility(View.GONE);
        adlDressingAndGrommingLinearLayout.setVisibility(View.GONE);
        adlToiletingLinearLayout.setVisibility(View.GONE);
        adlSubmitingLinearLayout.setVisibility(View.GONE);
    }

    // View Presenter Implementations


    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount,
                                 int residentHeight, Integer actionId) {
        // Only the resident and action ids are kept; the name, fluid amount and height arguments
        // are not stored.
        this.residentId = residentId;
        this.actionId = actionId;
    }

    @Override
    public void removeDataFromViews() {

        //Mobility

        adlMobilityTransferMethodSpinner.setSelection(0);

        // Unchecking the three radio-style buttons one by one leaves getAssistanceLevel returning
        // NONE's ordinal.
        assistanceLevelButtons.get(0).setChecked(false);
        assistanceLevelButtons.get(1).setChecked(false);
        assistanceLevelButtons.get(2).setChecked(false);

        assistedNumber = 0;
        assistedNoText.setText("0");


        //Hygiene
        assistanceGivenHygine.get(0).setChecked(false);
        // Each setChecked(false) fires assistanceGivenHygiene, so otherCheckBox, showerCheckBox
        // and bathCheckBox all go back to 0 and the extra fields hide.
        assistanceGivenHygine.get(1).setChecked(false);
        assistanceGivenHygine.get(2).setChecked(false);
        assistanceGivenHygine.get(3).setChecked(false);
        assistanceGivenHygine.get(4).setChecked(false);
        otherTextHygiene.setText("");

        assistanceLevelButtonsHygine.get(0).setChecked(false);
        assistanceLevelButtonsHygine.get(1).setChecked(false);
        assistanceLevelButtonsHygine.get(2).setChecked(false);


        assistedNumberHygine = 0;
        assistedNoTextHygiene.setText("0");

        //dressing

        assistanceGivenDressing.get(0).setChecked(false);
        // Clearing the six dressing boxes also runs assistanceGivenDressing, which resets
        // otherCheckBoxDressing and hides its text box.
        assistanceGivenDressing.get(1).setChecked(false);
        assistanceGivenDressing.get(2).setChecked(false);
        assistanceGivenDressing.get(3).setChecked(false);
        assistanceGivenDressing.get(4).setChecked(false);
        assistanceGivenDressing.get(5).setChecked(false);
        dressingOtherText.setText("");

        assistanceLevelButtonsDressing.get(0).setChecked(false);
        assistanceLevelButtonsDressing.get(1).setChecked(false);
        assistanceLevelButtonsDressing.get(2).setChecked(false);


        //toileting
        assistanceGivenToileting.get(0).setChecked(false);
        // Clearing the six toileting boxes runs assistanceGivenToileting, which resets
        // otherCheckBoxToileting.
        assistanceGivenToileting.get(1).setChecked(false);
        assistanceGivenToileting.get(2).setChecked(false);
        assistanceGivenToileting.get(3).setChecked(false);
        assistanceGivenToileting.get(4).setChecked(false);
        assistanceGivenToileting.get(5).setChecked(false);
        toiletingOtherText.setText("");

        assistanceLevelButtonsToileting.get(0).setChecked(false);
        assistanceLevelButtonsToileting.get(1).setChecked(false);
        assistanceLevelButtonsToileting.get(2).setChecked(false);


        //Skin Integrity
        adlSkinIntegrityEditText.setText("");

        assistanceGivenSkinIntegrity.get(0).setChecked(false);
        assistanceGivenSkinIntegrity.get(1).setChecked(false);
        assistanceGivenSkinIntegrity.get(2).setChecked(false);
        assistanceGivenSkinIntegrity.get(3).setChecked(false);
        assistanceGivenSkinIntegrity.get(4).setChecked(false);
        assistanceGivenSkinIntegrity.get(5).setChecked(false);
        assistanceGivenSkinIntegrity.get(6).setChecked(false);


        //Summary
        additionalInformation.setText("");
    }

    @Override
    public void updateTimeView(String time) {
        // The null check skips the update when the views are not bound yet, because binding is
        // what sets timePickerTV.
        if (timePickerTV != null)
            timePickerTV.setText(time);
    }

    @Override
    public void dialogProgressLost() {
        // OK closes the screen and discards the entry; the cancel action does nothing, so the user
        // stays on the form.
        Utils.showOkCancelDialog(activity, getString(R.string.cancel_action),
                (dialogInterface, i) -> closeScreen(),
                (dialogInterface, i) -> {

                }
        );
    }

    @Override
    public void stopUserInteractions(boolean isOn) {

    }

    @Override
    public void submitObservation() {
        try {

            // The care-given code sent is 2 when the switch is on and 1 when it is off.
            int isCareGiven = (careGivenSwitch.isChecked()) ? 2 : 1;

            // When care was given the reason is 0; otherwise it is the spinner position, where 4
            // is the free-text reason.
            int careGivenValue = (careGivenSwitch.isChecked()) ? 0 : careGivenReasonSpinner.getSelectedItemPosition();

            if (careGivenSwitch.isChecked()) {

                String showerTextValue = showerTextCount.getText().toString();
                // An empty count field is sent as 0.0; any other text is parsed, and unparseable
                // text throws NumberFormatException, which is caught below so nothing is
                // submitted.
                Float showerTextCountValue = (showerTextValue.isEmpty() && showerTextValue.equalsIgnoreCase("")) ? 0.0f : Float.parseFloat(showerTextCount.getText().toString());

                // The arguments are positional and must follow the presenter's parameter order:
                // date and time, care codes, mobility, hygiene (with the shower count before
                // Other), dressing, toileting, skin integrity, notes from the chart flow's field,
                // then user, designation, resident, action and user id.
                presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), isCareGiven, careGivenValue, "", adlMobilityTransferMethodSpinner.getSelectedItemPosition(), getAssistanceLevel(), assistedNumber,
                        assistanceGivenHygine.get(0).isChecked(), assistanceGivenHygine.get(1).isChecked(), assistanceGivenHygine.get(2).isChecked(), assistanceGivenHygine.get(3).isChecked(), showerTextCountValue, assistanceGivenHygine.get(4).isChecked(), otherTextHygiene.getText().toString(), getAssistanceLevelHygine(), assistedNumberHygine,
                        assistanceGivenDressing.get(0).isChecked(), assistanceGivenDressing.get(1).isChecked(), assistanceGivenDressing.get(2).isChecked(), assistanceGivenDressing.get(3).isChecked(), assistanceGivenDressing.get(4).isChecked(), assistanceGivenDressing.get(5).isChecked(), dressingOtherText.getText().toString(), getAssistanceLevelDressingAndGromming(),
                        assistanceGivenToileting.get(0).isChecked(), assistanceGivenToileting.get(1).isChecked(), assistanceGivenToileting.get(2).isChecked(), assistanceGivenToileting.get(3).isChecked(), assistanceGivenToileting.get(4).isChecked(), assistanceGivenToileting.get(5).isChecked(), toiletingOtherText.getText().toString(), getAssistanceLevelToileting(),
                        adlSkinIntegrityEditText.getText().toString(), assistanceGivenSkinIntegrity.get(0).isChecked(), assistanceGivenSkinIntegrity.get(1).isChecked(), assistanceGivenSkinIntegrity.get(2).isChecked(), assistanceGivenSkinIntegrity.get(3).isChecked(), assistanceGivenSkinIntegrity.get(4).isChecked(), assistanceGivenSkinIntegrity.get(5).isChecked(), assistanceGivenSkinIntegrity.get(6).isChecked(),
                        additionalInformationAdlSumbit.getText().toString(),
                        HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), residentId, actionId, HawkHelper.getUserID());
            } else {
                // Care not given sends zeros, false and empty strings for every area, with the
                // reason text in the fifth position and the notes taken from additionalInformation
                // rather than the chart-flow notes field.
                presenter.submitChart(datePickerTV.getText().toString(), timePickerTV.getText().toString(), isCareGiven, careGivenValue, careGivenOtherEdit.getText().toString(), 0, 0, 0,
                        false, false, false, false, 0.0f, false, "", 0, 0,
                        false, false, false, false, false, false, "", 0,
                        false, false, false, false, false, false, "", 0,
                        "", false, false, false, false, false, false, false,
                        additionalInformation.getText().toString(),
                        HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), residentId, actionId, HawkHelper.getUserID()
                );
            }


        } catch (NullPointerException e) {
            // A failure here is only logged; submitChart is not called, so nothing is sent.
            Log.e("AdlFragment", "Found Null pointer Exception ");
        } catch (NumberFormatException e) {
            Log.e("AdlFragment", "NumberFormat Exception ");
        }
    }

    @Override
    public void success() {
        // Records the last UI action as a Crashlytics custom key before the confirmation is shown.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "AdlChart_submit");
        if (context != null)
            Toast.makeText(context, getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        // The listener from the base fragment is told of the submission only if one is set.
        if (submitted != null) submitted.actionSubmitted();
    }

    @Override
    public void notificationMessage(int resId) {
        // The submit button is passed along with the message to the shared dialog helper.
        Utils.showNotificationDialog(context, getString(resId), adlSubmit);
    }

    @Override
    public void errorTimeFrame(int resId, int pastTimeAllowance, int futureTimeAllowance) {
        // The resource string is formatted with the past allowance first and the future allowance
        // second.
        Utils.showNotificationDialog(context,
                String.format(context.getString(resId), pastTimeAllowance, futureTimeAllowance),
                adlSubmit
        );
    }

    @Override
    public void loadingView(boolean loadingStatus) {
        // Shows the progress overlay while the presenter reports loading and hides it otherwise.
        progressLayout.setVisibility((loadingStatus) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The chosen time and the current time go to the presenter with a new facility repository
        // to check against the allowed window; the label is only written through updateTimeView.
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void chartCreated(Adl adl) {
        // A built Adl chart is handed straight back to the presenter for submission.
        presenter.submitAdlObservation(adl);
    }

    @Override
    public boolean isViewEmpty() {
        // Always returns true, whatever is on screen.
        return true;
    }

}
