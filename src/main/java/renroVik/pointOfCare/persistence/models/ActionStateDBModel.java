/*
 * Realm-persisted record of how one action was resolved. It holds whether the action was checked,
 * a reason, extra notes, when the status changed on the client, and the name and designation of
 * the staff member. Unlike ActionItemDBModel it declares no primary key, so Realm enforces no
 * uniqueness and several rows may share an id. Values arrive through the full constructor or the
 * setters, and neither checks them.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class ActionStateDBModel extends RealmObject {
    
    /**
     * This is an ordinary field, so a Realm query on id can match more than one row.
     */
    private int id;
    private boolean isChecked;
    private String reason;
    private String additionalInfo;
    /**
     * Held as a string, so Realm orders and filters it as text, not as a date.
     */
    private String clientActionStatusUpdateDate;
    private String agencyStaffName;
    private String agencyStaffDesignation;
    
    /**
     * Used by Realm for its own instantiation. It leaves isChecked false and every string null.
     */
    public ActionStateDBModel() {
    }
    
    public ActionStateDBModel(int id, boolean isChecked, String reason, String additionalInfo, String clientActionStatusUpdateDate, String agencyStaffName, String agencyStaffDesignation) {
        this.id = id;
        this.isChecked = isChecked;
        this.reason = reason;
        this.additionalInfo = additionalInfo;
        this.clientActionStatusUpdateDate = clientActionStatusUpdateDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
    }
    
    public boolean isChecked() {
        return isChecked;
    }
    
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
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
    
    public void setAgencyStaffDesignation(final String agencyStaffDesignation) {
        this.agencyStaffDesignation = agencyStaffDesignation;
    }
}
