/*
 * Converts a location, its id, facility id and name, between API and domain forms by copying each
 * field.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.LocationApiModel;
import renroVik.pointOfCare.domain.models.LocationDomainModel;

/**
 * Mapper for the API model
 */

public class LocationApiModelMapper {


    /**
     * Null in gives null out. The ids are copied as they are and not checked against anything.
     */
    public LocationDomainModel transform(LocationApiModel obj) {
        LocationDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new LocationDomainModel();
            domainObj.setId(obj.getId());
            domainObj.setFacilityId(obj.getFacilityId());
            domainObj.setLocationName(obj.getLocationName());
        }
        return domainObj;
    }


    /**
     * Reverse direction over the same three fields.
     */
    public LocationApiModel transform(LocationDomainModel obj) {
        LocationApiModel apiObj = null;
        if (obj != null) {
            apiObj = new LocationApiModel();
            apiObj.setId(obj.getId());
            apiObj.setFacilityId(obj.getFacilityId());
            apiObj.setLocationName(obj.getLocationName());
        }
        return apiObj;
    }
}
