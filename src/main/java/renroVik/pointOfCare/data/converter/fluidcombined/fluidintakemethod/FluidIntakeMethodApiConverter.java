/*
 * Converts a single fluid intake method between its domain and API models in both directions. It
 * is also the single-item converter that the list converter in this package hands to its base
 * class.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidintakemethod;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class FluidIntakeMethodApiConverter extends BaseModelConverter<FluidIntakeMethodDomainModel, FluidIntakeMethodApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Both directions use the transformer built here from the API model class.
        return new Transformer.Builder().build(FluidIntakeMethodApiModel.class);
    }

    @Override
    public FluidIntakeMethodApiModel transform(FluidIntakeMethodDomainModel convertableItem) {
        // Domain to API; a null item returns null without reaching the transformer.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidIntakeMethodApiModel.class) : null;
    }

    @Override
    public FluidIntakeMethodDomainModel reverseTransform(FluidIntakeMethodApiModel convertableItem) {
        // API to domain, again mapping null to null.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidIntakeMethodDomainModel.class) : null;
    }
}
