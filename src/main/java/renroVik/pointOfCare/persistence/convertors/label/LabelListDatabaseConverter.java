/*
 * Supplies the single-label converter used by the inherited list conversion methods for label
 * domain models and Room action labels.
 */
package renroVik.pointOfCare.persistence.convertors.label;

import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ActionLabel;

public class LabelListDatabaseConverter extends BaseModelListConverter<LabelsDomainModel, ActionLabel> {
    @Override
    protected BaseModelConverter<LabelsDomainModel, ActionLabel> buildModelConverter() {
        // A new LabelDatabaseConverter is created on every call.
        return new LabelDatabaseConverter();
    }
}
