/*
 * Parser that turns a list of sub-domain database entities into a list of domain models by
 * delegating to the reverse direction of the sub-domain list converter.
 */
package renroVik.pointOfCare.persistence.convertors.subdomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.room.SubDomain;

import java.util.ArrayList;
import java.util.List;

public class SubDomainDbToDomainListParser extends AbstractParser<List<SubDomain>, List<SubDomainDomainModel>> {

    // region Overriden AbstractParser<List<SubDomain>, List<SubDomainDomainModel>> members
    @Override
    protected List<SubDomainDomainModel> onParse(List<SubDomain> value) {
        // A null list maps to null rather than to an empty list.
        if (value == null)
            return null;

        List<SubDomainDomainModel> subDomainDomainModels = new ArrayList<>();
        // A new list converter is made on every call, and its output is copied into a fresh
        // ArrayList.
        subDomainDomainModels.addAll(new SubDomainListDatabaseConverter().reverseTransform(value));

        return subDomainDomainModels;
    }
    // endregion
}
