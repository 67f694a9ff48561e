/*
 * Turns lists of fluid output methods between domain and API form by handing the list base class
 * one single-item converter.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputmethod;

import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class FluidOutputMethodListApiConverter extends BaseModelListConverter<FluidOutputMethodDomainModel, FluidOutputMethodApiModel> {

    /**
     * Each call returns a new FluidOutputMethodApiConverter; no instance is shared or cached here.
     */
    @Override
    protected BaseModelConverter<FluidOutputMethodDomainModel, FluidOutputMethodApiModel> buildModelConverter() {
        return new FluidOutputMethodApiConverter();
    }
}
