/*
 * Gives the designation list converter its single-item converter, so lists of domain models and
 * Room Designation entities are mapped through DesignationDatabaseConverter.
 */
package renroVik.pointOfCare.persistence.convertors.designation;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.Designation;

public class DesignationListDatabaseConverter extends BaseModelListConverter<DesignationDomainModel, Designation> {
    @Override
    protected BaseModelConverter<DesignationDomainModel, Designation> buildModelConverter() {
        // A new item converter is created on each call.
        return new DesignationDatabaseConverter();
    }
}
