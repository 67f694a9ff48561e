/*
 * Parser that lets the transformer library map a list of fluid intake method API models to a list
 * of domain models.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintakemethod;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;

import java.util.List;

public class FluidIntakeMethodListApiToDomainParser extends AbstractParser<List<FluidIntakeMethodApiModel>, List<FluidIntakeMethodDomainModel>> {

    @Override
    protected List<FluidIntakeMethodDomainModel> onParse(List<FluidIntakeMethodApiModel> value) {
        // Delegates to the reverse direction of a new list converter made for this call.
        return new FluidIntakeMethodListApiConverter().reverseTransform(value);
    }
}
