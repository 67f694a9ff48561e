/*
 * Mutable record of one action's state, filled through setters and read through getters. Nothing
 * here checks that a reason is present or that the date string has any format.
 */
package renroVik.pointOfCare.domain.models;

/**
 * The state of an action marked not required or completed exceptionally, in the domain layer.
 */
public class ActionStateDomainModel {
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int id;
    /**
     * Defaults to false until set, and it is read through isChecked and written through
     * setIsChecked.
     */
    private boolean isChecked;
    private String reason;
    private String additionalInfo;
    /**
     * Kept as a raw String, with no parsing or format check here.
     */
    private String clientActionStatusUpdateDate;
    private String agencyStaffName;
    /**
     * A plain string here, while the API layer has a separate DesignationApiModel with a
     * description and an abbreviation.
     */
    private String agencyStaffDesignation;

    public ActionStateDomainModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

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
