/*
 * Maps between the fluid recommendation domain model and the FluidRecommendedMlsRange persistence
 * model in both directions. Each direction returns null for null input, so a missing range stays
 * missing instead of reaching the transformer. FluidRecomDbToDomainParser and
 * FluidRecomDomainToDbParser both delegate here.
 */
package renroVik.pointOfCare.persistence.convertors.fluid;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange;

public class FluidRecomDatabaseConverter extends BaseModelConverter<FluidRecomDomainModel, FluidRecommendedMlsRange> {

    @Override
    protected Transformer buildModelTransformer() {
        // Built from the domain class, this one transformer serves both directions.
        return new Transformer.Builder()
                .build(FluidRecomDomainModel.class);
    }

    @Override
    public FluidRecommendedMlsRange transform(FluidRecomDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer()
                .transform(convertableItem, FluidRecommendedMlsRange.class) : null;
    }

    @Override
    public FluidRecomDomainModel reverseTransform(FluidRecommendedMlsRange convertableItem) {
        return convertableItem != null ? getModelTransformer()
                .transform(convertableItem, FluidRecomDomainModel.class) : null;
    }
}
