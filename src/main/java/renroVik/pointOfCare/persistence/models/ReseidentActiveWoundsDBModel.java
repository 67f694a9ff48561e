/*
 * Realm object for one observation: its type, its location text, a description, and a numeric
 * location id. The field names start with a capital letter, and the getters and setters map them
 * to conventional camel-case accessors. The no-argument constructor leaves the strings null and
 * the location id at 0.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class ReseidentActiveWoundsDBModel extends RealmObject
{
    public ReseidentActiveWoundsDBModel() {}

    /**
     * Assigns fields that are declared further down; Java allows this because field order in the
     * class body does not affect access from constructors.
     */
    public ReseidentActiveWoundsDBModel(String observationType, String observationLocation, String observationDescription, int observationLocationId) {
        ObservationType = observationType;
        ObservationLocation = observationLocation;
        ObservationDescription = observationDescription;
        ObservationLocationId = observationLocationId;
    }

    /**
     * The three text fields are stored as passed; no null check replaces them.
     */
    private String ObservationType;
    private String ObservationLocation;
    private String ObservationDescription;

    public String getObservationType() {
        return ObservationType;
    }

    public void setObservationType(String observationType) {
        ObservationType = observationType;
    }

    public String getObservationLocation() {
        return ObservationLocation;
    }

    public void setObservationLocation(String observationLocation) {
        ObservationLocation = observationLocation;
    }

    public String getObservationDescription() {
        return ObservationDescription;
    }

    public void setObservationDescription(String observationDescription) {
        ObservationDescription = observationDescription;
    }

    public int getObservationLocationId() {
        return ObservationLocationId;
    }

    public void setObservationLocationId(int observationLocationId) {
        ObservationLocationId = observationLocationId;
    }

    /**
     * Declared after the accessors that use it; an object made with the no-argument constructor
     * reads 0 here until it is set.
     */
    private int ObservationLocationId;
}
