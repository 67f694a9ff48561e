/*
 * Maps a fluid intake method between its domain and API forms; the Transformer registers it. Each
 * direction returns null for null input, and otherwise returns a new instance of the other type
 * without reading the input's values.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;

public class FluidIntakeMethodDomainModelMapper {

    public FluidIntakeMethodApiModel transform(FluidIntakeMethodDomainModel clientModel) {
        FluidIntakeMethodApiModel response = null;
        if (clientModel != null){
            response = new FluidIntakeMethodApiModel();
        }
        return response;
    }

    public FluidIntakeMethodDomainModel transform(FluidIntakeMethodApiModel serverModel) {
        FluidIntakeMethodDomainModel response = null;
        if (serverModel != null){
            response = new FluidIntakeMethodDomainModel();
        }
        return response;
    }

}
