/*
 * Parser the Transformer library can use to turn a list of API fluid output methods into domain
 * models, via the list converter's reverseTransform.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputmethod;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;

import java.util.List;

public class FluidOutputMethodListApiToDomainParser extends AbstractParser<List<FluidOutputMethodApiModel>, List<FluidOutputMethodDomainModel>> {

    @Override
    protected List<FluidOutputMethodDomainModel> onParse(List<FluidOutputMethodApiModel> value) {
        // Builds a new list converter on each parse, so nothing is kept between calls.
        return new FluidOutputMethodListApiConverter().reverseTransform(value);
    }

}
