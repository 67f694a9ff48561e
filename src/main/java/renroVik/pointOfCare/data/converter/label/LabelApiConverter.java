/*
 * Converts one label between its domain model and its API model with a transformer built from the
 * API model class. Unlike the indicator and intervention converters, neither direction checks for
 * null before mapping.
 */
package renroVik.pointOfCare.data.converter.label;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.LabelsApiModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class LabelApiConverter extends BaseModelConverter<LabelsDomainModel, LabelsApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(LabelsApiModel.class);
    }

    @Override
    public LabelsApiModel transform(LabelsDomainModel convertableItem) {
        // The item goes straight to the transformer whether or not it is null, so null behaviour
        // here is the library's.
        return getModelTransformer().transform(convertableItem, LabelsApiModel.class);
    }

    @Override
    public LabelsDomainModel reverseTransform(LabelsApiModel convertableItem) {
        // This direction also has no guard, and it reuses the same transformer with the domain
        // class as the target.
        return getModelTransformer().transform(convertableItem, LabelsDomainModel.class);
    }
}
