/*
 * Realm-persisted care domain: a name, its intervention records, its nested sub-domain records,
 * and an integer used for ordering. It declares no primary key, so domains with the same name can
 * coexist. Both lists hold linked Realm objects.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CareDomainDBModel extends RealmObject {
    private String name;
    private RealmList<InterventionsDBModel> interventions;
    private RealmList<SubDomainDBModel> subDomains;
    /**
     * Position used for ordering domains. Realm returns rows in this order only when a query asks
     * to sort by this field.
     */
    private int sortIndex;
    
    /**
     * Creates both lists empty so their getters return non-null lists on a new object.
     */
    public CareDomainDBModel() {
        this.interventions = new RealmList<>();
        this.subDomains = new RealmList<>();
    }
    
    /**
     * The empty lists made first are replaced by the arguments, so passing null for either list
     * leaves that field null.
     */
    public CareDomainDBModel(String name, RealmList<InterventionsDBModel> interventions, RealmList<SubDomainDBModel> subDomains, int sortIndex) {
        this.interventions = new RealmList<>();
        this.subDomains = new RealmList<>();
        this.name = name;
        this.interventions = interventions;
        this.subDomains = subDomains;
        this.sortIndex = sortIndex;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public RealmList<InterventionsDBModel> getInterventions() {
        return interventions;
    }
    
    public void setInterventions(RealmList<InterventionsDBModel> interventions) {
        this.interventions = interventions;
    }
    
    public RealmList<SubDomainDBModel> getSubDomains() {
        return subDomains;
    }
    
    public void setSubDomains(RealmList<SubDomainDBModel> subDomains) {
        this.subDomains = subDomains;
    }
    
    public int getSortIndex() {
        return sortIndex;
    }
    
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
