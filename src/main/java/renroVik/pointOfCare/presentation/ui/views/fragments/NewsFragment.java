/*
 * Collects one vital-signs observation chart through a paged form in which each step is a
 * LinearLayout, and only one step is shown at a time: resetView hides them all, and the caller
 * then reveals the next one. Text watchers pass each typed value to NewsPresenter, which calls
 * back the update*Text methods. Those methods paint a 0–3 sub-score and store it in static Globals
 * fields, which totalScores and submitChart later read. The care-given switch picks the path. When
 * it is on, the user walks through respiration, SpO choice, scale one or scale two, systolic
 * pressure, pulse, consciousness, temperature and total, then submits chart type 2. When it is
 * off, a reason form is submitted as chart type 1. The presenter has to exist before any watcher
 * fires, so it is created in onViewCreated and, if absent, again in onResume.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.NewsView;
import renroVik.pointOfCare.presentation.ui.views.presenters.NewsPresenter;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalTime;

/**
 * Acts as the NewsView that NewsPresenter drives, and as the time-set listener passed to
 * TimePickerDialog in openTimePicker, which is why onTimeSet is overridden here.
 */
public class NewsFragment extends BaseActionFragment implements NewsView {

    @BindView(R.id.newstotal_escalationsEditText)
    EditText newstotalEscalationsEditText;
    @BindView(R.id.spo_ll)
    LinearLayout spoLinearLayout;
    @BindView(R.id.news_respirationScore_tv)
    TextView newsRespirationScoreTv;
    @BindView(R.id.newsPulseEditText)
    EditText newsPulseEditText;
    @BindView(R.id.news_spo_spinner)
    Spinner newsSpoSpinner;
    @BindView(R.id.news_consciousnessScore_tv)
    TextView newsConsciousnessScoreTv;
    @BindView(R.id.news_temperatureScore_tv)
    TextView newsTemperatureScoreTv;
    @BindView(R.id.newstemperatureEditText)
    EditText newstemperatureEditText;
    @BindView(R.id.newsSystoleEditText)
    EditText newsSystoleEditText;
    @BindView(R.id.systoleBloodPressure_ll)
    LinearLayout systoleBloodPressureLinearLayout;
    @BindView(R.id.news_spoScaleOne_Score_tv)
    TextView newsSpoScaleOneScoreTv;
    @BindView(R.id.newsSpoScaleOneOxygenSaturationEditTExt)
    EditText newsSpoScaleOneOxygenSaturationEditTExt;
    @BindView(R.id.new_airOxygen_oxygen_ll)
    LinearLayout newAirOxygenOxygenLinearLayout;
    @BindView(R.id.news_airOxygen_type_spinner)
    Spinner newsAirOxygenTypeSpinner;
    @BindView(R.id.OxygenLitersEditText)
    EditText OxygenLitersEditText;
    @BindView(R.id.news_device_spinner)
    Spinner newsDeviceSpinner;
    @BindView(R.id.news_spoScaleTwo_airOxygen_ll)
    LinearLayout newsSpoScaleTwoAirOxygenLinearLayout;
    @BindView(R.id.news_pulseScore_tv)
    TextView newsPulseScoreTV;
    @BindView(R.id.oxygenSaturationScaleTwoEditText)
    EditText oxygenSaturationScaleTwoEditText;
    @BindView(R.id.RespirationEditText)
    EditText RespirationEditText;
    @BindView(R.id.news_saturationScore_tv)
    TextView newsSaturationScoreTv;
    @BindView(R.id.news_deviceSpinner_other_ll)
    LinearLayout newsDeviceSpinnerOtherLinearLayout;
    @BindView(R.id.news_deviceSpinner_other_EditText)
    EditText newsDeviceSpinnerOtherEditText;
    @BindView(R.id.newstotalEditText)
    EditText newstotalEditText;
    @BindView(R.id.news_spoScaleTwo_airOxygen_Score_tv)
    TextView newsSpoScaleTwoAirOxygenScoreTV;
    @BindView(R.id.news_total_score_tv)
    TextView newsTotalScoreTextView;
    @BindView(R.id.news_total_clinicalRisk_tv)
    TextView newsTotalClinicalRiskTextView;
    @BindView(R.id.news_total_response_tv)
    TextView newsTotalResponseTextView;
    @BindView(R.id.additional_information_news)
    public EditText additionalInformation;
    @BindView(R.id.additional_information_news_layout)
    public LinearLayout additionalInformationNewsLayout;
    @BindView(R.id.additional_informationSection_news_sumbit)
    public EditText additionalInformationSectionNewsSumbit;
    @BindView(R.id.percentageEditText)
    EditText percentageEditText;
    @BindView(R.id.time_picker)
    TextView timePickerTV;
    @BindView(R.id.date_picker)
    TextView datePickerTV;
    @BindView(R.id.news_bloodpressureScore_tv)
    TextView newsBloodPressureScoreTV;
    @BindView(R.id.news_cancel)
    public Button newsCancel;
    @BindView(R.id.spo_scaleOne_ll)
    LinearLayout spoScaleOneLinearLayout;
    @BindView(R.id.newstotal_escalationsLinearLayout)
    LinearLayout newsTotalEscalationsLinearLayout;
    @BindView(R.id.chart_specificFields)
    LinearLayout chartSpecificFields;
    @BindView(R.id.careGiven_reason_ll)
    LinearLayout careGivenReasonLinearLayout;
    @BindView(R.id.percentage_layout)
    LinearLayout percentageLinearLayout;
    @BindView(R.id.news_escalation_spinner)
    Spinner newsEscalationSpinner;
    @BindView(R.id.news_total_ll)
    LinearLayout newsTotalLinearLayout;
    @BindView(R.id.spo_scaleTwo_ll)
    LinearLayout spoScaleTwoLinearLayout;
    @BindView(R.id.news_bloodPressure_next_ll)
    LinearLayout newsBloodPressureNextLinearLayout;
    @BindView(R.id.news_temperature_ll)
    LinearLayout newsTemperatureLinearLayout;
    @BindView(R.id.news_pulse_ll)
    LinearLayout newsPulseLinearLayout;
    @BindView(R.id.news_additional_ll)
    LinearLayout newsAdditionalLinearLayout;
    @BindView(R.id.verbalToolTipLayout)
    LinearLayout verbalToolTipLayout;
    @BindView(R.id.confusedToolTipLayout)
    LinearLayout confusedToolTipLayout;
    @BindView(R.id.alertToolTipLayout)
    LinearLayout alertToolTipLayout;
    @BindView(R.id.painToolTipLayout)
    LinearLayout painToolTipLayout;
    @BindView(R.id.unResponsiveToolTipLayout)
    LinearLayout unResponsiveToolTipLayout;
    private final int BREATH_MIN = 0; // Minimum breath
    private final int BREATH_MAX = 999; // Maximum breath
    /**
     * Position last chosen in the SpO spinner. 0 is the unselected state that
     * newsSpoNextLinearLayout refuses, 1 routes to the scale-two step and 2 routes to the
     * scale-one step. The back button on the blood pressure step reads it to return to the same
     * scale step.
     */
    public int SelectedSPO=0;
    @BindView(R.id.careGiven_switch)
    Switch careGivenSwitch;
    @BindView(R.id.caregiven_ll)
    public LinearLayout careGivenLinearLayout;
    @BindView(R.id.care_given_other_layout)
    LinearLayout careGivenOtherLayout;
    @BindView(R.id.care_given_layout)
    LinearLayout careGivenLayout;
    @BindView(R.id.care_given_other_et)
    EditText careGivenOtherEdit;
    @BindView(R.id.news_submit)
    public Button newsSubmit;
    @BindView(R.id.respiration_ll)
    LinearLayout respirationLinearLayout;
    @BindView(R.id.consciousness_ll)
    LinearLayout consciousnessLinearLayout;
    @BindView(R.id.news_consciousness_spinner)
    Spinner newsConsciousnessSpinner;


