/*
 * Declares reads, inserts and per-parent deletes of ActivitySpinnerItem rows, with insertClean
 * replacing a parent's whole item set in one transaction.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ActivitySpinnerItemDao {

    @Insert
    public abstract void insert(List<ActivitySpinnerItem> items);

    @Transaction
    public void insertClean(List<ActivitySpinnerItem> items, long parentId){
        // Deleting first means the list replaces the parent's items instead of adding to them; an
        // empty list just clears them.
        deleteAllForActivitySpinner(parentId);
        for (ActivitySpinnerItem item: items) {
            // Changes the caller's objects so every row points at parentId, whatever value they
            // held before.
            item.activitySpinnerId = parentId;
        }
        insert(items);
    }

    @Transaction
    @Query("DELETE FROM activityspinneritem WHERE activity_spinner_id=:activitySpinnerId")
    public abstract void deleteAllForActivitySpinner(long activitySpinnerId);

    @Query("SELECT * FROM activityspinneritem WHERE activity_spinner_id=:activitySpinnerId")
    public abstract List<ActivitySpinnerItem> getActivitySpinnerItems(long activitySpinnerId);
}
