/*
 * Converts one action label between its domain model and its Room entity. The Transformer is built
 * around the domain model class, and each call names its target class.
 */
package renroVik.pointOfCare.persistence.convertors.label;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ActionLabel;

public class LabelDatabaseConverter extends BaseModelConverter<LabelsDomainModel, ActionLabel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(LabelsDomainModel.class);
    }

    @Override
    public ActionLabel transform(LabelsDomainModel convertableItem) {
        return getModelTransformer().transform(convertableItem, ActionLabel.class);
    }

    @Override
    public LabelsDomainModel reverseTransform(ActionLabel convertableItem) {
        // The reverse direction uses the same getModelTransformer result; only the target class
        // changes.
        return getModelTransformer().transform(convertableItem, LabelsDomainModel.class);
    }
}