    /**
     * Built lazily with inherited apiService and db members. Every watcher and navigation handler
     * dereferences it, so it must be set before the first text change.
     */
    private NewsPresenter presenter;

    @BindView(R.id.careGiven_reason_spinner)
    Spinner careGivenReasonSpinner;

    @BindView(R.id.news_monitoring_spinner)
    Spinner newsMonitoringSpinner;

    @BindView(R.id.progress_layout_background)
    View progressLayout;
    public RequestsJobManager jobManager;
    public ChartsUtils chartUtils;
    /**
     * Set only by listItemSelected and sent with both kinds of submitChart call. It stays null
     * until a list item has been chosen.
     */
    private Integer actionId;
    public Activity activity;
    public Context context;
    /**
     * Resident the chart is recorded for, copied from listItemSelected. It is 0 until then,
     * because it is a primitive int field.
     */
    private int residentId;
    private Unbinder unbinder;

    private AuthenticationLocalRepository repository;


    public NewsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the hosting activity taken at creation. context is used for
        // notification dialogs, and activity is used for the time picker, toasts and the cancel
        // dialog.
        context = getActivity();
        activity = getActivity();
        chartUtils = new ChartsUtils();
        repository = new AuthenticationLocalRepository();
        // Hawk must be built before HawkHelper reads or the Hawk.get("designation") lookup in
        // submitObservation. Building only when not yet built keeps an existing store when another
        // screen has already initialised it.
        if (!Hawk.isBuilt())
            Hawk.init(context).build();

