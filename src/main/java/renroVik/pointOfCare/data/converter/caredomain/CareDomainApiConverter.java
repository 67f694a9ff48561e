/*
 * Converts a care domain object in either direction with a single Transformer built for
 * CareDomainApiModel. The class passed to transform picks the output type.
 */
package renroVik.pointOfCare.data.converter.caredomain;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.CareDomainApiModel;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps one care domain, with its sub-domains and interventions, between the API and domain
 * models. Null input returns null.
 */
public class CareDomainApiConverter extends BaseModelConverter<CareDomainDomainModel, CareDomainApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // Only CareDomainApiModel.class goes to the Builder. The reverse direction also calls
        // getModelTransformer and does not use a second builder.
        return new Transformer.Builder()
                .build(CareDomainApiModel.class);
    }

    @Override
    public CareDomainApiModel transform(CareDomainDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, CareDomainApiModel.class) : null;
    }

    @Override
    public CareDomainDomainModel reverseTransform(CareDomainApiModel convertableItem) {
        // For a null model, the conditional skips getModelTransformer entirely.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, CareDomainDomainModel.class) : null;
    }
}
