/*
 * Holds one infection record of a resident: the observation's type, an alternative type text, a
 * description and a location, the suspected-or-diagnosed status, an alternative diagnosis text, a
 * diagnosis, and an observation group id. All text is kept as strings and the ids as ints. The
 * infection DAO fills these fields from query rows and binds them on insert.
 */
package renroVik.pointOfCare.room;

public class ResidentInfection {
    /**
     * Left at 0 on a new object; the DAO's INSERT turns a uid of 0 into NULL.
     */
    public int uid;

    /**
     * Overwritten by the infection DAO's insertClean with the resident id passed to it.
     */
    public int residentId;

    public String observationType;

    public String observationTypeOther;

    public String observationDescription;

    public String observationLocation;

    /**
     * Kept as free text; nothing here restricts it to a set of values.
     */
    public String diagnosisSuspectedOrDiagnosed;

    public String diagnosisOther;

    public String diagnosis;

    /**
     * Unlike uid, a group id of 0 is stored as 0, because only uid goes through nullif.
     */
    public int observationGroupId;

    public String getObservationType() {
        return observationType;
    }

    public void setObservationType(String observationType) {
        this.observationType = observationType;
    }

    public String getObservationTypeOther() {
        return observationTypeOther;
    }

    public void setObservationTypeOther(String observationTypeOther) {
        this.observationTypeOther = observationTypeOther;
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
