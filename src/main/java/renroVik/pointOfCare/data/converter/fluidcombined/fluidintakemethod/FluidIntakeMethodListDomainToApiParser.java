/*
 * Parser that lets the transformer library map a list of fluid intake method domain models to a
 * list of API models.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintakemethod;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;

import java.util.List;

public class FluidIntakeMethodListDomainToApiParser extends AbstractParser<List<FluidIntakeMethodDomainModel>, List<FluidIntakeMethodApiModel>> {

    @Override
    protected List<FluidIntakeMethodApiModel> onParse(List<FluidIntakeMethodDomainModel> value) {
        // Delegates to the forward direction of a new list converter made for this call.
        return new FluidIntakeMethodListApiConverter().transform(value);
    }
}
