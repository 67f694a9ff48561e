/*
 * Declares the queries on the Tutorial table, which TutorialDao_Impl carries out. insertClean
 * replaces the whole table in one transaction by deleting first and then inserting. The three set
 * methods each change one flag for a single tutorialId. The reads return lists.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class TutorialDao {

    /**
     * ABORT makes a duplicate tutorialId throw instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract void insert(List<Tutorial> tutorial);

    @Transaction
    public void insertClean(List<Tutorial> tutorial) {
        // The delete must come first, or ids already in the table would abort the insert. If the
        // insert still aborts, for example on a list holding id 3 twice, the transaction rolls
        // back and the old rows remain.
        deleteAll();
        insert(tutorial);
    }

    /**
     * A null tutorialId matches no row, so the update changes nothing.
     */
    @Query("UPDATE Tutorial SET is_skipped=:shouldMarkAsSkipped where tutorialId=:tutorialId")
    public abstract void setSkipped(boolean shouldMarkAsSkipped, Integer tutorialId);

    @Query("UPDATE Tutorial SET is_remind_later=:shouldRemindLater where tutorialId=:tutorialId")
    public abstract void setRemindLater(boolean shouldRemindLater, Integer tutorialId);

    @Query("UPDATE Tutorial SET is_completed=:shouldMarkAsCompleted where tutorialId=:tutorialId")
    public abstract void setCompleted(boolean shouldMarkAsCompleted, Integer tutorialId);

    @Query("DELETE from tutorial")
    public abstract void deleteAll();

    @Query("SELECT * FROM Tutorial")
    public abstract List<Tutorial> getAll();

    /**
     * Fetch a single Tutorial record from the database.
     * This should never really return more than one record.
     */
    @Query("SELECT * FROM tutorial WHERE tutorialId=:tutorialId")
    public abstract List<Tutorial> getTutorialById(final Integer tutorialId);
}
