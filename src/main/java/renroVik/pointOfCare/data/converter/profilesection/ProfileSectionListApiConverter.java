/*
 * Gives the base list converter a single-item profile-section converter, so parsers can map whole
 * lists of sections in either direction.
 */
package renroVik.pointOfCare.data.converter.profilesection;

import renroVik.pointOfCare.data.models.ProfileSectionApiModel;
import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class ProfileSectionListApiConverter extends BaseModelListConverter<ProfileSectionDomainModel,ProfileSectionApiModel> {
    @Override
    protected BaseModelConverter<ProfileSectionDomainModel, ProfileSectionApiModel> buildModelConverter() {
        // A new ProfileSectionApiConverter is returned, and it maps each null item to null.
        return new ProfileSectionApiConverter();
    }
}
