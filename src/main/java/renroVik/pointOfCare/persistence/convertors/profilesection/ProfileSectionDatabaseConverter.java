/*
 * Converts one resident profile section between its domain model and the Room
 * ResidentProfileSection entity, using a Transformer built for the domain model class in both
 * directions. Each method returns null for null input instead of calling the transformer.
 */
package renroVik.pointOfCare.persistence.convertors.profilesection;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ResidentProfileSection;

public class ProfileSectionDatabaseConverter  extends BaseModelConverter<ProfileSectionDomainModel, ResidentProfileSection> {
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(ProfileSectionDomainModel.class);
    }

    @Override
    public ResidentProfileSection transform(ProfileSectionDomainModel convertableItem) {
        // The target class argument decides the direction of conversion. The transformer from
        // getModelTransformer is also used by reverseTransform.
        return convertableItem != null ? getModelTransformer().transform(convertableItem, ResidentProfileSection.class) : null;
    }

    @Override
    public ProfileSectionDomainModel reverseTransform(ResidentProfileSection convertableItem) {
        return convertableItem != null ?  getModelTransformer().transform(convertableItem, ProfileSectionDomainModel.class) : null;
    }
}
