/*
 * Names a sub-domain and holds its list of InterventionsDomainModel entries. It also carries a
 * sortIndex that is only stored; no ordering happens here.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.List;

public class SubDomainDomainModel {

    private String name;
    /**
     * Empty by default, but the three-argument constructor and setInterventions store the given
     * reference. A null argument leaves this null, and later changes to the caller's list show up
     * here.
     */
    private List<InterventionsDomainModel> interventions = new ArrayList<>();
    private int sortIndex;

    public SubDomainDomainModel() {
    }

    public SubDomainDomainModel(String name, List<InterventionsDomainModel> interventions, int sortIndex) {
        this.name = name;
        this.interventions = interventions;
        this.sortIndex = sortIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<InterventionsDomainModel> getInterventions() {
        return interventions;
    }

    public void setInterventions(List<InterventionsDomainModel> interventions) {
        this.interventions = interventions;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
