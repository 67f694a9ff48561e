/*
 * Runs a multi-step form that records a resident's combined fluid chart (intake, output method,
 * catheter, pad and personal care) and hands it to FluidCombinedPresenter. Step one's two check
 * boxes set FLUIDINTAKE and FLUIDOUTPUT, and the next button turns them into `list`, which
 * nextStep and previousStep walk through with selectedOption before the submit page. The
 * output-method dialog sets CATHETER and PAD, which add the catheter and pad pages after the
 * output page. Each page's values go to the presenter for checks, and the presenter answers
 * through the FluidCombinedInterfaceView callbacks in this class. The care-given switch picks
 * either a full chart submission or a not-given submission with a reason.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.FluidCombinedInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.FluidCombinedPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalTime;

public class FluidCombinedFragment extends BaseActionFragment implements TimePickerDialog.OnTimeSetListener, FluidCombinedInterfaceView {

    @BindView(R.id.fluid_intake_type)
    EditText fluidType;

    @BindView(R.id.fluid_amount_offered)
    EditText fluidAmountOfferedText;

    @BindView(R.id.fluid_amount)
    EditText fluidAmountText;

    @BindView(R.id.ReasonPadChange_other)
    EditText ReasonPadChangeOther;

    @BindView(R.id.ReasonPadChange_other_ll)
    LinearLayout ReasonPadChangeOtherLinearLayout;

    @BindView(R.id.ReasonPadChange_spinner)
    Spinner ReasonPadChangeSpinner;

    /**
     * Not a real Spinner: a TextView that opens showMultiChoiceOutput on click and shows a summary
     * of the chosen output types.
     */
    @BindView(R.id.fluid_output_spinner)
    TextView spinnerOutput;

    @BindView(R.id.fluid_output_method)
    EditText otherOutputMethod;

    @BindView(R.id.urine_amount)
    EditText urineAmount;

    @BindView(R.id.fluid_output_continence_spinner)
    Spinner fluidOutputContinenceSpinner;

    @BindView(R.id.catheter_spinner)
    Spinner catheterSpinner;

    @BindView(R.id.catheterised_spinner)
    Spinner catheterisedSpinner;

    @BindView(R.id.fluid_output_catheter_other)
    EditText fluidOutputCatheterOther;

    @BindView(R.id.fluidOutputCatheter_other_ll)
    LinearLayout fluidOutputCatheterOtherLinearlayout;

    @BindView(R.id.padFluidOutput_spinner)
    Spinner padFluidOutputSpinner;

    /**
     * Shows the resident's daily consumption; setDailyConsumption colours it green or red against
     * the presenter's lower bound, and it is hidden when the facility does not track the total.
     */
    @BindView(R.id.daily_fluid_consumed)
    TextView fluidAmountConsumed;

    @BindView(R.id.fluid_intake_other_method)
    EditText textOtherMethod;

    @BindView(R.id.fluid_intake_other_layout)
    TextInputLayout otherIntakeLayout;

    @BindView(R.id.fluid_output_other_layout)
    TextInputLayout otherOutputLayout;

    /**
     * Output approximation switch; submit() encodes it as 2 when checked and 1 when not, while
     * cancel and isViewEmpty encode it as 1 and 0.
     */
    @BindView(R.id.sw_approximation)
    Switch approximation;

    @BindView(R.id.recommended_fluid)
    TextView recommendedFluid;

    @BindView(R.id.time_picker)
    TextView timePickerTV;

    @BindView(R.id.date_picker)
    TextView datePickerTV;

    @BindView(R.id.personal_care_spinner)
    TextView personalCareSpinner;
    @BindView(R.id.personal_care_other_text)
    EditText otherPersonalCare;
    @BindView(R.id.personal_care_other_layout)
    TextInputLayout otherPersonalCareLayout;

    @BindView(R.id.urine_volume_minus)
    Button urineMinusButton;

    @BindView(R.id.combined_submit_c)
    Button submitButtonc;

    @BindView(R.id.combined_cancel_c)
    Button cancelButtonc;

    @BindView(R.id.urine_volume_plus)
    Button urinePlusButton;

    /**
     * Checked means care was given, which selects the full chart submission; unchecked shows the
     * reason spinner and the not-given submission.
     */
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;

    @BindView(R.id.thickener_details_et)
    EditText thickenerDetailsEditText;

    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;

    /**
     * Its bottom compound drawable is the glass icon set by updateAmountIcon and reset to
     * glass_empty when the views are cleared.
     */
    @BindView(R.id.glass)
    TextView fluidIntakeGlass;

    @BindView(R.id.thicker_details_ll)
    public LinearLayout thickerDetailsLinearLayout;

    @BindView(R.id.pad_ll)
    LinearLayout padLinearLayout;

    @BindView(R.id.caregiven_ll)
    public LinearLayout careGivenLinearLayout;

    @BindView(R.id.fluid_step_one_ll)
    public LinearLayout fluidStepOneLinearLayout;

    @BindView(R.id.fluid_output_ll)
    public LinearLayout fluidOutputLinearLayout;

    @BindView(R.id.approximation_fluidOutput_ll)
    public LinearLayout approximationFluidOutputLinearLayout;

    @BindView(R.id.fluid_additional_ll)
    public LinearLayout additionalInformationLinearLayout;

    @BindView(R.id.catheter_ll)
    LinearLayout catheterLinearLayout;

    @BindView(R.id.fluid_intake_ll)
    public LinearLayout fluidIntakeLinearLayout;

    /**
     * Notes used only for the not-given submission; the care-given path sends
     * additionalInformationfluidSumbit instead.
     */
    @BindView(R.id.additional_information_fluid)
    public EditText additionalInformation;

    @BindView(R.id.additional_information_fluidChart_layout)
    public LinearLayout additionalInformationFluidchartLayout;

    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;

    @BindView(R.id.fluid_output_method_other)
    EditText fluidOutputMethodOther;

    @BindView(R.id.fluidOutputMethod_other_ll)
    LinearLayout fluidOutputMethodOtherLinearLayout;

    @BindView(R.id.fluid_output_method_spinner)
    TextView fluidOutputMethodSpinner;

    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;

    @BindView(R.id.padSizeObsorbency_other)
    public EditText padSizeObsorbencyOther;

    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;

    /**
     * Wraps the chart pages; shown only while the care-given switch is checked.
     */
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;

    /**
     * Created in onViewCreated or onResume only when null, put to sleep in onDestroyView, and
     * destroyed in onPause and onDestroy without being set to null, so onResume reuses the same
     * instance.
     */
    private FluidCombinedPresenter combinedPresenter;
    /**
     * Both context and activity hold getActivity() from onCreate; activity is cast to
     * ActionsActivity wherever the page title changes.
     */
    private Context context;
    private Unbinder unbinder;

    private Activity activity;

    /**
     * Notes sent with the care-given submission.
     */
    @BindView(R.id.additional_information_fluid_sumbit)
    public EditText additionalInformationfluidSumbit;

    /**
     * The four model lists are rebuilt from the selected index arrays on every submit() call.
     */
    private List<FluidIntakeMethodApiModel> fluidIntakeMethodList;

    private List<FluidOutputTypeApiModel> outputMethod;
    private List<FluidOutputMethodApiModel> outputMethodMethod;
    private List<PersonalCareApiModel> personalCareType;

    /**
     * Amount string arrays loaded from resources in onCreate and passed to the presenter's
     * constructor.
     */
    protected String[] fluidAmountValues;
    protected String[] fluidAmountValuesUrine;

    @BindView(R.id.fluid_intake_spinner)
    TextView intakeSpinner;

    /**
     * Intake approximation switch, encoded the same way as the output approximation switch.
     */
    @BindView(R.id.fluid_intake_approximation)
    Switch fluidApproximation;

    protected RequestsJobManager jobManager;
    protected ChartsUtils chartUtils;
    protected AuthenticationLocalRepository authenticationRepository;
    protected FacilityLocalRepository facilityLocalRepository;

    /**
     * Set by listItemSelected (0 until then) and passed to every presenter call that needs the
     * resident.
     */
    private int residentId;
    /**
     * May stay null; it is only passed through to submitChart.
     */
    private Integer createdFromActionId;
    /**
     * Taken from listItemSelected, setDailyConsumption or updateFluidAmountC, and shown again when
     * removeDataFromViews rewrites the consumption text.
     */
    private int fluidConsumed;
    /**
     * FluidIntakeC and FluidOutputC hold the last results from checkValidFluidIntake and
     * checkValidFluidOutput; resetBool sets both back to true before each submitObservation.
     */
    public Boolean FluidIntakeC = true;
    public Boolean FluidOutputC = true;

    /**
     * Zero-based indices chosen in each multi-choice dialog, used to preselect the dialog on
     * reopening; they start empty and become null in removeDataFromViews.
     */
    private Integer[] selectedItems = new Integer[0];
    private Integer[] selectedOutputItems = new Integer[0];
    private Integer[] selectedOutputMethodItems = new Integer[0];
    private Integer[] selectedPersonalCareItems = new Integer[0];
    /**
     * Concatenated labels of the chosen items, with no separator, for the presenter's checks; a
     * dialog only builds them when more than one item is chosen.
     */
    private String intakeMethodTotal = "";
    private String outputTotal = "";
    private String outputMethodTotal = "";
    private String personalCareTotal = "";
    /**
     * Index into `list` of the section being shown; it equals list.size() on the submit page.
     */
    public int selectedOption = 0;
    /**
     * Ordered section names for this run: "FluidIntake" first, then "FluidOutput", each present
     * only when its step-one check box is ticked.
     */
    public ArrayList<String> list = new ArrayList<>();
    /**
     * FLUIDINTAKE and FLUIDOUTPUT mirror the two step-one check boxes through stepOneFluid.
     */
    public boolean FLUIDINTAKE = false;
    public boolean FLUIDOUTPUT = false;
    @BindView(R.id.fluid_intake_thickener)
    Switch fluidIntakeThickener;
    /**
     * CATHETER and PAD come from the output-method dialog and are cleared by resetOutPutBool; they
     * decide whether the catheter and pad pages appear and whether their values are wiped before
     * submitting.
     */
    public boolean CATHETER = false;
    public boolean PAD = false;
    public boolean SPINNERSLECTED = false;


    /**
     * Builds the helper objects and loads the amount arrays that onViewCreated later passes to the
     * presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();

        chartUtils = new ChartsUtils();
        jobManager = new RequestsJobManager();
        authenticationRepository = new AuthenticationLocalRepository();
        facilityLocalRepository = new FacilityLocalRepository();
        fluidAmountValues = getResources().getStringArray(R.array.fluid_intake_amount);
        fluidAmountValuesUrine = getResources().getStringArray(R.array.fluid_intake_amount_urine);

        // Hawk has to be built before HawkHelper and Hawk.get("designation") are read during
        // submission.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fluid_combined, container, false);
    }

    /**
     * Binds the views, creates the presenter, fills the spinners, shows step one and installs the
     * amount text watchers; the order matters because several steps use the presenter or bound
     * views.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every bound field is null until this binding; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // A NullPointerException from a missing activity or window is caught and logged, so the
        // screen-on flag is simply skipped.
        try{
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }catch (NullPointerException e){
            Log.e("FluidChartFragment:265", "Found Null pointer Exception");
        }
        // The presenter is created with the residentId held at this moment.
        if (combinedPresenter == null) {
            combinedPresenter = new FluidCombinedPresenter(this, residentId, chartUtils, facilityLocalRepository, fluidAmountValues, fluidAmountValuesUrine, db, apiService);
        }
        combinedPresenter.preloadFacilityInfoResident();

        // The catheterised spinner gets its own adapter with the location_item and drop_down_item
        // layouts and starts at position 0.
        ArrayAdapter catheterisedSpinnerAmountAdapter = new ArrayAdapter<>(context, R.layout.location_item, getResources().getStringArray(R.array.fluid_catheterised_type));
        catheterisedSpinnerAmountAdapter.setDropDownViewResource(R.layout.drop_down_item);
        catheterisedSpinner.setAdapter(catheterisedSpinnerAmountAdapter);
        catheterisedSpinner.setSelection(0);

        updateDateTime(datePickerTV, timePickerTV);

        // The submit and cancel pair stays hidden until the care-given switch is turned off; the
        // chart pages navigate with their own buttons.
        submitButtonc.setVisibility(View.GONE);
        cancelButtonc.setVisibility(View.GONE);
        additionalInformation.setVisibility(View.GONE);
        additionalInformationFluidchartLayout.setVisibility(View.GONE);

        // Both consumption texts query the presenter, so they have to run after it is created
        // above.
        setDailyConsumption();
        setRecommendedConsumption();
        Utils.hideKeyboard(view, activity);

        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.fluidIntake_continence_spinner), fluidOutputContinenceSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.fluidOutput_catheter_spinner), catheterSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.fluidOutput_pad_spinner),padFluidOutputSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.fluidOutput_reasonpad_spinner),ReasonPadChangeSpinner);

        // The form always opens on step one.
        loadFluidStepOne();

        // Values up to 1000 go to presenter.amountSelected. A larger value is replaced by "0" with
        // a toast, and empty text is replaced by "0" and reported as 0. Setting the text inside
        // onTextChanged fires this watcher again: typing "1200" sets "0", which re-enters with 0
        // <= 1000 and calls amountSelected(0).
        fluidAmountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(fluidAmountText.getText().toString())) {
                    if (Integer.parseInt(fluidAmountText.getText().toString()) <= 1000) {
                        combinedPresenter.amountSelected(Integer.parseInt(fluidAmountText.getText().toString()));
                    } else {
                        fluidAmountText.setText(String.valueOf(0));
                        Toast.makeText(getActivity(), getResources().getString(R.string.greater_value), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    fluidAmountText.setText(String.valueOf(0));
                    combinedPresenter.amountSelected(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The offered amount is only warned about above 1000; the value is neither reset nor
        // passed to the presenter here.
        fluidAmountOfferedText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(fluidAmountOfferedText.getText().toString())) {
                    if (Integer.parseInt(fluidAmountOfferedText.getText().toString()) > 1000) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.greater_value), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Urine amounts above 1000, and empty text, are replaced by "0" without telling the
        // presenter; the setText re-enters this watcher with "0", which passes both checks.
        urineAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(urineAmount.getText().toString())) {
                    if (Integer.parseInt(urineAmount.getText().toString()) > 1000) {
                        urineAmount.setText(String.valueOf(0));
                        Toast.makeText(getActivity(), getResources().getString(R.string.greater_value), Toast.LENGTH_SHORT).show();
                    }
                } else{
                    urineAmount.setText(String.valueOf(0));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Places the cursor after any existing text in both amount fields.
        fluidAmountText.setSelection(fluidAmountText.getText().length());
        fluidAmountOfferedText.setSelection(fluidAmountOfferedText.getText().length());
    }

    /**
     * On every toggle the reason spinner returns to position 0 and its other text is cleared. When
     * checked, the chart fields are shown and the reason, notes and submit/cancel pair are hidden;
     * when unchecked, the reverse.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean checked) {

        careGivenReasonLinearLayout.setVisibility((checked) ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility((checked) ? View.VISIBLE : View.GONE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
        additionalInformation.setVisibility((checked) ? View.GONE : View.VISIBLE);
        additionalInformationFluidchartLayout.setVisibility((checked) ? View.GONE : View.VISIBLE);

        if (!checked) {
            submitButtonc.setVisibility(View.VISIBLE);
            cancelButtonc.setVisibility(View.VISIBLE);
        } else {

            submitButtonc.setVisibility(View.GONE);
            cancelButtonc.setVisibility(View.GONE);
        }
    }

    /**
     * Position 4 of the care-given reason array is "other". Its text is cleared when another
     * position is chosen.
     */
    public void careGivenReasonSpinner(AdapterView<?> parent, View view, int position, long id) {
        careGivenOtherLayout.setVisibility((position == 4) ? View.VISIBLE : View.GONE);

        if (position != 4) {
            careGivenOtherEdit.setText("");
        }
    }

    /**
     * Position 4 shows the catheter other box, and choosing position 4 empties it, so reselecting
     * it starts blank; other positions only hide it.
     */
    public void catheterSpinner(AdapterView<?> parent, View view, int position, long id) {
        fluidOutputCatheterOtherLinearlayout.setVisibility((position == 4) ? View.VISIBLE : View.GONE);

        if (position == 4) {
            fluidOutputCatheterOther.setText("");
        }
    }

    /**
     * Same pattern as the catheter spinner, with position 5 showing and emptying the pad-change
     * reason other box.
     */
    public void reasonPadChangeSpinner(AdapterView<?> parent, View view, int position, long id) {
        ReasonPadChangeOtherLinearLayout.setVisibility((position == 5) ? View.VISIBLE : View.GONE);

        if (position == 5) {
            ReasonPadChangeOther.setText("");
        }
    }

    /**
     * Passes the current amount to the presenter, with empty text counting as 0.
     */
    @OnClick(2131362397)
    public void increaseFluidVolume() {
        if (fluidAmountText.getText().toString().equals("")) {
            combinedPresenter.increaseFluidVolume(0);
        } else combinedPresenter.increaseFluidVolume(Integer.parseInt(fluidAmountText.getText().toString()));
    }

    /**
     * Nothing happens when the amount field is empty; otherwise the current value goes to the
     * presenter.
     */
    @OnClick(2131362395)
    public void decreaseFluidVolume() {

        if (!StringUtils.isEmpty(fluidAmountText.getText().toString()))
            combinedPresenter.decreaseFluidVolume(Integer.parseInt(fluidAmountText.getText().toString()));
    }

    /**
     * Same as increaseFluidVolume but for the offered amount, again treating empty text as 0.
     */
    @OnClick(2131362398)
    public void increaseFluidVolumeOffered() {
        if (fluidAmountOfferedText.getText().toString().equals("")) {
            combinedPresenter.increaseFluidVolumeOffered(0);
        } else
            combinedPresenter.increaseFluidVolumeOffered(Integer.parseInt(fluidAmountOfferedText.getText().toString()));
    }

    /**
     * Same as decreaseFluidVolume for the offered amount; empty text is ignored.
     */
    @OnClick(2131362396)
    public void decreaseFluidVolumeOffered() {
        if (!StringUtils.isEmpty(fluidAmountOfferedText.getText().toString()))
            combinedPresenter.decreaseFluidVolumeOffered(Integer.parseInt(fluidAmountOfferedText.getText().toString()));
    }

    /**
     * Opens a 24-hour picker preset to the current hour and minute; the chosen time arrives in
     * onTimeSet.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        new TimePickerDialog(context, this, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true).show();
    }

    /**
     * The presenter checks the chosen time against the current time, using chartUtils and a newly
     * created FacilityLocalRepository.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        combinedPresenter.verifyTime(chartUtils, new LocalTime(hourOfDay, minute), LocalTime.now(), new FacilityLocalRepository());
    }

    /**
     * Shows the string resource in a notification dialog, with the submit button passed to
     * Utils.showNotificationDialog.
     */
    @Override
    public void notificationMessage(int errorMsg) {
        Utils.showNotificationDialog(context, getString(errorMsg), submitButtonc);
    }

    /**
     * timePickerTV is null after ButterKnife unbinds, so a late presenter callback is ignored.
     */
    @Override
    public void updateTimeView(String time) {
        if (timePickerTV != null) {
            timePickerTV.setText(time);
        }
    }

    /**
     * Reports cancellation to the submitted listener; when none is set, nothing happens.
     */
    @Override
    public void closeScreen() {
        if (submitted != null) {
            submitted.actionCanceled();
        }
    }

    /**
     * OK closes the screen through closeScreen; cancel keeps the form as it is.
     */
    @Override
    public void dialogProgressLost() {
        Utils.showOkCancelDialog(context,
                getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(),
                (dialog, which) -> {
                });
    }

    /**
     * Validation flags are reset before sending. Whatever the care-given switch or the fluid level
     * check returns, every branch ends in submit().
     */
    @Override
    public void submitObservation() {
        resetBool();
        if(careGivenSwitch.isChecked()){
            if (showFluidLevelDialog()) {
               submit();
            } else {
                submit();
            }
        }else{
            submit();
        }
    }

    /**
     * Returns true only when the facility tracks the daily intake total and the amount already
     * recorded today, alone or plus the typed amount, exceeds the lower bound. Example: 1200
     * recorded, 300 typed, lower bound 1400: 1500 > 1400, so the result is the facility flag.
     */
    private boolean showFluidLevelDialog() {
        int cumulativeFluidVolume = 0;

        Log.d("FLUIDSHIT",fluidAmountText.getText().toString());
        if (fluidAmountText != null) {
            if (!fluidAmountText.getText().toString().equals(""))
                cumulativeFluidVolume = Integer.parseInt(fluidAmountText.getText().toString());
        }
        if (((int) combinedPresenter.getFluidAmount(residentId) + cumulativeFluidVolume) > combinedPresenter.getLowerBound(residentId) || combinedPresenter.getFluidAmount(residentId) > combinedPresenter.getLowerBound(residentId)) {

            if (facilityLocalRepository.getHasFluidCombinedFluidIntakeTotal(residentId)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Turns the selected zero-based indices into one-based API models and then sends the chart.
     * The typed other text is attached to intake selection 5, output type 4, output method 4 and
     * personal care 5, matching dialog indices 4, 3, 3 and 4 that show those fields. Example:
     * selectedItems {0, 4} gives selections 1 and 5, and the 5 carries textOtherMethod.
     */
    private void submit() {

        fluidIntakeMethodList =  new ArrayList<>();
        // A null array, as left by removeDataFromViews, produces an empty list.
        if(selectedItems != null){
            for (int i = 0; i < selectedItems.length; i++) {
                fluidIntakeMethodList.add(new FluidIntakeMethodApiModel(selectedItems[i] + 1,""));
            }

            for (int i = 0; i < fluidIntakeMethodList.size(); i++) {
                if(fluidIntakeMethodList.get(i).getSelection() == 5){
                    fluidIntakeMethodList.get(i).setOtherSelectionContent(textOtherMethod.getText().toString().trim());
                }
            }
        }else{
            fluidIntakeMethodList = new ArrayList<>();
        }


        outputMethod =  new ArrayList<>();
        if(selectedOutputItems != null){
            for (int i = 0; i < selectedOutputItems.length; i++) {
                outputMethod.add(new FluidOutputTypeApiModel(selectedOutputItems[i] + 1,""));
            }

            for (int i = 0; i < outputMethod.size(); i++) {
                if(outputMethod.get(i).getSelection() == 4){
                    outputMethod.get(i).setOtherSelectionContent(otherOutputMethod.getText().toString().trim());
                }
            }
        }else{
            outputMethod = new ArrayList<>();
        }


        outputMethodMethod =  new ArrayList<>();
        if(selectedOutputMethodItems != null){
            for (int i = 0; i < selectedOutputMethodItems.length; i++) {
                outputMethodMethod.add(new FluidOutputMethodApiModel(selectedOutputMethodItems[i] + 1,""));
            }

            for (int i = 0; i < outputMethodMethod.size(); i++) {
                if(outputMethodMethod.get(i).getSelection() == 4){
                    outputMethodMethod.get(i).setOtherSelectionContent(fluidOutputMethodOther.getText().toString().trim());
                }
            }
        }else{
            outputMethodMethod = new ArrayList<>();
        }

        personalCareType =  new ArrayList<>();
        if(selectedPersonalCareItems != null){
            for (int i = 0; i < selectedPersonalCareItems.length; i++) {
                personalCareType.add(new PersonalCareApiModel(selectedPersonalCareItems[i] + 1,""));
            }

            for (int i = 0; i < personalCareType.size(); i++) {
                if(personalCareType.get(i).getSelection() == 5){
                    personalCareType.get(i).setOtherSelectionContent(otherPersonalCare.getText().toString().trim());
                }
            }
        }else{
            personalCareType = new ArrayList<>();
        }

        // A NullPointerException anywhere in the submission is caught and only logged, so nothing
        // is sent and no message is shown.
        try {
            // Empty amount fields count as 0 in the parsing that follows.
            if (careGivenSwitch.isChecked()) {

                int cumulativeFluidVolume = 0;
                int cumulativeFluiOfferedVolume = 0;
                int cumulativeUrineVolume = 0;

                if (fluidAmountText != null) {
                    Log.d("FLUIDSHIT",fluidAmountText.getText().toString());
                    if (!fluidAmountText.getText().toString().equals(""))
                        cumulativeFluidVolume = Integer.parseInt(fluidAmountText.getText().toString());
                }

                if (fluidAmountOfferedText != null) {
                    Log.d("FLUIDSHIT",fluidAmountOfferedText.getText().toString());
                    if (!fluidAmountOfferedText.getText().toString().equals(""))
                        cumulativeFluiOfferedVolume = Integer.parseInt(fluidAmountOfferedText.getText().toString());
                }

                if (urineAmount != null) {
                    Log.d("FLUIDSHIT",urineAmount.getText().toString());
                    if (!urineAmount.getText().toString().equals(""))
                        cumulativeUrineVolume = Integer.parseInt(urineAmount.getText().toString());
                }

                // Status 2 marks care given, with reason 0 and empty reason text. Each switch is
                // sent as 2 when checked and 1 when not, and spinner positions are sent as
                // zero-based positions.
                combinedPresenter.submitChart(
                        datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(),

                        2,

                        0,
                        "",

                        fluidIntakeMethodList,
                        cumulativeFluidVolume,
                        (fluidApproximation.isChecked() ? 2 : 1),
                        fluidType.getText().toString(),
                        cumulativeFluiOfferedVolume,
                        (fluidIntakeThickener.isChecked() ? 2 : 1),
                        thickenerDetailsEditText.getText().toString(),

                        outputMethod,
                        outputMethodMethod,
                        cumulativeUrineVolume,
                        (approximation.isChecked() ? 2 : 1),
                        catheterisedSpinner.getSelectedItemPosition(),
                        fluidOutputContinenceSpinner.getSelectedItemPosition(),
                        catheterSpinner.getSelectedItemPosition(),
                        fluidOutputCatheterOther.getText().toString(),
                        padFluidOutputSpinner.getSelectedItemPosition(),
                        ReasonPadChangeSpinner.getSelectedItemPosition(),
                        ReasonPadChangeOther.getText().toString(),
                        padSizeObsorbencyOther.getText().toString(),
                        personalCareType,

                        additionalInformationfluidSumbit.getText().toString(),

                        HawkHelper.getAgencyUserName(), Hawk.get("designation"), residentId, createdFromActionId, HawkHelper.getUserID());
            } else {


                // Status 1 marks care not given and sends the reason position and its other text.
                // The intake list holds a single placeholder model with selection 0, and every
                // chart field is zero or empty.
                combinedPresenter.submitChart(
                        datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(),

                        1,

                        careGivenReasonSpinner.getSelectedItemPosition(),
                        careGivenOtherEdit.getText().toString(),

                        Collections.singletonList(new FluidIntakeMethodApiModel(0, "")),
                        0,
                        0,
                        "",
                        0,
                        0,
                        "",
                        new ArrayList<FluidOutputTypeApiModel>(),
                        new ArrayList<FluidOutputMethodApiModel>(),
                        0,
                        0,
                        0,
                        0,
                        0,
                        "",
                        0,
                        0,
                        "",
                        "",
                        new ArrayList<PersonalCareApiModel>(),
                        additionalInformation.getText().toString(),

                        HawkHelper.getAgencyUserName(), Hawk.get("designation"), residentId, createdFromActionId, HawkHelper.getUserID());
            }
    }catch (NullPointerException e){
            Log.e("FluidChartFragment:726", "Found Null pointer Exception ");
        }}


    /**
     * Clears the inputs, then builds `list` in the fixed order intake, output and opens its first
     * entry; with neither box ticked, the list stays empty and step one stays on screen.
     */
    @OnClick(R.id.fluid_step_one_next_ll)
    public void fluidStepOneNextLinearLayout(){

        removeDataFromViews();
        SPINNERSLECTED = true;
        selectedOption=0;
        list.clear();
        if(FLUIDINTAKE){
            list.add("FluidIntake");
        }
        if(FLUIDOUTPUT){
            list.add("FluidOutput");
        }
        if(list.size()>0){
            selectedChart(list.get(0));
        }

    }

    /**
     * Back from the intake page always returns to step one, because intake is always the first
     * entry of `list`.
     */
    @OnClick(R.id.fluid_intake_previous_ll)
    public void fluidIntakePreviousLinearLayout(){
        loadFluidStepOne();
    }

    /**
     * Only hands the page's values to the presenter's intake check; this method does not change
     * the page.
     */
    @OnClick(R.id.fluid_intake_next_ll)
    public void fluidIntakeNextLayout(){
        combinedPresenter.CheckFluidIntake(intakeSpinner.getText().toString(), intakeMethodTotal, textOtherMethod.getText().toString(), fluidType.getText().toString(), spinnerOutput.getText().toString(), otherOutputMethod.getText().toString().trim(), outputTotal, fluidAmountText.getText().toString(), urineAmount.getText().toString(), personalCareTotal, personalCareSpinner.getText().toString(), otherPersonalCare.getText().toString());
    }

    /**
     * Back from the output page moves one entry back in `list`, or to step one.
     */
    @OnClick(R.id.fluid_output_previous_ll)
    public void fluidOutputPreviousLinearLayout(){
        previousStep();
    }

    /**
     * Only hands the output page's values to the presenter's check; this method does not change
     * the page.
     */
    @OnClick(R.id.fluid_output_next_ll)
    public void fluidOutputNextLayout(){
        combinedPresenter.CheckFluidOutput(intakeSpinner.getText().toString(), intakeMethodTotal, textOtherMethod.getText().toString(), fluidType.getText().toString(), spinnerOutput.getText().toString(), otherOutputMethod.getText().toString().trim(), fluidOutputMethodSpinner.getText().toString(), fluidOutputMethodOther.getText().toString(), outputTotal, outputMethodTotal, fluidAmountText.getText().toString(), urineAmount.getText().toString(), personalCareTotal, personalCareSpinner.getText().toString(), otherPersonalCare.getText().toString());
    }

    /**
     * Back from the submit page reverses the forward order catheter, pad, output: the pad page
     * when PAD is set, otherwise the catheter page, otherwise the previous section.
     */
    @OnClick(R.id.fluid_submit_previous)
    public void fluidSubmitPreviousLayout(){
        if(PAD){
            ((ActionsActivity) activity).updateTitle("Fluid Output - Pad");
            resetView();
            padLinearLayout.setVisibility(View.VISIBLE);
            additionalInformationLinearLayout.setVisibility(View.GONE);
        }else if(CATHETER){
            ((ActionsActivity) activity).updateTitle("Catheter");
            resetView();
            catheterLinearLayout.setVisibility(View.VISIBLE);
            additionalInformationLinearLayout.setVisibility(View.GONE);
        }else{
            previousStep();
        }
    }

    /**
     * Hides the care-given block on every chart page; a name matching neither section falls back
     * to the intake page.
     */
    public void selectedChart(String selected){

        careGivenLinearLayout.setVisibility(View.GONE);

        if(selected.equalsIgnoreCase("FluidIntake")){
            ((ActionsActivity) activity).updateTitle("FluidIntake");
            loadFluidIntake();
        }else if(selected.equalsIgnoreCase("FluidOutput")){
            ((ActionsActivity) activity).updateTitle("FluidOutput");
            loadFluidOutput();
        }else{
            loadFluidIntake();
        }
    }

    /**
     * The care-given block is shown only on step one.
     */
    public void loadFluidStepOne(){

        ((ActionsActivity) activity).updateTitle("Fluid Chart");
        resetView();
        fluidStepOneLinearLayout.setVisibility(View.VISIBLE);
        careGivenLinearLayout.setVisibility(View.VISIBLE);
        additionalInformationLinearLayout.setVisibility(View.GONE);
    }

    /**
     * resetView runs first in each load method, so exactly one page container is visible
     * afterwards.
     */
    public void loadFluidIntake(){
        ((ActionsActivity) activity).updateTitle("Fluid Intake");
        resetView();
        fluidIntakeLinearLayout.setVisibility(View.VISIBLE);
        additionalInformationLinearLayout.setVisibility(View.GONE);
    }

    public void loadFluidOutput(){
        ((ActionsActivity) activity).updateTitle("Fluid Output");
        resetView();
        fluidOutputLinearLayout.setVisibility(View.VISIBLE);
        additionalInformationLinearLayout.setVisibility(View.GONE);
    }
    /**
     * The submit page has no section in `list`; it is reached when selectedOption reaches
     * list.size().
     */
    public void loadFluidSubmit(){
        ((ActionsActivity) activity).updateTitle("Fluid chart - Submit");
        resetView();
        additionalInformationLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every page container and both notes views; the care-given block is left alone and is
     * handled by loadFluidStepOne and selectedChart.
     */
    public void resetView(){
        additionalInformation.setVisibility(View.GONE);
        additionalInformationFluidchartLayout.setVisibility(View.GONE);
        fluidIntakeLinearLayout.setVisibility(View.GONE);
        fluidOutputLinearLayout.setVisibility(View.GONE);
        fluidStepOneLinearLayout.setVisibility(View.GONE);
        additionalInformationLinearLayout.setVisibility(View.GONE);
        catheterLinearLayout.setVisibility(View.GONE);
        padLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Advances selectedOption and shows the next section, or the submit page once it reaches
     * list.size(). Example: ["FluidIntake","FluidOutput"] at 0 moves to 1 and shows output; from 1
     * it moves to 2, equal to the size, and shows submit. With one entry, 0 moves to 1 and goes
     * straight to submit.
     */
    public void nextStep(){
        if(list.size() > selectedOption){
            selectedOption += 1;
            if(list.size() == selectedOption){
                loadFluidSubmit();
            }
            else{
                selectedChart(list.get(selectedOption));
            }
        }else if(list.size() == selectedOption){
            loadFluidSubmit();
        }
    }

    /**
     * Example: from the submit page with two sections, selectedOption 2 becomes 1 and shows
     * output; at 0 the form returns to step one.
     */
    public void previousStep(){
        if(selectedOption > 0){
            selectedOption -= 1;
            selectedChart(list.get(selectedOption));
        }else{
            loadFluidStepOne();
        }
    }

    /**
     * The presenter builds the chart model and gets it back here for sending.
     */
    @Override
    public void chartCombinedCreated(FluidCombinedChartApiModel chartModel) {
        combinedPresenter.submitFluidChart(chartModel);
    }

    /**
     * The toast and the actionSubmitted notice both need a submitted listener; without one,
     * nothing visible happens.
     */
    @Override
    public void success() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action : 871", "FluidChart_submit");
        if (submitted != null) {
            Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
            submitted.actionSubmitted();
        }
    }

    @Override
    public void updateFluidAmount(String text) {
        fluidAmountText.setText(text);
    }

    @Override
    public void updateFluidAmountOffered(String text) {
        fluidAmountOfferedText.setText(text);
    }

    /**
     * Positive amounts are truncated into fluidConsumed, so 850.7 shows "850 mls consumed today";
     * zero or negative shows 0 and leaves fluidConsumed unchanged.
     */
    @Override
    public void updateFluidAmountC(double fluidAmount) {

        if (fluidAmount > 0) {

            fluidConsumed = (int) fluidAmount;
            fluidAmountConsumed.setText(fluidConsumed + " mls consumed today");
        } else {
            fluidAmountConsumed.setText("0 mls consumed today");
        }
    }

    @Override
    public void updateAmountIcon(@DrawableRes int resId) {
        fluidIntakeGlass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, resId));
    }


    /**
     * Wipes catheter and pad values when those pages were not part of this flow, so their
     * leftovers are not sent. The button is then disabled and the form submitted when care was
     * given, or the reason entries go to the presenter when it was not.
     */
    @OnClick(2131362196)
    void submitButtonPressed() {
        if(!CATHETER){
            catheterSpinner.setSelection(0);
            fluidOutputCatheterOther.setText("");
        }
        if(!PAD){
            padFluidOutputSpinner.setSelection(0);
            ReasonPadChangeSpinner.setSelection(0);
            ReasonPadChangeOther.setText("");
            padSizeObsorbencyOther.setText("");
        }
        if(careGivenSwitch.isChecked()){
            submitButtonc.setEnabled(false);
            submitObservation();
        }else{
            submitButtonc.setEnabled(false);
            combinedPresenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString());

        }

    }

    /**
     * Stores the intake result and shows the given error message on every call, whatever the
     * value.
     */
    @Override
    public void checkValidFluidIntake(Boolean value, int error) {
        FluidIntakeC = value;

        notificationMessage(error);
    }

    @Override
    public void checkValidFluidOutput(Boolean value, int error) {
        FluidOutputC = value;
        notificationMessage(error);
    }

    /**
     * Called after the output page is accepted: the catheter page comes first, the pad page
     * second, and otherwise the next section or submit page.
     */
    @Override
    public void setBooloen(){

            if(CATHETER){
                ((ActionsActivity) activity).updateTitle("Catheter");
                resetView();
                catheterLinearLayout.setVisibility(View.VISIBLE);
                additionalInformationLinearLayout.setVisibility(View.GONE);
            }else if(PAD){
                ((ActionsActivity) activity).updateTitle("Fluid Output - Pad");
                resetView();
                padLinearLayout.setVisibility(View.VISIBLE);
                additionalInformationLinearLayout.setVisibility(View.GONE);
            }else{
                nextStep();
            }
    }

    /**
     * An accepted intake page simply moves to the next entry in `list`.
     */
    @Override
    public void setBooloenFluidIntake(){
        nextStep();
    }

    /**
     * An accepted pad page always leads to the submit page, since pad is the last page after
     * output.
     */
    @Override
    public void padValidation(){
        loadFluidSubmit();
    }

    public void resetBool(){
        FluidIntakeC = true;
        FluidOutputC = true;
    }

    public void resetOutPutBool(){
        CATHETER = false;
        PAD = false;
    }

    /**
     * Back from the catheter page always returns to the output page, the only page that leads to
     * it.
     */
    @OnClick(2131362149)
    public void fluidOutputCatheterPreviousLinearLayout(){
        loadFluidOutput();
    }

    /**
     * Catheter position 4 requires its other text. The next page is the pad page or the submit
     * page, never nextStep, because output is always the last entry in `list`.
     */
    @OnClick(2131362148)
    public void fluidOutputCatheterNextLinearLayout(){
        if(catheterSpinner.getSelectedItemPosition() == 4
            && StringUtils.isEmpty(fluidOutputCatheterOther.getText().toString())){
            Utils.showNotificationDialog(context, "Catheterised Other filed is mandatory");
        }else if(PAD) {
            ((ActionsActivity) activity).updateTitle("Fluid Output - Pad");
            resetView();
            padLinearLayout.setVisibility(View.VISIBLE);
            additionalInformationLinearLayout.setVisibility(View.GONE);
        }else{
            loadFluidSubmit();
        }
    }

    /**
     * Back from the pad page goes to the catheter page when it was part of the flow, otherwise to
     * the output page.
     */
    @OnClick(2131362936)
    public void fluidOutputPadPreviousLinearLayout(){
        if(CATHETER){
            ((ActionsActivity) activity).updateTitle("Catheter");
            resetView();
            catheterLinearLayout.setVisibility(View.VISIBLE);
            additionalInformationLinearLayout.setVisibility(View.GONE);
        }else{
            loadFluidOutput();
        }
    }

    /**
     * Hands the pad positions and reason text to the presenter; padValidation is the callback that
     * moves on to the submit page.
     */
    @OnClick(2131362935)
    public void fluidOutputPadNextLinearLayout(){
        combinedPresenter.checkPadValidations(padFluidOutputSpinner.getSelectedItemPosition(),ReasonPadChangeSpinner.getSelectedItemPosition(),ReasonPadChangeOther.getText().toString());
    }

    /**
     * The presenter decides from these values whether leaving would lose entered data; the
     * switches are sent here as 1 and 0.
     */
    @OnClick(R.id.combined_cancel_c)
    void cancelClickedc() {

        combinedPresenter.verifyEmptyViews(intakeSpinner.getText().toString(), textOtherMethod.getText().toString(), fluidType.getText().toString(), fluidAmountText.getText().toString(), fluidApproximation.isChecked() ? 1 : 0, spinnerOutput.getText().toString(), otherOutputMethod.getText().toString(), urineAmount.getText().toString(), approximation.isChecked() ? 1 : 0, catheterisedSpinner.getSelectedItemPosition(), personalCareSpinner.getText().toString(), additionalInformation.getText().toString());
    }

    /**
     * Same split as submitButtonPressed, but the care-given path goes through the presenter's
     * validateEntries first instead of submitting directly.
     */
    @OnClick(2131362197)
    void submitButtonPressedc() {

        if(careGivenSwitch.isChecked()){
            submitButtonc.setEnabled(false);
            combinedPresenter.validateEntries(intakeSpinner.getText().toString(), intakeMethodTotal, textOtherMethod.getText().toString(), fluidType.getText().toString(), spinnerOutput.getText().toString(), otherOutputMethod.getText().toString().trim(), outputTotal, fluidAmountText.getText().toString(), urineAmount.getText().toString(), personalCareTotal, personalCareSpinner.getText().toString(), otherPersonalCare.getText().toString());
        }else{
            submitButtonc.setEnabled(false);
            combinedPresenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),careGivenReasonSpinner.getSelectedItem().toString(), careGivenOtherEdit.getText().toString().trim(), additionalInformation.getText().toString());
        }
    }

    /**
     * onPause destroys the presenter but keeps the reference, so this normally reuses it and only
     * reloads facility and resident information.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (combinedPresenter == null) {
            combinedPresenter = new FluidCombinedPresenter(this, residentId, chartUtils, facilityLocalRepository, fluidAmountValues, fluidAmountValuesUrine, db, apiService);
        }

        combinedPresenter.preloadFacilityInfoResident();
    }

    /**
     * The presenter is put to sleep before unbinding, because unbinding sets the bound view fields
     * to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (combinedPresenter != null) {
            combinedPresenter.sleep();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (combinedPresenter != null) {
            combinedPresenter.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (combinedPresenter != null) {
            combinedPresenter.destroy();
        }
    }

    /**
     * On the keyboard's done action the form goes straight to submitObservation and the keyboard
     * is hidden; other actions return false so the default handling runs.
     */
    @OnEditorAction(2131361925)
    public boolean onDone(int action) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            submitObservation();
            Utils.hideSoftKeyboard(activity);
            return true;
        }
        return false;
    }


    /**
     * Stores the selected resident, the amount already consumed and the originating action, then
     * clears the form.
     */
    @Override
    public void listItemSelected(int residentID, String residentName, int fluidAmount, int residentHeight, Integer actionId) {

        residentId = residentID;
        fluidConsumed = fluidAmount;
        createdFromActionId = actionId;
        removeDataFromViews();
    }

    /**
     * Reports empty when there is no presenter or the fragment is not visible; otherwise the
     * presenter judges the current field values.
     */
    @Override
    public boolean isViewEmpty() {
        return combinedPresenter == null ||
                !isVisible() || (combinedPresenter.isViewEmpty(intakeSpinner.getText().toString(), textOtherMethod.getText().toString(), fluidType.getText().toString(), fluidAmountText.getText().toString(), fluidApproximation.isChecked() ? 1 : 0, spinnerOutput.getText().toString(), otherOutputMethod.getText().toString(), urineAmount.getText().toString(), approximation.isChecked() ? 1 : 0, catheterisedSpinner.getSelectedItemPosition(), personalCareSpinner.getText().toString(), additionalInformation.getText().toString()));
    }

    /**
     * Only acts while visible. A stored clear-views flag skips exactly one clearing and is then
     * reset to false, so the next call clears the form.
     */
    @Override
    protected void removeDataFromViews() {
        if (isVisible()) {
            if (!HawkHelper.getClearViewsFlag()) {

                // Clearing CATHETER and PAD removes the catheter and pad pages from the next run
                // through the form.
                resetOutPutBool();
                fluidAmountOfferedText.getText().clear();
                fluidAmountText.getText().clear();
                urineAmount.getText().clear();
                catheterSpinner.setSelection(0);
                fluidOutputContinenceSpinner.setSelection(0);
                padFluidOutputSpinner.setSelection(0);
                ReasonPadChangeSpinner.setSelection(0);

                catheterisedSpinner.setSelection(0);

                padSizeObsorbencyOther.setText("");

                fluidOutputMethodSpinner.setText(activity.getResources().getString(R.string.select_method));
                // These four selections become null rather than empty; submit() and the dialogs
                // accept either.
                selectedItems = null;
                selectedPersonalCareItems = null;
                selectedOutputItems = null;
                selectedOutputMethodItems = null;

                intakeSpinner.setText(activity.getResources().getString(R.string.select_method));
                textOtherMethod.setText("");
                fluidType.setText("");
                fluidApproximation.setChecked(false);
                // The presenter's volume is reset alongside the emptied amount fields.
                combinedPresenter.resetFluidVolume();

                spinnerOutput.setText(activity.getResources().getString(R.string.select_method));
                otherOutputMethod.setText("");
                approximation.setChecked(false);
                catheterisedSpinner.setSelection(0);
                personalCareSpinner.setText(activity.getResources().getString(R.string.select_method));
                additionalInformationfluidSumbit.setText("");

                // Rewrites the consumption line from fluidConsumed, which listItemSelected may
                // just have updated.
                fluidAmountConsumed.setText(fluidConsumed + " mls consumed today");
                fluidIntakeGlass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, R.drawable.glass_empty));
            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    /**
     * Fills the error string's two placeholders with the allowed minutes in the past and in the
     * future.
     */
    @Override
    public void errorTimeFrame(int errorTime, int minutesPast, int minutesFuture) {
        Utils.showNotificationDialog(context, String.format(context.getString(errorTime), minutesPast, minutesFuture), submitButtonc);

    }

    /**
     * Both bounds are cast to int for display, so 1500.9 shows as 1500.
     */
    public void setRecommendedConsumption() {
        String recommendedText = String.format(getResources().getString(R.string.recommended_fluid_consumption), (int) combinedPresenter.getLowerBound(residentId), (int) combinedPresenter.getUpperBound(residentId));
        recommendedFluid.setText(recommendedText);
    }

    /**
     * Runs only when the facility tracks the combined intake total: green at or above the lower
     * bound, red below it. Otherwise the view becomes INVISIBLE and keeps its space in the layout.
     */
    public void setDailyConsumption() {
        if (facilityLocalRepository.getHasFluidCombinedFluidIntakeTotal(residentId)) {
            fluidConsumed = (int) combinedPresenter.getFluidAmount(residentId);
            String consumption = String.format(getResources().getString(R.string.daily_consumption), fluidConsumed);

            if (combinedPresenter.getFluidAmount(residentId) >= combinedPresenter.getLowerBound(residentId)) {
                fluidAmountConsumed.setTextColor(getResources().getColor(R.color.green_btn_bg));
            } else {
                fluidAmountConsumed.setTextColor(getResources().getColor(R.color.red));
            }

            fluidAmountConsumed.setText(consumption);
        } else {
            fluidAmountConsumed.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens preselected with selectedOutputItems; the callback returns true, so every tick is
     * accepted. OK with nothing ticked resets the summary and hides the other box. Each index sets
     * the other box's visibility in turn, so the last index processed decides whether index 3's
     * field shows.
     */
    @OnClick(R.id.fluid_output_spinner)
    public void showMultiChoiceOutput() {
        // A fresh list for each opening of the dialog, so the indices chosen on OK are not added
        // to an earlier selection.
        List<Integer> selectedItemsList = new ArrayList<>();

        new MaterialDialog.Builder(activity)
                .title(R.string.fluid_output)
                .items(R.array.fluid_output_type)
                .itemsCallbackMultiChoice(selectedOutputItems,
                        (dialog, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, action) -> {

                    if (dialog.getSelectedIndices().length == 0) {

                        spinnerOutput.setText(activity.getResources().getString(R.string.select_method));
                        selectedOutputItems = new Integer[0];
                        if(otherOutputLayout!=null) {
                            otherOutputLayout.setVisibility(View.GONE);
                        }
                    } else {
                        for (int i = 0; i < dialog.getSelectedIndices().length; i++) {

                            selectedItemsList.add(dialog.getSelectedIndices()[i]);
                            if (dialog.getSelectedIndices()[i] == 3) {

                                if(otherOutputLayout!=null) {
                                    otherOutputLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(otherOutputLayout!=null) {
                                    otherOutputLayout.setVisibility(View.GONE);
                                }
                            }
                            // The array is rebuilt on each pass; after the loop it holds all
                            // chosen indices.
                            selectedOutputItems = selectedItemsList.toArray(new Integer[selectedItemsList.size()]);
                        }
                        // With two or more items, outputTotal joins their labels and the summary
                        // shows the first label plus ", ..."; with one item, outputTotal stays ""
                        // and the summary shows that label.
                        outputTotal = "";
                        if (selectedOutputItems.length > 0) {
                            if (selectedOutputItems.length > 1) {
                                for (int i = 0; i < selectedOutputItems.length; i++) {
                                    String getOutput = activity.getResources().getStringArray(R.array.fluid_output_type)[selectedOutputItems[i]];
                                    outputTotal = outputTotal.concat(getOutput);
                                }
                                spinnerOutput.setText(activity.getResources().getStringArray(R.array.fluid_output_type)[selectedOutputItems[0]] + ", ...");

                            } else {

                                spinnerOutput.setText(activity.getResources().getStringArray(R.array.fluid_output_type)[selectedOutputItems[0]]);
                            }
                        } else {

                            spinnerOutput.setText(activity.getResources().getString(R.string.select_method));
                        }
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Index 1 sets CATHETER, index 2 sets PAD, and index 3 shows the other-method box. The
     * approximation section is shown when a chosen label is Toileting, Pad or Other.
     */
    @OnClick(R.id.fluid_output_method_spinner)
    public void showMultiChoiceOutputMethod() {
        // The catheter and pad flags are cleared by the OK handler below, which then sets them
        // again from the chosen indices.
        List<Integer> selectedItemsList = new ArrayList<>();

        new MaterialDialog.Builder(activity)
                .title(R.string.fluid_output_method)
                .items(R.array.fluidIntakeMethod_spinner)
                .itemsCallbackMultiChoice(selectedOutputMethodItems,
                        (dialog, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, action) -> {
                    resetOutPutBool();

                    if (dialog.getSelectedIndices().length == 0) {

                        fluidOutputMethodSpinner.setText(activity.getResources().getString(R.string.select_method));
                        selectedOutputMethodItems = new Integer[0];
                        if(fluidOutputMethodOtherLinearLayout!=null) {
                            fluidOutputMethodOtherLinearLayout.setVisibility(View.GONE);
                        }
                    } else {
                        for (int i = 0; i < dialog.getSelectedIndices().length; i++) {

                            selectedItemsList.add(dialog.getSelectedIndices()[i]);
                            if(dialog.getSelectedIndices()[i] == 1){
                                CATHETER = true;
                            }
                            if(dialog.getSelectedIndices()[i] == 2){
                                PAD = true;
                            }
                            if (dialog.getSelectedIndices()[i] == 3) {
                                if(fluidOutputMethodOtherLinearLayout!=null) {
                                    fluidOutputMethodOtherLinearLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(fluidOutputMethodOtherLinearLayout!=null) {
                                    fluidOutputMethodOtherLinearLayout.setVisibility(View.GONE);
                                }
                            }
                            selectedOutputMethodItems = selectedItemsList.toArray(new Integer[selectedItemsList.size()]);
                        }
                        outputMethodTotal = "";
                        if (selectedOutputMethodItems.length > 0) {
                            if (selectedOutputMethodItems.length > 1) {
                                for (int i = 0; i < selectedOutputMethodItems.length; i++) {
                                    String getOutputTotal = activity.getResources().getStringArray(R.array.fluidIntakeMethod_spinner)[selectedOutputMethodItems[i]];
                                    outputMethodTotal = outputMethodTotal.concat(getOutputTotal);
                                }
                                // With several items, the label search sets the flags again, on
                                // top of the index checks above.
                                if(outputMethodTotal.contains("Catheter")){
                                    CATHETER = true;
                                }
                                if(outputMethodTotal.contains("Pad")){
                                    PAD = true;
                                }

                                if(outputMethodTotal.contains("Toileting")
                                || outputMethodTotal.contains("Pad")
                                || outputMethodTotal.contains("Other")){
                                    approximationFluidOutputLinearLayout.setVisibility(View.VISIBLE);
                                }else{
                                    approximationFluidOutputLinearLayout.setVisibility(View.GONE);
                                }
                                fluidOutputMethodSpinner.setText(activity.getResources().getStringArray(R.array.fluidIntakeMethod_spinner)[selectedOutputMethodItems[0]] + ", ...");

                            } else {
                                // For a single choice this test reads the summary before it is
                                // updated, so the repeated test below, on the new text, is the one
                                // that decides.
                                if(fluidOutputMethodSpinner.getText().toString().equalsIgnoreCase("Toileting")
                                        || fluidOutputMethodSpinner.getText().toString().equalsIgnoreCase("Pad")
                                        || fluidOutputMethodSpinner.getText().toString().equalsIgnoreCase("Other")){
                                    approximationFluidOutputLinearLayout.setVisibility(View.VISIBLE);
                                }else{
                                    approximationFluidOutputLinearLayout.setVisibility(View.GONE);
                                }
                                fluidOutputMethodSpinner.setText(activity.getResources().getStringArray(R.array.fluidIntakeMethod_spinner)[selectedOutputMethodItems[0]]);
                            }
                        } else {

                            approximationFluidOutputLinearLayout.setVisibility(View.GONE);
                            fluidOutputMethodSpinner.setText(activity.getResources().getString(R.string.select_method));
                        }
                        // A single choice shows the approximation section only when its own label
                        // equals Toileting, Pad or Other, ignoring case.
                        if(selectedOutputMethodItems.length == 1) {
                            if (fluidOutputMethodSpinner.getText().toString().equalsIgnoreCase("Toileting")
                                    || fluidOutputMethodSpinner.getText().toString().equalsIgnoreCase("Pad")
                                    || fluidOutputMethodSpinner.getText().toString().equalsIgnoreCase("Other")) {
                                approximationFluidOutputLinearLayout.setVisibility(View.VISIBLE);
                            } else {
                                approximationFluidOutputLinearLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Same dialog pattern for personal care, with index 4 showing the other box; processing any
     * other index also removes "Other" from personalCareTotal.
     */
    @OnClick(R.id.personal_care_spinner)
    public void showMultiChoicePersonalCare() {
        List<Integer> selectedItemsList = new ArrayList<>();

        new MaterialDialog.Builder(activity)
                .title(R.string.personal_care)
                .items(R.array.fluid_personal_care_type)
                .itemsCallbackMultiChoice(selectedPersonalCareItems,
                        (dialog, which, text) -> true)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, action) -> {

                    if (dialog.getSelectedIndices().length == 0) {

                        personalCareSpinner.setText(activity.getResources().getString(R.string.select_method));
                        selectedPersonalCareItems = new Integer[0];
                        if(otherPersonalCareLayout!=null) {
                            otherPersonalCareLayout.setVisibility(View.GONE);
                        }
                    } else {
                        for (int i = 0; i < dialog.getSelectedIndices().length; i++) {

                            selectedItemsList.add(dialog.getSelectedIndices()[i]);
                            if (dialog.getSelectedIndices()[i] == 4) {
                                if(otherPersonalCareLayout!=null) {
                                    otherPersonalCareLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if(otherPersonalCareLayout!=null) {
                                    otherPersonalCareLayout.setVisibility(View.GONE);
                                }
                                personalCareTotal = personalCareTotal.replace("Other","");
                            }
                            selectedPersonalCareItems = selectedItemsList.toArray(new Integer[selectedItemsList.size()]);
                        }
                        // Only multi-item choices append labels to personalCareTotal; there is no
                        // reset to "" here as in the other dialogs.
                        if (selectedPersonalCareItems.length > 0) {
                            if (selectedPersonalCareItems.length > 1) {
                                for (int i = 0; i < selectedPersonalCareItems.length; i++) {
                                    String getOutputTotal = activity.getResources().getStringArray(R.array.fluid_personal_care_type)[selectedPersonalCareItems[i]];
                                    personalCareTotal = personalCareTotal.concat(getOutputTotal);
                                }
                                personalCareSpinner.setText(activity.getResources().getStringArray(R.array.fluid_personal_care_type)[selectedPersonalCareItems[0]] + ", ...");

                            } else {
                                personalCareSpinner.setText(activity.getResources().getStringArray(R.array.fluid_personal_care_type)[selectedPersonalCareItems[0]]);
                            }
                        } else {
                            personalCareSpinner.setText(activity.getResources().getString(R.string.select_method));
                        }
                    }
                })
                .alwaysCallMultiChoiceCallback()
                .show();
    }

    /**
     * Intake dialog with index 4 showing the other box; processing any other index also empties
     * textOtherMethod. A NullPointerException while building the dialog is caught and logged.
     */
    @OnClick(R.id.fluid_intake_spinner)
    public void showMultiChoiceLimitedMin() {
        try {
            List<Integer> selectedItemsList = new ArrayList<>();

            new MaterialDialog.Builder(activity)
                    .title(R.string.intake_method_dialog)
                    .items(R.array.fluid_intake_type)
                    .itemsCallbackMultiChoice(selectedItems,
                            (dialog, which, text) -> true)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, action) -> {

                        if (dialog.getSelectedIndices().length == 0) {

                            if (intakeSpinner != null) {
                                intakeSpinner.setText(activity.getResources().getString(R.string.select_method));
                            }
                            selectedItems = new Integer[0];
                            if (otherIntakeLayout != null) {
                                otherIntakeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            for (int i = 0; i < dialog.getSelectedIndices().length; i++) {

                                selectedItemsList.add(dialog.getSelectedIndices()[i]);
                                if (dialog.getSelectedIndices()[i] == 4) {
                                    if (otherIntakeLayout != null) {
                                        otherIntakeLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (otherIntakeLayout != null) {
                                        textOtherMethod.setText("");
                                        otherIntakeLayout.setVisibility(View.GONE);
                                    }
                                }
                                selectedItems = selectedItemsList.toArray(new Integer[selectedItemsList.size()]);
                            }
                            // With two or more items, intakeMethodTotal joins their labels and the
                            // summary shows the first plus ", ..."; with one, the total stays "".
                            intakeMethodTotal = "";
                            if (selectedItems.length > 0) {
                                if (selectedItems.length > 1) {
                                    for (int i = 0; i < selectedItems.length; i++) {
                                        String getFluid = activity.getResources().getStringArray(R.array.fluid_intake_type)[selectedItems[i]];
                                        intakeMethodTotal = intakeMethodTotal.concat(getFluid);
                                    }
                                    if (intakeSpinner != null) {
                                        intakeSpinner.setText(activity.getResources().getStringArray(R.array.fluid_intake_type)[selectedItems[0]] + ", ...");
                                    }
                                } else {
                                    if (intakeSpinner != null) {
                                        intakeSpinner.setText(activity.getResources().getStringArray(R.array.fluid_intake_type)[selectedItems[0]]);
                                    }
                                }
                            } else {
                                if (intakeSpinner != null) {
                                    intakeSpinner.setText(activity.getResources().getString(R.string.select_method));
                                }
                            }
                        }
                    })
                    .alwaysCallMultiChoiceCallback()
                    .show();
        }catch (NullPointerException e){
            Log.e("FluidChartFragment:457", "Found Null pointer Exception ");
        }
    }

    /**
     * Turning the thickener off hides the details row and empties its text, so no stale details
     * are submitted.
     */
    @OnCheckedChanged(R.id.fluid_intake_thickener)
    public void fluidIntakeThickener(boolean checked) {
        thickerDetailsLinearLayout.setVisibility((checked) ? View.VISIBLE : View.GONE);


        if (!checked) {
            thickenerDetailsEditText.setText("");
        }
    }

    /**
     * Styles the tapped box as selected or not and sets its flag by matching the box's exact
     * label; a label matching neither text leaves both flags unchanged.
     */
    @OnCheckedChanged({R.id.fluid_intake_check_box, R.id.fluid_output_check_box})
    public void stepOneFluid(CheckBox view, boolean checked) {
        view.setBackground((checked) ? ContextCompat.getDrawable(context, R.drawable.selected_grid_border) : ContextCompat.getDrawable(context, R.drawable.grid_border));
        view.setTextColor((checked) ? ContextCompat.getColor(context, R.color.white) : ContextCompat.getColor(context, R.color.grey));

        if (view.getText().toString().equals("Fluid Intake")) {
            FLUIDINTAKE = checked;
       }
       if (view.getText().toString().equals("Fluid Output")) {
           FLUIDOUTPUT = checked;
       }
    }

    /**
     * Passes the current urine amount to the presenter, with empty text counting as 0.
     */
    @OnClick(2131363347)
    public void increaseUrineVolume() {
        if (urineAmount.getText().toString().equals("")) {
            combinedPresenter.increaseUrineVolume(0);
        } else
            combinedPresenter.increaseUrineVolume(Integer.parseInt(urineAmount.getText().toString()));
    }

    /**
     * Nothing happens when the urine field is empty.
     */
    @OnClick(2131363346)
    public void decreaseUrineVolume() {
        if (!StringUtils.isEmpty(urineAmount.getText().toString()))
            combinedPresenter.decreaseUrineVolume(Integer.parseInt(urineAmount.getText().toString()));
    }

    @Override
    public void updateUrineVolume(String text) {
        urineAmount.setText(text);
    }

    /**
     * This callback has no effect in this fragment.
     */
    @Override
    public void loadingView(boolean progress) {
    }

    /**
     * This callback has no effect in this fragment.
     */
    @Override
    public void stopUserInteractions(boolean uiActions) {
    }

    /**
     * This callback has no effect in this fragment.
     */
    @Override
    public void updateContinenceText(int color) {
    }
}
