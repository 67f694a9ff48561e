/*
 * Converts whole lists between sub-domain domain models and database entities by supplying the
 * single-item converter that the base list converter builds on.
 */
package renroVik.pointOfCare.persistence.convertors.subdomain;

import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.SubDomain;

public class SubDomainListDatabaseConverter extends BaseModelListConverter<SubDomainDomainModel, SubDomain> {

    // region Overriden
    @Override
    protected BaseModelConverter<SubDomainDomainModel, SubDomain> buildModelConverter() {
        // A new per-item converter is created each time the base class asks for one.
        return new SubDomainDatabaseConverter();
    }
    // endregion
}
