/*
 * Maps a fluid recommendation in both directions with one Transformer built for
 * FluidRecomApiModel. The target class in each transform call selects the output type.
 */
package renroVik.pointOfCare.data.converter.fluid;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.FluidRecomApiModel;
import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps a recommended fluid range between the API and domain models. Null input returns null.
 */
public class FluidRecomApiConverter extends BaseModelConverter<FluidRecomDomainModel, FluidRecomApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // The Builder takes only FluidRecomApiModel.class; the domain direction has no builder of
        // its own.
        return new Transformer.Builder()
                .build(FluidRecomApiModel.class);
    }

    @Override
    public FluidRecomApiModel transform(FluidRecomDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, FluidRecomApiModel.class) : null;
    }

    @Override
    public FluidRecomDomainModel reverseTransform(FluidRecomApiModel convertableItem) {
        // Null goes straight back as null, so the Transformer never sees it.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, FluidRecomDomainModel.class) : null;
    }
}
