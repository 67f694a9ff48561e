/*
 * Realm object pairing a description with an integer sort index; the index is only stored, and
 * nothing here orders by it.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class InterventionsDBModel extends RealmObject
{
    private String description;

    private int sortIndex;

    /**
     * Realm needs this public no-argument constructor to build instances.
     */
    public InterventionsDBModel(){}

    public InterventionsDBModel(String description, int sortIndex) {
        this.description = description;
        this.sortIndex = sortIndex;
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
