/*
 * Parser the Transformer library can use to turn a domain list of fluid output methods into API
 * models, through the transform of a list converter that is built anew for every parse.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputmethod;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;

import java.util.List;

public class FluidOutputMethodListDomainToApiParser extends AbstractParser<List<FluidOutputMethodDomainModel>, List<FluidOutputMethodApiModel>> {

    @Override
    protected List<FluidOutputMethodApiModel> onParse(List<FluidOutputMethodDomainModel> value) {
        return new FluidOutputMethodListApiConverter().transform(value);
    }

}
