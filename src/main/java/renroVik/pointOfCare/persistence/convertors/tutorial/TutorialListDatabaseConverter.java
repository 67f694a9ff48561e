/*
 * Converts whole lists between tutorial domain models and database entities by supplying the
 * single-item converter that the base list converter builds on.
 */
package renroVik.pointOfCare.persistence.convertors.tutorial;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.Tutorial;

public class TutorialListDatabaseConverter extends BaseModelListConverter<TutorialDomainModel, Tutorial> {
    // region Overriden
    @Override
    protected BaseModelConverter<TutorialDomainModel, Tutorial> buildModelConverter() {
        // A new per-item converter is created each time the base class asks for one.
        return new TutorialDatabaseConverter();
    }
    // endregion
}
