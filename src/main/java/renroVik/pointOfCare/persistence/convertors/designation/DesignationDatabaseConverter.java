/*
 * Maps between the designation domain model and the Room Designation entity in both directions.
 * The base converter hands out the transformer through getModelTransformer, and
 * buildModelTransformer here decides how that transformer is made.
 */
package renroVik.pointOfCare.persistence.convertors.designation;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Designation;

public class DesignationDatabaseConverter extends BaseModelConverter<DesignationDomainModel, Designation> {
    @Override
    protected Transformer buildModelTransformer() {
        // The transformer is built from the domain class alone, and the same one serves both
        // transform and reverseTransform.
        return new Transformer.Builder()
                .build(DesignationDomainModel.class);
    }

    @Override
    public Designation transform(DesignationDomainModel convertableItem) {
        return getModelTransformer()
                .transform(convertableItem, Designation.class);
    }

    @Override
    public DesignationDomainModel reverseTransform(Designation convertableItem) {
        return getModelTransformer()
                .transform(convertableItem, DesignationDomainModel.class);
    }
}
