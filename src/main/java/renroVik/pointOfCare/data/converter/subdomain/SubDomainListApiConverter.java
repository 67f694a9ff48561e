/*
 * Supplies SubDomainApiConverter to the generic list converter, so that sub-domain lists can be
 * converted item by item in either direction.
 */
package renroVik.pointOfCare.data.converter.subdomain;

import renroVik.pointOfCare.data.models.SubDomainApiModel;
import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class SubDomainListApiConverter
    extends BaseModelListConverter<SubDomainDomainModel, SubDomainApiModel> {
    /**
     * A new single-item converter is returned on each call.
     */
    @Override protected BaseModelConverter<SubDomainDomainModel, SubDomainApiModel>
        buildModelConverter() {
        return new SubDomainApiConverter();
    }
}
