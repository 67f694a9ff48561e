/*
 * Stores ActivitySpinner rows and reads back only the first.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

@Dao
public abstract class ActivitySpinnerDao {

    @Insert
    abstract long insert(ActivitySpinner activitySpinner);

    @Transaction
    public long insertClean(ActivitySpinner activitySpinner) {
        deleteAll();
        return insert(activitySpinner);

    }

    @Query("SELECT * FROM activityspinner LIMIT 1")
    public abstract ActivitySpinner getFirstActivitySpinner();

    @Query("DELETE FROM activityspinner")
    public abstract void deleteAll();

}
