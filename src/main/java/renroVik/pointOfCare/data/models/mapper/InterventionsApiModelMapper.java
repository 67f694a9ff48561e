/*
 * Converts an intervention, its description and sort index, between API and domain forms by
 * copying both fields.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.InterventionsApiModel;
import renroVik.pointOfCare.domain.models.InterventionsDomainModel;

/**
 * Mapper for the API model
 */

public class InterventionsApiModelMapper {


    /**
     * Null input returns null. The sort index is carried over unchanged, so any ordering built on
     * it is kept across the conversion.
     */
    public InterventionsDomainModel transform(InterventionsApiModel obj) {
        InterventionsDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new InterventionsDomainModel();
            domainObj.setDescription(obj.getDescription());
            domainObj.setSortIndex(obj.getSortIndex());
        }
        return domainObj;
    }


    /**
     * Mirror of the domain conversion above.
     */
    public InterventionsApiModel transform(InterventionsDomainModel obj) {
        InterventionsApiModel apiObj = null;
        if (obj != null) {
            apiObj = new InterventionsApiModel();
            apiObj.setDescription(obj.getDescription());
            apiObj.setSortIndex(obj.getSortIndex());
        }
        return apiObj;
    }
}
