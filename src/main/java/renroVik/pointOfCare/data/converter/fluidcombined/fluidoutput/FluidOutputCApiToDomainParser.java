/*
 * Parser that lets the transformer library map a fluid output API model to its domain model.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutput;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel;

public class FluidOutputCApiToDomainParser extends AbstractParser<FluidOutputCApiModel, FluidOutputCDomainModel> {

    @Override
    protected FluidOutputCDomainModel onParse(FluidOutputCApiModel value) {
        // Uses a fresh converter on each call, and a null value comes back as null.
        return new FluidOutputCApiConverter().reverseTransform(value);
    }
}
