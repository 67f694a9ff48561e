/*
 * Drives the NEWS observation screen. Each vital sign the user enters is mapped to a band score
 * from 0 to 3 and a colour, which are pushed back to the view, and totalScores combines the band
 * scores into a total with a level code. The validation methods check a section's fields in a
 * fixed order and either show one mandatory-field message or tell the view to move on. submitChart
 * packs every field into a News object. submitNewsObservation then saves it, sends it with
 * ChartType.NEWS, and releases the loading state and input lock that submitChart set.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.News;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.NewsView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class NewsPresenter extends BaseActionsPresenter<NewsView> {

    /**
     * Labels compared against the care-given reason in careGivenValidityViewEntries; the
     * comparison uses equals, so it is exact and case-sensitive.
     */
    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";
    /**
     * Turns the picked date and time text into the chart's timestamp in submitChart.
     */
    private final ChartsUtils chartUtils;

    public NewsPresenter(NewsView view, ApiService apiService, ChartsUtils chartUtils, AppDatabase db) {
        super(view, db, apiService);
        this.chartUtils = chartUtils;
    }

    /**
     * Builds a NEWS chart from the form values, submits it and returns the built object. The view
     * is locked and shown as loading here, and submitNewsObservation undoes both, so the two must
     * run in this order. A residentId of 0 means none was passed, so the stored id is used
     * instead. An actionId of null or -1 becomes null in the chart, so -1 gives null and 42 stays
     * 42.
     */
    public News submitChart(String datePickerText, String timePickerText, int careGiven, int careGiven_reason, String careGiven_other, String temperaturesectionTemperaturescore, double temperaturesectionTemperature, String systolicbloodpressuresectionSystolicbloodpressurescore, double systolicbloodpressuresectionSystolicbloodpressuremmhg, String spo2sectionScale2score, double spo2sectionOxygensaturationscale2, String spo2sectionAiroroxygenscore, String spo2sectionOther, double spo2sectionPercentage, Integer spo2sectionDevice, double spo2sectionO2litresperminute, Integer spo2sectionAiroroxygen, String spo2sectionScale1score, double spo2sectionOxygensaturationscale1, Integer spo2sectionDoestheresidenthavehypercapnicrespiratoryfailure, String respirationratesectionRespirationscore, double respirationratesectionBreathsmin, String pulseratesectionPulsescore, double pulseratesectionPulsebeatsmin, String news2totalsectionWhatescalationsarerequired, Integer news2totalsectionEscalationofcare, String news2totalsectionMonitoringfrequency, String news2totalsectionResponse, String news2totalsectionClinicalrisk, String news2totalsectionNews2score, String levelofconciousnesssectionConsciousnessscore, Integer levelofconciousnesssectionConsciousness, String additionalInformation, String agencyStaffName, String agencyStaffDesignation, int residentId, Integer actionId, String userID) {
        getView().stopUserInteractions(true); //waiting till get response
        getView().loadingView(true);
        String dateTime = chartUtils.formatDate(datePickerText, timePickerText);
        // Separate from dateTime: this is the current local date used for storage, not the date
        // the user picked.
        String dbStoringDate = Utils.getCurrentLocalDate();
        Integer actionIdTemp = actionId == null || actionId == -1 ? null : actionId;

        //Request
        if (residentId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            // The SAVE_RESIDENT_ID entry must exist, because the cast unboxes the stored value
            // into an int.
            residentId = (int) Hawk.get("SAVE_RESIDENT_ID");
        }
        News chart = new News(careGiven, careGiven_reason, careGiven_other, temperaturesectionTemperaturescore, temperaturesectionTemperature, systolicbloodpressuresectionSystolicbloodpressurescore, systolicbloodpressuresectionSystolicbloodpressuremmhg, spo2sectionScale2score, spo2sectionOxygensaturationscale2, spo2sectionAiroroxygenscore, spo2sectionOther, spo2sectionPercentage, spo2sectionDevice, spo2sectionO2litresperminute, spo2sectionAiroroxygen, spo2sectionScale1score, spo2sectionOxygensaturationscale1, spo2sectionDoestheresidenthavehypercapnicrespiratoryfailure, respirationratesectionRespirationscore, respirationratesectionBreathsmin, pulseratesectionPulsescore, pulseratesectionPulsebeatsmin, news2totalsectionWhatescalationsarerequired, news2totalsectionEscalationofcare, news2totalsectionMonitoringfrequency, news2totalsectionResponse, news2totalsectionClinicalrisk, news2totalsectionNews2score, levelofconciousnesssectionConsciousnessscore, levelofconciousnesssectionConsciousness, additionalInformation, residentId, actionIdTemp, dateTime, agencyStaffName, agencyStaffDesignation, dbStoringDate, userID);
        submitNewsObservation(chart);
        return chart;
    }

    /**
     * Records the observation through Utils first and then sends it. Once sendChart returns, the
     * view's loading state and lock are cleared and success is reported.
     */
    public void submitNewsObservation(News newsData) {
        Utils.saveInfoAboutNotesAndObs(true, "News", newsData);
        sendChart(ChartType.NEWS, newsData);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    /**
     * Checks the SpO2 scale-two section in priority order and shows only the first missing field;
     * scaleTwo(true) is called only when every check passes. An airOrOxygenValue of 0 means
     * nothing was chosen, and 2 adds checks for litres per minute, device, and then
     * device-specific fields. For example, value 2 with litres filled, device 7 and an empty
     * percentage shows the percentage message.
     */
    public void spoScaleTwoValidityViewEntries(int SpoType, int airOrOxygenValue, String oxygenSaturationValue, String oxygenLitersPerMinutValue, int deviceValue, String percentageValue, String deviceValueOther) {
        if (airOrOxygenValue == 0) {
            getView().notificationMessage(R.string.news_airOxygen_information_mandatory);
        } else if (airOrOxygenValue == 2 && StringUtils.isEmpty(oxygenLitersPerMinutValue)) {
            getView().notificationMessage(R.string.news_oxygenLiters_information_mandatory);
        } else if (airOrOxygenValue == 2 && deviceValue == 0) {
            getView().notificationMessage(R.string.news_device_information_mandatory);
        } else if (airOrOxygenValue == 2 && deviceValue == 10 && StringUtils.isEmpty(deviceValueOther)) {
            getView().notificationMessage(R.string.news_deviceOther_information_mandatory);
        } else if (airOrOxygenValue == 2 && deviceValue == 7 && StringUtils.isEmpty(percentageValue)) {
            getView().notificationMessage(R.string.news_percentage_information_mandatory);
        } else if (airOrOxygenValue == 2 && deviceValue == 8 && StringUtils.isEmpty(percentageValue)) {
            getView().notificationMessage(R.string.news_percentage_information_mandatory);
        } else if (StringUtils.isEmpty(oxygenSaturationValue)) {
            getView().notificationMessage(R.string.news_oxygenSaturation_information_mandatory);
        } else {
            getView().scaleTwo(true);
        }
    }

    /**
     * Requires a monitoring frequency, then an escalation choice other than 0, and choice 1 also
     * needs its free-text field. Only the first failure is reported; if all pass, the view moves
     * on through totalNext.
     */
    public void spoTotalViewEntries(String monitoringFrequencyValue, int escalationOfCare, String escalationOfCareValueOther) {
        if (StringUtils.isEmpty(monitoringFrequencyValue)) {
            getView().notificationMessage(R.string.news_total_monitering_information_mandatory);
        } else if (escalationOfCare == 0) {
            getView().notificationMessage(R.string.news_total_escalation_information_mandatory);
        } else if (escalationOfCare == 1 && StringUtils.isEmpty(escalationOfCareValueOther)) {
            getView().notificationMessage(R.string.news_total_escalationOther_information_mandatory);
        } else {
            getView().totalNext();
        }
    }

    /**
     * When care was not given, a reason other than Choose must be picked, and Other also needs its
     * text. Additional info is required in every case. careGiven_reason must be non-null whenever
     * careGiven_value is false, because equals is called on it.
     */
    public void careGivenValidityViewEntries(boolean careGiven_value, String careGiven_reason, String careGiven_other, String careGiven_additionalInfo) {
        if (!careGiven_value && careGiven_reason.equals(TYPE_OTHER) && StringUtils.isEmpty(careGiven_other)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!careGiven_value && careGiven_reason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(careGiven_additionalInfo)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * Maps a breaths-per-minute value to its band score and colour, testing the bands top to
     * bottom: 22 gives 2 amber, 10 gives 1 yellow and 5 gives 3 red. A value of 0 scores 3 red
     * only when controlCheck is 0. With controlCheck 1, an unmatched value resets to 0 in the
     * neutral colour, and any other unmatched case sends nothing to the view. The update methods
     * below follow the same pattern.
     */
    public void updateBreath(int breathProgress, int controlCheck) {
        if (breathProgress >= 12 && breathProgress <= 20) {
            getView().updateBreathText(0, R.color.news_color);
        } else if (breathProgress >= 9 && breathProgress <= 11) {
            getView().updateBreathText(1, R.color.news_color_yellow);
        } else if (breathProgress >= 21 && breathProgress <= 24) {
            getView().updateBreathText(2, R.color.news_color_amber);
        } else if (breathProgress >= 25) {
            getView().updateBreathText(3, R.color.news_color_red);
        } else if (breathProgress >= 1 && breathProgress <= 8) {
            getView().updateBreathText(3, R.color.news_color_red);
        } else if (breathProgress == 0 && controlCheck == 0) {
            getView().updateBreathText(3, R.color.news_color_red);
        } else if (controlCheck == 1) {
            getView().updateBreathText(0, R.color.news_color);
        }
    }

    /**
     * Scale-one saturation bands: 96 and up gives 0, 94-95 gives 1, 92-93 gives 2 and 1-91 gives
     * 3, so 93 gives 2 amber.
     */
    public void updateOxygenSaturation(int ScaleOneoxygensaturation, int controlCheck) {
        if (ScaleOneoxygensaturation >= 96) {
            getView().updateOxygenSaturationText(0, R.color.news_color);
        } else if (ScaleOneoxygensaturation == 94 || ScaleOneoxygensaturation == 95) {
            getView().updateOxygenSaturationText(1, R.color.news_color_yellow);
        } else if (ScaleOneoxygensaturation == 92 || ScaleOneoxygensaturation == 93) {
            getView().updateOxygenSaturationText(2, R.color.news_color_amber);
        } else if (ScaleOneoxygensaturation >= 1 && ScaleOneoxygensaturation <= 91) {
            getView().updateOxygenSaturationText(3, R.color.news_color_red);
        } else if (ScaleOneoxygensaturation == 0 && controlCheck == 0) {
            getView().updateOxygenSaturationText(3, R.color.news_color_red);
        } else if (controlCheck == 1) {
            getView().updateOxygenSaturationText(0, R.color.news_color);
        }
    }

    /**
     * Systolic bands: 111–219 gives 0, 101–110 gives 1, 91–100 gives 2, and 1–90 or 220 and up
     * gives 3.
     */
    public void updateSystolic(int systolic, int controlCheck) {
        if (systolic >= 111 && systolic <= 219) {
            getView().updateSystolicText(0, R.color.news_color);
        } else if (systolic >= 101 && systolic <= 110) {
            getView().updateSystolicText(1, R.color.news_color_yellow);
        } else if (systolic >= 91 && systolic <= 100) {
            getView().updateSystolicText(2, R.color.news_color_amber);
        } else if (systolic >= 220) {
            getView().updateSystolicText(3, R.color.news_color_red);
        } else if (systolic >= 1 && systolic <= 90) {
            getView().updateSystolicText(3, R.color.news_color_red);
        } else if (systolic == 0 && controlCheck == 0) {
            getView().updateSystolicText(3, R.color.news_color_red);
        } else if (controlCheck == 1) {
            getView().updateSystolicText(0, R.color.news_color);
        }
    }

    /**
     * Bands are tested in order, so 110 falls in the 91-110 band and scores 1, and the next branch
     * scores only 111-130 as 2. For example, 45 gives 1, 120 gives 2 and 135 gives 3.
     */
    public void updatePulse(int pulse, int controlCheck) {
        if (pulse >= 51 && pulse <= 90) {
            getView().updatePulseText(0, R.color.news_color);
        } else if (pulse >= 41 && pulse <= 50) {
            getView().updatePulseText(1, R.color.news_color_yellow);
        } else if (pulse >= 91 && pulse <= 110) {
            getView().updatePulseText(1, R.color.news_color_yellow);
        } else if (pulse >= 110 && pulse <= 130) {
            getView().updatePulseText(2, R.color.news_color_amber);
        } else if (pulse >= 131) {
            getView().updatePulseText(3, R.color.news_color_red);
        } else if (pulse >= 1 && pulse <= 40) {
            getView().updatePulseText(3, R.color.news_color_red);
        } else if (pulse == 0 && controlCheck == 0) {
            getView().updatePulseText(3, R.color.news_color_red);
        } else if (controlCheck == 1) {
            getView().updatePulseText(0, R.color.news_color);
        }
    }

    /**
     * Compares the double value against one-decimal bounds: 38.5 gives 1 yellow, 39.5 gives 2
     * amber and 34.0 gives 3 red. The highest band, 39.1 and up, scores 2 rather than 3.
     */
    public void updateTemperature(double temperature, int controlCheck) {
        if (temperature >= 36.1 && temperature <= 38.0) {
            getView().updateTemperatureText(0, R.color.news_color);
        } else if (temperature >= 38.1 && temperature <= 39.0) {
            getView().updateTemperatureText(1, R.color.news_color_yellow);
        } else if (temperature >= 35.1 && temperature <= 36.0) {
            getView().updateTemperatureText(1, R.color.news_color_yellow);
        } else if (temperature >= 39.1) {
            getView().updateTemperatureText(2, R.color.news_color_amber);
        } else if (temperature >= 1 && temperature <= 35.0) {
            getView().updateTemperatureText(3, R.color.news_color_red);
        } else if (temperature == 0 && controlCheck == 0) {
            getView().updateTemperatureText(3, R.color.news_color_red);
        } else if (controlCheck == 1) {
            getView().updateTemperatureText(0, R.color.news_color);
        }
    }

    /**
     * Scores saturation for the scale picked in OxygenSaturationSpinner. With 1, readings of
     * 88-100 score 0 and 101 and up score 3. With 2, 93-94 score 1, 95-96 score 2 and 97 and up
     * score 3. For both, 86-87 score 1, 84-85 score 2 and 1-83 score 3, so 95 gives 0 with spinner
     * 1 but 2 amber with spinner 2. The spinner value is unboxed, so it must be non-null.
     */
    public void updateScaleTwoScore(int oxygenSaturation, Integer OxygenSaturationSpinner, int controlCheck) {
        if (OxygenSaturationSpinner == 1 && oxygenSaturation >= 93 && oxygenSaturation <= 100) {
            getView().updateSaturationText(0, R.color.news_color);
        } else if (OxygenSaturationSpinner == 1 && oxygenSaturation >= 101) {
            getView().updateSaturationText(3, R.color.news_color_red);
        } else if ((OxygenSaturationSpinner == 1 || OxygenSaturationSpinner == 2) && oxygenSaturation >= 88 && oxygenSaturation <= 92) {
            getView().updateSaturationText(0, R.color.news_color);
        } else if ((OxygenSaturationSpinner == 1 || OxygenSaturationSpinner == 2) && (oxygenSaturation == 86 || oxygenSaturation == 87)) {
            getView().updateSaturationText(1, R.color.news_color_yellow);
        } else if (OxygenSaturationSpinner == 2 && (oxygenSaturation == 93 || oxygenSaturation == 94)) {
            getView().updateSaturationText(1, R.color.news_color_yellow);
        } else if ((OxygenSaturationSpinner == 1 || OxygenSaturationSpinner == 2) && oxygenSaturation >= 84 && oxygenSaturation <= 85) {
            getView().updateSaturationText(2, R.color.news_color_amber);
        } else if (OxygenSaturationSpinner == 2 && (oxygenSaturation == 95 || oxygenSaturation == 96)) {
            getView().updateSaturationText(2, R.color.news_color_amber);
        } else if ((OxygenSaturationSpinner == 1 || OxygenSaturationSpinner == 2) && oxygenSaturation >= 1 && oxygenSaturation <= 83) {
            getView().updateSaturationText(3, R.color.news_color_red);
        } else if (OxygenSaturationSpinner == 2 && oxygenSaturation >= 97) {
            getView().updateSaturationText(3, R.color.news_color_red);
        } else if ((OxygenSaturationSpinner == 0 || oxygenSaturation == 0) && controlCheck == 0) {
            getView().updateSaturationText(3, R.color.news_color_red);
        } else if (controlCheck == 1) {
            getView().updateSaturationText(0, R.color.news_color);
        }
    }

    /**
     * Sums the eight band scores and passes the total and a level code to the view. The code is 2
     * if any single score is 3 and the total is under 5; otherwise it is 1 for 0-4, 3 for 5-6 and
     * 4 for 7 and above. For example, breath 3 with all others 0 gives total 3 and level 2, and
     * scores of 2, 2 and 1 give total 5 and level 3. Every argument except the two saturation
     * scores must be non-null, since they are unboxed.
     */
    public void totalScores(Integer breathProgress, Integer scaleOneoxygensaturation, Integer scaleTwoOxygenSaturation, Integer spoAir, Integer systolicProgress, Integer pulseProgress, Integer consciousness, Integer temperatureScore) {
        //calculating total score
        Integer zero = 0;
        // A null scale-one score is treated as 0; a null scale-two score is treated as 0 only when
        // scale one is present.
        if (scaleOneoxygensaturation == null) {
            scaleOneoxygensaturation = zero;
        } else if (scaleTwoOxygenSaturation == null) {
            scaleTwoOxygenSaturation = zero;
        }

        int total = breathProgress + scaleOneoxygensaturation + scaleTwoOxygenSaturation + spoAir + systolicProgress + pulseProgress + consciousness + temperatureScore;

        // The any-score-of-3 check comes first, so it overrides the 0-4 level; from 5 upward the
        // total alone decides.
        if ((breathProgress == 3 || scaleOneoxygensaturation == 3 || scaleTwoOxygenSaturation == 3 || spoAir == 3 || systolicProgress == 3 || pulseProgress == 3 || consciousness == 3 || temperatureScore == 3) && total < 5) {
            getView().totalScore(total, 2);
        } else if (total >= 0 && total <= 4) {
            getView().totalScore(total, 1);
        } else if ((total == 5 || total == 6)) {
            getView().totalScore(total, 3);
        } else if (total >= 7) {
            getView().totalScore(total, 4);
        }
    }
}
