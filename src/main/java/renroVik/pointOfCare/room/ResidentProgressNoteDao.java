/*
 * Reads, replaces and clears progress notes in the ResidentProgressNote table. insert and the
 * per-resident delete are package-private, so callers outside the package replace a resident's
 * notes through insertClean, which deletes, restamps and inserts them in one transaction.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ResidentProgressNoteDao {
    @Query("SELECT * FROM residentprogressnote WHERE resident_id=:residentId")
    public abstract List<ResidentProgressNote> getByResidentId(int residentId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(List<ResidentProgressNote> residentProgressNotes);

    /**
     * A note carrying another residentId is reassigned here. An empty list leaves the resident
     * with no notes.
     */
    @Transaction
    public void insertClean(List<ResidentProgressNote> residentProgressNotes, int aResidentId) {
        deleteAllForResidentId(aResidentId);
        for (ResidentProgressNote aNote: residentProgressNotes) {
            aNote.residentId = aResidentId;
        }
        insert(residentProgressNotes);
    }

    @Query("DELETE FROM residentprogressnote WHERE resident_id=:residentId")
    abstract void deleteAllForResidentId(int residentId);

    /**
     * Clears the notes of every resident.
     */
    @Query("DELETE from residentprogressnote")
    public abstract void deleteAll();
}
