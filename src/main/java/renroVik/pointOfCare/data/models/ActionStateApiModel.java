/*
 * A mutable bean with no checks: each getter returns its field and each setter overwrites it, so
 * any mix of values, nulls included, can be stored. The no-argument constructor leaves id at 0,
 * isChecked false and every String null. The eight-argument constructor fills all fields at once.
 */
package renroVik.pointOfCare.data.models;

/**
 * The state of an action sent to the server when it is marked not required or completed
 * exceptionally: the action id, the user, the reason and additional information, the client-side
 * date of the change and, for agency staff, their name and designation.
 */
public class ActionStateApiModel {
    /**
     * A primitive int, so a model that was never given an id carries 0, not null.
     */
    private int id;
    private String userId;
    private boolean isChecked;
    private String reason;
    private String additionalInfo;
    /**
     * Kept as a String; nothing here parses or checks its date format.
     */
    private String clientActionStatusUpdateDate;
    /**
     * Both agency fields stay null unless set, and nothing here requires them to be filled
     * together.
     */
    private String agencyStaffName;
    private String agencyStaffDesignation;

    public ActionStateApiModel() {
    }

    /**
     * Six of the parameters are Strings, so arguments in the wrong order still compile. Swapping
     * reason and additionalInfo, for instance, would store each in the other's field.
     */
    public ActionStateApiModel(int id, String userId, boolean isChecked, String reason, String additionalInfo, String clientActionStatusUpdateDate, String agencyStaffName, String agencyStaffDesignation) {
        this.id = id;
        this.userId = userId;
        this.isChecked = isChecked;
        this.reason = reason;
        this.additionalInfo = additionalInfo;
        this.clientActionStatusUpdateDate = clientActionStatusUpdateDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Writes the field that isChecked() reads.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getClientActionStatusUpdateDate() {
        return clientActionStatusUpdateDate;
    }

    public void setClientActionStatusUpdateDate(String clientActionStatusUpdateDate) {
        this.clientActionStatusUpdateDate = clientActionStatusUpdateDate;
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
}
