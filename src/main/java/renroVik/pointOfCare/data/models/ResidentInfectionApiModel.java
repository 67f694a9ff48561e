/*
 * Holds one infection record. It has a diagnosis with an "other" text and a suspected-or-diagnosed
 * value, plus an observation type with its own "other" text, a description, a location and a
 * numeric group id. Every string is null unless a constructor or setter fills it. No method checks
 * one field against another, for example whether diagnosisOther is set only when diagnosis calls
 * for it.
 */
package renroVik.pointOfCare.data.models;

public class ResidentInfectionApiModel {
    private String diagnosis;
    private String diagnosisOther;
    /**
     * A free String, not an enum, so any text is accepted and stored as given.
     */
    private String diagnosisSuspectedOrDiagnosed;
    private String observationType;
    private String observationDescription;
    private String observationLocation;
    private String observationTypeOther;
    /**
     * A plain int, so an unset group id reads as 0, not null.
     */
    private int observationGroupId;

    /**
     * Leaves every string null and the group id at 0.
     */
    public ResidentInfectionApiModel() {

    }

    /**
     * Sets only the observation type and location. The diagnosis fields, description and "other"
     * text stay null, and the group id stays 0.
     */
    public ResidentInfectionApiModel(String observationType, String observationLocation) {
        this.observationType = observationType;
        this.observationLocation = observationLocation;
    }

    public String getObservationTypeOther() {
        return observationTypeOther;
    }

    public void setObservationTypeOther(String observationTypeOther) {
        this.observationTypeOther = observationTypeOther;
    }

    public String getObservationType() {
        return observationType;
    }

    public void setObservationType(String observationType) {
        this.observationType = observationType;
    }

    public String getObservationDescription() {
        return observationDescription;
    }

    public void setObservationDescription(String observationDescription) {
        this.observationDescription = observationDescription;
    }

    public String getObservationLocation() {
        return observationLocation;
    }

    public void setObservationLocation(String observationLocation) {
        this.observationLocation = observationLocation;
    }

    public String getDiagnosisSuspectedOrDiagnosed() {
        return diagnosisSuspectedOrDiagnosed;
    }

    public void setDiagnosisSuspectedOrDiagnosed(String diagnosisSuspectedOrDiagnosed) {
        this.diagnosisSuspectedOrDiagnosed = diagnosisSuspectedOrDiagnosed;
    }

    public String getDiagnosisOther() {
        return diagnosisOther;
    }

    public void setDiagnosisOther(String diagnosisOther) {
        this.diagnosisOther = diagnosisOther;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public int getObservationGroupId() {
        return observationGroupId;
    }

    public void setObservationGroupId(int observationGroupId) {
        this.observationGroupId = observationGroupId;
    }
}
