/*
 * Reads and writes a facility's action record and its action items in the local Room database, and
 * hands them to the domain layer as ActionsDomainModel. Every read goes through getItemsById,
 * which joins the action row with its item rows and falls back to an empty Action.
 * ActionsDbConverter then maps that result, either directly or inside an Observable built by
 * RxUtils. storeItems writes the action before its items because the item rows are keyed by the
 * action's uid.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.domain.repositories.IActionsRepository;
import renroVik.pointOfCare.persistence.convertors.actions.ActionsDbConverter;
import renroVik.pointOfCare.room.Action;
import renroVik.pointOfCare.room.ActionDao;
import renroVik.pointOfCare.room.ActionItemDao;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

public class ActionsLocalRepository implements IActionsRepository, DBRepositoryInterface<Action> {
    @Override
    public Action getItems() {
        return null;
    }

    /**
     * One converter instance serves every read path, so getActions and getActionObject produce the
     * same mapping.
     */
    private ActionsDbConverter mDbConverter = new ActionsDbConverter();

    private ActionDao actionDao;
    private ActionItemDao actionItemDao;

    public ActionsLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        actionDao = appDatabase.actionDao();
        actionItemDao = appDatabase.actionItemDao();
    }

    @Override
    public Observable<ActionsDomainModel> getActions(long facilityId, Long lastSuccessfulUpdate) {
        // The lookup is passed as a lambda, so when and on which thread the database read runs is
        // decided by RxUtils.
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItemsById(facilityId)));
    }

    @Override
    public Observable<ActionsDomainModel> getActions(long facilityId) {
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItemsById(facilityId)));
    }

    /**
     * The result is never null: a facility with no stored action yields a new empty Action, so
     * reverseTransform always receives an object.
     */
    @Override
    public Action getItemsById(long facilityId) {
        Action action = actionDao.getActionForFacilityId(facilityId);

        if (action != null) {
            // Items live in their own table keyed by the action uid, so a second query attaches
            // them.
            action.actionItems = actionItemDao.getActionItemsForAction(action.uid);
        }else {
            action = new Action();
        }

        return action;
    }

    public ActionsDomainModel getActionObject(long facilityId) {
        return mDbConverter.reverseTransform(getItemsById(facilityId));
    }

    /**
     * Updates one action item's flag by its id without loading the parent action.
     */
    public void setRequiresHandling(int actionItemId, boolean requiresHandling) {
        actionItemDao.setRequiresHandling(actionItemId, requiresHandling);
    }

    @Override
    public void storeItems(Action items) {
        if (items != null) {
            Action existingAction = actionDao.getActionForFacilityId(items.facilityId);

            long actionUid;
            if (existingAction != null) {
                actionDao.update(items);
                actionUid = existingAction.uid;
            } else {
                actionUid = actionDao.insert(items);
            }

            if (actionUid > 0) {
                actionItemDao.insertClean(items.actionItems, actionUid);
            }
        }
    }

    @Override
    public void deleteItems() {

    }
}
