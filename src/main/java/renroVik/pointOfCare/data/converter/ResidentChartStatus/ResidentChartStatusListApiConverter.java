/*
 * Extends the single chart-status converter to lists. BaseModelListConverter does the list work,
 * and this class only supplies the converter to use for each item.
 */
package renroVik.pointOfCare.data.converter.ResidentChartStatus;

import renroVik.pointOfCare.data.models.ResidentChartStatusApiModel;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

/**
 * Convert ResidentChartStatusDomainModel to ResidentChartStatusApiModel and back.
 */
public class ResidentChartStatusListApiConverter extends BaseModelListConverter<ResidentChartStatusDomainModel, ResidentChartStatusApiModel> {
    @Override
    protected BaseModelConverter<ResidentChartStatusDomainModel, ResidentChartStatusApiModel> buildModelConverter() {
        // Returns a new ResidentChartStatusApiConverter on every call, so each list converter gets
        // its own item converter.
        return new ResidentChartStatusApiConverter();
    }
}
