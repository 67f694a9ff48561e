/*
 * Reads, inserts and deletes summary care plans by resident id. insertClean removes any plan
 * stored for the given plan's resident, then inserts it and returns the new row id, so a resident
 * ends up with this one plan.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

@Dao
public abstract class SummaryCarePlanDao {
    /**
     * The transaction keeps the plan row and its related CareDomain rows consistent while both are
     * read.
     */
    @Transaction
    @Query("SELECT * FROM SummaryCarePlan WHERE resident_id=:residentId")
    public abstract SummaryCarePlan getSummaryCarePlanForResidentId(long residentId);

    @Transaction
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(SummaryCarePlan newSummaryCarePlan);

    @Transaction
    @Query("DELETE FROM SummaryCarePlan")
    public abstract void deleteAll();

    /**
     * Removes every summary care plan row for the resident.
     */
    @Transaction
    @Query("DELETE FROM SummaryCarePlan where resident_id=:residentId")
    public abstract void deleteAllForResident(long residentId);

    /**
     * Both steps run in one transaction, so a failed insert leaves the resident's earlier plan in
     * place.
     */
    @Transaction
    public long insertClean(SummaryCarePlan aSummaryCarePlan)
    {
        deleteAllForResident(aSummaryCarePlan.residentId);
        return insert(aSummaryCarePlan);
    }

}
