/*
 * Groups the action items of one facility with a last-update timestamp, as one API payload.
 */
package renroVik.pointOfCare.data.models;

import java.util.ArrayList;
import java.util.List;

public class ActionsApiModel {
	private long facilityId;
	private long lastUpdateTimeStamp;

	/**
	 * Starts as an empty list, so a bean built with the no-argument constructor has no null
	 * actions. The full constructor and the setter store whatever list they get, null included.
	 */
	private List<ActionItemApiModel> actions = new ArrayList<>();

	public ActionsApiModel() {
	}

	public ActionsApiModel(long facilityId, long lastUpdateTimeStamp, List<ActionItemApiModel> actions) {
		this.facilityId = facilityId;
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
		this.actions = actions;
	}

	public long getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(long facilityId) {
		this.facilityId = facilityId;
	}

	public long getLastUpdateTimeStamp() {
		return lastUpdateTimeStamp;
	}

	public void setLastUpdateTimeStamp(long lastUpdateTimeStamp) {
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
	}

	/**
	 * Returns the stored list itself, so changes made by callers alter this model.
	 */
	public List<ActionItemApiModel> getActions() {
		return actions;
	}

	public void setActions(List<ActionItemApiModel> actions) {
		this.actions = actions;
	}
}
