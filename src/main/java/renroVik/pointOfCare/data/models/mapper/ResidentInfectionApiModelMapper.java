/*
 * Copies a resident infection record between its API and domain models, field by field, in both
 * directions. Observation and diagnosis details are each held as a base value plus a separate
 * other value, and both are copied side by side without being merged. Null input returns null.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ResidentInfectionApiModel;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;

public class ResidentInfectionApiModelMapper {

    /**
     * Builds a domain infection from an API one; a null source yields null. All eight fields are
     * assigned whether or not their source values are null.
     */
    public ResidentInfectionDomainModel transform(ResidentInfectionApiModel data) {
        ResidentInfectionDomainModel theDomainModel = null;
        if (data != null) {
            theDomainModel = new ResidentInfectionDomainModel();
            // Both observation type and its other text are carried over as they stand. The mapper
            // does not clear the other text when a regular type is set, so any such rule has to
            // live elsewhere.
            theDomainModel.setObservationTypeOther(data.getObservationTypeOther());
            theDomainModel.setObservationType(data.getObservationType());
            theDomainModel.setObservationDescription(data.getObservationDescription());
            theDomainModel.setObservationLocation(data.getObservationLocation());
            theDomainModel.setDiagnosisSuspectedOrDiagnosed(data.getDiagnosisSuspectedOrDiagnosed());
            theDomainModel.setDiagnosisOther(data.getDiagnosisOther());
            theDomainModel.setDiagnosis(data.getDiagnosis());
            // The group id is copied unchanged, so records sharing a group on the API side still
            // share it after mapping.
            theDomainModel.setObservationGroupId(data.getObservationGroupId());
        }
        return theDomainModel;
    }

    /**
     * Mirror of the domain mapping above, assigning the same eight fields onto a new API model.
     */
    public ResidentInfectionApiModel transform(ResidentInfectionDomainModel data) {
        ResidentInfectionApiModel theApiModel = null;
        if (data != null) {
            theApiModel = new ResidentInfectionApiModel();
            theApiModel.setObservationTypeOther(data.getObservationTypeOther());
            theApiModel.setObservationType(data.getObservationType());
            theApiModel.setObservationDescription(data.getObservationDescription());
            theApiModel.setObservationLocation(data.getObservationLocation());
            theApiModel.setDiagnosisSuspectedOrDiagnosed(data.getDiagnosisSuspectedOrDiagnosed());
            theApiModel.setDiagnosisOther(data.getDiagnosisOther());
            theApiModel.setDiagnosis(data.getDiagnosis());
            theApiModel.setObservationGroupId(data.getObservationGroupId());
        }
        return theApiModel;
    }



}
