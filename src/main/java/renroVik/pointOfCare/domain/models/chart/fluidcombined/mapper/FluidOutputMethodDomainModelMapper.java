/*
 * Maps a fluid output method between its domain and API forms; the Transformer registers it. Each
 * direction returns null for null input, and otherwise returns a new instance of the other type
 * without reading the input's values.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;

public class FluidOutputMethodDomainModelMapper {

    public FluidOutputMethodApiModel transform(FluidOutputMethodDomainModel clientModel) {
        FluidOutputMethodApiModel response = null;
        if (clientModel != null){
            response = new FluidOutputMethodApiModel();
        }
        return response;
    }

    public FluidOutputMethodDomainModel transform(FluidOutputMethodApiModel serverModel) {
        FluidOutputMethodDomainModel response = null;
        if (serverModel != null){
            response = new FluidOutputMethodDomainModel();
        }
        return response;
    }

}
