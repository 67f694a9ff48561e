/*
 * Supplies the child indicator list converter with HeaderIndicatorChildDatabaseConverter as its
 * item converter; both child list parsers create this class each time they convert a list.
 */
package renroVik.pointOfCare.persistence.convertors.headerindicatorschild;

import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ResidentIndicatorItem;

public class HeaderIndicatorChildListDatabaseConverter extends BaseModelListConverter<ChildListDomainModel, ResidentIndicatorItem> {
    @Override
    protected BaseModelConverter<ChildListDomainModel, ResidentIndicatorItem> buildModelConverter() {
        // A new item converter is created on each call.
        return new HeaderIndicatorChildDatabaseConverter();
    }
}
