/*
 * Parser that lets the transformer library map a fluid intake domain model to its API model.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintake;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel;

public class FluidIntakeCDomainToApiParser extends AbstractParser<FluidIntakeCDomainModel, FluidIntakeCApiModel> {

    @Override
    protected FluidIntakeCApiModel onParse(FluidIntakeCDomainModel value) {
        // Uses the forward direction of a fresh converter, so a null value yields null.
        return new FluidIntakeCApiConverter().transform(value);
    }
}
