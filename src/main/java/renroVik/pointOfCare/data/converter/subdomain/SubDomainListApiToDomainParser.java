/*
 * Parser that turns a list of API sub-domains into domain sub-domains by way of the sub-domain
 * list converter.
 */
package renroVik.pointOfCare.data.converter.subdomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.SubDomainApiModel;
import renroVik.pointOfCare.domain.models.SubDomainDomainModel;

import java.util.List;

public class SubDomainListApiToDomainParser
    extends AbstractParser<List<SubDomainApiModel>, List<SubDomainDomainModel>> {

    /**
     * Creates a list converter on every parse and applies its reverse, API-to-domain, transform.
     */
    @Override protected List<SubDomainDomainModel> onParse(List<SubDomainApiModel> value) {
        return new SubDomainListApiConverter().reverseTransform(value);
    }
}
