/*
 * Validates and submits a MUST chart. The view calls validateEntries or
 * careGivenValidityViewEntries and, when the checks pass, gets a submitObservation call back.
 * submitChart then builds a Must from the form values, and submitMustObservation saves the note
 * info and sends the chart as ChartType.MUST through the base presenter. verifyEmptyViews decides,
 * when the user leaves, whether the form can simply close or should warn that progress will be
 * lost.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Must;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.MustView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class MustPresenter extends BaseActionsPresenter<MustView> {

    private final ChartsUtils chartUtils;
    /**
     * Reason strings that careGivenValidityViewEntries compares with equals, so case and spelling
     * must match exactly.
     */
    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    public MustPresenter(MustView view, ChartsUtils chartUtils, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        this.chartUtils = chartUtils;
    }

    /**
     * Checks run in order and only the first failure is shown; for example, zero weight and zero
     * height report only the weight message. submitObservation is called only when every check
     * passes.
     */
    public void validateEntries(int weightMeasured, int heightMeasured, int determiningWeightLoss,
                                int overallWeightLoss, String overallWeightLossString) {
        if (weightMeasured == 0) {
            getView().notificationMessage(R.string.must_bmi_weightMeasuredField);

        } else if (heightMeasured == 0) {
            getView().notificationMessage(R.string.must_bmi_heightMeasuredField);

        } else if (determiningWeightLoss == 0) {
            getView().notificationMessage(R.string.must_bmi_determainedWeightLossField);

        } else if (overallWeightLoss == 4 && StringUtils.isEmpty(overallWeightLossString)) {
            getView().notificationMessage(R.string.must_bmi_WeightLossField);

        } else {
            getView().submitObservation();
        }
    }

    /**
     * Returns true only in the branch that calls submitObservation. reason is read only when care
     * was not given, so a null reason throws only then. Additional information is required whether
     * or not care was given.
     */
    public boolean careGivenValidityViewEntries(boolean careGiven, String reason, String other, String additionalInformation) {
        boolean isTheActionSuccessful;
        if (!careGiven && reason.equals(TYPE_OTHER) && StringUtils.isEmpty(other)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
            isTheActionSuccessful = false;
        } else if (!careGiven && reason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
            isTheActionSuccessful = false;
        } else if (StringUtils.isEmpty(additionalInformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
            isTheActionSuccessful = false;
        } else {
            getView().submitObservation();
            isTheActionSuccessful = true;
        }
        return isTheActionSuccessful;
    }

    public void verifyEmptyViews(int weightMeasured, int heightMeasured, int determiningWeightLoss,
                                 int overallWeightLoss, String overallWeightLossString) {

        // The screen closes only when all four numeric fields are still zero; otherwise the view
        // shows its progress-lost dialog.
        if (isViewEmpty(weightMeasured, heightMeasured, determiningWeightLoss, overallWeightLoss, overallWeightLossString)) {

            getView().closeScreen();
        } else {
            getView().dialogProgressLost();
        }
    }


    public Must submitChart(String sendDate, String time, int weightMeasuredKG, int weightMeasuredGrams,
                            int howWasWeightMeasured, boolean isTheResidentAnAmputee,
                            int arm, int leg, int heightMeasured, int howWasHeightMeasured,
                            boolean doesTheResidentHaveOedema, int midUpperArmCircumference,
                            int determiningWeightLoss, int weightAtThisTimeKG, int weightAtThisTimeGrams,
                            int currentWeightKG, int currentWeightGrams, boolean isTheResidentAcutelyIll,
                            double bmi, int overallWeightLoss, String overallWeightLossString,
                            String comments, String riskCategoryString, String additionalInformation, String agencyStaffName,
                            String agencyStaffDesignation, int residentId, Integer actionId, String userId, int bmiScore,
                            int weightLossScore, int acuteDiseaseEffectScore, int overallRiskOfMalnutritionScore,
                            float adjustedWeight, float selectedEstimatedWeightLoss, float estimatedPercentageWeightLoss,
                            int subjectiveBMI, int careGiven, int careReason, String careGivenOther) {

        // Input is locked and loading shown before the chart is built; submitMustObservation
        // releases both at the end.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        // date is the observation time taken from the form fields, while dateLog is the current
        // local date at submission.
        String date = chartUtils.formatDate(sendDate, time);
        String dateLog = Utils.getCurrentLocalDate();

        Integer id;
        // Unboxing makes a null actionId throw here. The value -1 becomes a null id on the
        // chart.
        if (actionId == -1) {
            id = null;
        } else {
            id = actionId;
        }

        int resident;
        // A resident id of 0 falls back to Hawk's SAVE_RESIDENT_ID entry after the analytics call.
        // If that entry is null, unboxing it into int throws.
        if (residentId != 0) {
            resident = residentId;
        } else {
            new MainActivity().logAnalyticsUserDetails();
            resident = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }

        // Each weight adds the whole-kg field to the grams field divided by 100; for example, 70
        // and 25 give 70.25. The float cast stops integer division from dropping the fraction.
        float weightMeasured = weightMeasuredKG + ((float) weightMeasuredGrams/100);      //Weight in gr handler
        float currentWeight = currentWeightKG + ((float) currentWeightGrams/100);             //currentWeightRecorded in gr handler
        float weightAtThisEvent = weightAtThisTimeKG + ((float) weightAtThisTimeGrams/100);   //weightAtThisRecording in gr handler

        Must must = new Must(weightMeasured, howWasWeightMeasured, isTheResidentAnAmputee, arm, leg,
                heightMeasured, howWasHeightMeasured, doesTheResidentHaveOedema, midUpperArmCircumference,
                determiningWeightLoss, weightAtThisEvent, currentWeight, isTheResidentAcutelyIll,
                bmi, overallWeightLoss, overallWeightLossString, comments, riskCategoryString,
                additionalInformation, resident, id, date, agencyStaffName, agencyStaffDesignation, dateLog, userId,
                bmiScore, weightLossScore, acuteDiseaseEffectScore, overallRiskOfMalnutritionScore, adjustedWeight,
                selectedEstimatedWeightLoss, estimatedPercentageWeightLoss, subjectiveBMI, careGiven, careReason, careGivenOther);

        // The chart has already gone through submitMustObservation by the time the caller gets it
        // back.
        submitMustObservation(must);

        return must;
    }


    /**
     * The input lock and loading state set in submitChart are released only after sendChart
     * returns, and success is signalled last.
     */
    public void submitMustObservation(Must must) {
        Utils.saveInfoAboutNotesAndObs(true,"Must", must);
        sendChart(ChartType.MUST, must);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    public boolean isViewEmpty(int weightMeasured, int heightMeasured, int determiningWeightLoss,
                                   int overallWeightLoss, String overallWeightLossString) {
        // Only the four numbers are compared; the weight-loss text plays no part in deciding
        // emptiness.
        return weightMeasured == 0 && heightMeasured == 0 && determiningWeightLoss == 0 && overallWeightLoss == 0;
    }
}
