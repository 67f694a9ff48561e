/*
 * Converts one resident between ResidentDomainModel and ResidentApiModel in both directions. Both
 * directions share a single Transformer, built from the API model class.
 */
package renroVik.pointOfCare.data.converter.resident;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class ResidentApiConverter
    extends BaseModelConverter<ResidentDomainModel, ResidentApiModel> {
    /**
     * A single transformer serves both directions. transform and reverseTransform differ only in
     * the target class they pass to it.
     */
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(ResidentApiModel.class);
    }

    /**
     * There is no null guard here, unlike the sub-domain and summary care plan converters, so the
     * item always goes straight to the transformer.
     */
    @Override public ResidentApiModel transform(ResidentDomainModel convertableItem) {
        return getModelTransformer()
            .transform(convertableItem, ResidentApiModel.class);
    }

    @Override public ResidentDomainModel reverseTransform(ResidentApiModel convertableItem) {
        return getModelTransformer()
            .transform(convertableItem, ResidentDomainModel.class);
    }
}
