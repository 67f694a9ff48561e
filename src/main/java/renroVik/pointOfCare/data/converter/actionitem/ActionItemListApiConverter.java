/*
 * Only the element converter is chosen here, so any change to how one action item maps belongs in
 * ActionItemApiConverter.
 */
package renroVik.pointOfCare.data.converter.actionitem;

import renroVik.pointOfCare.data.models.ActionItemApiModel;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

/**
 * List counterpart of ActionItemApiConverter, which it supplies as the per-item converter.
 */
public class ActionItemListApiConverter extends BaseModelListConverter<ActionItemDomainModel, ActionItemApiModel> {
    @Override
    protected BaseModelConverter<ActionItemDomainModel, ActionItemApiModel> buildModelConverter() {
        // A new ActionItemApiConverter is returned on each call, with no setup.
        return new ActionItemApiConverter();
    }
}
