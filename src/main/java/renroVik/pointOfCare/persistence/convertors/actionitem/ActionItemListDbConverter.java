/*
 * Supplies ActionItemDbConverter as the item converter for action item lists. Both action item
 * list parsers use this class.
 */
package renroVik.pointOfCare.persistence.convertors.actionitem;

import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ActionItem;

public class ActionItemListDbConverter extends BaseModelListConverter<ActionItemDomainModel,
        ActionItem> {

    @Override
    protected BaseModelConverter<ActionItemDomainModel, ActionItem> buildModelConverter() {
        return new ActionItemDbConverter();
    }
}
