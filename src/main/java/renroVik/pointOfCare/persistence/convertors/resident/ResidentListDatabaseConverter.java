/*
 * Converts whole lists between resident domain models and database entities; its only job is to
 * supply the single-item resident converter that the base list converter builds on.
 */
package renroVik.pointOfCare.persistence.convertors.resident;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.Resident;

public class ResidentListDatabaseConverter extends BaseModelListConverter<ResidentDomainModel, Resident> {
    // region Overriden
    @Override
    protected BaseModelConverter<ResidentDomainModel, Resident> buildModelConverter() {
        // A new per-item converter is created each time the base class asks for one.
        return new ResidentDatabaseConverter();
    }
    // endregion
}
