/*
 * Declares Room queries for interventions filtered by care domain or by sub-domain. It also has
 * two replace-all helpers that delete a domain's rows and insert a new list stamped with that
 * domain id.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class InterventionDao {
    @Insert
    abstract public void insert(List<Intervention> inventions);

    @Transaction
    public void insertCleanForCareDomain(List<Intervention> interventions, long careDomainId){
        // Deleting first means rows missing from the new list disappear, and @Transaction keeps
        // the delete and the insert together. The caller's objects are changed in place, and an
        // empty list simply clears the domain.
        deleteAllForCareDomain(careDomainId);
        for(Intervention i: interventions)
            i.careDomainId = careDomainId;
        insert(interventions);
    }

    @Transaction
    public void insertCleanForSubDomain(List<Intervention> interventions, long subDomainId){
        deleteAllForSubDomain(subDomainId);
        for(Intervention i: interventions)
            i.subDomainId = subDomainId;
        insert(interventions);
    }
    @Query("SELECT * FROM intervention WHERE care_domain_id=:careDomainId")
    abstract public List<Intervention> getInterventionsForCareDomain(long careDomainId);

    @Query("SELECT * FROM intervention WHERE sub_domain_id=:subDomainId")
    abstract public List<Intervention> getInterventionsForSubDomain(long subDomainId);

    @Query("DELETE FROM intervention WHERE care_domain_id=:careDomainId")
    abstract public void deleteAllForCareDomain(long careDomainId);

    @Query("DELETE FROM intervention WHERE sub_domain_id=:subDomainId")
    abstract public void deleteAllForSubDomain(long subDomainId);
}
