/*
 * Mutable holder that is filled through setters, with a no-argument constructor.
 */
package renroVik.pointOfCare.data.models;

/**
 * One care plan intervention in the API layer; sortIndex orders it among its siblings.
 */
public class InterventionsApiModel {
    private String description;
    /**
     * Defaults to 0 when never set, and nothing here sorts by it or checks it for duplicates.
     */
    private int sortIndex;

    public InterventionsApiModel() {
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
