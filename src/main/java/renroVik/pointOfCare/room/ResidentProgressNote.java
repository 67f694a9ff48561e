/*
 * Holds one progress note for a resident as a row of the ResidentProgressNote table, with Room
 * mapping each public field to a column. Gson reads dateTimeOccurred from the JSON key
 * dateTimeOccured. The no-argument constructor leaves every field at its default and is what the
 * DAO uses when rebuilding rows from a cursor. The full constructor builds notes in code and turns
 * a null occurred date, creation date or note text into an empty string.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "ResidentProgressNote")
public class ResidentProgressNote {
    /**
     * A uid of 0 means not yet stored. The insert statement turns 0 into NULL so the database
     * assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;
    /**
     * The JSON key is spelled differently from the field and the column; serialization goes by
     * this key.
     */
    @SerializedName("dateTimeOccured")
    @ColumnInfo(name="date_time_occurred")
    public String dateTimeOccurred;
    @ColumnInfo(name="client_creation_date")
    public String clientCreationDate;
    public String note;
    @ColumnInfo(name="agency_staff_designation")
    public String agencyStaffDesignation;
    @ColumnInfo(name="note_type")
    public int noteType;

    @ColumnInfo(name="generated_from_chart_type")
    public int generatedFromChartType;
    @ColumnInfo(name="generated_from_update_mood_type")
    public int generatedFromUpdateMoodType;
    @ColumnInfo(name="agency_staff_name")
    public String agencyStaffName;
    @ColumnInfo(name="facility_id")
    public int facilityId;
    /**
     * The note DAO's insertClean overwrites this with the resident id it is given.
     */
    @ColumnInfo(name="resident_id")
    public int residentId;



    /**
     * Strings stay null here, unlike in the full constructor.
     */
    public ResidentProgressNote()
    {

    }
    /**
     * Staff name and designation are stored as given and may stay null. The date and note fields
     * never end up null through this constructor.
     */
    public ResidentProgressNote(final int mResidentId, final int mFacilityId,
                                final String mDateTimeOccurred, final String mClientCreationDate,
                                final String mNote, final int mNoteType, String mAgencyStaffName,
                                String mAgencyStaffDesignation, int aGeneratedFromChartType,
                                int aGeneratedFromUpdateMoodType) {
        this.residentId = mResidentId;
        this.facilityId = mFacilityId;
        if (mDateTimeOccurred==null)
        {
            this.dateTimeOccurred="";
        }
        else
            this.dateTimeOccurred = mDateTimeOccurred;
        if (mClientCreationDate==null)
        {
            this.clientCreationDate= "";
        }
        else
            this.clientCreationDate = mClientCreationDate;
        this.agencyStaffName = mAgencyStaffName;
        this.agencyStaffDesignation = mAgencyStaffDesignation;
        if (mNote==null)
            this.note = "";
        else
            this.note = mNote;
        this.noteType = mNoteType;
        this.generatedFromChartType = aGeneratedFromChartType;
        this.generatedFromUpdateMoodType = aGeneratedFromUpdateMoodType;
    }

    public int getResidentId() {
        return residentId;
    }

    public String getDateTimeOccurred() {
        return dateTimeOccurred;
    }

    /**
     * Returns clientCreationDate.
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

    public void setAgencyStaffName(String mAgencyStaffName) {
        this.agencyStaffName = mAgencyStaffName;
    }
    public String getAgencyStaffDesignation()
    {
        return this.agencyStaffDesignation;
    }
    public void setAgencyStaffDesignation(final String mAgencyStaffDesignation)
    {
        this.agencyStaffDesignation = mAgencyStaffDesignation;
    }
    public int getNoteType()
    {
        return this.noteType;
    }
    public void setNoteType(final int mNoteType)
    {
        this.noteType = mNoteType;
    }

    public int getGeneratedFromChartType() {
        return generatedFromChartType;
    }

    public void setGeneratedFromChartType(int aGeneratedFromChartType) {
        this.generatedFromChartType = aGeneratedFromChartType;
    }

    public int getGeneratedFromUpdateMoodType() {
        return generatedFromUpdateMoodType;
    }

    public void setGeneratedFromUpdateMoodType(int aGeneratedFromUpdateMoodType) {
        this.generatedFromUpdateMoodType = aGeneratedFromUpdateMoodType;
    }
}
