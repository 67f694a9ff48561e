/*
 * Holds one active wound record: type, location text, description and a numeric location id,
 * filled through the four-argument constructor or the setters.
 */
package renroVik.pointOfCare.domain.models;

public class ResidentActiveWoundsDomainModel {


    /**
     * These field names start with a capital letter, unlike the getters and setters, so anything
     * matching on field names rather than accessors sees ObservationType, not observationType.
     */
    private String ObservationType;
    private String ObservationLocation;
    private String ObservationDescription;
    private int ObservationLocationId;


    /**
     * Leaves the three strings null and the location id at 0.
     */
    public ResidentActiveWoundsDomainModel(){

    }
    /**
     * Stores each argument as given, with no null-to-empty conversion.
     */
    public ResidentActiveWoundsDomainModel(String observationType, String observationLocation, String observationDescription, int observationLocationId) {
        ObservationType = observationType;
        ObservationLocation = observationLocation;
        ObservationDescription = observationDescription;
        ObservationLocationId = observationLocationId;
    }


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
}
