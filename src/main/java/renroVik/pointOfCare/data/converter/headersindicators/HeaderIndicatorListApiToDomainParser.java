/*
 * Acts as a parser hook for the transformer library, turning a list of API indicator models into
 * domain models through the list converter.
 */
package renroVik.pointOfCare.data.converter.headersindicators;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentIndicatorsApiModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;

import java.util.List;

public class HeaderIndicatorListApiToDomainParser extends AbstractParser<List<ResidentIndicatorsApiModel>, List<ResidentIndicatorsDomainModel>> {

    @Override
    protected List<ResidentIndicatorsDomainModel> onParse(List<ResidentIndicatorsApiModel> data) {

        // A new list converter is made on every parse, so no converter state carries over between
        // calls, and handling of null or empty lists is left to that converter.
        return new HeaderIndicatorListApiConverter().reverseTransform(data);
    }
}
