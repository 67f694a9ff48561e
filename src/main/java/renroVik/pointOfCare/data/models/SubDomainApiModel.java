/*
 * Represents a named group of interventions along with a sort index. The index is only stored; no
 * method here sorts by it.
 */
package renroVik.pointOfCare.data.models;

import java.util.ArrayList;
import java.util.List;

public class SubDomainApiModel {
    private String name;
    /**
     * Starts empty. The three-argument constructor and the setter replace it with the caller's
     * list reference, which may be null.
     */
    private List<InterventionsApiModel> interventions = new ArrayList<>();
    /**
     * Defaults to 0 when it is not given, so several unset entries share the same index.
     */
    private int sortIndex;

    public SubDomainApiModel() {
    }

    public SubDomainApiModel(String name, List<InterventionsApiModel> interventions, int sortIndex) {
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

    public List<InterventionsApiModel> getInterventions() {
        return interventions;
    }

    public void setInterventions(List<InterventionsApiModel> interventions) {
        this.interventions = interventions;
    }

    public int getSortIndex() { return sortIndex; }

    public void setSortIndex(int sortIndex) { this.sortIndex = sortIndex; }
}
