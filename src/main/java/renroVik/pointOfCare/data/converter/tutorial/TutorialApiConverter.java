/*
 * Converts a single tutorial between TutorialDomainModel and TutorialApiModel with one Transformer
 * built from the API class, in both directions.
 */
package renroVik.pointOfCare.data.converter.tutorial;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.TutorialApiModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class TutorialApiConverter
        extends BaseModelConverter<TutorialDomainModel, TutorialApiModel> {
    /**
     * Only the API class is given to the builder; the same transformer also produces domain models
     * in reverseTransform.
     */
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(TutorialApiModel.class);
    }

    /**
     * No null check is made before delegating, unlike the sub-domain and summary care plan
     * converters.
     */
    @Override
    public TutorialApiModel transform(TutorialDomainModel convertableItem) {
        return getModelTransformer()
                .transform(convertableItem, TutorialApiModel.class);
    }

    @Override
    public TutorialDomainModel reverseTransform(TutorialApiModel convertableItem) {
        return getModelTransformer()
                .transform(convertableItem, TutorialDomainModel.class);
    }
}
