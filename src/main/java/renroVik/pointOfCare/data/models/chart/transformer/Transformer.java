/*
 * Registers, at construction, the mapper used for each chart model, keyed by fully qualified class
 * name, so the inherited AbstractTransformer logic can pick a mapper from an object's class. Each
 * mapper type is registered twice: once under the data-layer API model name and once under the
 * matching domain model name in the fluidcombined package. That way the same mapping logic serves
 * both directions. Each registration gets its own new mapper instance.
 */
package renroVik.pointOfCare.data.models.chart.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import renroVik.pointOfCare.data.models.chart.mapper.FluidCombinedChartApiModelMapper;
import renroVik.pointOfCare.data.models.chart.mapper.FluidIntakeCApiModelMapper;
import renroVik.pointOfCare.data.models.chart.mapper.FluidIntakeMethodApiModelMapper;
import renroVik.pointOfCare.data.models.chart.mapper.FluidOutputCApiModelMapper;
import renroVik.pointOfCare.data.models.chart.mapper.FluidOutputMethodApiModelMapper;
import renroVik.pointOfCare.data.models.chart.mapper.FluidOutputTypeApiModelMapper;
import renroVik.pointOfCare.data.models.chart.mapper.PersonalCareApiModelMapper;

/**
 * Transformer using the mapper
 */

public final class Transformer extends AbstractTransformer {

	/**
	 * Default constructor
	 */
	public Transformer() {
		super();
		//for chart
		addMapper("renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel", new FluidOutputCApiModelMapper());
		// Keys are plain strings, so the compiler does not check them. Renaming or moving a model
		// class without updating its string here leaves no mapper registered under its new name.
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel",new FluidOutputCApiModelMapper());
		addMapper("renroVik.pointOfCare.data.models.chart.PersonalCareApiModel", new PersonalCareApiModelMapper());
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel",new PersonalCareApiModelMapper());
		// A new chart model pair needs both lines, the API name and the domain name, each with the
		// same mapper type, as every pair here has.
		addMapper("renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel", new FluidCombinedChartApiModelMapper());
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel",new FluidCombinedChartApiModelMapper());
		addMapper("renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel", new FluidOutputTypeApiModelMapper());
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel",new FluidOutputTypeApiModelMapper());
		addMapper("renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel", new FluidIntakeCApiModelMapper());
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel",new FluidIntakeCApiModelMapper());
		addMapper("renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel", new FluidOutputMethodApiModelMapper());
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel",new FluidOutputMethodApiModelMapper());
		addMapper("renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel", new FluidIntakeMethodApiModelMapper());
		addMapper("renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel",new FluidIntakeMethodApiModelMapper());
	}

}
