/*
 * Extends the single infection converter to lists. BaseModelListConverter does the list work, and
 * this class only supplies the converter to use for each item.
 */
package renroVik.pointOfCare.data.converter.Infection;

import renroVik.pointOfCare.data.models.ResidentInfectionApiModel;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

/**
 * Convert ResidentInfectionDomainModel to ResidentInfectionApiModel and back.
 */
public class InfectionListApiConverter extends BaseModelListConverter<ResidentInfectionDomainModel, ResidentInfectionApiModel> {
    @Override
    protected BaseModelConverter<ResidentInfectionDomainModel, ResidentInfectionApiModel> buildModelConverter() {
        // Returns a new InfectionApiConverter on every call, so each list converter gets its own
        // item converter.
        return new InfectionApiConverter();
    }
}
