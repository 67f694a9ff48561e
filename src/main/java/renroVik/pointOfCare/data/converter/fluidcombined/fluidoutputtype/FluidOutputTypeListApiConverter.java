/*
 * Converts whole lists of fluid output types by giving the list base class its single-item
 * converter.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputtype;

import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class FluidOutputTypeListApiConverter extends BaseModelListConverter<FluidOutputTypeDomainModel, FluidOutputTypeApiModel> {

    /**
     * Returns a new FluidOutputTypeApiConverter on every call rather than a shared one.
     */
    @Override
    protected BaseModelConverter<FluidOutputTypeDomainModel, FluidOutputTypeApiModel> buildModelConverter() {
        return new FluidOutputTypeApiConverter();
    }
}
