/*
 * Turns blood-pressure form input into a BloodPressureChart. The chart is recorded through
 * Utils.saveInfoAboutNotesAndObs and handed to the inherited sendChart under
 * ChartType.BLOOD_PRESSURE. The view is then told to drop its loading state, re-enable interaction
 * and show success, in that order. The validation methods never submit anything themselves: each
 * one either shows a single notification message on the view or calls the view's
 * submitObservation. The only state kept here is the ChartsUtils used to join the entered date and
 * time.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.BloodPressureChart;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.BloodPressureView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class BloodPressurePresenter extends BaseActionsPresenter<BloodPressureView>  {

    private ChartsUtils chartUtils;
    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    public BloodPressurePresenter(BloodPressureView view, ChartsUtils chartsUtils, AppDatabase appDatabase, ApiService apiService) {

        super (view, appDatabase, apiService);
        this.chartUtils = chartsUtils;
    }

    /**
     * The steps run in sequence, so the view is told of success as soon as sendChart returns.
     */
    public void submitBloodPressureChart(final BloodPressureChart bloodPressureObject) {

        Utils.saveInfoAboutNotesAndObs(true, "BloodPressure", bloodPressureObject);

        sendChart(ChartType.BLOOD_PRESSURE, bloodPressureObject);

        getView().loadingView(false);

        getView().stopUserInteractions(false);

        getView().success();

    }

    /**
     * An actionId of -1 or null means there is no action and is sent as null. A residentId of 0
     * falls back to the id stored in Hawk under SAVE_RESIDENT_ID.
     */
    public BloodPressureChart submitChart(final int careGiven, final int mandatoryReason, final String otherReason,
                                          int residentId, Integer actionId, final String date, final String time,
                                          final int Systolic, final int Diastolic, final int methodId,
                                          final String agencyStaffName, final String agencyStaffDesignation, final String additionalInformation, String actionByUserId) {
        final Integer finalActionId;
        finalActionId = actionId == null || actionId == -1 ? null : actionId;

        // The MainActivity instance is created here only to log analytics user details before the
        // stored resident id is read.
        if(residentId == 0){
            MainActivity mainActivity = new MainActivity();
            mainActivity.logAnalyticsUserDetails();
            residentId = Hawk.get("SAVE_RESIDENT_ID");
        }

        // The entered date and time become one action date string, while the last-modified stamp
        // is the current local date at the moment of submission.
        String actionDate = chartUtils.formatDate(date, time);
        String actionlastModifiedDate = Utils.getCurrentLocalDate();

        BloodPressureChart bloodPressure = new BloodPressureChart(careGiven, mandatoryReason, otherReason, residentId,
                finalActionId, actionDate, actionlastModifiedDate, Systolic, Diastolic, methodId, agencyStaffName,
                agencyStaffDesignation, additionalInformation, actionByUserId);

        // The caller receives the same object that was just submitted.
        submitBloodPressureChart(bloodPressure);
        return bloodPressure;
    }

    /**
     * Reports only the first rule that fails. When care was not given, "Other" with an empty
     * reason is checked first, then "Choose" (no choice made), then empty additional information.
     * For example, careGiven false with "Other" and reason "refused" passes the first two checks
     * and submits only if additional information is filled in. When care was given, only
     * additional information is required.
     */
    public void careGivenValidityViewEntries(final boolean careGiven, final String whoCareGivenValue,
                                             final String whoReasonValue, final String additionalInformationValue) {
        if (!careGiven) {
            if (whoCareGivenValue.equals(TYPE_OTHER) && StringUtils.isEmpty(whoReasonValue))
                getView().notificationMessage(R.string.careGiven_mandatory);
            else if (whoCareGivenValue.equals(TYPE_CHOOSE))
                getView().notificationMessage(R.string.careGiven_reason_mandatory);
             else
                if (StringUtils.isEmpty(additionalInformationValue)) {
                    getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
                } else {
                    getView().submitObservation();
                }
        }
        else {
            if (StringUtils.isEmpty(additionalInformationValue)) {
                getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
            } else {
                getView().submitObservation();
            }
        }
    }

    public void validityViewEntries(final int methodId) {
        // A methodId of 0 means no measurement method has been chosen.
        if (methodId == 0) {
            getView().notificationMessage(R.string.bloodPressure_methodMandatory);
        } else {
            getView().submitObservation();
        }

    }

    public void verifyEmptyViews(final String additionalInformation) {
        // With no additional information nothing would be lost, so the screen closes without
        // asking; otherwise the user is asked through the progress-lost dialog.
        if (isViewEmpty(additionalInformation)) {
            getView().closeScreen();
        } else {
            getView().dialogProgressLost();
        }
    }

    public boolean isViewEmpty(final String additionalInformation) {

        // Only an exactly empty string counts as empty, so whitespace counts as content, and a
        // null argument throws NullPointerException here.
        if (additionalInformation.equals("")) {
            return true;
        }
        return false;
    }
}
