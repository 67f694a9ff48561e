/*
 * Holds one infection record: observation type, location and description, observationTypeOther and
 * diagnosisOther text, a diagnosis with its suspected-or-diagnosed status, and a numeric group id.
 * Every field is a plain mutable value, with no validation and no defaults beyond Java's.
 */
package renroVik.pointOfCare.domain.models;

public class ResidentInfectionDomainModel {

    private String observationType;
    private String observationLocation;
    private String observationDescription;
    private String observationTypeOther;
    /**
     * Free text; nothing in this class limits it to particular values or ties it to diagnosis.
     */
    private String diagnosisSuspectedOrDiagnosed;
    private String diagnosisOther;
    private String diagnosis;
    /**
     * Defaults to 0 when never set, so an unset id reads as 0.
     */
    private int observationGroupId;


    public ResidentInfectionDomainModel() {
    }

    /**
     * Sets only type and location; the other five strings stay null and observationGroupId stays
     * 0, so readers of description or diagnosis must handle null.
     */
    public ResidentInfectionDomainModel(String observationType, String observationLocation) {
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
