/*
 * Converts one resident chart status between its domain model and the entity in the room package,
 * in both directions. The two directions share a single Transformer from the mobandme transformer
 * library.
 */
package renroVik.pointOfCare.persistence.convertors.ResidentChartStatus;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ResidentChartStatus;

public class ResidentChartStatusDatabaseConverter extends BaseModelConverter<ResidentChartStatusDomainModel,
        ResidentChartStatus> {

    @Override
    protected Transformer buildModelTransformer() {
        // The transformer is built from the domain model class alone but serves both directions,
        // so the field mappings come from that class.
        Transformer.Builder builder = new Transformer.Builder();
        return builder.build(ResidentChartStatusDomainModel.class);
    }

    @Override
    public ResidentChartStatus transform(ResidentChartStatusDomainModel convertableItem) {
        // A null item yields null without reaching the transformer.
        return convertableItem != null ? getModelTransformer().transform(convertableItem,
                ResidentChartStatus.class) : null;
    }

    @Override
    public ResidentChartStatusDomainModel reverseTransform(ResidentChartStatus convertableItem) {
        // Reverse direction, with the same null rule.
        return convertableItem != null ? getModelTransformer().transform(convertableItem,
                ResidentChartStatusDomainModel.class) : null;
    }
}
