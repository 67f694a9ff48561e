/*
 * One Transformer, built for ActionItemApiModel, is used for both directions. The class passed as
 * the second argument of transform decides whether an API or a domain model comes out.
 */
package renroVik.pointOfCare.data.converter.actionitem;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ActionItemApiModel;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps one action item between the API and domain models. Null input returns null.
 */
public class ActionItemApiConverter extends BaseModelConverter<ActionItemDomainModel, ActionItemApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Only the API model class is given to the Builder; no builder is made for the domain
        // class.
        return new Transformer.Builder()
                .build(ActionItemApiModel.class);
    }

    @Override
    public ActionItemApiModel transform(ActionItemDomainModel convertableItem) {
        // The null check comes before getModelTransformer is called, so null never reaches the
        // Transformer.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ActionItemApiModel.class) : null;
    }

    @Override
    public ActionItemDomainModel reverseTransform(ActionItemApiModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ActionItemDomainModel.class) : null;
    }
}
