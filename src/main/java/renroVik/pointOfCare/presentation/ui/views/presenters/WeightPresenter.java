/*
 * Supports the weight observation screen. It computes and shows BMI from the height and a weight
 * split into whole and hundredths parts, reads the resident's height from the local facility
 * repository, validates entries and builds a Weight model. submitChart only hands the model to the
 * view through chartCreated, while loading and blocked input stay on. submitWeightObservation is
 * what records and sends the model and then releases the view.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Weight;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.WeightView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class WeightPresenter extends BaseActionsPresenter<WeightView> {

    private final ChartsUtils chartUtils;

    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    /**
     * Last BMI computed by updateBMIIndex, kept after it is shown.
     */
    private float bmiIndex;
    private FacilityLocalRepository facilityLocalRepository;

    public WeightPresenter(WeightView view, ChartsUtils chartUtils, FacilityLocalRepository facilityRepository, AppDatabase db, ApiService service) {
        super(view, db, service);
        this.chartUtils = chartUtils;
        facilityLocalRepository = facilityRepository;
    }

    public void updateBMIIndex(int resHeight, int weightReading, int weightReadingGrams) {
        // Height is divided by 100 to give metres, and BMI = (weightReading + weightReadingGrams /
        // 100) / metres²; for example 170, 70 and 50 give 70.5 / 2.89 ≈ 24.39. A height of 0
        // divides by zero in float arithmetic, which gives Infinity or NaN rather than an
        // exception.
        float resHeightInMeters = ((float) resHeight / 100);
        bmiIndex = ((float) weightReading + (float) weightReadingGrams /
                (float) 100) / (resHeightInMeters * resHeightInMeters);
        getView().updateBmiText(bmiIndex);//reflect bmi value in BmiText control
    }

    public int getResidentHeight(int residentId) {
        int residentHeight = 0;
        // Returns 0 when the repository or its items are missing; otherwise the stored height is
        // truncated to an int.
        if (facilityLocalRepository != null && facilityLocalRepository.getItems() != null) {
            residentHeight = (int) facilityLocalRepository.getHeightForResidentId(residentId);
        }

        return residentHeight;
    }

    public void validateEntries(int weightReading) {
        // Only a zero whole-part reading is rejected; the hundredths part is not considered.
        if (weightReading == 0) {
            getView().notificationMessage(R.string.mandatory_weight);
        } else {
            getView().submitObservation();
        }
    }

    public void verifyEmptyViews(String weightAffectingFactors, String additionalInfo) {
        if (isViewEmpty(weightAffectingFactors, additionalInfo))
            getView().closeScreen();
        else
            getView().dialogProgressLost();
    }

    public void careGivenValidityViewEntries(boolean cgreviewed, String cgreason, String cgotherspecify, String cgadditionalinformation) {
        // Same ordered rules as the other care-given checks: with cgreviewed false a Choose
        // placeholder, or an Other reason with empty specify text, is rejected before additional
        // information is checked.
        if (!cgreviewed && cgreason.equals(TYPE_OTHER) && StringUtils.isEmpty(cgotherspecify)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!cgreviewed && cgreason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(cgadditionalinformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * Neither argument may be null, since equals is called on both.
     */
    public boolean isViewEmpty(String weightAffectingFactors, String additionalInfo) {
        return weightAffectingFactors.equals("") &&
                additionalInfo.equals("");
    }

    /**
     * on Submit create new chart model and update UI
     */
    public Weight submitChart(String cgDateValue, String cgtimevalue, int cgreviewed, int cgreason,
                              String cgotherspecify, int weightmeasurementscale, int resHeight, int weightReading,
                              int weightReadingGrams, String bmiIndexText, String weightAffectingFactors,
                              String additionalInfo, String carerstaffname, String carerstafftype,
                              int residentId, Integer actionId, String userId) {
        getView().stopUserInteractions(true);
        getView().loadingView(true);


        String vcgDateTimeValues = chartUtils.formatDate(cgDateValue, cgtimevalue);
        String carerCreatedDate = Utils.getCurrentLocalDate();
        // Same split as in updateBMIIndex: 70 and 50 give 70.5.
        float weight = weightReading + weightReadingGrams / (float) 100;
        // A null or -1 actionId is stored as null.
        Integer actionIdInt = actionId == null || actionId == -1 ? null : actionId;
        // A residentId of 0 falls back to the stored resident id, which must exist because it is
        // unboxed into residentId.
        if (residentId == 0) {
            MainActivity mainActivity = new MainActivity();
            mainActivity.logAnalyticsUserDetails();
            residentId = Hawk.get("SAVE_RESIDENT_ID");
        }

        //create new weight model
        Weight model = new Weight(cgreviewed, cgreason, cgotherspecify, weightmeasurementscale,
                resHeight, weight, bmiIndexText, weightAffectingFactors,
                additionalInfo, 12, actionIdInt, residentId, vcgDateTimeValues,
                carerstaffname, carerstafftype, carerCreatedDate, userId);

        // The model is not sent here; loading and blocked input stay on until
        // submitWeightObservation runs.
        getView().chartCreated(model);
        return model;
    }

    /**
     * submit Weight Observation
     */
    public void submitWeightObservation(Weight model) {
        //save info about notes and obs.
        Utils.saveInfoAboutNotesAndObs(true, "Weight", model);
        sendChart(ChartType.WEIGHT, model);
        getView().loadingView(false);//disable progress dialog
        getView().stopUserInteractions(false);//enable user interactions
        getView().success();
    }
}
