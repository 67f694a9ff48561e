/*
 * Drives the fluid-output part of a combined fluid chart for a UrineView. It steps a volume picker
 * through a fixed list of numeric strings, validates the form, builds the nested chart request and
 * sends it. submitChart locks the view, shows loading and hands a FluidCombinedChartApiModel back
 * to the view through chartOutputCombinedCreated. Sending is a separate call: submitFluidChart
 * posts the chart through the inherited sendChart, then unlocks the view and reports success. The
 * validation methods show the first failing message or call submitObservation, and
 * verifyEmptyViews chooses between closing the screen and warning that input will be lost.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.UrineView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.List;

public class FluidOutputCPresenter extends BaseActionsPresenter<UrineView> {

    /**
     * Read only by the guards in increaseUrineVolume and decreaseUrineVolume. Nothing in this
     * class assigns it, so it stays 0 unless it is set from outside.
     */
    public int urineVolume;
    private ChartsUtils chartUtils;
    private AuthenticationLocalRepository repository;
    private RequestsJobManager jobManager;
    /**
     * Volume steps held as decimal integer strings and parsed with Integer.parseInt on every step,
     * so a non-numeric entry throws NumberFormatException. With entries in ascending order, the
     * step methods move one step at a time.
     */
    private String[] fluidAmountValues;
    private static final String TYPE_OTHER = "Other";
    private static final String CHOOSE = "Choose";

    public FluidOutputCPresenter(UrineView view, RequestsJobManager _jobManager, ChartsUtils chartsUtils, AuthenticationLocalRepository localRepository, String[] fluidAmountValues, AppDatabase appDatabase, ApiService apiService) {
        super(view, appDatabase, apiService);
        this.jobManager = _jobManager;
        this.chartUtils = chartsUtils;
        repository = localRepository;
        this.fluidAmountValues = fluidAmountValues;
    }

    public void increaseUrineVolume(int urineVolume) {
            // The guard checks the field, while the loop uses the parameter. The loop scans from
            // the first step and sends the first entry strictly greater than the passed volume.
            // With steps 0, 50, 100 and a volume of 50 the view gets "100"; at 100 or more nothing
            // is sent.
            if (this.urineVolume < fluidAmountValues.length -1) {
                for (int i = 0; i <= fluidAmountValues.length - 1; i++) {
                    int m = Integer.parseInt(fluidAmountValues[i]);
                    if (urineVolume < m) {
                        getView().updateUrineVolume(fluidAmountValues[i]);
                        break;
                    }
                }
            }
    }

    public void decreaseUrineVolume(int urineVolume) {
        if (this.urineVolume >= 0) {
            // Scans from the last step down and sends the first entry strictly less than the
            // passed volume. With steps 0, 50, 100 and a volume of 50 the view gets "0"; at 0 or
            // below nothing is sent.
            for (int i = fluidAmountValues.length - 1; i >= 0; i--) {
                int m = Integer.parseInt(fluidAmountValues[i]);
                if (urineVolume > m) {
                    getView().updateUrineVolume(fluidAmountValues[i]);
                    break;
                }
            }
        }
    }

    public void submitFluidChart(FluidCombinedChartApiModel request) {

        // Records the observation under the "FluidCombined" key, then sends it as a FLUID_COMBINED
        // chart. After that it clears the loading state and input lock that submitChart set.
        Utils.saveInfoAboutNotesAndObs(true,"FluidCombined", request);
        sendChart(ChartType.FLUID_COMBINED, request);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    public FluidCombinedChartApiModel submitChart(String selectedDate, String selectedTime, int careGiven, int reason,
                                                  String otherReason, List<FluidOutputTypeApiModel> fluidOutputType, List<FluidOutputMethodApiModel> outputMethodType,
                                                  int amountMls, int approximatelyUrine, int nonCatheterised, int personalCareContinence, int catheterChecks,
                                                  String catheterChecksOther, int padFluidOutput, int reasonForPadChange, String reasonForPadChangeOther,
                                                  String padSizeAndAbsorbency, List<PersonalCareApiModel> personalCareType, String additionalInformation,
                                                  String agencyStaffName, String agencyStaffDesignation, int residentId, Integer actionId, String userID) {

        // Locks input and shows loading. This method never releases them, so they stay on until
        // submitFluidChart runs.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        // -1 or null marks an observation without an id and is stored as null.
        actionId = actionId == null || actionId == -1 ? null : actionId;

        // A residentId of 0 falls back to the id stored under SAVE_RESIDENT_ID. The cast and
        // unboxing need that entry to hold an Integer, otherwise this line throws.
        if (residentId == 0) {
            MainActivity activity = new MainActivity();
            activity.logAnalyticsUserDetails();
            residentId = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }

        // The chosen date and time become one observation timestamp, while currentTime records
        // when the entry was made.
        String observationDateTime = chartUtils.formatDate(selectedDate, selectedTime);
        String currentTime = Utils.getCurrentLocalDate();

        /* Fluid output details of the combined chart */
        FluidOutputCApiModel fluidApiModel = new FluidOutputCApiModel(
                fluidOutputType,
                outputMethodType,
                amountMls,
                approximatelyUrine,
                nonCatheterised,
                personalCareContinence,
                catheterChecks,
                catheterChecksOther,
                padFluidOutput,
                reasonForPadChange,
                reasonForPadChangeOther,
                padSizeAndAbsorbency,
                personalCareType,
                actionId, userID);

        // The same actionId and userID are set on both the inner output model and the outer
        // combined model.
        FluidCombinedChartApiModel apiModel = new FluidCombinedChartApiModel(
                careGiven,
                reason,
                otherReason,
                null,
                fluidApiModel,
                additionalInformation,
                agencyStaffName,
                agencyStaffDesignation,
                residentId, observationDateTime, currentTime, actionId, userID);

        // The view receives the finished model; nothing is sent from this method.
        getView().chartOutputCombinedCreated(apiModel);

        return apiModel;
    }

    public void validateEntries(String fluidOutput,String outputTotal,String otherOutput, String personalCare,String personalCareTotal,String personalCareOther, String amount) {
        // Checks run in order and only the first failure is shown. contains matches "Other"
        // anywhere in a multi-item selection string, but the Choose check needs an exact match.
        // For example, fluidOutput "Choose" with amount "0" reports only the output method
        // message. amount must parse as an integer.
        if ((fluidOutput.contains(TYPE_OTHER) || outputTotal.contains(TYPE_OTHER)) && otherOutput.equals("")) {
            getView().notificationMessage(R.string.output_method_mandatory);
        }else if (fluidOutput.equals(CHOOSE)) {
            getView().notificationMessage(R.string.output_method_mandatory);
        }else if ((personalCare.contains(TYPE_OTHER) || personalCareTotal.contains(TYPE_OTHER)) && personalCareOther.equals("")) {
            getView().notificationMessage(R.string.personal_care_mandatory);
        }else if (Integer.parseInt(amount) == 0) {
            getView().notificationMessage(R.string.amount_mandatory);
        }else {
            getView().submitObservation();
        }
    }

    /**
     * When careGiven is true, the reason checks are skipped. additionalInformation is always
     * required.
     */
    public void careGivenValidityViewEntries(boolean careGiven, String reason, String otherReason, String additionalInformation) {

        // reason is compared with equals only when care was not given, so in that case it must be
        // non-null.
        if (!careGiven && reason.equals(TYPE_OTHER) && StringUtils.isEmpty(otherReason)) {
            getView().notificationMessage(R.string.careGiven_mandatory);
        } else if (!careGiven && reason.equals(CHOOSE)) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalInformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * Backing out with nothing entered closes the screen directly; any entered value brings up the
     * progress-lost dialog instead.
     */
    public void verifyEmptyViews(String fluidOutput, String otherOutputText, String amount, int approximate, int didPersonalCarePerform, String faecesType, String name) {
        if (isViewEmpty(fluidOutput, otherOutputText, amount, approximate, didPersonalCarePerform, faecesType, name)) {
            getView().closeScreen();
        } else {
            getView().dialogProgressLost();
        }
    }

    public boolean isViewEmpty(String fluidOutput, String otherOutputText, String amount, int approximate, int didPersonalCarePerform, String faecesType, String name) {
        // Counts as empty only when every field is at its default: both dropdowns on Choose, both
        // texts empty, amount parsing to 0 and both flags 0. A single change, such as approximate
        // set to 1, makes it non-empty.
        if (fluidOutput.equals(CHOOSE) && otherOutputText.equals("") && Integer.parseInt(amount) == 0 && approximate == 0 && didPersonalCarePerform == 0 && name.equals("") && faecesType.equals(CHOOSE)){
            return true;
        }else {
            return false;
        }
    }
}
