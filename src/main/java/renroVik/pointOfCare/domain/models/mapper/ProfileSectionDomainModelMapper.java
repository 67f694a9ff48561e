/*
 * Converts a resident profile section, made of an id, a name and a body, between its domain model
 * and the database entity ResidentProfileSection. Each direction makes a new object and sets the
 * three fields from the source unchanged. Null input returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.room.ResidentProfileSection;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class ProfileSectionDomainModelMapper {

    public ProfileSectionDomainModelMapper() {  }

    public ResidentProfileSection transform(ProfileSectionDomainModel data) {
        ResidentProfileSection objectMapped = null;
        if (data != null) {
            objectMapped = new ResidentProfileSection();
            objectMapped.setId(data.getId());
            objectMapped.setName(data.getName());
            objectMapped.setBody(data.getBody());
        }
        return objectMapped;
    }

    /**
     * Database to domain, the mirror of the overload above, id included.
     */
    public ProfileSectionDomainModel transform(ResidentProfileSection data) {
        ProfileSectionDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new ProfileSectionDomainModel();
            objectMapped.setId(data.getId());
            objectMapped.setName(data.getName());
            objectMapped.setBody(data.getBody());
        }
        return objectMapped;
    }
}
