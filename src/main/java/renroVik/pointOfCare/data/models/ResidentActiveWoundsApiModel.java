/*
 * Holds one wound observation: its type, a location given both as text and as a numeric id, and a
 * free-text description. The fields start with capital letters, but the getters and setters follow
 * the usual getObservationType pattern, so callers never use the field names directly.
 */
package renroVik.pointOfCare.data.models;

public class ResidentActiveWoundsApiModel {
    private String ObservationType;
    private String ObservationLocation;
    private int ObservationLocationId;
    private String ObservationDescription;

    /**
     * Leaves all three strings null and the location id at 0.
     */
    public ResidentActiveWoundsApiModel() {

    }

    /**
     * The argument order differs from the field order: the description comes third and the numeric
     * location id last. For example, new ResidentActiveWoundsApiModel("Pressure", "Heel", "Grade
     * 2", 7) stores location id 7 and description "Grade 2".
     */
    public ResidentActiveWoundsApiModel(String observationType,
                                        String observationLocation,
                                        String observationDescription,
                                        int observationLocationId) {
        ObservationType = observationType;
        ObservationLocation = observationLocation;
        ObservationLocationId = observationLocationId;
        ObservationDescription = observationDescription;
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
