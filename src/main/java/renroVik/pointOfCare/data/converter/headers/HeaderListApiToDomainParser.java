/*
 * Parser adapter that turns a list of resident header API models into domain models, creating a
 * new HeaderListApiConverter on each parse and calling its reverseTransform.
 */
package renroVik.pointOfCare.data.converter.headers;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentHeadersApiModel;
import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;

import java.util.List;

public class HeaderListApiToDomainParser extends AbstractParser<List<ResidentHeadersApiModel>, List<ResidentHeadersDomainModel>> {

    @Override
    protected List<ResidentHeadersDomainModel> onParse(List<ResidentHeadersApiModel> from) {
        return new HeaderListApiConverter().reverseTransform(from);
    }
}
