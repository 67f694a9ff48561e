/*
 * Both directions go through the one Transformer built for ActionsApiModel. The target class named
 * in each call decides what is produced.
 */
package renroVik.pointOfCare.data.converter.actions;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ActionsApiModel;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps the actions of a facility between the API and domain models. Null input returns null.
 */
public class ActionsApiConverter extends BaseModelConverter<ActionsDomainModel, ActionsApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // The Builder is given only the API class, and reverseTransform asks the same
        // getModelTransformer for ActionsDomainModel.
        return new Transformer.Builder()
                .build(ActionsApiModel.class);
    }

    @Override
    public ActionsApiModel transform(ActionsDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ActionsApiModel.class) : null;
    }

    @Override
    public ActionsDomainModel reverseTransform(ActionsApiModel convertableItem) {
        // Null is returned directly, so the Transformer is never handed a null model.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ActionsDomainModel.class) : null;
    }
}
