/*
 * Converts one intervention between its domain model and its API model with a transformer built
 * from the API model class. A null item in either direction returns null, and the transformer is
 * not consulted.
 */
package renroVik.pointOfCare.data.converter.intervention;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.InterventionsApiModel;
import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class InterventionApiConverter extends BaseModelConverter<InterventionsDomainModel,InterventionsApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(InterventionsApiModel.class);
    }

    @Override
    public InterventionsApiModel transform(InterventionsDomainModel convertableItem) {
        // The null check comes before getModelTransformer, so a null item never reaches the
        // library, and the same transformer serves both directions.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, InterventionsApiModel.class) : null;
    }

    @Override
    public InterventionsDomainModel reverseTransform(InterventionsApiModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, InterventionsDomainModel.class) : null;
    }
}
