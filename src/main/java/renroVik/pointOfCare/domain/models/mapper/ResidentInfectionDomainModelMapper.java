/*
 * Copies a resident's infection observation between its domain model and its Room entity, field
 * for field in both directions, with no nested conversion. A null argument yields null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.room.ResidentInfection;

public class ResidentInfectionDomainModelMapper {

    /**
     * Maps the domain model to the entity. The eight properties are copied in the same order as in
     * the reverse method. A property added to one side must be added to both methods, or it is
     * dropped on one leg of the round trip.
     */
    public ResidentInfection transform(ResidentInfectionDomainModel data) {
        ResidentInfection model = null;
        if (data != null) {
            model = new ResidentInfection();
            model.setObservationTypeOther(data.getObservationTypeOther());
            model.setObservationType(data.getObservationType());
            model.setObservationDescription(data.getObservationDescription());
            model.setObservationLocation(data.getObservationLocation());
            // The suspected-or-diagnosed value is copied as it is; the mapper does not check it
            // against the diagnosis fields.
            model.setDiagnosisSuspectedOrDiagnosed(data.getDiagnosisSuspectedOrDiagnosed());
            model.setDiagnosisOther(data.getDiagnosisOther());
            model.setDiagnosis(data.getDiagnosis());
            model.setObservationGroupId(data.getObservationGroupId());
        }

        return model;
    }

    public ResidentInfectionDomainModel transform(ResidentInfection data) {
        ResidentInfectionDomainModel model = null;
        if (data != null) {
            model = new ResidentInfectionDomainModel();
            model.setObservationTypeOther(data.getObservationTypeOther());
            model.setObservationType(data.getObservationType());
            model.setObservationDescription(data.getObservationDescription());
            model.setObservationLocation(data.getObservationLocation());
            model.setDiagnosisSuspectedOrDiagnosed(data.getDiagnosisSuspectedOrDiagnosed());
            model.setDiagnosisOther(data.getDiagnosisOther());
            model.setDiagnosis(data.getDiagnosis());
            model.setObservationGroupId(data.getObservationGroupId());
        }

        return model;
    }
}
