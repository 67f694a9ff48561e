/*
 * Serializable payload for a progress note on a resident. The constructor normalises some inputs
 * and fixes the note id, and the getters read the fields back. Only the action id and user id can
 * change after construction.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressNoteOutputModel implements Serializable {
    private int residentId;
    private int id;
    private int facilityId;

    /**
     * The JSON key is spelled "dateTimeOccured", unlike the field name; renaming it changes what
     * is sent and read.
     */
    @SerializedName("dateTimeOccured")
    private String dateTimeOccurred;

    private String note;
    private String clientCreationDate;
    private String agencyStaffName;
    private String agencyStaffDesignation;
    private Integer createFromActionId;
    private String UserId;

    /**
     * The orgDetails argument is stored as facilityId, and the parameter order differs from the
     * field order: note comes after clientCreationDate.
     */
    public ProgressNoteOutputModel(int ResidentId,
                                   String dateTimeOccurred,
                                   int orgDetails,
                                   String clientCreationDate,
                                   String note,
                                   String agencyStaffName,
                                   String agencyStaffDesignation,
                                   Integer CreatedFromActionId
                                    ,String userId)
    {
        this.residentId = ResidentId;
        // A null time, creation date or note is replaced by an empty string, while the agency
        // fields, action id and user id are stored as given and may be null.
        this.dateTimeOccurred=dateTimeOccurred==null?"":dateTimeOccurred;
        // The id is always set to 0 here, whatever the caller passes for the other fields, and
        // there is no setter for it.
        this.id=0;
        this.facilityId=orgDetails;
        this.clientCreationDate=clientCreationDate==null?"":clientCreationDate;
        this.note=note==null?"":note;
        this.agencyStaffName=agencyStaffName;
        this.agencyStaffDesignation=agencyStaffDesignation;
       this.createFromActionId=CreatedFromActionId;
       this.UserId=userId;
    }

    public int getResidentId() {
        return residentId;
    }

    public int getId() {
        return id;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public String getDateTimeOccurred() {
        return dateTimeOccurred;
    }

    public String getNote() {
        return note;
    }

    public String getClientCreationDate() {
        return clientCreationDate;
    }

    public String getAgencyStaffName() {
        return agencyStaffName;
    }

    public String getAgencyStaffDesignation() {
        return agencyStaffDesignation;
    }

    public Integer getCreateFromActionId() {
        return createFromActionId;
    }

    /**
     * The two setters are the only way to change a note after construction, and they touch just
     * the originating action and the user.
     */
    public void setCreateFromActionId(Integer createFromActionId) {
        this.createFromActionId = createFromActionId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
