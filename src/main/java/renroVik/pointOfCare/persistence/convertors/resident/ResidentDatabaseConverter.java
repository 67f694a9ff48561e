/*
 * Maps a resident between its domain model and its database entity in both directions, with one
 * transformer configured from the domain model class serving both the forward and reverse mapping.
 */
package renroVik.pointOfCare.persistence.convertors.resident;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Resident;

public class ResidentDatabaseConverter extends BaseModelConverter<ResidentDomainModel, Resident> {
    // region Overriden
    @Override
    protected Transformer buildModelTransformer() {
        // Only the domain class configures the mapping; both transform and reverseTransform go
        // through the transformer obtained from getModelTransformer.
        return new Transformer.Builder().build(ResidentDomainModel.class);
    }

    @Override
    public Resident transform(ResidentDomainModel convertableItem) {
        return getModelTransformer().transform(convertableItem, Resident.class);
    }

    @Override
    public ResidentDomainModel reverseTransform(Resident convertableItem) {
        return getModelTransformer().transform(convertableItem, ResidentDomainModel.class);
    }
    // endregion
}
