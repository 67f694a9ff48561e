/*
 * Holds one action item as exchanged with the API: identifiers for the item, resident and
 * schedule, an action type code, a scheduled date string, handling and flag booleans, an update
 * timestamp and the assigned user. It is a plain mutable bean, with a no-argument constructor and
 * a full one.
 */
package renroVik.pointOfCare.data.models;

public class ActionItemApiModel {
	private int id;

	private int residentId;

	private int actionType;

	private long scheduleId;
	private boolean requiresHandling;
	/**
	 * Kept as raw text; nothing in this class parses or checks its format.
	 */
	private String scheduledDate;
	private long updateTimeStamp;
	private boolean isFlagged;

	private int assignedToUserId;
	private String assignedToUsername;

	/**
	 * Leaves every field at its Java default: 0 for numbers, false for booleans and null for both
	 * strings.
	 */
	public ActionItemApiModel() {
	}

	/**
	 * The parameter order differs from the field order: scheduledDate comes before scheduleId, and
	 * actionType sits between residentId and the date. Positional callers must follow this
	 * signature.
	 */
	public ActionItemApiModel(int id, int residentId, int actionType, String scheduledDate,
							  long scheduleId, boolean requiresHandling, long updateTimeStamp,
							  boolean isFlagged, int assignedToUserId, String assignedToUsername) {
		this.id = id;
		this.residentId = residentId;
		this.actionType = actionType;
		this.scheduledDate = scheduledDate;
		this.scheduleId = scheduleId;
		this.requiresHandling = requiresHandling;
		this.updateTimeStamp = updateTimeStamp;
		this.isFlagged = isFlagged;
		this.assignedToUserId = assignedToUserId;
		this.assignedToUsername = assignedToUsername;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getResidentId() {
		return residentId;
	}

	public void setResidentId(int residentId) {
		this.residentId = residentId;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public String getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(String scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	public long getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}

	public boolean isRequiresHandling() {
		return requiresHandling;
	}

	public void setRequiresHandling(boolean requiresHandling) {
		this.requiresHandling = requiresHandling;
	}

	public long getUpdateTimeStamp() {
		return updateTimeStamp;
	}

	public void setUpdateTimeStamp(long updateTimeStamp) {
		this.updateTimeStamp = updateTimeStamp;
	}

	public boolean isFlagged() {
		return isFlagged;
	}

	/**
	 * The setter is named setIsFlagged while the getter is isFlagged, so anything that pairs
	 * accessors by name sees these exact names.
	 */
	public void setIsFlagged(boolean flagged) {
		isFlagged = flagged;
	}

	public int getAssignedToUserId() {
		return assignedToUserId;
	}

	public void setAssignedToUserId(int assignedToUserId) {
		this.assignedToUserId = assignedToUserId;
	}

	public String getAssignedToUsername() {
		return assignedToUsername;
	}

	public void setAssignedToUsername(String assignedToUsername) {
		this.assignedToUsername = assignedToUsername;
	}
}
