/*
 * Hands the generic list converter base CareDomainDatabaseConverter as its item converter. Both
 * care domain list parsers therefore map each item the same way.
 */
package renroVik.pointOfCare.persistence.convertors.caredomain;

import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.CareDomain;

public class CareDomainListDatabaseConverter extends BaseModelListConverter<CareDomainDomainModel,
        CareDomain> {

    @Override
    protected BaseModelConverter<CareDomainDomainModel, CareDomain> buildModelConverter() {
        return new CareDomainDatabaseConverter();
    }
}
