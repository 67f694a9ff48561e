/*
 * Declares ActionLabel access: batch insert, full read, full delete, and whole-table replacement.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ActionLabelDao {

    @Insert
    abstract void insert(List<ActionLabel> actionLabels);

    @Transaction
    public void insertClean(List<ActionLabel> list) {
        deleteAll();
        insert(list);

    }


    @Query("SELECT * FROM actionlabel")
    public abstract List<ActionLabel> getAll();

    @Query("DELETE FROM actionlabel")
    public abstract void deleteAll();
}
