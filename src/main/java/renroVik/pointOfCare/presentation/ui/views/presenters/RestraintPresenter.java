/*
 * Checks restraint-chart form input and submits it. Two validators show the first failing rule as
 * a message, or tell the view to submit when every rule passes. submitChart then builds a
 * Restraint from the form values, with the formatted date and time, the current entry time and a
 * normalized action id, and passes it to submitRestraintObservation. That method records the notes
 * and sends the chart through the inherited sendChart.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Restraint;
import renroVik.pointOfCare.presentation.ui.views.iview.RestraintView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

import java.util.List;

public class RestraintPresenter extends BaseActionsPresenter<RestraintView> {

    /**
     * Spinner text values matched in careGivenValidityViewEntries: one means no reason was chosen,
     * the other needs free text.
     */
    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";
    private final ChartsUtils chartUtils;

    public RestraintPresenter(RestraintView view, ChartsUtils chartUtils,
                              AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        this.chartUtils = chartUtils;
    }

    public void careGivenValidityViewEntries(boolean restraint, String reasons,
                                             String other, String additionalinformation) {
        // Checks run in order and only the first failure is reported. When restraint is true, the
        // reason checks are skipped and only the additional information is required. reasons must
        // not be null, because equals is called on it. Example: restraint false, reasons "Other",
        // other empty gives careGiven_mandatory.
        if ((!restraint) && (reasons.equals(TYPE_OTHER)) && StringUtils.isEmpty(other)) {
            getView().notificationMessage(R.string.careGiven_mandatory);

        } else if ((!restraint) && (reasons.equals(TYPE_CHOOSE))) {
            getView().notificationMessage(R.string.careGiven_reason_mandatory);
        } else if (StringUtils.isEmpty(additionalinformation)) {
            getView().notificationMessage(R.string.careGiven_reason_additionalInfo);
        } else {
            getView().submitObservation();
        }
    }

    public void validateEntries(int typeOfRestraintSpinner, String typeOfRestraintOtherEditText,
                                int PhysicalSpinner, boolean choose, String PhysicalOtherEdit,
                                int TriggerSpinner, String TriggerEditText) {

        // These arguments are spinner positions, and position 0 counts as nothing selected.
        if (typeOfRestraintSpinner == 0) {
            getView().notificationMessage(R.string.typerestraint_information_mandatory);
        } else if (typeOfRestraintSpinner == 4
                && StringUtils.isEmpty(typeOfRestraintOtherEditText)) {
            getView().notificationMessage(R.string.typerestraintOther_information_mandatory);
        } else if (typeOfRestraintSpinner == 2 && !choose) {
            getView().notificationMessage(R.string.physicalRestraintDevices_information_mandatory);
        } else if (PhysicalSpinner == 5 && StringUtils.isEmpty(PhysicalOtherEdit)) {
            getView().notificationMessage(R.string.physicalOther_information_mandatory);
        } else if (TriggerSpinner == 0) {
            getView().notificationMessage(R.string.triggers_information_mandatory);
        } else if (TriggerSpinner == 5 && StringUtils.isEmpty(TriggerEditText)) {
            getView().notificationMessage(R.string.triggersOther_information_mandatory);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * An actionId of -1 or null is sent as null.
     */
    public Restraint submitChart(String date, String time, int NAdultcaregiven, int NAdultcarereason,
                                 String NAdultcareOther, String interventions, String interventionsPriortorestraint,
                                 String triggersOther, int triggers, String physicalRestraintDevices,
                                 List<Restraint.PhysicalRestraintDevices> physicalRestraintDevicesArrayList,
                                 String typeOfRestraintOther, int typeOfRestraint,
                                 String timeRemovedfromRestraint, int discussionofRiskConducted,
                                 String additionalInformation, String agencyStaffName, String agencyStaffDesignation,
                                 int residentId, Integer actionId, String userID) {
        getView().stopUserInteractions(true);
        getView().loadingView(true);
        // The date and time strings are merged into one value by ChartsUtils.
        String fulldate = chartUtils.formatDate(date, time);
        // The entry time is when the chart is submitted, separate from the observation date above.
        String entryTime = Utils.getCurrentLocalDate();

        //if the action is none assign null as a action id
        actionId = actionId == null || actionId == -1 ? null : actionId;

        // The constructor's argument order differs from submitChart's parameter order: residentId
        // and actionId come before the date and the agency staff fields.
        Restraint restraint = new Restraint(NAdultcaregiven, NAdultcarereason, NAdultcareOther, interventions,
                interventionsPriortorestraint, triggersOther, triggers, physicalRestraintDevices,
                physicalRestraintDevicesArrayList, typeOfRestraintOther, typeOfRestraint,
                timeRemovedfromRestraint, discussionofRiskConducted, additionalInformation,
                residentId, actionId, fulldate, agencyStaffName, agencyStaffDesignation, entryTime, userID);

        // The view's loading and interaction flags are cleared again inside
        // submitRestraintObservation.
        submitRestraintObservation(restraint);
        return restraint;
    }

    public void submitRestraintObservation(Restraint mRestraint) {
        // The notes and observation info are saved before the chart is sent.
        Utils.saveInfoAboutNotesAndObs(true, "Restraint", mRestraint);
        sendChart(ChartType.RESTRAINT, mRestraint);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        // The view is reset and success is reported right after sendChart returns. These calls
        // depend on no result it might deliver later.
        getView().success();
    }
}
