/*
 * Carries a new progress note as a plain Serializable object rather than a Realm record. The
 * occurrence time is read and written under the JSON key "dateTimeOccured", so renaming the Java
 * field keeps the wire name unchanged.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewProgressNoteModel implements Serializable {

    private int residentId;
    private int id;
    private int facilityId;
    @SerializedName("dateTimeOccured")
    private String dateTimeOccurred;
    private String note;
    private String clientCreationDate;

    private String agencyStaffName;
    private String agencyStaffDesignation;
    private Integer createFromActionId;
    private String UserId;

    /**
     * Argument order differs from ProgressNoteModel's constructor, which takes facilityId before
     * the occurrence time. Null date and note strings become empty strings, while the staff name,
     * designation, action id and UserId are kept as passed and may be null.
     */
    public NewProgressNoteModel(int residentId, String dateTimeOccurred, int facilityId, String clientCreationDate, String note, String agencyStaffName, String agencyStaffDesignation,Integer createFromActionId,String UserId) {
        this.residentId = residentId;
        this.dateTimeOccurred = dateTimeOccurred == null ? "" : dateTimeOccurred;
        // The id always starts at 0 and has no setter, so every note built here reports id 0.
        this.id = 0;
        this.facilityId = facilityId;
        this.clientCreationDate = clientCreationDate == null ? "" : clientCreationDate;
        this.note = note == null ? "" : note;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.createFromActionId = createFromActionId;
        this.UserId=UserId;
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
