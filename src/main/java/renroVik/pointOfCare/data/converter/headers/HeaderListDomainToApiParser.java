/*
 * Parser adapter for the opposite direction: a list of resident header domain models becomes API
 * models through a new HeaderListApiConverter's transform on each parse.
 */
package renroVik.pointOfCare.data.converter.headers;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentHeadersApiModel;
import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;

import java.util.List;

public class HeaderListDomainToApiParser extends AbstractParser<List<ResidentHeadersDomainModel>, List<ResidentHeadersApiModel>> {

    @Override
    protected List<ResidentHeadersApiModel> onParse(List<ResidentHeadersDomainModel> from) {
        return new HeaderListApiConverter().transform(from);
    }
}
