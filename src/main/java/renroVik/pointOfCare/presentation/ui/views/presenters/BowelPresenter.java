/*
 * Drives the bowel chart screen. It maps the seven Bristol scale buttons to an image and a
 * description, and it validates the chosen bowel action and the care-given fields. It also builds
 * a BowelChart, records it locally and passes it to the inherited sendChart under ChartType.BOWEL,
 * followed by view updates that end in success. Each validation method picks one outcome: a
 * notification message or the view's submitObservation. Leaving the screen goes through
 * verifyEmptyViews, which asks before discarding entered data. The only state held is ChartsUtils,
 * used for date formatting.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.chart.BowelChart;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.BowelViewInterface;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ChartsUtils;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;

public class BowelPresenter extends BaseActionsPresenter<BowelViewInterface>{

    private ChartsUtils chartUtils;
    private static final String TYPE_CHOOSE = "Choose";
    private static final String TYPE_OTHER = "Other";

    public BowelPresenter(final BowelViewInterface view, final ChartsUtils chartsUtils, AppDatabase appDatabase, ApiService apiService) {

        super(view, appDatabase, apiService);
        this.chartUtils = chartsUtils;
    }

    /**
     * The steps run in order, and success is shown as soon as sendChart returns.
     */
    public void submitBowelChart(final BowelChart bowel) {

        Utils.saveInfoAboutNotesAndObs(true,"Bowel", bowel);

        sendChart(ChartType.BOWEL, bowel);

        getView().loadingView(false);

        getView().stopUserInteractions(false);

        getView().success();

    }

    public BowelChart submitChart(final int careGiven, final int mandatoryReason, final String otherReason, final int action, final int accident,
                             final String typeType, final int amount, final int intervention, final int newIntervention, int residentId,
                              Integer actionId, final String date, final String time, final String agencyStaffName,
                                  final String agencyStaffDesignation, final String additionalInformationValue, String actionByUserId) {

        Integer finalActionId = null;
        int type = 0;
        // Both -1 and null mean there is no linked action, and either is sent as null.
        finalActionId = actionId == null || actionId == -1 ? null : actionId;

        // The type arrives as a numeric string. A null leaves it at 0, and a non-numeric string
        // makes Integer.parseInt throw NumberFormatException before anything is sent.
        if(typeType != null){
            type = Integer.parseInt(typeType);
        }

        // With no resident id, the one saved under SAVE_RESIDENT_ID in Hawk is used, after
        // analytics user details are logged through a new MainActivity instance.
        if(residentId == 0){
            MainActivity mainActivity = new MainActivity();
            mainActivity.logAnalyticsUserDetails();
            residentId = Hawk.get("SAVE_RESIDENT_ID");
        }

        // Date and time are joined into one action date, while the last-modified stamp is the
        // current local date at submission.
        String actionDate = chartUtils.formatDate(date, time);
        String actionlastModifiedDate = Utils.getCurrentLocalDate();

        BowelChart bowel;
        bowel = new BowelChart(careGiven, mandatoryReason, otherReason, action, accident, type, amount, intervention,
                newIntervention, residentId,
                finalActionId, actionDate, actionlastModifiedDate, agencyStaffName,
                agencyStaffDesignation, additionalInformationValue, actionByUserId);

        submitBowelChart(bowel);

        return bowel;

    }

    /**
     * Each of the seven Bristol choices shows its matching stool image and description, and an id
     * outside these seven leaves the view unchanged.
     */
    public void bristolStateSelected(final int buttonId) {

        switch (buttonId) {

            case R.id.bristol_choice_1:

                getView().updateStateImage(R.drawable.bristol_stool_01);
                getView().updateStateDescription(R.string.bowel_description_1);

                break;

            case R.id.bristol_choice_2:

                getView().updateStateImage(R.drawable.bristol_stool_02);
                getView().updateStateDescription(R.string.bowel_description_2);

                break;

            case R.id.bristol_choice_3:

                getView().updateStateImage(R.drawable.bristol_stool_03);
                getView().updateStateDescription(R.string.bowel_description_3);

                break;

            case R.id.bristol_choice_4:

                getView().updateStateImage(R.drawable.bristol_stool_04);
                getView().updateStateDescription(R.string.bowel_description_4);

                break;

            case R.id.bristol_choice_5:

                getView().updateStateImage(R.drawable.bristol_stool_05);
                getView().updateStateDescription(R.string.bowel_description_5);

                break;

            case R.id.bristol_choice_6:

                getView().updateStateImage(R.drawable.bristol_stool_06);
                getView().updateStateDescription(R.string.bowel_description_6);

                break;

            case R.id.bristol_choice_7:

                getView().updateStateImage(R.drawable.bristol_stool_07);
                getView().updateStateDescription(R.string.bowel_description_7);

                break;

            default:
                break;
        }


    }

    /**
     * The action is matched by comparing it against the view's localized strings, so it must equal
     * the displayed text exactly. For "opened", continence, type and amount are checked in that
     * order and only the first missing one is reported. "Not opened" and "not seen by staff" need
     * nothing else, and any other value shows the mandatory-action message.
     */
    public void validateEntries(final String action, final boolean isContinenceSelected, final boolean isTypeSelected, final boolean isAmountSelected){

        if(action.equals(getView().getStringFromResource(R.string.bowel_action_opened))){
            if (!isContinenceSelected) {
                getView().notificationMessage(R.string.mandatory_continence);
            } else if (!isTypeSelected) {
                getView().notificationMessage(R.string.mandatory_type);
            } else if (!isAmountSelected) {
                getView().notificationMessage(R.string.mandatory_amount);
            } else {
                getView().submitObservation();
            }
        }

        else if(action.equals(getView().getStringFromResource(R.string.bowel_action_not_opened))){

            getView().submitObservation();
        }

        else if(action.equals(getView().getStringFromResource(R.string.bowel_action_not_seen_by_staff))){

            getView().submitObservation();
        }
        else{
            getView().notificationMessage(R.string.mandatory_bowel_action);
        }


    }

    /**
     * As in the blood pressure presenter, when care was not given the checks run in order: "Other"
     * with no reason, then "Choose", then missing additional information. When care was given,
     * only additional information is required.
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

    // Find any view is not empty
    public void verifyEmptyViews(final boolean isActionSelected, final boolean isContinenceSelected,
                                 final boolean isTypeSelected, final boolean isAmountSelected,
                                 final boolean isInterventionSelected, final boolean isNewInterventionSelected,
                                 final String additionalInformation, final int careGiven) {
        // A true result here means the user has entered something, so the progress-lost dialog is
        // shown; with nothing entered the screen closes at once.
        if (isViewEmpty(isActionSelected, isContinenceSelected, isTypeSelected, isAmountSelected,
                isInterventionSelected, isNewInterventionSelected, additionalInformation, careGiven)) {
            getView().dialogProgressLost();
        } else {
            getView().closeScreen();
        }
    }

    /**
     * Returns true when anything has been entered: any selection flag set, non-empty additional
     * information, or a careGiven other than -1, the value treated as no care-given choice. For
     * example, all flags false with "" and -1 gives false, while careGiven 0 alone gives true.
     * additionalInformation must not be null.
     */
    public boolean isViewEmpty(final boolean isActionSelected, final boolean isContinenceSelected,
                               final boolean isTypeSelected, final boolean isAmountSelected,
                               final boolean isInterventionSelected, final boolean isNewInterventionSelected,
                               final String additionalInformation, final int careGiven) {

        if (isActionSelected || isContinenceSelected || isTypeSelected || isAmountSelected
                || isInterventionSelected || isNewInterventionSelected || !additionalInformation.equals("")
                || careGiven != -1) {
            return true;
        }
        return false;
    }
}
