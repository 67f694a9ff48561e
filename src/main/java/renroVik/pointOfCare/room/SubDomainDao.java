/*
 * Stores the sub-domains of a care domain, keyed by care_domain_id. insert uses
 * OnConflictStrategy.ABORT and returns the new row ids. insertClean removes a domain's existing
 * sub-domains, stamps the new ones with its id and inserts them in one transaction.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class SubDomainDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract List<Long> insert(List<SubDomain> subDomain);

    @Query("SELECT * FROM subdomain WHERE care_domain_id=:careDomainId")
    public abstract List<SubDomain> getSubDomainForCareDomain(long careDomainId);

    /**
     * The returned ids follow the list order. Because the old rows are deleted first, only a
     * duplicate uid within the new list, or one held by another care domain, can hit the ABORT
     * rule.
     */
    @Transaction
    public List<Long> insertClean(List<SubDomain> subDomains, long aCareDomainId)
    {
        deleteAllForCareDomain(aCareDomainId);
        for (SubDomain aSubDomain: subDomains) {
            aSubDomain.careDomainId = aCareDomainId;
        }
        return insert(subDomains);
    }

    @Transaction
    @Query("DELETE FROM subdomain WHERE care_domain_id=:careDomainId")
    public abstract void deleteAllForCareDomain(long careDomainId);

}
