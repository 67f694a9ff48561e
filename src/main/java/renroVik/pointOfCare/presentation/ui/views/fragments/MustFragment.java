/*
 * Runs an Android form that scores a resident's nutrition risk from weight, height, previous
 * weight and an acute-disease switch, then hands the result to MustPresenter. Picker, switch and
 * spinner handlers call overallRiskOfMalnutritionScore. That method sums bmiScore, weightLossScore
 * and acuteDiseaseScore, writes each part to its TextView and highlights one of three risk bands,
 * and the band methods also store the chosen category in static Globals fields. Three further
 * Globals flags, set by the measure-method handlers, decide whether the subjective criteria
 * section is shown. Views are bound in onViewCreated, and every init and score method dereferences
 * them, so none may run before binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.models.chart.Must;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.MustView;
import renroVik.pointOfCare.presentation.ui.views.presenters.MustPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;

import java.util.Calendar;

import org.joda.time.LocalTime;

/**
 * Keeps the running calculation in fields rather than passing values between methods, so each
 * score method both reads and overwrites shared state, and the order of calls matters where noted
 * below.
 */
public class MustFragment extends BaseActionFragment implements MustView {


    /**
     * Picker bounds: kilograms 0–250, the two-digit fraction picker 0–99 (added as value / 100, so
     * 62 and 5 give 62.05), MUAC 10–50 and height 100–250 cm. Changing them changes what the init
     * methods allow but not the score bands.
     */
    private final int KG_MIN = 0;
    private final int KG_MAX = 250;
    private final int ARM_MIN = 10;
    private final int ARM_MAX = 50;
    private final int GRAMS_MIN = 0;
    private final int GRAMS_MAX = 99;
    private final int HEIGHT_MAX = 250;
    private final int HEIGHT_MIN = 100;

    /**
     * Results of the last calculation. bmi and adjustedWeight are written by bmiScore, and the two
     * unplanned-loss values by weightLossScore; submitObservation sends these fields as they
     * stand. adjustedWeight is written only on the amputee-adjusted path, so on other paths it
     * keeps whatever was last stored there.
     */
    private float weight = 0;
    private double bmi = 0;
    private float adjustedWeight = 0;
    private float unplannedWeightLossKG = 0;
    private float unplannedWeightLossPercentage = 0;
    private int subjectiveBMI = 0;
    private int height = 0;

    /**
     * Last positions taken from the arm and leg spinners; a value above 0 in either sends bmiScore
     * down the adjusted-weight path.
     */
    private int armFactor =0;
    private int legFactor = 0;

    /**
     * Cached component scores, each overwritten by its own method; overallScore is their sum and
     * ranges from 0 to 6.
     */
    private int bmiScore = 0;
    private int acuteDieseaseScore = 0;
    private int malnutritionScore = 0;
    private int overallScore = 0;


    /**
     * Sets up only non-view collaborators, because no views exist yet. Hawk is built here if it is
     * not already, because the HawkHelper and Hawk.get calls later in this class read from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        repository = new AuthenticationLocalRepository();
        if(!Hawk.isBuilt()){
            Hawk.init(context).build();
        }
        jobManager = new RequestsJobManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_must, container, false);
    }

    /**
     * Binding must come first, because every init method and listener below reads the bound
     * fields. The presenter is created once per instance and reuses db and apiService from the
     * base fragment. The init calls set ranges and start values (50.00 kg, height from
     * residentHeight, MUAC 10) and register recompute listeners. The current-weight pickers are
     * set up last and start at 50.00 kg, matching the main weight pickers they mirror.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (presenter == null) {
            presenter = new MustPresenter(this, chartUtils, db, apiService);
        }

        initGramsPicker();
        initKgPicker();
        initHeightPicker();
        initMuca();
        initWeightLossKgPicker();
        initWeightLossGramsPicker();
        initCurrentWeightKgPicker();
        initCurrentWeightGramsPicker();

        // Hides the progress overlay and fills in the current date and time before the form is
        // used.
        progressLayout.setVisibility(View.GONE);
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);

        // Fills each spinner from its string array; the positions tested in the selection handlers
        // (4 and 6) index into these arrays.
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.must_bmi_weightmeasure), weightMeasureSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.must_bmi_heightmeasure), heightMeasureSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.must_bmi_arm), bmiArmSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.must_bmi_leg), bmiLegSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.must_determaing_weightLoss), determingWeightLossSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.must_overall_subjective_bmi), overAllBmiSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.overall_subjective_weightLoss), overAllWeightLossSpinner);
        Utils.updateSpinnerItems(activity, getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);

        // Repeats the check from onCreate and does nothing when Hawk is already built.
        if(!Hawk.isBuilt()){
            Hawk.init(context).build();
        }
    }

    /**
     * presenter is created lazily in onViewCreated or onResume, and unbinder releases the
     * ButterKnife bindings in onDestroyView.
     */
    private MustPresenter presenter;
    private Unbinder unbinder;
    public Activity activity;
    public Context context;
    /**
     * actionId, residentId and residentHeight are set by listItemSelected. residentHeight is read
     * only when initHeightPicker runs.
     */
    public Integer actionId;
    public int residentHeight;
    private AuthenticationLocalRepository repository;
    public ChartsUtils chartUtils;
    public RequestsJobManager jobManager;
    private int residentId;

