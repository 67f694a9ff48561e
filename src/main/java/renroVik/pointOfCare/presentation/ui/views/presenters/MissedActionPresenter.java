/*
 * Backs the missed-action screen: it checks that the reason fields are filled, shows the icon and
 * label for the action type, and records a missed action as completed. Submitting writes the
 * action state to the Room database, sends action states through the API and clears the action's
 * requires-handling flag, then tells the view it succeeded.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.models.ActionMark;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.fragments.MissedActionActivity;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;

public class MissedActionPresenter extends BasePresenter<MissedActionActivity> {
    /**
     * The repository is created here rather than passed in, unlike the database and API service.
     */
    private ActionsLocalRepository actionsLocalRepository = new ActionsLocalRepository();
    protected FacilityLocalRepository facilityLocalRepository;


    private AppDatabase db;
    private ApiService apiService;

    public MissedActionPresenter(MissedActionActivity baseView, AppDatabase db, ApiService apiService) {
        super(baseView);
        this.db = db;
        this.apiService = apiService;
    }

    /**
     * The steps run in order on the calling thread, and the state is inserted with
     * MARK_AS_COMPLETED before SendActionStates is called. Neither call's result is read, so the
     * view is told of success whenever nothing throws. It also clears the view's loading and
     * interaction lock.
     */
    public void submitMissedAction(ActionStateApiModel actionStateApiModel) {
        Utils.InsertActionStateInRoom(actionStateApiModel, db, ActionMark.MARK_AS_COMPLETED);
        Utils.SendActionStates(db, apiService);

        updateDb(actionStateApiModel.getId());//update db that this action is no longer in missing action state
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    /**
     * Both fields are mandatory, and a null or empty string fails. Whitespace-only text passes,
     * since isEmpty is used without trimming. Valid input asks the view to submitObservation
     * rather than submitting from here.
     */
    public void validateEntries(String missedReason, String additionalInfo) {
        if (missedReason == null || missedReason.isEmpty() || additionalInfo == null || additionalInfo.isEmpty())
            getView().notificationMessage(R.string.mandatory_info);
        else
            getView().submitObservation();

    }

    /**
     * Maps an action type code to its icon and label. Codes 11, 12 and 17, and anything outside
     * 1–22, have no case and leave the view unchanged.
     */
    public void actionOpened(int actionType) {
        switch (actionType) {
            case 1:
                getView().updateUI(R.drawable.icon_blood_glucose, R.string.action_blood_glucose);
                break;
            case 2:
                getView().updateUI(R.drawable.icon_blood_pressure, R.string.action_blood_pressure);
                break;
            case 3:
                getView().updateUI(R.drawable.icon_bowel, R.string.action_bowel);
                break;
            case 4:
                getView().updateUI(R.drawable.icon_fluid_c, R.string.action_fluid_combined);
                break;
            case 5:
                getView().updateUI(R.drawable.icon_fluid_intake, R.string.action_fluid_intake);
                break;
            case 6:
                getView().updateUI(R.drawable.icon_urine, R.string.action_urine);
                break;
            case 7:
                getView().updateUI(R.drawable.icon_food_intake, R.string.action_food_intake);
                break;
            case 9:
                getView().updateUI(R.drawable.icon_reposition, R.string.action_reposition);
                break;
            case 10:
                getView().updateUI(R.drawable.icon_weight, R.string.action_weight);
                break;
            case 13:
                getView().updateUI(R.drawable.icon_sighting, R.string.action_sighting);
                break;
            case 14:
                getView().updateUI(R.drawable.icon_behaviour, R.string.action_behaviour);
                break;
            case 15:
                getView().updateUI(R.drawable.icon_adl, R.string.action_adl);
                break;
            case 16:
                getView().updateUI(R.drawable.icon_activity, R.string.action_activities);
                break;
            // Case 8 is listed after 16. Case order in a switch does not change which case
            // matches.
            case 8:
                getView().updateUI(R.drawable.icon_must, R.string.action_must);
                break;
            case 18:
                getView().updateUI(R.drawable.icon_restraint, R.string.action_restraint);
                break;
            case 19:
                getView().updateUI(R.drawable.icon_vital, R.string.action_vital);
                break;
            case 20:
                getView().updateUI(R.drawable.icon_news, R.string.action_news);
                break;
            case 21:
                getView().updateUI(R.drawable.icon_infection, R.string.action_infection);
                break;
            case 22:
                getView().updateUI(R.drawable.icon_wound, R.string.action_activeWound);
                break;
        }

    }


    /**
     * Sets the action's requiresHandling flag to false in the local actions repository.
     */
    private void updateDb(int actionId) {//update the db when this action was marked as missed
        actionsLocalRepository.setRequiresHandling(actionId, false);
    }


}
