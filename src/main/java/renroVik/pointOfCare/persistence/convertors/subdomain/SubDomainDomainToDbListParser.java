/*
 * Parser that turns a list of sub-domain domain models into database entities through the forward
 * direction of the sub-domain list converter.
 */
package renroVik.pointOfCare.persistence.convertors.subdomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.room.SubDomain;

import java.util.ArrayList;
import java.util.List;

public class SubDomainDomainToDbListParser extends AbstractParser<List<SubDomainDomainModel>, List<SubDomain>> {
    @Override
    protected List<SubDomain> onParse(List<SubDomainDomainModel> value) {
        // A null list yields null, not an empty list.
        if (value == null)
            return null;

        List<SubDomain> subDomains = new ArrayList<>();
        // A new converter is made on every call, and its result is copied into a fresh ArrayList.
        subDomains.addAll(new SubDomainListDatabaseConverter().transform(value));

        return subDomains;
    }
}
