/*
 * Stores one message of the day per id as a Realm object, read from JSON whose keys for the text
 * and creation date differ from the field names.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageOfTheDayModel extends RealmObject {
    @PrimaryKey
    private int id;

    private int facilityId;

    @SerializedName("messageText")
    private String message;

    @SerializedName("messageCreationDate")
    private String dateCreated;

    public MessageOfTheDayModel() {
    }

    /**
     * A null text or date becomes an empty string here, but instances built through the
     * no-argument constructor skip this check.
     */
    public MessageOfTheDayModel(int id, int facilityId, String message, String dateCreated) {
        this.id = id;
        this.facilityId = facilityId;
        this.message = message == null ? "" : message;
        this.dateCreated = dateCreated == null ? "" : dateCreated;
    }

    public int getId() {
        return id;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public String getMessage() {
        return message;
    }
}
