/*
 * Parser for the opposite direction, turning domain sub-domains into API sub-domains through the
 * list converter.
 */
package renroVik.pointOfCare.data.converter.subdomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.SubDomainApiModel;
import renroVik.pointOfCare.domain.models.SubDomainDomainModel;

import java.util.List;

public class SubDomainListDomainToApiParser
    extends AbstractParser<List<SubDomainDomainModel>, List<SubDomainApiModel>> {

    /**
     * A new list converter per call; the forward transform maps domain to API.
     */
    @Override protected List<SubDomainApiModel> onParse(List<SubDomainDomainModel> value) {
        return new SubDomainListApiConverter().transform(value);
    }
}
