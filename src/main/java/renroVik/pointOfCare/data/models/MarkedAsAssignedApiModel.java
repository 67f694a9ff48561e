/*
 * Records an assignment as exchanged with the API: a record id, a user id, agency staff name and
 * designation, and the id of the user assigned. It is a plain mutable bean.
 */
package renroVik.pointOfCare.data.models;

public class MarkedAsAssignedApiModel {

	private int id;
	/**
	 * Stored separately from assignedToUserId; the class keeps both values side by side and never
	 * relates them.
	 */
	private int userID;
	private String agencyStaffName;
	private String agencyStaffDesignation;
	private int assignedToUserId;

	/**
	 * All fields start at defaults: 0 for the ids and null for both strings.
	 */
	public MarkedAsAssignedApiModel() {
	}

	/**
	 * Arguments are stored as given, in the same order as the fields, with no null substitution
	 * for the two strings.
	 */
	public MarkedAsAssignedApiModel(int id, int userID, String agencyStaffName,
									String agencyStaffDesignation, int assignedToUserId) {
		this.id = id;
		this.userID = userID;
		this.agencyStaffName = agencyStaffName;
		this.agencyStaffDesignation = agencyStaffDesignation;
		this.assignedToUserId = assignedToUserId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public String getAgencyStaffName() {
		return agencyStaffName;
	}

	public void setAgencyStaffName(String agencyStaffName) {
		this.agencyStaffName = agencyStaffName;
	}

	public String getAgencyStaffDesignation() {
		return agencyStaffDesignation;
	}

	public void setAgencyStaffDesignation(String agencyStaffDesignation) {
		this.agencyStaffDesignation = agencyStaffDesignation;
	}

	public int getAssignedToUserId() {
		return assignedToUserId;
	}

	public void setAssignedToUserId(int assignedToUserId) {
		this.assignedToUserId = assignedToUserId;
	}
}
