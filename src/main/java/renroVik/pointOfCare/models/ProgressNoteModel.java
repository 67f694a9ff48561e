/*
 * Stores a progress note as a Realm object with no primary key, so Realm cannot update a stored
 * note by key. ProgressNotesListModel groups these notes per resident. Besides the text and dates,
 * it keeps a note type and two generated-from ints whose values come from callers.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ProgressNoteModel extends RealmObject {
    private int residentId;
    private int facilityId;
    /**
     * Gson uses the key "dateTimeOccured" for this field regardless of the Java field name.
     */
    @SerializedName("dateTimeOccured")
    private String dateTimeOccurred;
    private String note;
    private String clientCreationDate;

    private String agencyStaffName;
    private String agencyStaffDesignation;
    private int noteType;
    private int generatedFromChartType;
    private int generatedFromUpdateMoodType;

    public ProgressNoteModel() {
    }

    /**
     * Parameters run residentId, facilityId, both dates, note, then noteType before the staff
     * fields, unlike NewProgressNoteModel. Null dates and note become empty strings. The staff
     * name and designation may stay null, and the two generated-from values are stored as given.
     */
    public ProgressNoteModel(int residentId, int facilityId, String dateTimeOccurred, String clientCreationDate, String note, int noteType, String agencyStaffName, String agencyStaffDesignation,int generatedFromChartType,int generatedFromUpdateMoodType) {
        this.residentId = residentId;
        this.facilityId = facilityId;
        this.dateTimeOccurred = dateTimeOccurred == null ? "" : dateTimeOccurred;
        this.clientCreationDate = clientCreationDate == null ? "" : clientCreationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.note = note == null ? "" : note;
        this.noteType = noteType;
        this.generatedFromChartType=generatedFromChartType;
        this.generatedFromUpdateMoodType=generatedFromUpdateMoodType;
    }

    public int getResidentId() {
        return residentId;
    }

    public String getDateTimeOccurred() {
        return dateTimeOccurred;
    }

    /**
     * Returns clientCreationDate, even though the getter's name differs from the field's.
     */
    public String getCreatedDate() {
        return clientCreationDate;
    }

    public String getNote() {
        return note;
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

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public int getGeneratedFromChartType() {
        return generatedFromChartType;
    }

    public void setGeneratedFromChartType(int generatedFromChartType) {
        this.generatedFromChartType = generatedFromChartType;
    }

    public int getGeneratedFromUpdateMoodType() {
        return generatedFromUpdateMoodType;
    }

    public void setGeneratedFromUpdateMoodType(int generatedFromUpdateMoodType) {
        this.generatedFromUpdateMoodType = generatedFromUpdateMoodType;
    }
}
