/*
 * Converts a care domain between its domain model and the stored CareDomain entity, in both
 * directions. The conversions share one Transformer built from the domain model class.
 */
package renroVik.pointOfCare.persistence.convertors.caredomain;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.CareDomain;

public class CareDomainDatabaseConverter extends BaseModelConverter<CareDomainDomainModel,
        CareDomain> {

    @Override
    protected Transformer buildModelTransformer() {
        // The domain model class supplies the field mappings for both directions.
        Transformer.Builder builder = new Transformer.Builder();
        return builder.build(CareDomainDomainModel.class);
    }

    @Override
    public CareDomain transform(CareDomainDomainModel convertableItem) {
        // A null item returns null without calling the transformer.
        return convertableItem != null ? getModelTransformer().transform(convertableItem,
                CareDomain.class) : null;
    }

    @Override
    public CareDomainDomainModel reverseTransform(CareDomain convertableItem) {
        // The reverse conversion keeps the same null rule.
        return convertableItem != null ? getModelTransformer().transform(convertableItem,
                CareDomainDomainModel.class) : null;
    }
}
