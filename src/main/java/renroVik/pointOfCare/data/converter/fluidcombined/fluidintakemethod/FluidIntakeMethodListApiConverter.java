/*
 * Converts lists of fluid intake methods between domain and API form by giving the base list
 * converter a single-item converter.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintakemethod;

import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class FluidIntakeMethodListApiConverter extends BaseModelListConverter<FluidIntakeMethodDomainModel, FluidIntakeMethodApiModel> {

    @Override
    protected BaseModelConverter<FluidIntakeMethodDomainModel, FluidIntakeMethodApiModel> buildModelConverter() {
        // This factory method returns a new single-item converter each time it is called.
        return new FluidIntakeMethodApiConverter();
    }
}
