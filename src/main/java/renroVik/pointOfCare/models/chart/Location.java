/*
 * Holds one observation location: a location string, a free-text description, an integer type code
 * with a text field for an "other" type, and a healed flag. Values are set through the constructor
 * and can be replaced one at a time through the paired getters and setters. Nothing is validated
 * or defaulted.
 */
package renroVik.pointOfCare.models.chart;

public class Location {

    private String observationLocation;

    private String observationDescription;

    private int observationType;

    /**
     * Free text that goes with observationType. The class does not link the two, so callers must
     * keep them consistent.
     */
    private String observationTypeOther;

    private boolean hasWoundHealedObservation;

    /**
     * The last argument, isHealed, is stored in hasWoundHealedObservation. Null strings are kept
     * as null.
     */
    public Location(String observationLocation, String observationDescription, int observationType, String observationTypeOther, boolean isHealed) {

        this.observationLocation = observationLocation;

        this.observationDescription = observationDescription;

        this.observationType = observationType;

        this.observationTypeOther = observationTypeOther;

        this.hasWoundHealedObservation = isHealed;
    }


    public String getObservationLocation() {
        return observationLocation;
    }

    public void setObservationLocation(String observationLocation) {
        this.observationLocation = observationLocation;
    }


    public String getObservationDescription() {
        return observationDescription;
    }

    public void setObservationDescription(String observationDescription) {
        this.observationDescription = observationDescription;
    }

    public int getObservationType() {
        return observationType;
    }

    public void setObservationType(int observationType) {
        this.observationType = observationType;
    }

    public String getObservationTypeOther() {
        return observationTypeOther;
    }

    public void setObservationTypeOther(String observationTypeOther) {
        this.observationTypeOther = observationTypeOther;
    }


    /**
     * Boolean getter named with an is prefix on the field name, so JavaBeans-style tools see the
     * property as hasWoundHealedObservation.
     */
    public boolean isHasWoundHealedObservation() {
        return hasWoundHealedObservation;
    }

    public void setHasWoundHealedObservation(boolean hasWoundHealedObservation) {
        this.hasWoundHealedObservation = hasWoundHealedObservation;
    }
}
