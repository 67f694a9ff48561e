/*
 * Converts one active wound between its domain model and its Room entity, using the library
 * Transformer. The base class builds that Transformer once and reuses it for both directions. A
 * null input returns null.
 */
package renroVik.pointOfCare.persistence.convertors.ActiveWounds;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ResidentActiveWound;

public class ActiveWoundDatabaseConverter extends BaseModelConverter<ResidentActiveWoundsDomainModel, ResidentActiveWound> {
    @Override
    protected Transformer buildModelTransformer() {
        // The Transformer is built from the domain model class only, and that same instance also
        // serves the entity-to-domain direction.
        return new Transformer.Builder().build(ResidentActiveWoundsDomainModel.class);
    }

    @Override
    public ResidentActiveWound transform(ResidentActiveWoundsDomainModel residentActiveWoundsDomainModel) {
        if (residentActiveWoundsDomainModel != null)
            return getModelTransformer().transform(residentActiveWoundsDomainModel, ResidentActiveWound.class);
        else return null;
    }

    @Override
    public ResidentActiveWoundsDomainModel reverseTransform(ResidentActiveWound residentActiveWound) {
        if (residentActiveWound != null)
            return getModelTransformer().transform(residentActiveWound, ResidentActiveWoundsDomainModel.class);
        else return null;
    }
}
