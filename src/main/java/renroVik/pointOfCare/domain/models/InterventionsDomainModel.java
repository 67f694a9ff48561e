/*
 * A plain mutable holder with a no-argument constructor; the description stays null and sortIndex
 * reads 0 until set, and the class itself never sorts or compares by sortIndex.
 */
package renroVik.pointOfCare.domain.models;

/**
 * One care plan intervention in the domain layer; sortIndex orders it among its siblings.
 */
public class InterventionsDomainModel {
    private String description;
    private int sortIndex;

    public InterventionsDomainModel() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
