/*
 * Parser that lets the transformer library map a fluid output domain model to its API model.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutput;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel;

public class FluidOutputCDomainToApiParser extends AbstractParser<FluidOutputCDomainModel, FluidOutputCApiModel> {

    @Override
    protected FluidOutputCApiModel onParse(FluidOutputCDomainModel value) {
        // Uses the forward direction of a fresh converter, so a null value yields null.
        return new FluidOutputCApiConverter().transform(value);
    }
}
