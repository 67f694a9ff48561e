/*
 * Parser for the Transformer library that turns a domain list of fluid output types into API
 * models by calling transform on a list converter built fresh for each parse.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputtype;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;

import java.util.List;

public class FluidOutputTypeListDomainToApiParser extends AbstractParser<List<FluidOutputTypeDomainModel>, List<FluidOutputTypeApiModel>> {

    @Override
    protected List<FluidOutputTypeApiModel> onParse(List<FluidOutputTypeDomainModel> value) {
        return new FluidOutputTypeListApiConverter().transform(value);
    }

}
