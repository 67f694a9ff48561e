/*
 * Handles the behaviour chart form. Validators report the first missing entry as a string resource
 * message, or ask the view to submit. verifyEmptyViews decides whether closing would lose input.
 * submitChart locks the view, formats the action date, normalises the action and resident ids, and
 * builds a Behaviour record. That record is passed to submitBehaviourObservation, which saves note
 * info, stores and sends the chart through the base class, then unlocks the view and reports
 * success.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.Behaviour;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.BehaviourView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

/**
 * Perform Behaviour Presenter including Behaviour Views and sent to server
 */

public class BehaviourPresenter extends BaseActionsPresenter<BehaviourView> {

    //constants for the reasons from drop-down
    private static final String TYPE_CHOOSE = "Choose";
    /**
     * Both reason constants are compared with the drop-down reason text in
     * careGivenValidityViewEntries.
     */
    private static final String TYPE_OTHER = "Other";
    private final ChartsUtils chartUtils;

    public BehaviourPresenter(BehaviourView view,
                              ChartsUtils chartUtils, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
        this.chartUtils = chartUtils;
    }

    public void validateEntries(String antecedentevents, String definitionofbehaviour, String consequentevents) {
        // Only the first empty field is reported, in the order antecedent, definition, consequent.
        if (StringUtils.isEmpty(antecedentevents)) {
            getView().notificationMessage(R.string.behaviour_antecedent_information_mandatory);
        } else if (StringUtils.isEmpty(definitionofbehaviour)) {
            getView().notificationMessage(R.string.behaviour_definitionbehaviour_information_mandatory);
        } else if (StringUtils.isEmpty(consequentevents)) {
            getView().notificationMessage(R.string.behaviour_consequent_information_mandatory);
        } else {
            getView().submitObservation();
        }
    }

    public void careGivenValidityViewEntries(boolean validity, String reason, String reasonOthers, String additionalInfo) {
        // Reason checks apply only when validity is false, while additional info is required
        // either way. For example, validity false, reason "Other" and empty others gives
        // careGiven_mandatory; validity true with empty additional info gives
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

    public void verifyEmptyViews(String antecedentInformation, String definitionOfBehaviourInformation,
                                 String occurOfBehaviourInformation, int checkedFunctionalAssessmentId) {
        // With nothing entered the screen closes at once; otherwise the view is asked to warn
        // about losing progress.
        if (isViewEmpty(antecedentInformation, definitionOfBehaviourInformation, occurOfBehaviourInformation, checkedFunctionalAssessmentId)) {
            getView().closeScreen();
        } else {
            getView().dialogProgressLost();
        }
    }

    public boolean isViewEmpty(String antecedentInformation, String definitionOfBehaviourInformation,
                               String occurOfBehaviourInformation, int checkedFunctionalAssessmentId) {
        // Counts as empty only when all three texts are empty per StringUtils and no functional
        // assessment is checked (id 0).
        return StringUtils.isEmpty(antecedentInformation) &&
                StringUtils.isEmpty(definitionOfBehaviourInformation) &&
                StringUtils.isEmpty(occurOfBehaviourInformation) &&
                checkedFunctionalAssessmentId == 0;
    }

    public Behaviour submitChart(String nowDate, String nowTime,
                                 int valueCareGiven, int reason, String others, String antecedentevents,
                                 String definitionofbehaviour, String consequentevents, int functionalassessment, String additionalInformation,
                                 String staffMemberName, String staffMemberDesignation, int residentId,
                                 Integer actionID, String userId) {
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        // The action date comes from the user's chosen date and time, while the record date is the
        // current local date.
        String actionDate = chartUtils.formatDate(nowDate, nowTime);
        String recordDate = Utils.getCurrentLocalDate();

        // -1 or null means the chart is not linked to an action and is sent as null.
        if (actionID == null || actionID == -1) {
            actionID = null;
        }

        // A residentId of 0 falls back to the id stored in Hawk under SAVE_RESIDENT_ID; the cast
        // requires an Integer to be stored there.
        if (residentId == 0) {
            new MainActivity().logAnalyticsUserDetails();
            residentId = (Integer) Hawk.get("SAVE_RESIDENT_ID");
        }
        Behaviour behaviour = new Behaviour(valueCareGiven, reason, others,
                antecedentevents, definitionofbehaviour, consequentevents,
                functionalassessment, additionalInformation, residentId, actionID,
                actionDate, staffMemberName, staffMemberDesignation, recordDate, userId);

        // Submission completes before returning, so the caller gets a record that has already been
        // stored and sent.
        submitBehaviourObservation(behaviour);
        return behaviour;
    }

    public void submitBehaviourObservation(Behaviour behaviour) {
        // Note info is saved before the chart is stored and sent, and the view is unlocked only
        // after sendChart returns.
        Utils.saveInfoAboutNotesAndObs(true, "Behaviour", behaviour);
        sendChart(ChartType.BEHAVIOUR, behaviour);
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }
}
