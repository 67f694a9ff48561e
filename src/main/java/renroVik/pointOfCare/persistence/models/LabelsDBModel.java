/*
 * Realm object pairing an integer action type with the label text shown for it.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class LabelsDBModel extends RealmObject
{
    private int actionType;
    private String displayLabel;

    /**
     * Realm needs this public no-argument constructor to build instances.
     */
    public LabelsDBModel() {}

    public LabelsDBModel(int actionType, String displayLabel){
        this.actionType = actionType;
        this.displayLabel = displayLabel;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }
}
