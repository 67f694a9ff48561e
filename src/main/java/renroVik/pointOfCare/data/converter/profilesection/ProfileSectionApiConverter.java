/*
 * Converts one profile section between its domain model and its API model with a transformer built
 * from the API model class. Both directions return null for null input and otherwise hand the item
 * to that transformer with the wanted target class.
 */
package renroVik.pointOfCare.data.converter.profilesection;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ProfileSectionApiModel;
import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class ProfileSectionApiConverter extends BaseModelConverter<ProfileSectionDomainModel,ProfileSectionApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(ProfileSectionApiModel.class);
    }

    @Override
    public ProfileSectionApiModel transform(ProfileSectionDomainModel convertableItem) {
        // The null check short-circuits the ternary, so getModelTransformer is only reached for a
        // real item.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ProfileSectionApiModel.class) : null;
    }

    @Override
    public ProfileSectionDomainModel reverseTransform(ProfileSectionApiModel convertableItem) {
        // This has the same guard as transform, and the same transformer runs the other way
        // because the target is the domain class.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ProfileSectionDomainModel.class) : null;
    }
}
