/*
 * Gives the base list converter a single-item intervention converter, so intervention lists can be
 * mapped in either direction through this class.
 */
package renroVik.pointOfCare.data.converter.intervention;

import renroVik.pointOfCare.data.models.InterventionsApiModel;
import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class InterventionListApiConverter extends BaseModelListConverter<InterventionsDomainModel,InterventionsApiModel> {
    @Override
    protected BaseModelConverter<InterventionsDomainModel, InterventionsApiModel> buildModelConverter() {
        // Returns a new InterventionApiConverter, so its null-to-null behaviour applies to each
        // item the base class converts with it.
        return new InterventionApiConverter();
    }
}
