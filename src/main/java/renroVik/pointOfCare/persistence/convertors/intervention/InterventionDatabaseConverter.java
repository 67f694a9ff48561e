/*
 * Converts one intervention between its domain model and its Room entity, in both directions,
 * using a Transformer built for the domain model class. In either direction, null input returns
 * null and the transformer is never called.
 */
package renroVik.pointOfCare.persistence.convertors.intervention;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Intervention;

public class InterventionDatabaseConverter extends BaseModelConverter<InterventionsDomainModel, Intervention> {

    @Override
    protected Transformer buildModelTransformer() {
        // Both directions below use this transformer through getModelTransformer and differ only
        // in the target class they pass.
        return new Transformer.Builder()
                .build(InterventionsDomainModel.class);
    }

    @Override
    public Intervention transform(InterventionsDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, Intervention.class) : null;
    }

    @Override
    public InterventionsDomainModel reverseTransform(Intervention convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, InterventionsDomainModel.class) : null;

    }

}
