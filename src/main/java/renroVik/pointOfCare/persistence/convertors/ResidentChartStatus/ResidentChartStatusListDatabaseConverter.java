/*
 * Gives the generic list converter base its per-item converter for resident chart status. Both
 * list parsers then reuse the mapping of the single-item converter.
 */
package renroVik.pointOfCare.persistence.convertors.ResidentChartStatus;

import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ResidentChartStatus;

public class ResidentChartStatusListDatabaseConverter extends BaseModelListConverter<ResidentChartStatusDomainModel, ResidentChartStatus> {
    @Override
    protected BaseModelConverter<ResidentChartStatusDomainModel, ResidentChartStatus> buildModelConverter() {
        // Each call creates a new item converter.
        return new ResidentChartStatusDatabaseConverter();
    }
}
