/*
 * Maps one resident active-wound record between its domain model and its API model, in both
 * directions, using one Transformer built for the API model class. Both directions return null for
 * a null input and never call the transformer with it.
 */
package renroVik.pointOfCare.data.converter.ActiveWounds;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ResidentActiveWoundsApiModel;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class ActiveWoundApiConverter extends BaseModelConverter<ResidentActiveWoundsDomainModel, ResidentActiveWoundsApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Built only from the API model class; both directions reuse it.
        return new Transformer.Builder()
                .build(ResidentActiveWoundsApiModel.class);
    }

    @Override
    public ResidentActiveWoundsApiModel transform(ResidentActiveWoundsDomainModel convertableItem) {
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, ResidentActiveWoundsApiModel.class): null;
    }

    @Override
    public ResidentActiveWoundsDomainModel reverseTransform(ResidentActiveWoundsApiModel convertableItem) {
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, ResidentActiveWoundsDomainModel.class): null;
    }
}
