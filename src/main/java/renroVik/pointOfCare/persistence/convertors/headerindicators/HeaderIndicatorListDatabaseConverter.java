/*
 * Supplies the resident indicator list converter with HeaderIndicatorDatabaseConverter as its item
 * converter; both header indicator list parsers create this class each time they convert a list.
 */
package renroVik.pointOfCare.persistence.convertors.headerindicators;

import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ResidentIndicator;

public class HeaderIndicatorListDatabaseConverter extends BaseModelListConverter<ResidentIndicatorsDomainModel, ResidentIndicator> {
    @Override
    protected BaseModelConverter<ResidentIndicatorsDomainModel, ResidentIndicator> buildModelConverter() {
        // A new item converter is created on each call.
        return new HeaderIndicatorDatabaseConverter();
    }
}
