/*
 * Converts a resident indicator between its domain model, ChildListDomainModel, and the database
 * entity ResidentIndicatorItem, in both directions. Color, name, enabled flag, header visibility
 * and display order are set field by field with no change of value. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.room.ResidentIndicatorItem;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class ChildListDomainModelMapper {

    public ChildListDomainModelMapper() {  }

    public ResidentIndicatorItem transform(ChildListDomainModel data) {
        ResidentIndicatorItem objectMapped = null;
        if (data != null) {
            objectMapped = new ResidentIndicatorItem();
            objectMapped.setIndicatorColor(data.getIndicatorColor());
            objectMapped.setIndicatorName(data.getIndicatorName());
            // The enabled flag is read through isEnabled and written through setIsEnabled, and the
            // header flag through isVisibleInHeader and setVisibleInHeader; both types use these
            // same accessor names.
            objectMapped.setIsEnabled(data.isEnabled());
            objectMapped.setVisibleInHeader(data.isVisibleInHeader());
            objectMapped.setDisplayOrder(data.getDisplayOrder());
        }

        return objectMapped;
    }

    public ChildListDomainModel transform(ResidentIndicatorItem data) {
        ChildListDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new ChildListDomainModel();
            objectMapped.setIndicatorColor(data.getIndicatorColor());
            objectMapped.setIndicatorName(data.getIndicatorName());
            objectMapped.setIsEnabled(data.isEnabled());
            objectMapped.setVisibleInHeader(data.isVisibleInHeader());
            objectMapped.setDisplayOrder(data.getDisplayOrder());
        }
        return objectMapped;
    }
}
