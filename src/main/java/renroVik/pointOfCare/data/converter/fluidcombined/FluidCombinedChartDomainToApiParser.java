/*
 * Parser that lets the transformer library map a fluid combined chart domain model to its API
 * model.
 */
package renroVik.pointOfCare.data.converter.fluidcombined;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;

public class FluidCombinedChartDomainToApiParser extends AbstractParser<FluidCombinedChartDomainModel, FluidCombinedChartApiModel> {

    @Override
    protected FluidCombinedChartApiModel onParse(FluidCombinedChartDomainModel value) {
        // Delegates to the forward direction of a fresh converter, so a null value yields null.
        return new FluidCombinedChartApiConverter().transform(value);
    }
}
