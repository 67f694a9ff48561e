/*
 * Maps a single fluid output type between domain and API models with one Transformer built around
 * the API model class. transform and reverseTransform share that Transformer and differ only in
 * the target class they pass, which sets the mapping direction.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputtype;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class FluidOutputTypeApiConverter extends BaseModelConverter<FluidOutputTypeDomainModel, FluidOutputTypeApiModel> {
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(FluidOutputTypeApiModel.class);
    }

    @Override
    public FluidOutputTypeApiModel transform(FluidOutputTypeDomainModel convertableItem) {
        // A null item is returned as null and never reaches the transformer.
        return ((convertableItem != null) ? getModelTransformer().transform(convertableItem, FluidOutputTypeApiModel.class): null);
    }

    @Override
    public FluidOutputTypeDomainModel reverseTransform(FluidOutputTypeApiModel convertableItem) {
        return ((convertableItem != null)? getModelTransformer().transform(convertableItem, FluidOutputTypeDomainModel.class): null);
    }
}
