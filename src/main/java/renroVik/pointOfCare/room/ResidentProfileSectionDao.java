/*
 * Reads and writes a resident's profile sections, keyed by resident_id. insertClean replaces a
 * resident's whole set: it deletes the old rows, stamps each new section with the resident id,
 * then inserts them, all in one transaction.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ResidentProfileSectionDao {
    @Query("SELECT * FROM residentprofilesection WHERE resident_id=:residentId")
    public abstract List<ResidentProfileSection> getByResidentId(int residentId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<ResidentProfileSection> residentProfileSections);

    /**
     * A failed insert leaves the old sections in place. Any residentId a section already carries
     * is overwritten, and an empty list leaves the resident with no sections.
     */
    @Transaction
    public void insertClean(List<ResidentProfileSection> residentProfileSections, int aResidentId) {
        deleteAllForResidentId(aResidentId);
        for (ResidentProfileSection aSection: residentProfileSections) {
            aSection.residentId = aResidentId;
        }
        insert(residentProfileSections);
    }

    @Query("DELETE FROM residentprofilesection WHERE resident_id=:residentId")
    public abstract void deleteAllForResidentId(int residentId);

}
