/*
 * Supplies ProfileSectionDatabaseConverter as the per-item converter for the inherited list
 * methods that both profile section list parsers call.
 */
package renroVik.pointOfCare.persistence.convertors.profilesection;

import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ResidentProfileSection;

public class ProfileSectionListDatabaseConverter extends BaseModelListConverter<ProfileSectionDomainModel, ResidentProfileSection> {


    @Override
    protected BaseModelConverter<ProfileSectionDomainModel, ResidentProfileSection> buildModelConverter() {
        // Every call returns a new converter instance.
        return new ProfileSectionDatabaseConverter();
    }
}
