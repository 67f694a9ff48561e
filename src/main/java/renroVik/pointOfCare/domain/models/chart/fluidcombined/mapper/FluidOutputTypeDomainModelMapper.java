/*
 * Maps a fluid output type between its domain and API forms; the Transformer registers it. Each
 * direction returns null for null input, and otherwise returns a new instance of the other type
 * without reading any input values.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;

public class FluidOutputTypeDomainModelMapper {

    public FluidOutputTypeApiModel transform(FluidOutputTypeDomainModel clientModel) {
        FluidOutputTypeApiModel response = null;
        if (clientModel != null){
            response = new FluidOutputTypeApiModel();
        }
        return response;
    }

    public FluidOutputTypeDomainModel transform(FluidOutputTypeApiModel serverModel) {
        FluidOutputTypeDomainModel response = null;
        if (serverModel != null){
            response = new FluidOutputTypeDomainModel();
        }
        return response;
    }

}
