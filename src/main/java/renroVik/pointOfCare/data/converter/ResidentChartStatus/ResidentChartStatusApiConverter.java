/*
 * Maps one resident chart-status record between its domain model and its API model, in both
 * directions, using one Transformer built for the API model class. A null input returns null and
 * never reaches the transformer.
 */
package renroVik.pointOfCare.data.converter.ResidentChartStatus;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ResidentChartStatusApiModel;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class ResidentChartStatusApiConverter extends BaseModelConverter<ResidentChartStatusDomainModel, ResidentChartStatusApiModel> {

    /**
     * Built only from the API model class; both transform and reverseTransform reuse it.
     */
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(ResidentChartStatusApiModel.class);
    }

    @Override
    public ResidentChartStatusApiModel transform(ResidentChartStatusDomainModel convertableItem) {
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, ResidentChartStatusApiModel.class) : null;
    }

    @Override
    public ResidentChartStatusDomainModel reverseTransform(ResidentChartStatusApiModel convertableItem) {
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, ResidentChartStatusDomainModel.class) : null;
    }
}
