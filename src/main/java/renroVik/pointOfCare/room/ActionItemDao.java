/*
 * Room data-access contract for ActionItem rows keyed by their parent action's uid. insertClean
 * replaces all items of one action in a single transaction, and setRequiresHandling changes the
 * flag on every item of an action at once.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ActionItemDao {

    @Query("SELECT * FROM `actionItems` WHERE actionId=:actionId")
    public abstract List<ActionItem> getActionItemsForAction(long actionId);

    @Insert
    public abstract void insert(List<ActionItem> actionItems);

    @Query("DELETE from actionItems where actionId=:actionId")
    public abstract void deleteAllForAction(long actionId);

    /**
     * The delete, the actionId stamping and the insert commit together; if the insert throws, the
     * old items are kept. An empty list only deletes the action's existing items.
     */
    @Transaction
    public void insertClean(List<ActionItem> actionItems, long actionId){
        deleteAllForAction(actionId);
        for(ActionItem item: actionItems){
            item.actionId = actionId;
        }
        insert(actionItems);
    }

    @Query("SELECT * FROM `actionItems`")
    public abstract List<ActionItem> getAll();

    /**
     * Applies to every item of the action, not to a single row.
     */
    @Query("UPDATE actionItems SET requires_handling = :requiresHandling WHERE actionId = :actionId")
    public abstract void setRequiresHandling(long actionId, boolean requiresHandling);

}
