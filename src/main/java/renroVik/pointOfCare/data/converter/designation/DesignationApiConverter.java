/*
 * Converts a designation in either direction through one Transformer built for
 * DesignationApiModel. The class passed to transform decides whether the API or the domain form
 * comes back.
 */
package renroVik.pointOfCare.data.converter.designation;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.DesignationApiModel;
import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps one agency staff designation between the API and domain models. Null input returns null.
 */
public class DesignationApiConverter extends BaseModelConverter<DesignationDomainModel, DesignationApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        // The Builder sees only DesignationApiModel.class; there is no separate builder for
        // DesignationDomainModel.
        return new Transformer.Builder()
                .build(DesignationApiModel.class);
    }

    @Override
    public DesignationApiModel transform(DesignationDomainModel convertableItem) {
        // The null guard means getModelTransformer is never called for a null model.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, DesignationApiModel.class) : null;
    }

    @Override
    public DesignationDomainModel reverseTransform(DesignationApiModel convertableItem) {
        return convertableItem != null ? getModelTransformer().transform(convertableItem, DesignationDomainModel.class) : null;
    }
}
