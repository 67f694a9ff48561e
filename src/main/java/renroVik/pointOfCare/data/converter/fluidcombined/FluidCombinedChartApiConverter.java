/*
 * Converts a fluid combined chart between its domain model and its API model in both directions,
 * using a Transformer built for the API model class. A null input yields null without reaching the
 * transformer.
 */
package renroVik.pointOfCare.data.converter.fluidcombined;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class FluidCombinedChartApiConverter extends BaseModelConverter<FluidCombinedChartDomainModel, FluidCombinedChartApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // The transformer is built from the API model class, so both directions depend on how that
        // class is set up for mapping.
        return new Transformer.Builder().build(FluidCombinedChartApiModel.class);
    }

    @Override
    public FluidCombinedChartApiModel transform(FluidCombinedChartDomainModel convertableItem) {
        // Domain to API; a null item short-circuits to null.
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidCombinedChartApiModel.class) : null;
    }

    @Override
    public FluidCombinedChartDomainModel reverseTransform(FluidCombinedChartApiModel convertableItem) {
        return convertableItem != null ? this.getModelTransformer().transform(convertableItem, FluidCombinedChartDomainModel.class) : null;
    }
}
