/*
 * Gives the facility list converter its item converter, so lists of FacilityDomainModel and Room
 * Facility entities are converted through FacilityDatabaseConverter.
 */
package renroVik.pointOfCare.persistence.convertors.facility;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.Facility;

public class FacilityListDatabaseConverter extends BaseModelListConverter<FacilityDomainModel, Facility> {
    @Override
    protected BaseModelConverter<FacilityDomainModel, Facility> buildModelConverter() {
        // A new item converter is created on each call.
        return new FacilityDatabaseConverter();
    }
}
