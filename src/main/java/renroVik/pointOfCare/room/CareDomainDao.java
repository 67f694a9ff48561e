/*
 * Stores CareDomain rows per summary care plan, with insertClean swapping a plan's whole set in
 * one transaction and returning the new row ids.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class CareDomainDao {
    @Query("SELECT * FROM caredomain WHERE summaryCarePlanId = :summaryCarePlanId")
    public abstract List<CareDomain> getCareDomainsForSummaryCarePlan(long summaryCarePlanId);

    @Insert
    public abstract List<Long> insert(List<CareDomain> careDomains);

    @Transaction
    @Query("DELETE FROM caredomain WHERE summaryCarePlanId = :summaryCarePlanId")
    public abstract void deleteAllForSummaryCarePlan(long summaryCarePlanId);

    @Transaction
    public List<Long> insertClean(List<CareDomain> careDomains, long summaryCarePlanId){
        // Deleting first means the returned ids cover only the given list. For example, two
        // domains give two ids in list order, and an empty list leaves the plan with no domains.
        deleteAllForSummaryCarePlan(summaryCarePlanId);
        for (CareDomain careDomain: careDomains) {
            careDomain.summaryCarePlanId = summaryCarePlanId;
        }
        return insert(careDomains);
    }
}
