/*
 * Parser that lets the transformer library map a fluid intake API model to its domain model.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintake;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel;

public class FluidIntakeCApiToDomainParser extends AbstractParser<FluidIntakeCApiModel, FluidIntakeCDomainModel> {

    @Override
    protected FluidIntakeCDomainModel onParse(FluidIntakeCApiModel value) {
        // Uses a fresh converter on each call, and a null value comes back as null.
        return new FluidIntakeCApiConverter().reverseTransform(value);
    }
}
