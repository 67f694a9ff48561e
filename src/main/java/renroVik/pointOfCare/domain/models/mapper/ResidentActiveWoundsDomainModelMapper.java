/*
 * Converts an active wound observation between its domain model and the database entity
 * ResidentActiveWound, in both directions. Type, location, location id and description are set
 * field by field with no change. A null argument gives null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.room.ResidentActiveWound;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class ResidentActiveWoundsDomainModelMapper {

    public ResidentActiveWoundsDomainModelMapper() {  }

    public ResidentActiveWound transform(ResidentActiveWoundsDomainModel data) {
        ResidentActiveWound objectMapped = null;
        if (data != null) {
            objectMapped = new ResidentActiveWound();
            // The location is carried both as text and as an id; each is set on its own, so
            // neither is derived from the other here.
            objectMapped.setObservationType(data.getObservationType());
            objectMapped.setObservationLocation(data.getObservationLocation());
            objectMapped.setObservationLocationId(data.getObservationLocationId());
            objectMapped.setObservationDescription(data.getObservationDescription());
        }

        return objectMapped;
    }

    /**
     * Database to domain, the exact mirror of the overload above.
     */
    public ResidentActiveWoundsDomainModel transform(ResidentActiveWound data) {
        ResidentActiveWoundsDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new ResidentActiveWoundsDomainModel();
            objectMapped.setObservationType(data.getObservationType());
            objectMapped.setObservationLocation(data.getObservationLocation());
            objectMapped.setObservationLocationId(data.getObservationLocationId());
            objectMapped.setObservationDescription(data.getObservationDescription());
        }
        return objectMapped;
    }
}
