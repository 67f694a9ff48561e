/*
 * Stores a reminder keyed by its id, flattening resident and facility details into one Realm
 * object. It offers getters but no setters, so for objects built in code the constructor sets
 * every value.
 */
package renroVik.pointOfCare.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReminderModel extends RealmObject {
    /**
     * Because this is the Realm primary key, saving a second reminder with the same id either
     * replaces the first or fails, depending on how it is copied into Realm.
     */
    @PrimaryKey
    private int id;

    private int residentId;
    /**
     * The three name fields are kept separate, leaving the choice between preferred and first name
     * to callers.
     */
    private String residentPreferredName;
    private String residentFirstName;
    private String residentLastName;
    /**
     * Both dates are held as plain strings, with no parsing or format check here.
     */
    private String reminderCreationDate;
    private String lastObservationDate;
    private int facilityId;
    private String facilityName;
    private int facilityLocationId;
    private String facilityLocationName;

    public ReminderModel() {
    }

    /**
     * Every null string argument becomes an empty string, so getters on objects made here never
     * return null. The three int ids are stored as given, with no range check.
     */
    public ReminderModel(int id, int residentId, String residentPreferredName, String residentFirstName, String residentLastName, String reminderCreationDate, String lastObservationDate, int facilityId, String facilityName, int facilityLocationId, String facilityLocationName) {
        this.id = id;
        this.residentId = residentId;
        this.residentPreferredName = residentPreferredName == null ? "" : residentPreferredName;
        this.residentFirstName = residentFirstName == null ? "" : residentFirstName;
        this.residentLastName = residentLastName == null ? "" : residentLastName;
        this.reminderCreationDate = reminderCreationDate == null ? "" : reminderCreationDate;
        this.lastObservationDate = lastObservationDate == null ? "" : lastObservationDate;
        this.facilityId = facilityId;
        this.facilityName = facilityName == null ? "" : facilityName;
        this.facilityLocationId = facilityLocationId;
        this.facilityLocationName = facilityLocationName == null ? "" : facilityLocationName;
    }

    public int getId() {
        return id;
    }

    public int getResidentId() {
        return residentId;
    }

    public String getResidentPreferredName() {
        return residentPreferredName;
    }

    public String getResidentFirstName() {
        return residentFirstName;
    }

    public String getResidentLastName() {
        return residentLastName;
    }

    public String getReminderCreationDate() {
        return reminderCreationDate;
    }

    public String getLastObservationDate() {
        return lastObservationDate;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public int getFacilityLocationId() {
        return facilityLocationId;
    }

    public String getFacilityLocationName() {
        return facilityLocationName;
    }
}
