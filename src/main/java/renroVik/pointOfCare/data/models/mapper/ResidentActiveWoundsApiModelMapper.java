/*
 * Converts one resident active-wound observation between API and domain forms, copying its type,
 * location, location id and description one to one.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ResidentActiveWoundsApiModel;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;

/**
 * Mapper for the API model
 */

public class ResidentActiveWoundsApiModelMapper {


    /**
     * Null input yields null. Otherwise a new domain object receives the four values unchanged,
     * and the location text and location id are copied independently rather than derived from each
     * other.
     */
    public ResidentActiveWoundsDomainModel transform(ResidentActiveWoundsApiModel obj) {
        ResidentActiveWoundsDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new ResidentActiveWoundsDomainModel();
            domainObj.setObservationType(obj.getObservationType());
            domainObj.setObservationLocation(obj.getObservationLocation());
            domainObj.setObservationDescription(obj.getObservationDescription());
            domainObj.setObservationLocationId(obj.getObservationLocationId());
        }
        return domainObj;
    }


    /**
     * Reverse direction over the same four fields and the same null rule.
     */
    public ResidentActiveWoundsApiModel transform(ResidentActiveWoundsDomainModel obj) {
        ResidentActiveWoundsApiModel apiObj = null;
        if (obj != null) {
            apiObj = new ResidentActiveWoundsApiModel();
            apiObj.setObservationType(obj.getObservationType());
            apiObj.setObservationLocation(obj.getObservationLocation());
            apiObj.setObservationDescription(obj.getObservationDescription());
            apiObj.setObservationLocationId(obj.getObservationLocationId());
        }
        return apiObj;
    }
}
