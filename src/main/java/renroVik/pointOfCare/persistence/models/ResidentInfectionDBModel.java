/*
 * Holds one resident infection observation as a Realm-persisted record: its type, description and
 * location, the diagnosis fields, and an integer group id. Each field is a private column that is
 * read and written only through its paired getter and setter. There is no validation and no
 * derived value, so any string, including null, is stored exactly as given.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class ResidentInfectionDBModel extends RealmObject {
    private String observationtypeother;
    private String observationType;
    private String observationDescription;
    private String observationLocation;
    private String diagnosissuspectedordiagnosed;
    private String diagnosisother;
    private String diagnosis;
    /**
     * This is a primitive int, so an unset group id reads as 0 rather than null.
     */
    private int observationGroupId;

    /**
     * Realm requires a no-argument constructor for model classes; with it, every string field
     * starts null and observationGroupId starts at 0.
     */
    public ResidentInfectionDBModel() {

    }

    /**
     * Only observationType and observationLocation are filled; the description, diagnosis fields
     * and observationtypeother stay null, and observationGroupId stays 0, until their setters run.
     */
    public ResidentInfectionDBModel(String observationType, String observationLocation) {

        this.observationType = observationType;
        this.observationLocation = observationLocation;
    }

    public String getObservationtypeother() {
        return observationtypeother;
    }

    public void setObservationtypeother(String observationtypeother) {
        this.observationtypeother = observationtypeother;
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

    public String getDiagnosissuspectedordiagnosed() {
        return diagnosissuspectedordiagnosed;
    }

    public void setDiagnosissuspectedordiagnosed(String diagnosissuspectedordiagnosed) {
        this.diagnosissuspectedordiagnosed = diagnosissuspectedordiagnosed;
    }

    public String getDiagnosisother() {
        return diagnosisother;
    }

    public void setDiagnosisother(String diagnosisother) {
        this.diagnosisother = diagnosisother;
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
