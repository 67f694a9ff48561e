/*
 * Maps a reposition chart between its domain model and its API chart model, in both directions,
 * using one Transformer.
 */
package renroVik.pointOfCare.data.converter;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.RepositionApiChart;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class RepositionChartApiConverter extends BaseModelConverter<RepositionChartDomainModel, RepositionApiChart> {

    /**
     * Unlike the sibling converters, the transformer here is built from the domain model class
     * rather than the API class.
     */
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(RepositionChartDomainModel.class);
    }

    /**
     * There is no null check here, so a null chart is passed straight to the transformer in both
     * directions.
     */
    @Override
    public RepositionApiChart transform(RepositionChartDomainModel convertableItem) {
        return getModelTransformer().transform(convertableItem, RepositionApiChart.class);
    }

    @Override
    public RepositionChartDomainModel reverseTransform(RepositionApiChart convertableItem) {
        return getModelTransformer().transform(convertableItem, RepositionChartDomainModel.class);
    }
}
