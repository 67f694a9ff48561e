/*
 * Converts a fluid intake entry between its domain and API models in both directions, through one
 * Transformer built for the API model class.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintake;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class FluidIntakeCApiConverter extends BaseModelConverter<FluidIntakeCDomainModel, FluidIntakeCApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Both transform and reverseTransform go through the transformer built here from the API
        // model class.
        return new Transformer.Builder().build(FluidIntakeCApiModel.class);
    }

    @Override
    public FluidIntakeCApiModel transform(FluidIntakeCDomainModel convertableItem) {
        // A null item short-circuits to null instead of reaching the transformer.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidIntakeCApiModel.class) : null;
    }

    @Override
    public FluidIntakeCDomainModel reverseTransform(FluidIntakeCApiModel convertableItem) {
        // API to domain, with the same null check as the forward direction.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidIntakeCDomainModel.class) : null;
    }
}
