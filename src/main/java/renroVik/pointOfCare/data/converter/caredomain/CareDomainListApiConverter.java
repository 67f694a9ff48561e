/*
 * All this subclass decides is the per-element converter, so how one care domain maps is set
 * entirely in CareDomainApiConverter.
 */
package renroVik.pointOfCare.data.converter.caredomain;

import renroVik.pointOfCare.data.models.CareDomainApiModel;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

/**
 * List counterpart of CareDomainApiConverter, which it supplies as the per-item converter.
 */
public class CareDomainListApiConverter extends BaseModelListConverter<CareDomainDomainModel, CareDomainApiModel> {
    @Override
    protected BaseModelConverter<CareDomainDomainModel, CareDomainApiModel> buildModelConverter() {
        // A fresh CareDomainApiConverter is built on each call, with no arguments.
        return new CareDomainApiConverter();
    }
}
