/*
 * Maps between the child list domain model and the Room ResidentIndicatorItem entity in both
 * directions. Each direction returns null for null input before the transformer is reached.
 * HeaderIndicatorChildListDatabaseConverter uses this as its item converter, and both child list
 * parsers reach it through that class.
 */
package renroVik.pointOfCare.persistence.convertors.headerindicatorschild;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ResidentIndicatorItem;

public class HeaderIndicatorChildDatabaseConverter extends BaseModelConverter<ChildListDomainModel, ResidentIndicatorItem> {
    @Override
    protected Transformer buildModelTransformer() {
        // One transformer, built from the domain class, serves both transform and
        // reverseTransform.
        return new Transformer.Builder()
                .build(ChildListDomainModel.class);
    }

    @Override
    public ResidentIndicatorItem transform(ChildListDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer()
                .transform(convertableItem, ResidentIndicatorItem.class) : null;
    }

    @Override
    public ChildListDomainModel reverseTransform(ResidentIndicatorItem convertableItem) {
        return convertableItem != null ? getModelTransformer()
                .transform(convertableItem, ChildListDomainModel.class) : null;
    }
}
