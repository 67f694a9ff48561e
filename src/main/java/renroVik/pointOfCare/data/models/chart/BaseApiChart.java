/*
 * Holds the fields shared by the chart records in this package: the recording user, the resident,
 * free-text notes, agency staff details, an optional action id and two dates kept as strings. The
 * subclasses shown here add chart-specific fields. FluidCombinedChartApiModel's constructor writes
 * these protected fields directly rather than through the setters.
 */
package renroVik.pointOfCare.data.models.chart;

import java.io.Serializable;

import javax.annotation.Nullable;

public class BaseApiChart implements Serializable {

    protected String UserId;
    protected String additionalInformation;
    protected String agencyStaffName;
    protected String agencyStaffDesignation;
    /**
     * A primitive, so a record whose resident was never set holds 0 rather than null.
     */
    protected int residentId;
    @Nullable
    protected Integer createdFromActionId;
    /**
     * Both dates stay plain strings; nothing here parses them or checks their format.
     */
    protected String observationDate;
    protected String clientCreationDate;


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public int getResidentId() {
        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    @Nullable
    public Integer getCreatedFromActionId() {
        return createdFromActionId;
    }

    public void setCreatedFromActionId(@Nullable Integer createdFromActionId) {
        this.createdFromActionId = createdFromActionId;
    }

    public String getObservationDate() {
        return observationDate;
    }

    public void setObservationDate(String observationDate) {
        this.observationDate = observationDate;
    }

    public String getClientCreationDate() {
        return clientCreationDate;
    }

    public void setClientCreationDate(String clientCreationDate) {
        this.clientCreationDate = clientCreationDate;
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
