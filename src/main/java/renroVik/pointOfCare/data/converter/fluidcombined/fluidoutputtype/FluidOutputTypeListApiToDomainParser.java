/*
 * Parser for the Transformer library that turns a list of API fluid output types into domain
 * models through the list converter's reverseTransform.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputtype;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;

import java.util.List;

public class FluidOutputTypeListApiToDomainParser extends AbstractParser<List<FluidOutputTypeApiModel>, List<FluidOutputTypeDomainModel>> {

    @Override
    protected List<FluidOutputTypeDomainModel> onParse(List<FluidOutputTypeApiModel> value) {
        // A fresh list converter per parse means no state is shared between calls.
        return new FluidOutputTypeListApiConverter().reverseTransform(value);
    }

}
