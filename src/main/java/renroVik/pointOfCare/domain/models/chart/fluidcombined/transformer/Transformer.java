/*
 * Builds a registry of mappers for the fluid combined chart models by extending the library's
 * AbstractTransformer. The constructor adds fourteen entries keyed by class name: one for the
 * domain type and one for the API type of each of seven model pairs. A lookup by either side's
 * class name therefore reaches the mapper that converts that pair. Each entry gets its own new
 * mapper instance, and the instances share no state.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.FluidCombinedChartDomainModelMapper;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.FluidIntakeCDomainModelMapper;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.FluidIntakeMethodDomainModelMapper;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.FluidOutputCDomainModelMapper;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.FluidOutputMethodDomainModelMapper;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.FluidOutputTypeDomainModelMapper;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper.PersonalCareDomainModelMapper;

public final class Transformer extends AbstractTransformer {

    /**
     * Registers a mapper for each domain and API model class name.
     */
    public Transformer(){
        // Keys come from Class.getName(), the fully qualified name, so they follow a model class
        // when it is renamed or moved. The two keys of a pair get separate instances of the same
        // mapper type.
        addMapper(FluidOutputCDomainModel.class.getName(), new FluidOutputCDomainModelMapper());
        addMapper(FluidOutputCApiModel.class.getName(), new FluidOutputCDomainModelMapper());
        addMapper(PersonalCareDomainModel.class.getName(), new PersonalCareDomainModelMapper());
        addMapper(PersonalCareApiModel.class.getName(), new PersonalCareDomainModelMapper());
        addMapper(FluidOutputMethodDomainModel.class.getName(), new FluidOutputMethodDomainModelMapper());
        addMapper(FluidOutputMethodApiModel.class.getName(), new FluidOutputMethodDomainModelMapper());
        // This is the only registered mapper that delegates. Its own intake and output mappers are
        // not the instances registered for those classes here.
        addMapper(FluidCombinedChartDomainModel.class.getName(), new FluidCombinedChartDomainModelMapper());
        addMapper(FluidCombinedChartApiModel.class.getName(), new FluidCombinedChartDomainModelMapper());
        // A new model pair needs both its domain and its API class names registered, as every pair
        // here has. A pair registered on one side only could be looked up by that class name
        // alone.
        addMapper(FluidIntakeCDomainModel.class.getName(), new FluidIntakeCDomainModelMapper());
        addMapper(FluidIntakeCApiModel.class.getName(), new FluidIntakeCDomainModelMapper());
        addMapper(FluidIntakeMethodDomainModel.class.getName(), new FluidIntakeMethodDomainModelMapper());
        addMapper(FluidIntakeMethodApiModel.class.getName(), new FluidIntakeMethodDomainModelMapper());
        addMapper(FluidOutputTypeDomainModel.class.getName(), new FluidOutputTypeDomainModelMapper());
        addMapper(FluidOutputTypeApiModel.class.getName(), new FluidOutputTypeDomainModelMapper());
    }

}
