/*
 * Converts action state models between their domain and database forms. A single Transformer,
 * built from the domain class, maps in both directions. A null input gives null in either
 * direction and is never passed to the transformer. The two action state parsers build this
 * converter for each value they parse.
 */
package renroVik.pointOfCare.persistence.convertors.actionstate;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.models.ActionStateDBModel;

public class ActionStateDbConverter extends BaseModelConverter<ActionStateDomainModel, ActionStateDBModel>{

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(ActionStateDomainModel.class);
    }

    @Override
    public ActionStateDBModel transform(ActionStateDomainModel source) {
        return source != null ? getModelTransformer().transform(source, ActionStateDBModel.class) : null;
    }

    @Override
    public ActionStateDomainModel reverseTransform(ActionStateDBModel target) {
        return target != null ? getModelTransformer().transform(target, ActionStateDomainModel.class) : null;
    }
}
