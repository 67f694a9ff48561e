/*
 * Describes one care domain for the API: a name, a sort index, and nested lists of interventions
 * and sub-domains.
 */
package renroVik.pointOfCare.data.models;

import java.util.ArrayList;
import java.util.List;

public class CareDomainApiModel {

    private String name;
    private int sortIndex;
    /**
     * Both lists default to empty for the no-argument constructor. The full constructor and the
     * setters replace them as given, without null checks.
     */
    private List<InterventionsApiModel> interventions = new ArrayList<>();
    private List<SubDomainApiModel> subDomains = new ArrayList<>();

    public CareDomainApiModel() {
    }

    /**
     * sortIndex is the last parameter here, although it is declared second among the fields.
     */
    public CareDomainApiModel(String name, List<InterventionsApiModel> interventions,
                              List<SubDomainApiModel> subDomains, int sortIndex) {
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

    /**
     * Returns the live list, not a copy, so additions by callers are visible in this model.
     */
    public List<InterventionsApiModel> getInterventions() {
        return interventions;
    }

    public void setInterventions(List<InterventionsApiModel> interventions) {
        this.interventions = interventions;
    }

    public List<SubDomainApiModel> getSubDomains() {
        return subDomains;
    }

    public void setSubDomains(List<SubDomainApiModel> subDomains) {
        this.subDomains = subDomains;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
