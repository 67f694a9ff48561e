/*
 * Parser that lets the transformer library map a fluid combined chart API model to its domain
 * model.
 */
package renroVik.pointOfCare.data.converter.fluidcombined;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;

public class FluidCombinedChartApiToDomainParser extends AbstractParser<FluidCombinedChartApiModel, FluidCombinedChartDomainModel> {

    @Override
    protected FluidCombinedChartDomainModel onParse(FluidCombinedChartApiModel value) {
        // A new converter is made on every call, so no state is kept between parses, and a null
        // value comes back as null.
        return new FluidCombinedChartApiConverter().reverseTransform(value);
    }
}
