/*
 * Holds a display label paired with an integer action type; both are plain mutable fields that
 * start at Java's defaults of 0 and null.
 */
package renroVik.pointOfCare.domain.models;

public class LabelsDomainModel {

    private int actionType;
    private String displayLabel;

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
