/*
 * Models a care domain with a name, a sort index, its own interventions, and subdomains that carry
 * their own interventions. The extract methods flatten this tree into string lists and a map keyed
 * by subdomain name. The lists default to empty, but the constructor and setters store the
 * caller's references.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CareDomainDomainModel {
    private String name;
    private List<InterventionsDomainModel> interventions = new ArrayList<>();
    private List<SubDomainDomainModel> subDomains = new ArrayList<>();
    /**
     * Only stored and returned; this class does no sorting of its own.
     */
    private int sortIndex;

    public CareDomainDomainModel() {
    }

    public CareDomainDomainModel(String name, List<InterventionsDomainModel> interventions, List<SubDomainDomainModel> subDomains, int sortIndex) {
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

    public List<InterventionsDomainModel> getInterventions() {
        return interventions;
    }

    public void setInterventions(List<InterventionsDomainModel> interventions) {
        this.interventions = interventions;
    }

    public List<SubDomainDomainModel> getSubDomains() {
        return subDomains;
    }

    public void setSubDomains(List<SubDomainDomainModel> subDomains) {
        this.subDomains = subDomains;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public ArrayList<String> extractSubDomainsTitles() {
        ArrayList<String> subTitlesList = new ArrayList<>();
        // The result keeps the order of subDomains, one name per subdomain.
        for (int i = 0; i < subDomains.size(); i++) {
            subTitlesList.add(subDomains.get(i).getName());
        }
        return subTitlesList;
    }

    public ArrayList<String> extractInterventionsTitles() {
        ArrayList<String> interventionsList = new ArrayList<>();
        for (int i = 0; i < interventions.size(); i++) {
            // Uses each intervention's description, not a name.
            interventionsList.add(interventions.get(i).getDescription());
        }
        return interventionsList;
    }

    public HashMap<String, List<String>> extractSubInterventions() {
        // A HashMap does not keep subdomain order. Two subdomains with the same name leave only
        // the later one's list, because put replaces the earlier entry.
        HashMap<String, List<String>> subInterventions = new HashMap<>();
        for (SubDomainDomainModel subDomain : subDomains) {
            List<String> interventionsTitle = new ArrayList<>();
            for (int i = 0; i < subDomain.getInterventions().size(); i++) {
                interventionsTitle.add(subDomain.getInterventions().get(i).getDescription());
            }
            subInterventions.put(subDomain.getName(), interventionsTitle);
        }
        return subInterventions;
    }
}
