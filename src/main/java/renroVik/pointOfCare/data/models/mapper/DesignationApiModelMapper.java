/*
 * Converts a designation, made of a description and an abbreviation, between its API and domain
 * forms.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.DesignationApiModel;
import renroVik.pointOfCare.domain.models.DesignationDomainModel;

/**
 * Mapper for the API model
 */

public class DesignationApiModelMapper {


    /**
     * Null input gives null. Otherwise both text values are copied into a new domain object
     * without change.
     */
    public DesignationDomainModel transform(DesignationApiModel obj) {
        DesignationDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new DesignationDomainModel();

            domainObj.setDescription(obj.getDescription());
            domainObj.setAbbreviation(obj.getAbbreviation());
        }
        return domainObj;
    }


    /**
     * Reverse of the method above, with the same null rule and the same two fields.
     */
    public DesignationApiModel transform(DesignationDomainModel obj) {
        DesignationApiModel apiObj = null;
        if (obj != null) {
            apiObj = new DesignationApiModel();
            apiObj.setDescription(obj.getDescription());
            apiObj.setAbbreviation(obj.getAbbreviation());
        }
        return apiObj;
    }
}
