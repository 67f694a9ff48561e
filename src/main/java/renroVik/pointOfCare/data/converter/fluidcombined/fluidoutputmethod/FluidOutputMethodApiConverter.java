/*
 * Converts one fluid output method between its domain model and its API model, in either
 * direction, through a single field-mapping Transformer. buildModelTransformer sets that
 * Transformer up around the API model class. transform and reverseTransform both use it and choose
 * the direction only by the target class they pass.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputmethod;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class FluidOutputMethodApiConverter extends BaseModelConverter<FluidOutputMethodDomainModel, FluidOutputMethodApiModel> {
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(FluidOutputMethodApiModel.class);
    }

    /**
     * Null input yields null without touching the transformer.
     */
    @Override
    public FluidOutputMethodApiModel transform(FluidOutputMethodDomainModel convertableItem) {
        return ((convertableItem != null) ? getModelTransformer().transform(convertableItem, FluidOutputMethodApiModel.class): null);
    }

    @Override
    public FluidOutputMethodDomainModel reverseTransform(FluidOutputMethodApiModel convertableItem) {
        return ((convertableItem != null)? getModelTransformer().transform(convertableItem, FluidOutputMethodDomainModel.class): null);
    }
}
