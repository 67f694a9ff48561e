/*
 * The reverse of the API-to-domain indicator parser: the parser hook maps a list of domain
 * indicator models to API models through the same list converter.
 */
package renroVik.pointOfCare.data.converter.headersindicators;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentIndicatorsApiModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;

import java.util.List;

public class HeaderIndicatorListDomainToApiParser extends AbstractParser<List<ResidentIndicatorsDomainModel>, List<ResidentIndicatorsApiModel>> {

    @Override
    protected List<ResidentIndicatorsApiModel> onParse(List<ResidentIndicatorsDomainModel> data) {

        // Calls the list converter's forward transform, which is domain to API; reverseTransform
        // would run the mapping the other way.
        return new HeaderIndicatorListApiConverter().transform(data);
    }
}
