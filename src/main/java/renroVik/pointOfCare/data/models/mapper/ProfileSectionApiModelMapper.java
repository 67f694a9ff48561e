/*
 * Converts a profile section, made of an id, a name and a body, between API and domain forms by
 * copying each field unchanged.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ProfileSectionApiModel;
import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;

/**
 * Mapper for the API model
 */

public class ProfileSectionApiModelMapper {


    /**
     * Returns null for null input. Otherwise it fills a new domain object with the three values.
     */
    public ProfileSectionDomainModel transform(ProfileSectionApiModel obj) {
        ProfileSectionDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new ProfileSectionDomainModel();
            domainObj.setId(obj.getId());
            domainObj.setName(obj.getName());
            domainObj.setBody(obj.getBody());
        }
        return domainObj;
    }


    /**
     * Mirror of the method above. Both must list the same fields to keep a round trip complete.
     */
    public ProfileSectionApiModel transform(ProfileSectionDomainModel obj) {
        ProfileSectionApiModel apiObj = null;
        if (obj != null) {
            apiObj = new ProfileSectionApiModel();
            apiObj.setId(obj.getId());
            apiObj.setName(obj.getName());
            apiObj.setBody(obj.getBody());
        }
        return apiObj;
    }
}
