/*
 * One Transformer built for FacilityApiModel handles both directions. The class passed with each
 * object decides whether a FacilityApiModel or a FacilityDomainModel is produced.
 */
package renroVik.pointOfCare.data.converter.facility;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.FacilityApiModel;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps a facility, with its locations and residents, between the API and domain models. Null
 * input returns null.
 */
public class FacilityApiConverter extends BaseModelConverter<FacilityDomainModel, FacilityApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Only the API class is passed to the Builder, even though reverseTransform asks for the
        // domain class.
        return new Transformer.Builder()
                .build(FacilityApiModel.class);
    }

    @Override
    public FacilityApiModel transform(FacilityDomainModel convertableItem) {
        // A null model short-circuits to null before getModelTransformer runs.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, FacilityApiModel.class) : null;
    }

    @Override
    public FacilityDomainModel reverseTransform(FacilityApiModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, FacilityDomainModel.class) : null;
    }
}
