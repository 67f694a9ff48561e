/*
 * Plain data holder that Gson fills from a server message and Room stores as a dailyMessage row.
 */
package renroVik.pointOfCare.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * The message of the day of a facility, read from the server (JSON keys messageText and
 * messageCreationDate) and kept as the single stored row. Its columns are read and written
 * through the accessors.
 */
@Entity(tableName = "dailyMessage")
public class DailyMessage {
    /**
     * Generated by SQLite on insert when left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * It has no SerializedName, so Gson reads it from a JSON key named facilityId, and Room names
     * its column facilityId.
     */
    private int facilityId;

    /**
     * The JSON key differs from the field name, but Room still names the column after the field,
     * message.
     */
    @SerializedName("messageText")
    private String message;

    /**
     * Kept as the server's text. Nothing here parses it as a date, so any ordering or comparison
     * is up to the caller.
     */
    @SerializedName("messageCreationDate")
    private String dateCreated;

    public DailyMessage() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(int facilityId) {
        this.facilityId = facilityId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
}