    /**
     * ButterKnife fills the view fields in onViewCreated and unbind clears them, so they can be
     * used only between those two calls.
     */
    @BindView(R.id.date_picker)
    TextView datePickerTV;

    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.must_howWasWeight_measure_spinner)
    Spinner weightMeasureSpinner;

    @BindView(R.id.must_howWasHight_measure_spinner)
    Spinner heightMeasureSpinner;

    @BindView(R.id.must_bmi_arm_spinner)
    Spinner bmiArmSpinner;

    @BindView(R.id.must_bmi_leg_spinner)
    Spinner bmiLegSpinner;

    @BindView(R.id.must_amputee_switch)
    Switch amputeeSwitch;

    @BindView(R.id.must_oedema_switch)
    Switch oedemaSwitch;

    @BindView(R.id.must_acuteDisease_switch)
    Switch acuteDeseaseSwitch;
    @BindView(R.id.bmi_score_value_calculated)
    TextView bmi_score_value_calculated;
    @BindView(R.id.bmi_score_value)
    TextView bmiScoreValue;

    @BindView(R.id.kg_number_picker)
    NumberPicker kilogramsPicker;

    @BindView(R.id.grams_number_picker)
    NumberPicker gramsPicker;

    @BindView(R.id.height_number_picker)
    NumberPicker heightPicker;

    @BindView(R.id.muac_number_picker)
    NumberPicker muacPicker;

    @BindView(R.id.muac_score_value)
    TextView muacScoreValue;

    @BindView(R.id.muac_layout)
    RelativeLayout muacRelative;

    @BindView(R.id.must_methodDeterminng_weightLoss_spinner)
    Spinner determingWeightLossSpinner;

    @BindView(R.id.weightLoss_kg_number_picker)
    NumberPicker weightLossKgNumberPicker;

    @BindView(R.id.weightLoss_grams_number_picker)
    NumberPicker weightLossGramsNumberPicker;

    @BindView(R.id.weight_layout)
    RelativeLayout weightRelativeLayout;

    @BindView(R.id.height_layout)
    RelativeLayout heightRelativeLayout;

    @BindView(R.id.must_arm_leg_ll)
    LinearLayout mustArmLegLinear;

    @BindView(R.id.wight_loss_score_value)
    TextView wightLossScoreValue;


    @BindView(R.id.must_overAll_bmi_spinner)
    Spinner overAllBmiSpinner;

    @BindView(R.id.must_overAll_weightLoss_spinner)
    Spinner overAllWeightLossSpinner;

    @BindView(R.id.low_ll)
    LinearLayout lowLinear;

    @BindView(R.id.medium_ll)
    LinearLayout mediumLinear;

    @BindView(R.id.high_ll)
    LinearLayout highLinear;

    @BindView(R.id.low)
    TextView lowTV;

    @BindView(R.id.medium)
    TextView mediumTV;

    @BindView(R.id.high)
    TextView highTV;

    @BindView(R.id.additional_information)
    EditText additional_information;

    @BindView(R.id.additional_information_layout)
    LinearLayout additional_information_layout;

    @BindView(R.id.must_chart)
    LinearLayout must_chart;

    @BindView(R.id.must_overAll_weightLoss_other_inputfiled_et)
    EditText mustOverAllWeightLossOtherInputfiledEt;

    @BindView(R.id.managementGuidelines_lowerRisk)
    LinearLayout managementGuidelinesLowerRisk;

    @BindView(R.id.must_cancel)
    Button mustCancel;

    @BindView(R.id.managementGuidelines_mediumRisk)
    LinearLayout managementGuidelinesMediumRisk;

    @BindView(R.id.managementGuidelines_highRisk)
    LinearLayout managementGuidelinesHighRisk;

    @BindView(R.id.must_submit)
    Button mustSubmit;

    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;

    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;

    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;

    @BindView(R.id.must_overAll_weightLoss_other_ll)
    LinearLayout mustOverAllWeightLossOtherLinear;

    @BindView(R.id.must_overall_risk_of_malnutrition_score_value)
    TextView mustOverallRiskOfMalnutritionScoreValue;

    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;

    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;

    @BindView(R.id.acute_disease_score_value)
    TextView acuteDiseaseScoreValue;

    @BindView(R.id.overAllRiskAndSubjective_ll)
    LinearLayout overAllRiskAndSubjectiveLinearLayout;
    @BindView(R.id.muac_score_value_20)
    LinearLayout muac_score_value_20;

    @BindView(R.id.weightLoss_weight_layout)
    RelativeLayout weightLossWeightRelativeLayout;

    @BindView(R.id.currentWeight_weight_layout)
    RelativeLayout weightLossCurrentWeightRelativeLayout;

    @BindView(R.id.currentWeight_kg_number_picker)
    NumberPicker currentWeightKgNumberPicker;

    @BindView(R.id.currentWeight_grams_number_picker)
    NumberPicker currentWeightGramsNumberPicker;

    @BindView(R.id.subjective_citeria)
    LinearLayout subjective_citeria;

    /**
     * View to display progress and disable UI
     **/
    @BindView(R.id.progress_layout_background)
    View progressLayout;

    /**
     * Creates a presenter only when the field is null, with the same arguments as onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new MustPresenter(this, chartUtils, db, apiService);
        }
    }

    /**
     * Resets the form for a new resident and does nothing while the fragment is hidden. If the
     * clear-views flag in Hawk is set, it suppresses exactly one reset: the flag is cleared and
     * the views are left alone, so the next call clears normally. A reset returns every spinner to
     * position 0 and blanks the other-loss text, the risk category globals and the score texts.
     * Pickers and switches are not reset here.
     */
    @Override
    protected void removeDataFromViews() {
        if (!isVisible()) return;
        if(!HawkHelper.getClearViewsFlag()){
            weightMeasureSpinner.setSelection(0);
            heightMeasureSpinner.setSelection(0);
            bmiArmSpinner.setSelection(0);
            bmiLegSpinner.setSelection(0);
            determingWeightLossSpinner.setSelection(0);
            overAllBmiSpinner.setSelection(0);
            overAllWeightLossSpinner.setSelection(0);
            mustOverAllWeightLossOtherInputfiledEt.setText("");

            // These globals are sent by submitObservation. Blanking them keeps a category chosen
            // for the previous resident from being submitted unless a recompute sets a new one.
            Globals.riskcategoryid = "";
            Globals.riskcategory = "";

            bmi_score_value_calculated.setText("");
            mustOverallRiskOfMalnutritionScoreValue.setText("");
            wightLossScoreValue.setText("");
            acuteDiseaseScoreValue.setText("");
        }else{
            HawkHelper.storeClearViewsFlag(false);
        }
    }

    /**
     * Disables the button first, so repeated taps cannot start a second validation while this one
     * runs. With care given, the presenter checks the four spinner positions and the other-loss
     * text. Without it, the presenter checks only the reason, its other text and the notes.
     */
    @OnClick(R.id.must_submit)
    public void mustSubmitClicked() {
        mustSubmit.setEnabled(false);
        if(careGivenSwitch.isChecked()) {
            presenter.validateEntries(weightMeasureSpinner.getSelectedItemPosition(),
                    heightMeasureSpinner.getSelectedItemPosition(),
                    determingWeightLossSpinner.getSelectedItemPosition(),
                    overAllWeightLossSpinner.getSelectedItemPosition(),
                    mustOverAllWeightLossOtherInputfiledEt.getText().toString().trim());
        }else{
            presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                    careGivenReasonSpinner.getSelectedItem().toString(),
                    careGivenOtherEdit.getText().toString().trim(),
                    additional_information.getText().toString().trim());
        }
    }

    /**
     * Passes verifyEmptyViews the same four spinner positions and other-loss text that isViewEmpty
     * uses.
     */
    @OnClick(R.id.must_cancel)
    public void mustCancelClicked() {
        presenter.verifyEmptyViews(weightMeasureSpinner.getSelectedItemPosition(),
                heightMeasureSpinner.getSelectedItemPosition(),
                determingWeightLossSpinner.getSelectedItemPosition(),
                overAllWeightLossSpinner.getSelectedItemPosition(),
                mustOverAllWeightLossOtherInputfiledEt.getText().toString().trim());
    }

    /**
     * The presenter's destroy is called on every pause and again in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * sleep runs before unbind, so the presenter is told while the views are still bound. After
     * unbind, the bound fields can no longer be used.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.sleep();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * Stores the selected resident's id, action id and height for later submission, then resets
     * the form.
     */
    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.actionId = actionId;
        this.residentHeight = residentHeight;
        this.removeDataFromViews();
    }

    /**
     * Opens a 24-hour time dialog set to the current time, with this fragment as the listener, so
     * the chosen time arrives in onTimeSet.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        new TimePickerDialog(activity, this,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),true).show();
    }

    /**
     * Reports empty when there is no presenter or the fragment is hidden. Otherwise the presenter
     * judges the four spinner positions and the other-loss text.
     */
    @Override
    public boolean isViewEmpty() {
        if (presenter != null && isVisible()) {
            return presenter.isViewEmpty(weightMeasureSpinner.getSelectedItemPosition(),
                    heightMeasureSpinner.getSelectedItemPosition(),
                    determingWeightLossSpinner.getSelectedItemPosition(),
                    overAllWeightLossSpinner.getSelectedItemPosition(),
                    mustOverAllWeightLossOtherInputfiledEt.getText().toString().trim());

        }
        return true;
    }

    /**
     * OK closes the screen; cancel does nothing and leaves the form as it is.
     */
    @Override
    public void dialogProgressLost() {
        Utils.showOkCancelDialog(activity,
                getString(R.string.cancel_action),
                (dialog, i) -> closeScreen(), (dialog, i) -> {});
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
    }

    /**
     * The null check covers calls that arrive after unbind, when timePickerTV is cleared.
     */
    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null) {
            timePickerTV.setText(time);
        }
    }


    /**
     * Builds the submitChart call in one of three shapes. With care given and oedema on, the MUAC
     * value is sent. With oedema off, 0 takes its place. With care not given, the measurements are
     * zeroed, the four scores are sent as -1, and the reason position and text fill the last two
     * slots. Java evaluates arguments left to right, so bmi and the two Globals risk fields are
     * read before bmiScore() and overallRiskOfMalnutritionScore() run and still hold the previous
     * recompute's values. adjustedWeight and the unplanned-loss fields are read after those calls
     * and reflect this one.
     */
    @Override
    public void submitObservation() {


        if(careGivenSwitch.isChecked() == true) {

            if (oedemaSwitch.isChecked() == true) {
                // Null pickers fall back to fixed values: 50 for the kilogram pickers, 0 for the
                // fraction pickers, and 150 for height and MUAC.
                this.presenter.submitChart(datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(),
                        kilogramsPicker == null ? 50 : kilogramsPicker.getValue(),
                        gramsPicker == null ? 0 : gramsPicker.getValue(),

                        weightMeasureSpinner.getSelectedItemPosition(),
                        amputeeSwitch.isChecked(),
                        bmiArmSpinner.getSelectedItemPosition(),
                        bmiLegSpinner.getSelectedItemPosition(),
                        heightPicker == null ? 150 : heightPicker.getValue(),
                        heightMeasureSpinner.getSelectedItemPosition(),
                        oedemaSwitch.isChecked(),
                        muacPicker == null ? 150 : muacPicker.getValue(),
                        determingWeightLossSpinner.getSelectedItemPosition(),
                        weightLossKgNumberPicker == null ? 50 : weightLossKgNumberPicker.getValue(),
                        weightLossGramsNumberPicker == null ? 0 : weightLossGramsNumberPicker.getValue(),
                        currentWeightKgNumberPicker == null ? 50 : currentWeightKgNumberPicker.getValue(),
                        currentWeightGramsNumberPicker == null ? 0 : currentWeightGramsNumberPicker.getValue(),
                        acuteDeseaseSwitch.isChecked(),
                        bmi,
                        overAllWeightLossSpinner.getSelectedItemPosition(),
                        mustOverAllWeightLossOtherInputfiledEt.getText().toString(),
                        Globals.riskcategory,
                        Globals.riskcategoryid,
                        additional_information.getText().toString(),
                        HawkHelper.getAgencyUserName(),
                        (String) Hawk.get("designation"),
                        residentId,
                        actionId,
                        HawkHelper.getUserID(),
                        bmiScore(),
                        weightLossScore(),
                        acuteDiseaseScore(),
                        overallRiskOfMalnutritionScore(),
                        adjustedWeight,
                        unplannedWeightLossKG,
                        unplannedWeightLossPercentage,
                        overAllBmiSpinner.getSelectedItemPosition(),
                        2,
                        0,
                        "");
            } else {
                // Same call as above except for the MUAC argument, which is 0 because the MUAC
                // picker is hidden while oedema is off.
                this.presenter.submitChart(datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(),
                        kilogramsPicker == null ? 50 : kilogramsPicker.getValue(),
                        gramsPicker == null ? 0 : gramsPicker.getValue(),
                        weightMeasureSpinner.getSelectedItemPosition(),
                        amputeeSwitch.isChecked(),
                        bmiArmSpinner.getSelectedItemPosition(),
                        bmiLegSpinner.getSelectedItemPosition(),
                        heightPicker == null ? 150 : heightPicker.getValue(),
                        heightMeasureSpinner.getSelectedItemPosition(),
                        oedemaSwitch.isChecked(),
                        0,
                        determingWeightLossSpinner.getSelectedItemPosition(),
                        weightLossKgNumberPicker == null ? 50 : weightLossKgNumberPicker.getValue(),
                        weightLossGramsNumberPicker == null ? 0 : weightLossGramsNumberPicker.getValue(),
                        currentWeightKgNumberPicker == null ? 50 : currentWeightKgNumberPicker.getValue(),
                        currentWeightGramsNumberPicker == null ? 0 : currentWeightGramsNumberPicker.getValue(),
                        acuteDeseaseSwitch.isChecked(),
                        bmi,
                        overAllWeightLossSpinner.getSelectedItemPosition(),
                        mustOverAllWeightLossOtherInputfiledEt.getText().toString(),
                        Globals.riskcategory,
                        Globals.riskcategoryid,
                        additional_information.getText().toString(),
                        HawkHelper.getAgencyUserName(),
                        (String) Hawk.get("designation"),
                        residentId,
                        actionId,
                        HawkHelper.getUserID(),
                        bmiScore(),
                        weightLossScore(),
                        acuteDiseaseScore(),
                        overallRiskOfMalnutritionScore(),
                        adjustedWeight,
                        unplannedWeightLossKG,
                        unplannedWeightLossPercentage,
                        overAllBmiSpinner.getSelectedItemPosition(),
                        2,
                        0,
                        "");
            }

        }else{
            // Care was not given, so no score method runs here and neither the score fields nor
            // the risk panels change.
            this.presenter.submitChart(datePickerTV.getText().toString(),
                    timePickerTV.getText().toString(),
                    0,
                     0,
                    0,
                    false,
                    0,
                    0,
                    0,
                    0,
                    false,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    false,
                    0,
                    0,
                     "",
                    "",
                    "",
                    additional_information.getText().toString(),
                    HawkHelper.getAgencyUserName(),
                    (String) Hawk.get("designation"),
                    residentId,
                    actionId,
                    HawkHelper.getUserID(),
                    -1,
                    -1,
                    -1,
                    -1,
                        0,
                        0,
                        0,
                    0,
                    1,
                    careGivenReasonSpinner.getSelectedItemPosition(),
                    careGivenOtherEdit.getText().toString());
        }
    }

    /**
     * Position 4 hides the weight pickers, resets them to 50.00 kg and sets
     * Globals.CannotWeightMeasure; any other position clears that flag. The subjective section is
     * shown while any of the three Globals flags is true, so this handler and the height and
     * weight-loss handlers each recheck all three.
     */
    public void setWeightMeasureSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id){
        weightRelativeLayout.setVisibility(position == 4 ? View.GONE : View.VISIBLE);

        if(position == 4){
            initKgPicker();
            initGramsPicker();

            Globals.CannotWeightMeasure = true;
        }else{
            Globals.CannotWeightMeasure = false;
        }

        if(Globals.CannotWeightMeasure || Globals.CannotHeightMeasure || Globals.NoPreviouesWeight){
            subjective_citeria.setVisibility(View.VISIBLE);
        }else {
            subjective_citeria.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for height, triggered at position 6. The reset puts the height picker back to
     * residentHeight.
     */
    public void setHeightMeasureSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id){
        heightRelativeLayout.setVisibility(position == 6 ? View.GONE : View.VISIBLE);

        if(position == 6) {
            initHeightPicker();
            Globals.CannotHeightMeasure = true;
        }else{
            Globals.CannotHeightMeasure = false;
        }

        if(Globals.CannotWeightMeasure || Globals.CannotHeightMeasure || Globals.NoPreviouesWeight){
            subjective_citeria.setVisibility(View.VISIBLE);
        }else {
            subjective_citeria.setVisibility(View.GONE);
        }
    }

    /**
     * Position 4 hides both the previous-weight and current-weight pickers, resets the
     * previous-weight pickers to 50.00 kg and sets Globals.NoPreviouesWeight. Unlike the weight
     * and height handlers, this one recomputes the score when the subjective section becomes
     * visible. For example, previous weight reset to 50.00 and current weight mirrored as 45.00
     * give a 10% loss, which scores 1.
     */
    public void setMethodDeterminingSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id){
        weightLossWeightRelativeLayout.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
        weightLossCurrentWeightRelativeLayout.setVisibility(position == 4 ? View.GONE : View.VISIBLE);

        if(position == 4){
            initWeightLossKgPicker();
            initWeightLossGramsPicker();

            Globals.NoPreviouesWeight = true;
        }else{
            Globals.NoPreviouesWeight = false;
        }

        if(Globals.CannotWeightMeasure || Globals.CannotHeightMeasure || Globals.NoPreviouesWeight){
            subjective_citeria.setVisibility(View.VISIBLE);
            overallRiskOfMalnutritionScore();
        }else {
            subjective_citeria.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the arm and leg spinners when on. Turning it off puts both spinners back to position
     * 0, the position that bmiScore treats as no adjustment.
     */
    @OnCheckedChanged(R.id.must_amputee_switch)
    public void amputeeSwitch(boolean checked){
        mustArmLegLinear.setVisibility(checked ? View.VISIBLE: View.GONE);
        if(!checked) {
            bmiArmSpinner.setSelection(0);
            bmiLegSpinner.setSelection(0);
        }
    }


    /**
     * Position 4 reveals the free-text field. Any other position clears its text, so a hidden
     * value is not sent with the chart.
     */
    public void MustOverAllOtherLinear(AdapterView<?> parent, View view, int position, long id){
        mustOverAllWeightLossOtherLinear.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if(position != 4){
            mustOverAllWeightLossOtherInputfiledEt.setText("");
        }
    }


    /**
     * Each toggle resets the MUAC picker to 10 and registers a new listener that replaces the
     * previous one. The picker holds whole numbers, so against 23.5 a value of 24 or more shows
     * the above-20 text and 23 or less the under-20 text. MUAC does not feed overallScore.
     */
    @OnCheckedChanged(R.id.must_oedema_switch)
    public void oedemaSwitch(boolean checked){
        muacRelative.setVisibility(checked ? View.VISIBLE: View.GONE);
        muac_score_value_20.setVisibility(!checked ? View.GONE: View.VISIBLE);

        initMuca();
        muacPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                if(muacPicker.getValue() > 23.5){
                    muacScoreValue.setText(R.string.must_muac_score_above20);
                }else{
                    muacScoreValue.setText(R.string.must_muac_score_under20);
                }
            }
        });
    }
    /**
     * Marks the low band: its button gets the filled background and white text, the other two get
     * a border and green text, only the low guidelines are shown, and the low category strings are
     * stored in Globals for submission.
     */
    public void lowLLClicked() {
        lowLinear.setBackgroundResource(R.drawable.button_background);
        mediumLinear.setBackgroundResource(R.drawable.button_background_border);
        highLinear.setBackgroundResource(R.drawable.button_background_border);

        lowTV.setTextColor(getResources().getColor(R.color.white));
        mediumTV.setTextColor(getResources().getColor(R.color.access_green));
        highTV.setTextColor(getResources().getColor(R.color.access_green));

        managementGuidelinesLowerRisk.setVisibility(View.VISIBLE);
        managementGuidelinesMediumRisk.setVisibility(View.GONE);
        managementGuidelinesHighRisk.setVisibility(View.GONE);


        Globals.riskcategory = getResources().getString(R.string.must_overAll_lowRiskInfo);
        Globals.riskcategoryid = getResources().getString(R.string.must_overAll_low);
    }

    /**
     * Medium counterpart of lowLLClicked, chosen by overallRiskOfMalnutritionScore when the total
     * is exactly 1.
     */
    public void mediumLLClicked() {
        lowLinear.setBackgroundResource(R.drawable.button_background_border);
        mediumLinear.setBackgroundResource(R.drawable.button_background);
        highLinear.setBackgroundResource(R.drawable.button_background_border);

        lowTV.setTextColor(getResources().getColor(R.color.access_green));
        mediumTV.setTextColor(getResources().getColor(R.color.white));
        highTV.setTextColor(getResources().getColor(R.color.access_green));

        managementGuidelinesLowerRisk.setVisibility(View.GONE);
        managementGuidelinesMediumRisk.setVisibility(View.VISIBLE);
        managementGuidelinesHighRisk.setVisibility(View.GONE);

        Globals.riskcategory = getResources().getString(R.string.must_overAll_medimInfo);
        Globals.riskcategoryid = getResources().getString(R.string.must_overAll_medim);
    }

    /**
     * High counterpart, chosen for any total from 2 up to the maximum of 6.
     */
    public void highLLClicked() {
        lowLinear.setBackgroundResource(R.drawable.button_background_border);
        mediumLinear.setBackgroundResource(R.drawable.button_background_border);
        highLinear.setBackgroundResource(R.drawable.button_background);

        lowTV.setTextColor(getResources().getColor(R.color.access_green));
        mediumTV.setTextColor(getResources().getColor(R.color.access_green));
        highTV.setTextColor(getResources().getColor(R.color.white));

        managementGuidelinesLowerRisk.setVisibility(View.GONE);
        managementGuidelinesMediumRisk.setVisibility(View.GONE);
        managementGuidelinesHighRisk.setVisibility(View.VISIBLE);

        Globals.riskcategory = getResources().getString(R.string.must_overAll_highInfo);
        Globals.riskcategoryid = getResources().getString(R.string.must_overAll_high);

    }

    /**
     * The current-weight pickers are disabled, so they change only when the main kilogram and
     * fraction pickers copy their values in. weightLossScore reads them as the current weight.
     */
    private void initCurrentWeightKgPicker(){
        currentWeightKgNumberPicker.setEnabled(false);
        currentWeightKgNumberPicker.setMinValue(KG_MIN);
        currentWeightKgNumberPicker.setMaxValue(KG_MAX);
        currentWeightKgNumberPicker.setValue(50);
    }

    /**
     * Values under 10 get a leading zero, so 5 shows as 05 and the pair reads like a decimal
     * weight.
     */
    private void initCurrentWeightGramsPicker(){
        currentWeightGramsNumberPicker.setEnabled(false);
        NumberPicker.Formatter formatter = value -> {
            String stringValue = String.valueOf(value);
            if(value < 10){
                return "0" + stringValue;
            }else{
                return stringValue;
            }
        };
        currentWeightGramsNumberPicker.setFormatter(formatter);

        currentWeightGramsNumberPicker.setMinValue(GRAMS_MIN);
        currentWeightGramsNumberPicker.setMaxValue(GRAMS_MAX);
        currentWeightGramsNumberPicker.setValue(0);
    }

    /**
     * Previous-weight kilogram picker, 0–250 starting at 50. Each change recomputes the total
     * score.
     */
    private void initWeightLossKgPicker() {
        weightLossKgNumberPicker.setMinValue(KG_MIN);
        weightLossKgNumberPicker.setMaxValue(KG_MAX);
        weightLossKgNumberPicker.setValue(50);
        weightLossKgNumberPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            if(numberPicker != null && (weightLossGramsNumberPicker != null || weightLossKgNumberPicker!= null)){

                overallRiskOfMalnutritionScore();
            }
        });
    }

    /**
     * Previous-weight fraction picker, with the same padding and recompute as the other fraction
     * pickers.
     */
    private void initWeightLossGramsPicker() {
        NumberPicker.Formatter formatter = value -> {
            String stringValue = String.valueOf(value);
            if(value < 10){
                return "0" + stringValue;
            }else{
                return stringValue;
            }
        };
        weightLossGramsNumberPicker.setFormatter(formatter);

        weightLossGramsNumberPicker.setMinValue(GRAMS_MIN);
        weightLossGramsNumberPicker.setMaxValue(GRAMS_MAX);
        weightLossGramsNumberPicker.setValue(0);
        weightLossGramsNumberPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            if(numberPicker != null && (weightLossGramsNumberPicker != null || weightLossKgNumberPicker!= null)){
                overallRiskOfMalnutritionScore();
            }
        });
    }

    /**
     * Sets the MUAC range to 10–50 and resets the value to the minimum.
     */
    private void initMuca() {
        muacPicker.setMinValue(ARM_MIN);
        muacPicker.setMaxValue(ARM_MAX);
        muacPicker.setValue(10);
    }


    /**
     * Each change first copies the new kilogram value into the disabled current-weight picker, so
     * the recompute's weightLossScore sees it as the current weight. bmiScore rereads the pickers
     * itself, so setting the height and weight fields after the recompute does not change the
     * score.
     */
    private void initKgPicker() {
        kilogramsPicker.setMinValue(KG_MIN);
        kilogramsPicker.setMaxValue(KG_MAX);
        kilogramsPicker.setValue(50);
        kilogramsPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            if(numberPicker != null){
                if(kilogramsPicker != null){
                    currentWeightKgNumberPicker.setValue(kilogramsPicker.getValue());
                }
            }

            if(gramsPicker == null || heightPicker == null || kilogramsPicker == null) return;

            overallRiskOfMalnutritionScore();
            height = heightPicker.getValue();
            weight = kilogramsPicker.getValue() + gramsPicker.getValue() / 100f;
        });
    }

    /**
     * Mirrors into the current-weight fraction picker the same way initKgPicker does. For example,
     * kilograms 62 with fraction 5 give a weight of 62.05.
     */
    private void initGramsPicker() {
        NumberPicker.Formatter formatter = value -> {
            String stringValue = String.valueOf(value);
            if(value < 10){
                return "0" + stringValue;
            }else{
                return stringValue;
            }
        };
        gramsPicker.setFormatter(formatter);

        gramsPicker.setMinValue(GRAMS_MIN);
        gramsPicker.setMaxValue(GRAMS_MAX);
        gramsPicker.setValue(0);
        gramsPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            if(numberPicker != null){
                if(gramsPicker != null){
                    currentWeightGramsNumberPicker.setValue(gramsPicker.getValue());
                }
            }

            weight = kilogramsPicker.getValue() + gramsPicker.getValue() / 100f;

            if(gramsPicker == null || heightPicker == null || kilogramsPicker == null) return;

            overallRiskOfMalnutritionScore();
            height = heightPicker.getValue();
            weight = kilogramsPicker.getValue() + gramsPicker.getValue() / 100f;
        });
    }

    /**
     * Starts at residentHeight as it stands when this runs. listItemSelected sets that field but
     * does not call this method.
     */
    private void initHeightPicker() {
        heightPicker.setMinValue(HEIGHT_MIN);
        heightPicker.setMaxValue(HEIGHT_MAX);
        heightPicker.setValue(residentHeight);
        // Recomputes only while all three weight and height pickers are bound, then copies their
        // values into the height and weight fields.
        heightPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            if(numberPicker != null && gramsPicker != null && heightPicker != null && kilogramsPicker != null){
                overallRiskOfMalnutritionScore();
            }
            height = heightPicker.getValue();
            weight = kilogramsPicker.getValue() + gramsPicker.getValue() / 100f;
        });
    }

    /**
     * Stores the arm position for bmiScore and recomputes, skipping the recompute while views are
     * unbound.
     */
    public void bmiArmSpinner(AdapterView<?> parent, View view, int position, long id) {
        armFactor = bmiArmSpinner.getSelectedItemPosition();
        if (kilogramsPicker== null || gramsPicker== null || heightPicker== null || bmiArmSpinner== null || bmiLegSpinner== null) return;

        overallRiskOfMalnutritionScore();
    }

    /**
     * Leg counterpart of bmiArmSpinner; the stored position selects the row of the factor table in
     * bmiScore.
     */
    public void bmiLegSpinner(AdapterView<?> parent, View view, int position, long id) {
        legFactor = bmiLegSpinner.getSelectedItemPosition();
        if (kilogramsPicker== null || gramsPicker== null || heightPicker== null || bmiArmSpinner== null || bmiLegSpinner== null) return;

        overallRiskOfMalnutritionScore();

    }

    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        // Position 4 shows the extra text field; any other position empties it.
        careGivenOtherLayout.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        if(position != 4){
            careGivenOtherEdit.setText("");
        }
    }

    /**
     * On shows the chart and hides the reason section and its other field; off does the reverse.
     * mustSubmitClicked and submitObservation branch on the same switch.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean checked){
        if(!checked){
            careGivenReasonLinearLayout.setVisibility(View.VISIBLE);
            must_chart.setVisibility(View.GONE);
        }else{
            careGivenReasonLinearLayout.setVisibility(View.GONE);
            must_chart.setVisibility(View.VISIBLE);
            careGivenOtherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds weight from the main pickers and divides it, adjusted when an arm or leg position
     * is chosen, by height in metres squared. Example without adjustment: 70.00 kg at 175 cm gives
     * 1.75, then 175 × 1.75 / 100 = 3.0625, so bmi ≈ 22.86 and the score is 0. With unbound views
     * bmi is set to 0, which scores 2.
     */
    private int bmiScore(){
        if (kilogramsPicker== null || gramsPicker== null || heightPicker== null || bmiArmSpinner== null || bmiLegSpinner== null) {
            bmi= 0;
        } else {
            weight = kilogramsPicker.getValue() + gramsPicker.getValue() / 100f;

            float bmiWeight = weight;
            float index1;
            // The factor is read at [leg position][arm position] and multiplies the weight; the
            // product is kept in adjustedWeight for submission. Example: leg 1 and arm 0 give
            // 1.18, so 60.00 kg becomes 70.8 kg, and at 170 cm bmi = 70.8 / 2.89 ≈ 24.5, which
            // scores 0. The table has rows for leg positions 0–9 and columns for arm positions
            // 0–5.
            if(armFactor > 0 || legFactor > 0 ) {
                // Weight adjustment factors for amputees, indexed by [leg][arm] selection
                double[][] measurementProtocol = new double[10][6];
                measurementProtocol[0][0] = 0;
                measurementProtocol[0][1] = 1.05;
                measurementProtocol[0][2] = 1.1;
                measurementProtocol[0][3] = 1.022;
                measurementProtocol[0][4] = 1.044;
                measurementProtocol[0][5] = 1.072;

                measurementProtocol[1][0] = 1.18;
                measurementProtocol[1][1] = 1.23;
                measurementProtocol[1][2] = 1.28;
                measurementProtocol[1][3] = 1.202;
                measurementProtocol[1][4] = 1.224;
                measurementProtocol[1][5] = 1.252;


                measurementProtocol[2][0] = 1.36;
                measurementProtocol[2][1] = 1.41;
                measurementProtocol[2][2] = 1.46;
                measurementProtocol[2][3] = 1.382;
                measurementProtocol[2][4] = 1.404;
                measurementProtocol[2][5] = 1.432;


                measurementProtocol[3][0] = 1.1;
                measurementProtocol[3][1] = 1.15;
                measurementProtocol[3][2] = 1.2;
                measurementProtocol[3][3] = 1.122;
                measurementProtocol[3][4] = 1.144;
                measurementProtocol[3][5] = 1.172;


                measurementProtocol[4][0] = 1.2;
                measurementProtocol[4][1] = 1.25;
                measurementProtocol[4][2] = 1.3;
                measurementProtocol[4][3] = 1.222;
                measurementProtocol[4][4] = 1.244;
                measurementProtocol[4][5] = 1.272;


                measurementProtocol[5][0] = 1.063;
                measurementProtocol[5][1] = 1.113;
                measurementProtocol[5][2] = 1.163;
                measurementProtocol[5][3] = 1.085;
                measurementProtocol[5][4] = 1.107;
                measurementProtocol[5][5] = 1.135;


                measurementProtocol[6][0] = 1.126;
                measurementProtocol[6][1] = 1.176;
                measurementProtocol[6][2] = 1.226;
                measurementProtocol[6][3] = 1.148;
                measurementProtocol[6][4] = 1.17;
                measurementProtocol[6][5] = 1.198;

                measurementProtocol[7][0] = 1.28;
                measurementProtocol[7][1] = 1.33;
                measurementProtocol[7][2] = 1.38;
                measurementProtocol[7][3] = 1.302;
                measurementProtocol[7][4] = 1.324;
                measurementProtocol[7][5] = 1.352;

                measurementProtocol[8][0] = 1.243;
                measurementProtocol[8][1] = 1.293;
                measurementProtocol[8][2] = 1.343;
                measurementProtocol[8][3] = 1.265;
                measurementProtocol[8][4] = 1.287;
                measurementProtocol[8][5] = 1.315;


                measurementProtocol[9][0] = 1.163;
                measurementProtocol[9][1] = 1.213;
                measurementProtocol[9][2] = 1.263;
                measurementProtocol[9][3] = 1.185;
                measurementProtocol[9][4] = 1.207;
                measurementProtocol[9][5] = 1.235;

                double amelandaFactor = measurementProtocol[bmiLegSpinner.getSelectedItemPosition()][bmiArmSpinner.getSelectedItemPosition()];
                bmiWeight = (float)((double)weight * amelandaFactor);

                adjustedWeight = bmiWeight;
                index1 = heightPicker.getValue() / 100f;
                index1 = heightPicker.getValue() * index1 / 100f;
            } else {
                index1 = heightPicker.getValue() / 100f;
                index1 = heightPicker.getValue() * index1 / 100f;
            }

            // index1 holds the height in metres squared
            bmi = bmiWeight / index1;

            // Shows the raw double without rounding.
            bmiScoreValue.setText("" + bmi);
        }
        // Bands: above 20 scores 0, 18.5 to 20 inclusive scores 1, and below 18.5 scores 2. Both
        // 20 and 18.5 exactly score 1.
        if(bmi >20){
            bmi_score_value_calculated.setText("0");
            bmiScore =0;
        }else if(18.5 <= bmi && bmi <= 20){
            bmi_score_value_calculated.setText("1");
            bmiScore = 1;
        }else if(bmi < 18.5){
            bmi_score_value_calculated.setText("2");
            bmiScore = 2;
        }
        return bmiScore;
    }

    /**
     * Previous weight comes from the weight-loss pickers and current weight from the mirrored
     * current-weight pickers. Either one is 0 when its pickers are unbound.
     */
    private int weightLossScore(){

        float currentWeight = 0;
        float previousWeight = 0;
        if(currentWeightKgNumberPicker== null || currentWeightGramsNumberPicker==null){
            currentWeight = 0;
        }else{
            currentWeight = currentWeightKgNumberPicker.getValue() + currentWeightGramsNumberPicker.getValue()/100f;

        }

        if (weightLossKgNumberPicker== null || weightLossGramsNumberPicker== null) {
            previousWeight = 0;
        }else{
            previousWeight = weightLossKgNumberPicker.getValue() + weightLossGramsNumberPicker.getValue()/100f;
        }

        // This is the percentage lost from the previous weight to the current weight.
        // Example: 70.00 kg to 63.00 kg gives 63 / 70 = 0.9, then (0.9 − 1) × 100 = −10, so the
        // value is 10 and scores 1. A gain from a previous weight above 0 counts as no loss and
        // scores 0. A previous weight of 0 gives Infinity, or NaN when both weights are 0.
        // Both miss the first two bands and score 2.
        boolean weightGained = currentWeight > previousWeight && previousWeight > 0;
        unplannedWeightLossPercentage = weightGained ? 0 : Math.abs(((currentWeight/ previousWeight) - 1)*100);
        // Loss in kilograms, under the same gain rule as the percentage: 70.00 to 63.00 stores
        // 7.0.
        unplannedWeightLossKG = weightGained ? 0 : Math.abs(currentWeight - previousWeight);

        // Bands: under 5% scores 0, 5% to 10.09% scores 1, and anything above scores 2. So 10.09
        // scores 1 and 10.1 scores 2.
        if(Math.abs(unplannedWeightLossPercentage) < 5.00){
            wightLossScoreValue.setText(getString(R.string.must_overAll_weightLoss_score0));
            malnutritionScore = 0;
        }else if(Math.abs(unplannedWeightLossPercentage) >= 5.00 && Math.abs(unplannedWeightLossPercentage) <= 10.09){
            wightLossScoreValue.setText(getString(R.string.must_overAll_weightLoss_score1));
            malnutritionScore = 1;
        }else {
            wightLossScoreValue.setText(getString(R.string.must_overAll_weightLoss_score2));
            malnutritionScore = 2;
        }

        return malnutritionScore;
    }

    /**
     * Toggling acute disease recomputes all three parts, not only the acute one.
     */
    @OnCheckedChanged(R.id.must_acuteDisease_switch)
    public void mustAcuteSwitch(boolean checked){
        overallRiskOfMalnutritionScore();
    }

    /**
     * Worth 2 when the switch is on and 0 when off; the number is also written to its TextView.
     */
    private int acuteDiseaseScore(){
        if(acuteDeseaseSwitch.isChecked()){
            acuteDiseaseScoreValue.setText("2");
            acuteDieseaseScore = 2;
        }else{
            acuteDiseaseScoreValue.setText("0");
            acuteDieseaseScore =0;
        }
        return acuteDieseaseScore;
    }

    /**
     * Sums the three parts, each call also refreshing its TextView, then highlights a band: 0 is
     * low, 1 is medium, 2 or more is high. Example: bmi score 1, loss score 0 and acute 2 total 3,
     * which selects high. The band methods write Globals.riskcategory and riskcategoryid, so each
     * recompute changes what the next submission sends.
     */
    private int overallRiskOfMalnutritionScore(){
        overallScore = bmiScore() + weightLossScore() + acuteDiseaseScore();
        Log.d("overallScore","time:" + System.currentTimeMillis() +" score: " + overallScore + " bmi:" + bmiScore + " mal:" +malnutritionScore) ;

        mustOverallRiskOfMalnutritionScoreValue.setText(overallScore+ "");

        if(overallScore == 0){
            lowLLClicked();
        }else if(overallScore == 1){
            mediumLLClicked();
        }else if(overallScore >= 2){
            highLLClicked();
        }
        return overallScore;
    }


    /**
     * Records the last UI action for crash reports, shows a long toast through the application
     * context, and notifies the submitted listener if one is set.
     */
    @Override
    public void success() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "Must_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added),
                Toast.LENGTH_LONG).show();
        if (this.submitted != null) {
            this.submitted.actionSubmitted();
        }
    }

    /**
     * Shows the string resource in a notification dialog tied to the submit button.
     */
    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialog(context, getString(message), mustSubmit);
    }

    /**
     * Fills the message's two placeholders with minutes and then minutesInFuture, in that order.
     */
    @Override
    public void errorTimeFrame(int message, int minutes, int minutesInFuture) {
        Utils.showNotificationDialog(context, String.format(context.getString(message), minutes, minutesInFuture), mustSubmit);
    }

    @Override
    public void loadingView(boolean start) {
        progressLayout.setVisibility(start ? View.VISIBLE : View.GONE);
    }

    /**
     * The presenter checks the chosen time against the current local time and gets a new
     * FacilityLocalRepository on every call.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        presenter.verifyTime(chartUtils, new LocalTime(hourOfDay,minute), LocalTime.now(), new FacilityLocalRepository());
    }

    /**
     * Forwards the built Must model to the presenter for sending.
     */
    @Override
    public void chartCreated(Must must) {
        presenter.submitMustObservation(must);
    }

    @Override
    public void stopUserInteractions(boolean stop) {

    }
}
