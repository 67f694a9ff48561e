/*
 * Pairs an action type code with the label shown for it, as a plain mutable bean.
 */
package renroVik.pointOfCare.data.models;

public class LabelsApiModel {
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
