/*
 * Room access to stored wounds for one resident: insert a list, read or delete all wounds for a
 * resident id, and insertClean, which combines delete and insert in one transaction.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class ResidentActiveWoundDao {

    @Insert
    abstract public void insert(List<ResidentActiveWound> residentActiveWounds);

    @Query("SELECT * FROM ResidentActiveWound WHERE resident_id = :residentId")
    abstract public List<ResidentActiveWound> getByResidentId(int residentId);

    @Query("DELETE FROM ResidentActiveWound WHERE resident_id = :residentId")
    abstract public void deleteAllForResidentId(int residentId);

    // Replaces all stored wounds of the resident with the given list
    @Transaction
    public void insertClean(List<ResidentActiveWound> residentActiveWounds,int residentId){
        // The delete runs first, so a null list throws afterwards and the transaction rolls the
        // delete back, while an empty list just clears the resident's wounds.
        deleteAllForResidentId(residentId);
        for(ResidentActiveWound residentActiveWound: residentActiveWounds)
        {
            // Each wound is stamped with residentId, overwriting whatever id it already held.
            residentActiveWound.residentId = residentId;
        }
        insert(residentActiveWounds);
    }
}