        jobManager = new RequestsJobManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding has to happen right after inflation. Until then every @BindView field is null,
        // and onViewCreated uses them straight away.
        unbinder = ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (presenter == null) {
            // Created with the inherited apiService and db. The null check lets onResume reuse
            // this instance instead of building a second presenter.
            presenter = new NewsPresenter(this, apiService, chartUtils, db);
        }
        // Submit and cancel stay hidden until the care-given switch is turned off, because
        // careGivenReason is what reveals them for the reason form.
        newsSubmit.setVisibility(View.GONE);
        newsCancel.setVisibility(View.GONE);
        additionalInformation.setVisibility(View.GONE);
        additionalInformationNewsLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        spoLinearLayout.setVisibility(View.GONE);
        // resetView hides every step layout, including careGivenLayout, so the care-given step is
        // made visible again on the next lines to be the starting page.
        resetView();
        careGivenLayout.setVisibility(View.VISIBLE);
        careGivenLinearLayout.setVisibility(View.VISIBLE);
        percentageLinearLayout.setVisibility(View.GONE);
        // Fills the date and time labels whose text submitChart later sends as the observation's
        // date and time.
        updateDateTime(datePickerTV, timePickerTV);
        Utils.hideKeyboard(view, activity);
        // The spinners are filled from string arrays, and the handlers below compare raw
        // positions. Examples are 4 for the care-given reason, 1 to 5 for consciousness, 7, 8 and
        // 10 for device, and 1 for escalation. Reordering an array changes what those positions
        // mean.
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.careGiven_spinner), careGivenReasonSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.news_spo_ScaleTwo_airOxygen_spinner), newsAirOxygenTypeSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.news_spo_ScaleTwo_device_spinner), newsDeviceSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.news_spo_spinner), newsSpoSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.news_consciousness_spinner), newsConsciousnessSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.news_total_monitoring_spinner), newsMonitoringSpinner);
        Utils.updateSpinnerItems(getActivity(), getResources().getStringArray(R.array.news_escalation_spinner), newsEscalationSpinner);

        // Respiration watcher: on each edit, non-empty text is parsed as an int and sent with flag
        // 0. Cleared text sends 0 with flag 1, so the presenter can tell an empty field from a
        // real zero. The result comes back through updateBreathText, which stores
        // Globals.RESPIRATION.
        RespirationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(RespirationEditText.getText().toString())) {
                    int textResult = Integer.parseInt(RespirationEditText.getText().toString());
                    presenter.updateBreath(textResult, 0);
                } else
                    presenter.updateBreath(0, 1);


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Scale-one saturation watcher. It follows the same empty/non-empty pattern as
        // respiration, and its result lands in updateOxygenSaturationText and Globals.SPOSCOREONE.
        newsSpoScaleOneOxygenSaturationEditTExt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(newsSpoScaleOneOxygenSaturationEditTExt.getText().toString())) {
                    int textResult = Integer.parseInt(newsSpoScaleOneOxygenSaturationEditTExt.getText().toString());
                    presenter.updateOxygenSaturation(textResult, 0);
                } else
                    presenter.updateOxygenSaturation(0, 1);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Systolic watcher. The resulting score is shown by updateSystolicText and kept in
        // Globals.SYSTOLICBLOOD.
        newsSystoleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(newsSystoleEditText.getText().toString())) {
                    int textResult = Integer.parseInt(newsSystoleEditText.getText().toString());
                    presenter.updateSystolic(textResult, 0);
                } else
                    presenter.updateSystolic(0, 1);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pulse watcher, which feeds updatePulseText and Globals.PULSE.
        newsPulseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(newsPulseEditText.getText().toString())) {
                    int textResult = Integer.parseInt(newsPulseEditText.getText().toString());
                    presenter.updatePulse(textResult, 0);
                } else
                    presenter.updatePulse(0, 1);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Scale-two saturation watcher. Unlike the others, it also sends the current air/oxygen
        // spinner position, because the scale-two score depends on both values. It reports from
        // onTextChanged and again from afterTextChanged, so the presenter receives each edit twice
        // with the same arguments.
        oxygenSaturationScaleTwoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(oxygenSaturationScaleTwoEditText.getText().toString().trim())) {
                    int textResult = Integer.parseInt(oxygenSaturationScaleTwoEditText.getText().toString());
                    // In the empty case the position is sent as 0 together with flag 1, whatever
                    // the spinner currently shows.
                    presenter.updateScaleTwoScore(textResult, newsAirOxygenTypeSpinner.getSelectedItemPosition(), 0);
                } else
                    presenter.updateScaleTwoScore(0, 0, 1);

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(oxygenSaturationScaleTwoEditText.getText().toString().trim())) {
                    int textResult = Integer.parseInt(oxygenSaturationScaleTwoEditText.getText().toString());
                    presenter.updateScaleTwoScore(textResult, newsAirOxygenTypeSpinner.getSelectedItemPosition(), 0);
                } else
                    presenter.updateScaleTwoScore(0, 0, 1);

            }
        });
        // Temperature watcher. The text is parsed as a double so decimal readings are accepted,
        // and the score returns through updateTemperatureText into Globals.TEMPERATURE.
        newstemperatureEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(newstemperatureEditText.getText().toString())) {
                    double textResult = Double.parseDouble(newstemperatureEditText.getText().toString());
                    presenter.updateTemperature(textResult, 0);
                } else
                    presenter.updateTemperature(0.0, 1);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * This button is only visible when the switch is off (see careGivenReason), so the else branch
     * is the normal path. It asks the presenter to validate the reason selection, the free-text
     * reason and the additional information. The button is disabled first so a second tap cannot
     * start another submission while the first is running. A NullPointerException from a missing
     * view or spinner item is logged and swallowed.
     */
    @OnClick(R.id.news_submit)
    public void newsSubmitClicked() {
        try {
            if (careGivenSwitch.isChecked()) {
                newsSubmit.setEnabled(false);
                submitObservation();
            } else {
                newsSubmit.setEnabled(false);
                presenter.careGivenValidityViewEntries(careGivenSwitch.isChecked(),
                        careGivenReasonSpinner.getSelectedItem().toString(),
                        careGivenOtherEdit.getText().toString().trim(),
                        additionalInformation.getText().toString().trim());
            }

        } catch (java.lang.NullPointerException e) {
            Log.e("NewsFragment:252", "Found Null pointer Exception ");
        }
    }

    /**
     * Leaves the chart through the inherited closeScreen without saving anything.
     */
    @OnClick(R.id.news_cancel)
    public void newsCancelClicked() {
        closeScreen();
    }

    /**
     * Spinner selection callback that records the SpO choice. It does no navigation; that happens
     * when the next button is pressed.
     */
    public void newsSpoSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        SelectedSPO=i;


    }

    /**
     * Maps the consciousness position to a score. Position 0 is the placeholder and scores 0.
     * Position 1 scores 0 on the normal colour, and positions 2 to 5 each score 3 on red. Each
     * branch first hides every tooltip, then shows the one matching the choice, so at most one
     * tooltip is visible. The score goes into Globals.CONSIOUSNESS for totalScores and
     * submitChart.
     */
    public void newsConsciousnessSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            Globals.CONSIOUSNESS=0;
            resetTooltip();
            newsConsciousnessScoreTv.setText("0");
            newsConsciousnessScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));

        } else if (i == 1) {
            Globals.CONSIOUSNESS=0;
            resetTooltip();
            alertToolTipLayout.setVisibility(View.VISIBLE);
            newsConsciousnessScoreTv.setText("0");
            newsConsciousnessScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));

        } else if (i == 2) {
            Globals.CONSIOUSNESS=3;
            resetTooltip();
            confusedToolTipLayout.setVisibility(View.VISIBLE);
            newsConsciousnessScoreTv.setText("3");
            newsConsciousnessScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));

        } else if (i == 3) {
            Globals.CONSIOUSNESS=3;
            resetTooltip();
            verbalToolTipLayout.setVisibility(View.VISIBLE);
            newsConsciousnessScoreTv.setText("3");
            newsConsciousnessScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));

        } else if (i == 4) {
            Globals.CONSIOUSNESS=3;
            resetTooltip();
            painToolTipLayout.setVisibility(View.VISIBLE);
            newsConsciousnessScoreTv.setText("3");
            newsConsciousnessScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));

        } else if (i == 5) {
            Globals.CONSIOUSNESS=3;
            resetTooltip();
            unResponsiveToolTipLayout.setVisibility(View.VISIBLE);
            newsConsciousnessScoreTv.setText("3");
            newsConsciousnessScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));

        }
    }


    /**
     * careGivenLinearLayout is the outer container around the care-given step, and resetView does
     * not touch it. It is hidden here by hand, and every later step handler repeats that so the
     * container never shows over another step.
     */
    @OnClick(R.id.care_given_newsNext_ll)
    public void careGivenNewsNextLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        respirationLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returning to the first step needs both the outer container and the inner careGivenLayout
     * visible, because resetView has just hidden the inner one.
     */
    @OnClick(R.id.respiration_previous_ll)
    public void newsRespirationPreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.VISIBLE);
        resetView();
        careGivenLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Respiration may only advance with non-empty text whose value is at least 0. The empty case
     * and the negative case show the same message.
     */
    @OnClick(R.id.respiration_next_ll)
    public void newsRespirationNextLinearLayout() {
        String value = RespirationEditText.getText().toString();
        if (!StringUtils.isEmpty(value)) {
            if (Integer.parseInt(value) >= 0) {
                careGivenLinearLayout.setVisibility(View.GONE);
                resetView();
                spoLinearLayout.setVisibility(View.VISIBLE);
            } else {
                Utils.showNotificationDialog(context, "Breaths/min is mandatory");
            }
        } else {
            Utils.showNotificationDialog(context, "Breaths/min is mandatory");
        }
    }

    /**
     * Back from the SpO choice returns to the respiration step.
     */
    @OnClick(2131362865)
    public void newsSpoPreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        respirationLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Going to scale two clears the scale-one saturation field, its presenter score and
     * SPOSCOREONE. Going to scale one clears every scale-two input, resets both spinners and
     * zeroes SPOSCORETWO and SPOAIR. This matters because submitObservation decides which scale to
     * send by whether the scale-one field has text, and totalScores adds whatever sub-scores are
     * stored. Stale values from the scale not chosen would leak into both.
     */
    @OnClick(R.id.news_spoNext_ll)
    public void newsSpoNextLinearLayout() {
        int SelectedSpoValue = SelectedSPO;
        if (SelectedSpoValue == 1) {

            careGivenLinearLayout.setVisibility(View.GONE);
            resetView();
            spoScaleTwoLinearLayout.setVisibility(View.VISIBLE);
            newsSpoScaleOneOxygenSaturationEditTExt.setText("");
            presenter.updateOxygenSaturation(0, 1);
            Globals.SPOSCOREONE=0;

        } else if (SelectedSpoValue == 2) {
            careGivenLinearLayout.setVisibility(View.GONE);
            resetView();
            spoScaleOneLinearLayout.setVisibility(View.VISIBLE);
            oxygenSaturationScaleTwoEditText.setText("");
            newsAirOxygenTypeSpinner.setSelection(0);
            OxygenLitersEditText.setText("");
            newsDeviceSpinner.setSelection(0);
            percentageEditText.setText("");
            newsDeviceSpinnerOtherEditText.setText("");
            presenter.updateScaleTwoScore(0,0, 1);
            Globals.SPOSCORETWO=0;
            Globals.SPOAIR=0;
        } else if (SelectedSpoValue == 0) {
            Utils.showNotificationDialog(context, "hypercapnic respiratory failure field is mandatory");
        }
    }

    /**
     * Both scale steps go back to the SpO choice.
     */
    @OnClick(R.id.news_spoScaleOne_previous)
    public void newsSpoScaleOnePreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        spoLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Scale one has the same non-empty, non-negative check as respiration before moving on to
     * systolic pressure.
     */
    @OnClick(R.id.news_spoScaleOne_next_ll)
    public void newsSpoScaleOneNextLinearLayout() {
        String value = newsSpoScaleOneOxygenSaturationEditTExt.getText().toString();
        if (!StringUtils.isEmpty(value)) {
            if (Integer.parseInt(value) >= 0) {
                careGivenLinearLayout.setVisibility(View.GONE);
                resetView();
                systoleBloodPressureLinearLayout.setVisibility(View.VISIBLE);
            } else {
                Utils.showNotificationDialog(context, "Oxygen Saturation is mandatory");
            }
        } else {
            Utils.showNotificationDialog(context, "Oxygen Saturation is mandatory");
        }
    }

    @OnClick(R.id.news_spoScaleTwo_previous)
    public void newsSpoScaleTwoPreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        spoLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * All scale-two checks are delegated to the presenter, including device and percentage when
     * they apply. Moving forward happens in the scaleTwo view callback, not here.
     */
    @OnClick(R.id.news_spoScaleTwo_next_ll)
    public void newsSpoScaleTwoNextLinearLayout() {
        presenter.spoScaleTwoValidityViewEntries(SelectedSPO,
                newsAirOxygenTypeSpinner.getSelectedItemPosition(),
                oxygenSaturationScaleTwoEditText.getText().toString(),
                OxygenLitersEditText.getText().toString(),
                newsDeviceSpinner.getSelectedItemPosition(),
                percentageEditText.getText().toString(),
                newsDeviceSpinnerOtherEditText.getText().toString());
    }

    /**
     * Advances from scale two to the systolic step. The boolean argument does not affect which
     * step is shown.
     */
    @Override
    public void scaleTwo(boolean datavalue) {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        systoleBloodPressureLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back from blood pressure reopens whichever scale step matches SelectedSPO.
     */
    @OnClick(R.id.news_bloodPressure_previous_ll)
    public void newsSpoBloodPressurePreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        int SelectedSpoValue = SelectedSPO;
        if (SelectedSpoValue == 1) {
            spoScaleTwoLinearLayout.setVisibility(View.VISIBLE);
        } else if (SelectedSpoValue == 2) {
            spoScaleOneLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Systolic pressure must be non-empty and at least 0 before the pulse step opens.
     */
    @OnClick(R.id.news_bloodPressure_next_ll)
    public void newsSpoBloodPressureNextLinearLayout() {
        String value = newsSystoleEditText.getText().toString();
        if (!StringUtils.isEmpty(value)) {
            if (Integer.parseInt(value) >= 0) {
                careGivenLinearLayout.setVisibility(View.GONE);
                resetView();
                newsPulseLinearLayout.setVisibility(View.VISIBLE);
            } else {
                Utils.showNotificationDialog(context, "Systolic Blood Pressure is mandatory");
            }
        } else {
            Utils.showNotificationDialog(context, "Systolic Blood Pressure is mandatory");
        }
    }

    @OnClick(R.id.news_pulse_previous_ll)
    public void newsPulsePreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        systoleBloodPressureLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Pulse must be non-empty and at least 0 before the consciousness step opens.
     */
    @OnClick(R.id.news_pulse_next_ll)
    public void newsPulseNextLinearLayout() {
        String value = newsPulseEditText.getText().toString();
        if (!StringUtils.isEmpty(value)) {
            if (Integer.parseInt(value) >= 0) {
                careGivenLinearLayout.setVisibility(View.GONE);
                resetView();
                consciousnessLinearLayout.setVisibility(View.VISIBLE);
            } else {
                Utils.showNotificationDialog(context, "Pulse field is mandatory");
            }
        } else {
            Utils.showNotificationDialog(context, "Pulse field is mandatory");
        }
    }

    @OnClick(R.id.consciousness_previous_ll)
    public void newsConsciousnessPreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        newsPulseLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 is the spinner's placeholder, so any other choice counts as answered.
     */
    @OnClick(R.id.consciousness_next_ll)
    public void newsConsciousnessNextLinearLayout() {
        if (newsConsciousnessSpinner.getSelectedItemPosition() != 0) {
            careGivenLinearLayout.setVisibility(View.GONE);
            resetView();
            newsTemperatureLinearLayout.setVisibility(View.VISIBLE);
        } else {
            Utils.showNotificationDialog(context, "Consciousness field is mandatory");
        }

    }

    @OnClick(R.id.temperature_previous_ll)
    public void newsTemperaturePreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        consciousnessLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The total is requested from the stored Globals sub-scores before the temperature check, so
     * the total step already shows the latest result when it opens. The request runs even when the
     * temperature check then refuses to advance.
     */
    @OnClick(R.id.temperature_next_ll)
    public void newsTemperatureNextLinearLayout() {
        presenter.totalScores(Globals.RESPIRATION,
                Globals.SPOSCOREONE,
                Globals.SPOSCORETWO,
                Globals.SPOAIR,
                Globals.SYSTOLICBLOOD,
                Globals.PULSE,
                Globals.CONSIOUSNESS,
                Globals.TEMPERATURE);
        String value = newstemperatureEditText.getText().toString();
        if (!StringUtils.isEmpty(value)) {
            if (Double.parseDouble(value) >= 0) {
                careGivenLinearLayout.setVisibility(View.GONE);
                resetView();
                newsTotalLinearLayout.setVisibility(View.VISIBLE);
            } else {
                Utils.showNotificationDialog(context, "Temperature is mandatory");
            }
        } else {
            Utils.showNotificationDialog(context, "Temperature is mandatory");
        }
    }

    @OnClick(R.id.newsTotal_previous_ll)
    public void newTotalPreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        newsTemperatureLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter validates the total text, escalation choice and escalation note. Moving on to
     * the additional-information step happens in the totalNext callback.
     */
    @OnClick(R.id.newsTotal_next_ll)
    public void newsTotalNextLinearLayout() {
        presenter.spoTotalViewEntries(newstotalEditText.getText().toString(),
                newsEscalationSpinner.getSelectedItemPosition(),
                newstotalEscalationsEditText.getText().toString());

    }

    @Override
    public void totalNext() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        newsAdditionalLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Back from the final step returns to the total step.
     */
    @OnClick(R.id.newsSubmit_backToTotal_ll)
    public void newSubmitPreviousLinearLayout() {
        careGivenLinearLayout.setVisibility(View.GONE);
        resetView();
        newsTotalLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Submits from the final step. submitObservation does its own switch check, so this path works
     * regardless of which button reaches it.
     */
    @OnClick(2131362872)
    public void newsTotalSubmit() {
        submitObservation();
    }

    /**
     * Air/oxygen choice: positions 0 and 1 give an air score of 0, and any later position gives 2.
     * Position 0 hides the air/oxygen score row, and other positions show it. Only position 2
     * reveals the oxygen-litres row. Each branch then recomputes the scale-two score with the new
     * position, so the shown score always matches both inputs. For example, position 2 sets SPOAIR
     * to 2, shows "2" and opens both rows.
     */
    public void airOxygenSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0) {
            Globals.SPOAIR=0;
            newsSpoScaleTwoAirOxygenScoreTV.setText("0");
            newsSpoScaleTwoAirOxygenLinearLayout.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(oxygenSaturationScaleTwoEditText.getText().toString().trim())) {
                int textResult = Integer.parseInt(oxygenSaturationScaleTwoEditText.getText().toString());
                presenter.updateScaleTwoScore(textResult, newsAirOxygenTypeSpinner.getSelectedItemPosition(), 0);
            } else
                presenter.updateScaleTwoScore(0,0, 1);

        } else if (i == 1) {
            Globals.SPOAIR=0;
            newsSpoScaleTwoAirOxygenScoreTV.setText("0");
            newsSpoScaleTwoAirOxygenLinearLayout.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(oxygenSaturationScaleTwoEditText.getText().toString().trim())) {
                int textResult = Integer.parseInt(oxygenSaturationScaleTwoEditText.getText().toString());
                presenter.updateScaleTwoScore(textResult, newsAirOxygenTypeSpinner.getSelectedItemPosition(), 0);
            } else
                presenter.updateScaleTwoScore(0,0, 1);

        } else {
            Globals.SPOAIR=2;
            newsSpoScaleTwoAirOxygenScoreTV.setText("2");
            newsSpoScaleTwoAirOxygenLinearLayout.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(oxygenSaturationScaleTwoEditText.getText().toString().trim())) {
                int textResult = Integer.parseInt(oxygenSaturationScaleTwoEditText.getText().toString());
                presenter.updateScaleTwoScore(textResult, newsAirOxygenTypeSpinner.getSelectedItemPosition(), 0);
            } else
                presenter.updateScaleTwoScore(0,0, 1);

        }
        newAirOxygenOxygenLinearLayout.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Always reports the view as empty, whatever the fields contain.
     */
    @Override
    public boolean isViewEmpty() {
        return true;
    }

    @Override
    public void stopUserInteractions(boolean status) {

    }


    /**
     * Device positions 7 and 8 show the percentage field. Position 10 shows the free-text device
     * field instead and empties the percentage. Every other position hides both and empties the
     * percentage. The device text itself is not cleared here.
     */
    public void deviceSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 7 || i == 8) {
            percentageLinearLayout.setVisibility(View.VISIBLE);
            newsDeviceSpinnerOtherLinearLayout.setVisibility(View.GONE);
        } else if (i == 10) {
            percentageEditText.setText("");
            percentageLinearLayout.setVisibility(View.GONE);
            newsDeviceSpinnerOtherLinearLayout.setVisibility(View.VISIBLE);
        } else {
            percentageEditText.setText("");
            percentageLinearLayout.setVisibility(View.GONE);
            newsDeviceSpinnerOtherLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Position 1 asks for an escalation note. Any other position hides the note and empties it, so
     * it is not submitted.
     */
    public void escalationSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 1) {
            newsTotalEscalationsLinearLayout.setVisibility(View.VISIBLE);
        } else {
            newstotalEscalationsEditText.setText("");
            newsTotalEscalationsLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the presenter if none exists, for example when onViewCreated has not run on this
     * instance.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (presenter == null) {
            presenter = new NewsPresenter(this, apiService, chartUtils, db);
        }
    }

    /**
     * The presenter is put to sleep before the views are unbound, so it is paused before the bound
     * fields go stale.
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
     * Destroys the presenter whenever the fragment pauses, as well as in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null) {

            presenter.destroy();
        }
    }

    /**
     * The switch on means care was given: the chart steps show, and the reason section,
     * additional-information fields and bottom buttons hide, because the final step has its own
     * submit. The switch off shows the reason form with submit and cancel. Either way the reason
     * spinner returns to position 0 and the free-text reason is emptied, so nothing from the other
     * mode is carried over.
     */
    @OnCheckedChanged(R.id.careGiven_switch)
    public void careGivenReason(boolean value) {
        careGivenReasonLinearLayout.setVisibility(value ? View.GONE : View.VISIBLE);
        chartSpecificFields.setVisibility(value ? View.VISIBLE : View.GONE);
        additionalInformation.setVisibility(value ? View.GONE : View.VISIBLE);
        additionalInformationNewsLayout.setVisibility(value ? View.GONE : View.VISIBLE);
        careGivenReasonSpinner.setSelection(0);
        careGivenOtherLayout.setVisibility(View.GONE);
        careGivenOtherEdit.setText("");
        if (!value) {
            newsSubmit.setVisibility(View.VISIBLE);
            newsCancel.setVisibility(View.VISIBLE);
        } else {
            newsSubmit.setVisibility(View.GONE);
            newsCancel.setVisibility(View.GONE);
        }


    }

    /**
     * Position 4 shows the free-text reason. Any other position hides and empties it.
     */
    public void careGivenReasonSpinner(AdapterView<?> adapterView, View view, int i, long l) {
        careGivenOtherLayout.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        if (i != 4) {
            careGivenOtherEdit.setText("");
        }

    }

    /**
     * Opens a 24-hour picker preset to the current hour and minute, with this fragment as the
     * listener that receives onTimeSet.
     */
    @OnClick(R.id.time_picker)
    public void openTimePicker() {
        final TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                this,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),
                true);

        timePickerDialog.show();
    }

    /**
     * Switching resident stores the new ids, then clears the entry fields through
     * removeDataFromViews.
     */
    @Override
    public void listItemSelected(int residentId, String residentName, int dailyFluidAmount, int residentHeight, Integer actionId) {
        this.residentId = residentId;
        this.actionId = actionId;
        removeDataFromViews();
    }

    /**
     * Method to reset the layout
     */
    public void resetView() {
        // Hides every step page. Callers show exactly one afterwards. The outer
        // careGivenLinearLayout is handled separately by each caller.
        careGivenLayout.setVisibility(View.GONE);
        respirationLinearLayout.setVisibility(View.GONE);
        spoLinearLayout.setVisibility(View.GONE);
        spoScaleOneLinearLayout.setVisibility(View.GONE);
        spoScaleTwoLinearLayout.setVisibility(View.GONE);
        systoleBloodPressureLinearLayout.setVisibility(View.GONE);
        newsPulseLinearLayout.setVisibility(View.GONE);
        consciousnessLinearLayout.setVisibility(View.GONE);
        newsTemperatureLinearLayout.setVisibility(View.GONE);
        newsTotalLinearLayout.setVisibility(View.GONE);
        newsAdditionalLinearLayout.setVisibility(View.GONE);

    }
    /**
     * Hides all five consciousness tooltips, so the spinner handler can show exactly one.
     */
    public void resetTooltip() {
        alertToolTipLayout.setVisibility(View.GONE);
        confusedToolTipLayout.setVisibility(View.GONE);
        verbalToolTipLayout.setVisibility(View.GONE);
        painToolTipLayout.setVisibility(View.GONE);
        unResponsiveToolTipLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the text fields only while the fragment is visible. When the stored clear-views flag
     * is set, this call skips clearing and resets the flag to false, so only the next call clears.
     * Spinner selections, the percentage field, the care-given reason text and the static Globals
     * scores are left as they are.
     */
    @Override
    protected void removeDataFromViews() {
        if (isVisible()) {
            if (HawkHelper.getClearViewsFlag() == false) {
                newstemperatureEditText.setText("");
                newsSystoleEditText.setText("");
                oxygenSaturationScaleTwoEditText.setText("");
                OxygenLitersEditText.setText("");
                newsSpoScaleOneOxygenSaturationEditTExt.setText("");
                RespirationEditText.setText("");
                newsPulseEditText.setText("");
                newsDeviceSpinnerOtherEditText.setText("");
                newstotalEscalationsEditText.setText("");
                additionalInformation.setText("");
                additionalInformationSectionNewsSumbit.setText("");

            } else {
                HawkHelper.storeClearViewsFlag(false);
            }
        }
    }

    @Override
    public void updateTimeView(String time) {
        // Guards against a callback that arrives after onDestroyView has unbound the label.
        if (timePickerTV != null) {
            timePickerTV.setText(time);
        }
    }

    @Override
    public void dialogProgressLost() {
        // Asks for confirmation before leaving. The positive action closes the screen, and the
        // negative one does nothing.
        Utils.showOkCancelDialog(activity,
                getString(R.string.cancel_action),
                (dialog, which) -> closeScreen(), (dialog, which) -> {
                });
    }

    /**
     * Numeric values sent by submitObservation. They are fields, not locals, so each keeps its
     * previous value whenever its input is empty, because it is only reassigned when the matching
     * field has text.
     */
    double temperatureET= 0.0,systolicET=0.0,scaleTwoOxygenSaturationET=0.0,percentageEt=0.0,
            oxygenlitersEt=0.0,scaleOneOxygenSaturationET=0.0,respirationET=0.0,pulseET=0.0;
    /**
     * Scale-two spinner positions sent with the chart. They are set to 0 when scale one is used.
     */
    Integer scaleET=null,scaleETDevice =null;
    /**
     * String forms of the scale sub-scores. Only the scale in use is filled, and the other is sent
     * as an empty string.
     */
    String scoreTwo="", scoreOne="",airOrOxygen="";

    @Override
    public void submitObservation() {
        try {
            // The switch on sends the full observation, and the switch off sends the
            // care-not-given record.
            if (careGivenSwitch.isChecked()) {
                if (!StringUtils.isEmpty(newstemperatureEditText.getText().toString())) {
                    // The text is parsed as a float, formatted with at most two decimals under
                    // Locale.ROOT so the separator is always a dot, then parsed back. For example,
                    // "37.456" becomes "37.46" and then 37.46, while "37" stays 37.0.
                    temperatureET = Double.valueOf(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(Float.parseFloat(newstemperatureEditText.getText().toString())));
                }

                if (!StringUtils.isEmpty(newsSystoleEditText.getText().toString())) {
                    systolicET = Float.parseFloat(newsSystoleEditText.getText().toString());
                }

                if (!StringUtils.isEmpty(oxygenSaturationScaleTwoEditText.getText().toString())) {
                    scaleTwoOxygenSaturationET = Float.parseFloat(oxygenSaturationScaleTwoEditText.getText().toString());
                }

                if (!StringUtils.isEmpty(OxygenLitersEditText.getText().toString())) {
                    oxygenlitersEt = Float.parseFloat(OxygenLitersEditText.getText().toString());
                }
                if (!StringUtils.isEmpty(newsSpoScaleOneOxygenSaturationEditTExt.getText().toString())) {
                    scaleOneOxygenSaturationET = Float.parseFloat(newsSpoScaleOneOxygenSaturationEditTExt.getText().toString());
                }
                if (!StringUtils.isEmpty(RespirationEditText.getText().toString())) {
                    respirationET = Float.parseFloat(RespirationEditText.getText().toString());
                }
                if (!StringUtils.isEmpty(newsPulseEditText.getText().toString())) {
                    pulseET = Float.parseFloat(newsPulseEditText.getText().toString());
                }
                if (!StringUtils.isEmpty(percentageEditText.getText().toString())) {
                    percentageEt = Float.parseFloat(percentageEditText.getText().toString());
                }


                // Picks the scale by whether scale-one saturation has text. That text is cleared
                // whenever the user chooses scale two in newsSpoNextLinearLayout. With scale one,
                // the scale-two codes are 0 and the scale-two strings are empty; otherwise the
                // air/oxygen and device positions are sent.
                if (!StringUtils.isEmpty(newsSpoScaleOneOxygenSaturationEditTExt.getText().toString())) {
                    scaleET = 0;
                    scaleETDevice = 0;
                   scoreTwo = "";
                   airOrOxygen = "";
                    scoreOne = Globals.SPOSCOREONE + "";
                } else {
                   scoreOne = "";
                    scoreTwo = Globals.SPOSCORETWO + "";
                    airOrOxygen = Globals.SPOAIR + "";
                    scaleET = newsAirOxygenTypeSpinner.getSelectedItemPosition();
                    scaleETDevice = newsDeviceSpinner.getSelectedItemPosition();
                }
                // Chart type 2 carries each sub-score as a string next to its raw value. The total
                // text and the monitoring choice are joined with a space, so "5" plus the chosen
                // item becomes "5 " followed by that item. The risk and response texts come from
                // totalScore via Globals.
                presenter.submitChart(datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(),
                        2,
                        0, "",
                        Globals.TEMPERATURE + "",
                        temperatureET,
                        Globals.SYSTOLICBLOOD + "",
                        systolicET,
                        scoreTwo,
                        scaleTwoOxygenSaturationET,
                        airOrOxygen,
                        newsDeviceSpinnerOtherEditText.getText().toString(),
                        percentageEt,
                        scaleETDevice,
                        oxygenlitersEt,
                        scaleET,
                        scoreOne,
                        scaleOneOxygenSaturationET,
                        newsSpoSpinner.getSelectedItemPosition(),
                        Globals.RESPIRATION + "",
                        respirationET,
                        Globals.PULSE + "",
                        pulseET,
                        newstotalEscalationsEditText.getText().toString(),
                        newsEscalationSpinner.getSelectedItemPosition(),
                        newstotalEditText.getText().toString() + " " + newsMonitoringSpinner.getSelectedItem().toString(),
                        Globals.TOTALSCORERESPONSE,
                        Globals.TOTALSCORERISK,
                        Globals.TOTALSCORE + "",
                        Globals.CONSIOUSNESS + "",
                        newsConsciousnessSpinner.getSelectedItemPosition(),
                        additionalInformationSectionNewsSumbit.getText().toString(),
                        HawkHelper.getAgencyUserName(),
                        (String) Hawk.get("designation"),
                        residentId,
                        actionId,
                        HawkHelper.getUserID());
            } else {
                // Chart type 1 sends the reason position and its free text, with every observation
                // value blank, 0, 0.0 or null. It sends the reason form's additionalInformation,
                // not the final step's text field.
                presenter.submitChart(datePickerTV.getText().toString(),
                        timePickerTV.getText().toString(),
                        1,
                        careGivenReasonSpinner.getSelectedItemPosition(),
                        careGivenOtherEdit.getText().toString(),
                        "", 0.0, "", 0.0, "", 0.0, "",
                        "", 0.0, 0, 0.0, 0, "", 0.0, 0,
                        "",0.0,
                        "", 0.0,"",null,"","","","","",
                        null,
                        additionalInformation.getText().toString(),
                        HawkHelper.getAgencyUserName(),
                         (String) Hawk.get("designation"),
                        residentId,
                        actionId,
                        HawkHelper.getUserID());
            }
        } catch (java.lang.NullPointerException e) {
            // A NullPointerException anywhere in gathering the values is logged and nothing is
            // submitted.
            Log.e("NewsFragment:1042", "Found Null pointer Exception ");
        }
    }

    /**
     * Called once the chart is saved. It tags the last UI action in Crashlytics, shows a long
     * toast and, if a listener is registered, tells it the action was submitted.
     */
    @Override
    public void success() {
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "NewsChart_submit");
        Toast.makeText(activity.getApplicationContext(), getString(R.string.observation_added), Toast.LENGTH_LONG).show();
        if (submitted != null) {
            submitted.actionSubmitted();
        }
    }

    @Override
    public void notificationMessage(int message) {
        // Shows the presenter's message from a string resource, passing newsSubmit along with the
        // dialog.
        Utils.showNotificationDialog(context, getString(message), newsSubmit);

    }

    @Override
    public void errorTimeFrame(int message, int time1, int time2) {
        // The resource text is a format string that receives the two allowed time bounds in order.
        Utils.showNotificationDialog(context, String.format(context.getString(message), time1, time2), newsSubmit);
    }

    @Override
    public void loadingView(boolean visible) {
        progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int min) {
        // The chosen time is checked against the current time and facility data held by the
        // presenter. The label is not updated here; that is left to updateTimeView.
        presenter.verifyTime(chartUtils, new LocalTime(hour, min), LocalTime.now(), new FacilityLocalRepository());
    }

    @Override
    public void updateBreathText(int breath, int color) {
        // Each update*Text method follows the same rule: show the sub-score, store it in its
        // Globals field for totalScores and submitChart, and colour it 0 normal, 1 yellow, 2 amber
        // and 3 red. Any other value falls back to the normal colour. Because Globals fields are
        // static, a score stays until the next callback overwrites it, even across residents.
        newsRespirationScoreTv.setText(breath + "");
        Globals.RESPIRATION = breath;
        if (breath == 0) {
            newsRespirationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        } else if (breath == 1) {
            newsRespirationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (breath == 2) {
            newsRespirationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (breath == 3) {
            newsRespirationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));

        } else {
            newsRespirationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        }

    }

    @Override
    public void updateOxygenSaturationText(int oxygenSaturation, int color) {
        // Stores the scale-one score. newsSpoNextLinearLayout zeroes it when scale two is chosen.
        newsSpoScaleOneScoreTv.setText(oxygenSaturation + "");
        Globals.SPOSCOREONE = oxygenSaturation;
        if (oxygenSaturation == 0) {
            newsSpoScaleOneScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        } else if (oxygenSaturation == 1) {
            newsSpoScaleOneScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (oxygenSaturation == 2) {
            newsSpoScaleOneScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (oxygenSaturation == 3) {
            newsSpoScaleOneScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));
        } else {
            newsSpoScaleOneScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        }

    }

    @Override
    public void updateSystolicText(int systolic, int color) {
        // Stores the systolic score in Globals.SYSTOLICBLOOD for the total and the chart.
        newsBloodPressureScoreTV.setText(systolic + "");
        Globals.SYSTOLICBLOOD = systolic;
        if (systolic == 0) {
            newsBloodPressureScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color));
        } else if (systolic == 1) {
            newsBloodPressureScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (systolic == 2) {
            newsBloodPressureScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (systolic == 3) {
            newsBloodPressureScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color_red));
        } else {
            newsBloodPressureScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color));
        }
    }

    @Override
    public void updatePulseText(int pulse, int color) {
        // Stores the pulse score in Globals.PULSE for the total and the chart.
        newsPulseScoreTV.setText(pulse + "");
        Globals.PULSE = pulse;
        if (pulse == 0) {
            newsPulseScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color));
        } else if (pulse == 1) {
            newsPulseScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (pulse == 2) {
            newsPulseScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (pulse == 3) {
            newsPulseScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color_red));
        } else {
            newsPulseScoreTV.setBackgroundColor(getResources().getColor(R.color.news_color));
        }
    }

    @Override
    public void updateSaturationText(int saturation, int color) {
        // Stores the scale-two saturation score in Globals.SPOSCORETWO. The air/oxygen part is
        // kept separately in Globals.SPOAIR.
        newsSaturationScoreTv.setText(saturation + "");
        Globals.SPOSCORETWO = saturation;
        if (saturation == 0) {
            newsSaturationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        } else if (saturation == 1) {
            newsSaturationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (saturation == 2) {
            newsSaturationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (saturation == 3) {
            newsSaturationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));
        } else {
            newsSaturationScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        }
    }

    @Override
    public void updateTemperatureText(int temperature, int color) {
        // Stores the temperature score in Globals.TEMPERATURE for the total and the chart.
        newsTemperatureScoreTv.setText(temperature + "");
        Globals.TEMPERATURE = temperature;
        if (temperature == 0) {
            newsTemperatureScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        } else if (temperature == 1) {
            newsTemperatureScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (temperature == 2) {
            newsTemperatureScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (temperature == 3) {
            newsTemperatureScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color_red));
        } else {
            newsTemperatureScoreTv.setBackgroundColor(getResources().getColor(R.color.news_color));
        }
    }

    @Override
    public void totalScore(int totalScore, int clinicalRiskCondition) {
        // The total is stored whatever the risk condition. Conditions 1 to 4 each set the label,
        // the response text, one background colour across all three views, and the matching
        // Globals risk and response strings sent with the chart. For example, condition 3 shows
        // "Medium" in amber. Any other condition leaves the views and strings showing the previous
        // result.
        Globals.TOTALSCORE = totalScore;
        if (clinicalRiskCondition == 1) {
            newsTotalScoreTextView.setText(totalScore + "");
            newsTotalClinicalRiskTextView.setText("Low");
            newsTotalResponseTextView.setText("Ward based response");
            newsTotalScoreTextView.setBackgroundColor(getResources().getColor(R.color.news_color));
            newsTotalClinicalRiskTextView.setBackgroundColor(getResources().getColor(R.color.news_color));
            newsTotalResponseTextView.setBackgroundColor(getResources().getColor(R.color.news_color));
            Globals.TOTALSCORERISK="Low";
            Globals.TOTALSCORERESPONSE="Ward based response";
        } else if (clinicalRiskCondition == 2) {
            newsTotalScoreTextView.setText(totalScore + "");
            newsTotalClinicalRiskTextView.setText("Low-Medium");
            newsTotalResponseTextView.setText("Urgent ward based response. Consider Sepsis");
            Globals.TOTALSCORERISK="Low-Medium";
            Globals.TOTALSCORERESPONSE="Urgent ward based response. Consider Sepsis";
            newsTotalScoreTextView.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
            newsTotalClinicalRiskTextView.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
            newsTotalResponseTextView.setBackgroundColor(getResources().getColor(R.color.news_color_yellow));
        } else if (clinicalRiskCondition == 3) {
            newsTotalScoreTextView.setText(totalScore + "");
            newsTotalClinicalRiskTextView.setText("Medium");
            newsTotalResponseTextView.setText("Key threshold for urgent response. Consider Sepsis");
            Globals.TOTALSCORERISK="Medium";
            Globals.TOTALSCORERESPONSE="Key threshold for urgent response. Consider Sepsis";
            newsTotalScoreTextView.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
            newsTotalClinicalRiskTextView.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
            newsTotalResponseTextView.setBackgroundColor(getResources().getColor(R.color.news_color_amber));
        } else if (clinicalRiskCondition == 4) {
            newsTotalScoreTextView.setText(totalScore + "");
            newsTotalClinicalRiskTextView.setText("High");
            newsTotalResponseTextView.setText("Urgent or Emergency Response. Consider Sepsis");
            Globals.TOTALSCORERESPONSE="Urgent or Emergency Response. Consider Sepsis";
            Globals.TOTALSCORERISK="High";
            newsTotalScoreTextView.setBackgroundColor(getResources().getColor(R.color.news_color_red));
            newsTotalClinicalRiskTextView.setBackgroundColor(getResources().getColor(R.color.news_color_red));
            newsTotalResponseTextView.setBackgroundColor(getResources().getColor(R.color.news_color_red));
        }
    }
}
