/*
 * Maps between the facility domain model and the Room Facility entity in both directions, using
 * the one transformer the base class returns from getModelTransformer.
 */
package renroVik.pointOfCare.persistence.convertors.facility;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Facility;

public class FacilityDatabaseConverter extends BaseModelConverter<FacilityDomainModel, Facility> {
    @Override
    protected Transformer buildModelTransformer() {
        // Built from FacilityDomainModel only, yet the same transformer also maps entity back to
        // domain in reverseTransform.
        return new Transformer.Builder()
                .build(FacilityDomainModel.class);
    }

    @Override
    public Facility transform(FacilityDomainModel convertableItem) {
        return getModelTransformer()
                .transform(convertableItem, Facility.class);
    }

    @Override
    public FacilityDomainModel reverseTransform(Facility convertableItem) {
        return getModelTransformer()
                .transform(convertableItem, FacilityDomainModel.class);
    }
}
