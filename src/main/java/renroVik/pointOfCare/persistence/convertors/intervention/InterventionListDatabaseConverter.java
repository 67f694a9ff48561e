/*
 * Gives the inherited list transform and reverseTransform methods, which both intervention list
 * parsers call, their per-item intervention converter.
 */
package renroVik.pointOfCare.persistence.convertors.intervention;

import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.Intervention;

public class InterventionListDatabaseConverter extends BaseModelListConverter<InterventionsDomainModel, Intervention> {

    @Override
    protected BaseModelConverter<InterventionsDomainModel, Intervention> buildModelConverter() {
        // Each call returns a new InterventionDatabaseConverter instance.
        return new InterventionDatabaseConverter();
    }

}
