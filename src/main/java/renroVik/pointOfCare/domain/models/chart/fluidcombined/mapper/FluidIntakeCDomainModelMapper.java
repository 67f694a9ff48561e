/*
 * Maps the fluid intake part between its domain and API forms for the combined chart mapper and
 * the Transformer. Each direction returns null for null input and otherwise a new instance of the
 * other type, reading none of the input's values.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel;

public class FluidIntakeCDomainModelMapper {

    public FluidIntakeCApiModel transform(FluidIntakeCDomainModel clientModel) {
        FluidIntakeCApiModel response = null;
        if (clientModel != null){
            response = new FluidIntakeCApiModel();
        }
        return response;
    }

    public FluidIntakeCDomainModel transform(FluidIntakeCApiModel serverModel) {
        FluidIntakeCDomainModel response = null;
        if (serverModel != null){
            response = new FluidIntakeCDomainModel();
        }
        return response;
    }

}
