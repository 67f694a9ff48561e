/*
 * Persists a named, sortable group of interventions through Realm: a name, an ordered RealmList of
 * InterventionsDBModel entries and an integer sort position.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SubDomainDBModel extends RealmObject {
    private String name;
    /**
     * Starts as an empty list, so an object built with the no-argument constructor returns a list
     * here, not null; the three-argument constructor and setInterventions replace the reference
     * with whatever list they receive, null included.
     */
    private RealmList<InterventionsDBModel> interventions = new RealmList<>();
    private int sortIndex;

    public SubDomainDBModel() {

    }

    public SubDomainDBModel(String name, RealmList<InterventionsDBModel> interventions, int index) {
        this.name = name;
        this.interventions = interventions;
        this.sortIndex = index;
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

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
