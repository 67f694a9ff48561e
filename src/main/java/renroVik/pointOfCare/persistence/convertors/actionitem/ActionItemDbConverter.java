/*
 * Converts one action item between its domain model and the stored ActionItem entity. One
 * Transformer, built from the domain model class, handles both directions.
 */
package renroVik.pointOfCare.persistence.convertors.actionitem;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ActionItem;

public class ActionItemDbConverter extends BaseModelConverter<ActionItemDomainModel, ActionItem> {

    @Override
    protected Transformer buildModelTransformer() {
        // The field mapping is read from the domain model class, and the same transformer is
        // reused for the reverse direction.
        Transformer.Builder builder = new Transformer.Builder();
        return builder.build(ActionItemDomainModel.class);
    }

    @Override
    public ActionItem transform(ActionItemDomainModel convertibleItem) {
        // A null item returns null and skips the transformer.
        return convertibleItem != null ? getModelTransformer().transform(convertibleItem,
                ActionItem.class) : null;
    }

    @Override
    public ActionItemDomainModel reverseTransform(ActionItem convertibleItem) {
        return convertibleItem != null ? getModelTransformer().transform(convertibleItem,
                ActionItemDomainModel.class) : null;
    }
}
