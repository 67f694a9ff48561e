/*
 * Only the element converter is supplied here, so the mapping of a single designation is defined
 * in DesignationApiConverter alone.
 */
package renroVik.pointOfCare.data.converter.designation;

import renroVik.pointOfCare.data.models.DesignationApiModel;
import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

/**
 * List counterpart of DesignationApiConverter, which it supplies as the per-item converter.
 */
public class DesignationListApiConverter extends BaseModelListConverter<DesignationDomainModel, DesignationApiModel> {
    @Override
    protected BaseModelConverter<DesignationDomainModel, DesignationApiModel> buildModelConverter() {
        // A new DesignationApiConverter is returned on every call, with nothing to configure.
        return new DesignationApiConverter();
    }
}
