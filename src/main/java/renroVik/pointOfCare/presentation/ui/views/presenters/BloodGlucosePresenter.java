/*
 * Handles the blood glucose chart form. It validates the meal choice and the care-given section,
 * and decides whether closing would lose input. It also relays integer, decimal and combined
 * glucose values to the view. submitChart locks the view, combines the integer and tenths parts
 * into one float, and normalises the action and resident ids. It parses the meal info and builds a
 * BloodGlucose record, which submitBloodGlucoseObservation saves as note info, stores and sends
 * through the base class before unlocking the view and reporting success.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.BloodGlucose;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.BloodGlucoseView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.math.BigDecimal;

/**
 * Perform Blood Glucose Presenter including Blood Glucose Views and sent to server
 */

public class BloodGlucosePresenter extends BaseActionsPresenter<BloodGlucoseView> {

    //constants for the reasons from drop-down
    private static final String TYPE_OTHER = "Other";
    /**
     * Both reason constants are compared with the drop-down reason text in
     * careGivenValidityViewEntries.
     */
    private static final String TYPE_CHOOSE = "Choose";
    private final ChartsUtils chartUtils;
    /**
     * Holds the last total from updateGlucoseValue; submitChart does not read it and computes its
     * own total from its arguments.
     */
    private float glucoseValue;

    public BloodGlucosePresenter(BloodGlucoseView view,
                                 ChartsUtils chartUtils, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        this.chartUtils = chartUtils;
    }

    public void validateEntries(int mealInformation) {
        // -1 means no meal option was chosen.
        if (mealInformation == -1) {
            getView().notificationMessage(R.string.meal_information_mandatory);
        } else {
            getView().submitObservation();
        }
    }

    public void careGivenValidityViewEntries(boolean validity, String reason, String reasonOthers, String additionalInfo) {
        // Reason checks apply only when validity is false, while additional info is required
        // either way. For example, validity true with empty additional info gives
        // careGiven_reason_additionalInfo.
        if (!validity && reason.equals(TYPE_OTHER) && StringUtils.isEmpty(reasonOthers)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!validity && reason.equals(TYPE_CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInfo)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    public void verifyEmptyViews(int mealInformation, String additionalInformation) {
        if (isViewEmpty(mealInformation, additionalInformation)) {
            getView().closeScreen();
        } else {
            getView().dialogProgressLost();

        }
    }

    public boolean isViewEmpty(int mealInformation, String additionalInformation) {
        // Both must hold: no meal chosen (-1) and the additional information text equal to the
        // empty string.
        return mealInformation == -1 && additionalInformation.equals("");
    }

    public BloodGlucose submitChart(String nowDate,
                                    String nowTime, int valueCareGiven, int reason, String others,
                                    String mealInfo, int glucoseIntegerValue, int glucoseDecimalValue,
                                    String additionalInformation, String staffMembername,
                                    String staffMemberDesignation, int residentId,
                                    Integer actionID, String userId) {

        getView().stopUserInteractions(true);
        getView().loadingView(true);

        String nowDateTime = chartUtils.formatDate(nowDate, nowTime);
        String recordDate = Utils.getCurrentLocalDate();
        // The total is built from the two parts, e.g. 6 and 4 give about 6.4.
        float bloodGlucoseValue = getTotalBloodGlucose(glucoseIntegerValue, glucoseDecimalValue);
        // -1 or null is sent as null, meaning no linked action.
        if (actionID == null || actionID == -1) {
            actionID = null;
        }

        // A residentId of 0 falls back to the Integer stored in Hawk under SAVE_RESIDENT_ID.
        if (residentId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            residentId = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }
        BloodGlucose bloodGlucoseEntry;
        // mealInfo is parsed as an integer, a null becomes 0, and non-numeric text throws
        // NumberFormatException.
        bloodGlucoseEntry = new BloodGlucose(valueCareGiven, reason, others, bloodGlucoseValue,
                mealInfo != null ? Integer.parseInt(mealInfo) : 0,
                additionalInformation, residentId, actionID, nowDateTime, staffMembername,
                staffMemberDesignation, recordDate, userId);
        submitBloodGlucoseObservation(bloodGlucoseEntry);
        return bloodGlucoseEntry;

    }

    public void submitBloodGlucoseObservation(BloodGlucose bloodGlucose) {
        // Note info is saved before the chart is stored and sent, and the view is unlocked only
        // after sendChart returns.
        Utils.saveInfoAboutNotesAndObs(true, "BloodGlucose", bloodGlucose);
        sendChart(ChartType.BLOOD_GLUCOSE, bloodGlucose);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    public void updateGlucoseValue(int integerValue, int decimalValue) {
        // The total is kept in glucoseValue and pushed to the view in the same call.
        glucoseValue = getTotalBloodGlucose(integerValue, decimalValue);
        getView().updateGlucoseValue(glucoseValue);
    }

    public void updateGlucoseIntegerValue(int integerValue) {
        getView().updateGlucoseIntegerValue(integerValue);
    }

    public void updateGlucoseDecimalValue(int decimalValue) {
        getView().updateGlucoseDecimalValue(decimalValue);
    }

    private float getTotalBloodGlucose(int integerValue, int decimalValue) {
        // decimalValue counts tenths: 7 and 3 give 7.3, and a decimal of 10 adds a whole unit, so
        // 7 and 10 give 8.0. The double goes through BigDecimal and is then narrowed to the
        // nearest float.
        double value = integerValue + (0.1 * decimalValue);
        BigDecimal valueBigDecimal = new BigDecimal(value);
        return valueBigDecimal.floatValue();
    }
}
