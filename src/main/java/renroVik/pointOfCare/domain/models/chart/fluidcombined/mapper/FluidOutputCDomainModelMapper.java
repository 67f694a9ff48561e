/*
 * Maps the fluid output part between its domain and API forms for the combined chart mapper and
 * the Transformer. Each direction returns null for null input and otherwise a new instance of the
 * other type, reading none of the input's values.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel;

public class FluidOutputCDomainModelMapper {

    public FluidOutputCApiModel transform(FluidOutputCDomainModel clientModel) {
        FluidOutputCApiModel response = null;
        if (clientModel != null){
            response = new FluidOutputCApiModel();
        }
        return response;
    }

    public FluidOutputCDomainModel transform(FluidOutputCApiModel serverModel) {
        FluidOutputCDomainModel response = null;
        if (serverModel != null){
            response = new FluidOutputCDomainModel();
        }
        return response;
    }

}
