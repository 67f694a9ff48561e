/*
 * Converts a fluid output entry between its domain and API models in both directions, through one
 * Transformer built for the API model class.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutput;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class FluidOutputCApiConverter extends BaseModelConverter<FluidOutputCDomainModel, FluidOutputCApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Both transform and reverseTransform go through the transformer built here from the API
        // model class.
        return new Transformer.Builder().build(FluidOutputCApiModel.class);
    }

    @Override
    public FluidOutputCApiModel transform(FluidOutputCDomainModel convertableItem) {
        // A null item short-circuits to null instead of reaching the transformer.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidOutputCApiModel.class) : null;
    }

    @Override
    public FluidOutputCDomainModel reverseTransform(FluidOutputCApiModel convertableItem) {
        // API to domain, with the same null check as the forward direction.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidOutputCDomainModel.class) : null;
    }
}
