/*
 * Converts one action between ActionsDomainModel and the stored Action entity. A single
 * Transformer, built from the domain model class, serves both directions.
 */
package renroVik.pointOfCare.persistence.convertors.actions;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Action;

public class ActionsDbConverter extends BaseModelConverter<ActionsDomainModel, Action> {

    @Override
    protected Transformer buildModelTransformer() {
        // Only the domain model class is given to the builder, so it defines the mapping used both
        // ways.
        Transformer.Builder builder = new Transformer.Builder();
        return builder.build(ActionsDomainModel.class);
    }

    @Override
    public Action transform(ActionsDomainModel convertibleItem) {
        // A null input gives null; the transformer is only called for real objects.
        return convertibleItem != null ? getModelTransformer().transform(convertibleItem,
                Action.class) : null;
    }

    @Override
    public ActionsDomainModel reverseTransform(Action convertibleItem) {
        return convertibleItem != null ? getModelTransformer().transform(convertibleItem,
                ActionsDomainModel.class) : null;
    }
}
