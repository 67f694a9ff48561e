/*
 * Handles marking an action as not required. submitActionState clears the action's
 * requires-handling flag locally and hands a built ActionStateApiModel to the view.
 * validateEntries allows submission only when additional information is present, and
 * postActionState stores and sends the state before releasing the view. actionOpened picks the
 * icon and title shown for an action type.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.models.ActionMark;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.NotRequiredActionViewInterface;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;

public class NotRequiredActionPresenter extends BaseActionsPresenter<NotRequiredActionViewInterface> {
    /**
     * Local action store used here only to clear the requires-handling flag; it is created in the
     * field initializer rather than passed in.
     */
    private ActionsLocalRepository actionsLocalRepository = new ActionsLocalRepository();

    public NotRequiredActionPresenter(NotRequiredActionViewInterface view, AppDatabase db, ApiService apiService) {
        super(view, db, apiService);
    }

    /**
     * <p>
     * Storing the action state in the room database, marked as not required,
     * and sending the stored action states to the server.
     * </p>
     * @param actionState information to be stored in the database and sent to the server.
     */
    public void postActionState(ActionStateApiModel actionState) {
        Utils.InsertActionStateInRoom(actionState, db, ActionMark.MARK_AS_NOT_REQUIRED);
        Utils.SendActionStates(db, apiService);
        // The view is released only after the insert and send calls have returned.
        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    /**
     * <p>
     * Validating that the additional information field is filled in before submitting.
     * </p>
     */
    public void validateEntries(String additionalInfo) {
        // Null and empty text are both rejected, but text made only of spaces passes this check.
        if (additionalInfo == null || additionalInfo.isEmpty()) {
            getView().notificationMessage(R.string.mandatory_info);
        } else {
            getView().submitObservation();
        }
    }

    /**
     * Clears the local requires-handling flag before building the model, so the action is updated
     * locally even if the state is never posted. The model carries the user id from HawkHelper and
     * the form values unchanged.
     */
    public void submitActionState(int actionId, boolean isChecked, String careGiven_reason, String careGiven_additionalInfo, String createdDate, String agencyStaffName, String agencyStaffDesignation) {
        updateDb(actionId);
        // createdDate is passed through exactly as given; no formatting happens here.
        ActionStateApiModel model = new ActionStateApiModel(actionId, HawkHelper.getUserID(), isChecked, careGiven_reason, careGiven_additionalInfo, createdDate, agencyStaffName, agencyStaffDesignation);
        getView().actionStateCreated(model);
    }

    /**
     * <p>
     * Marking the local action as no longer requiring handling.
     * </p>
     */
    private void updateDb(int actionId) {
        actionsLocalRepository.setRequiresHandling(actionId, false);
    }

    /**
     * Maps an action type code to its icon and title. Codes without a case here, such as 8, 11, 12
     * or 17, leave the view untouched.
     */
    public void actionOpened(int actionType){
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
}
