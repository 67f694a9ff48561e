/*
 * Converts a child list entry between API and domain forms by copying each field: an indicator's
 * colour, name, enabled and header-visibility flags, and display order.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ChildListApiModel;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;

/**
 * Mapper for the API model
 */

public class ChildListApiModelMapper {


    /**
     * Returns null when given null. Otherwise all five values are copied unchanged into a new
     * object.
     */
    public ChildListDomainModel transform(ChildListApiModel obj) {
        ChildListDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new ChildListDomainModel();
            domainObj.setIndicatorColor(obj.getIndicatorColor());
            domainObj.setIndicatorName(obj.getIndicatorName());
            // The enabled flag is read with isEnabled and written with setIsEnabled, while header
            // visibility uses setVisibleInHeader.
            domainObj.setIsEnabled(obj.isEnabled());
            domainObj.setVisibleInHeader(obj.isVisibleInHeader());
            domainObj.setDisplayOrder(obj.getDisplayOrder());
        }
        return domainObj;
    }


    public ChildListApiModel transform(ChildListDomainModel obj) {
        ChildListApiModel apiObj = null;
        if (obj != null) {
            apiObj = new ChildListApiModel();
            apiObj.setIndicatorColor(obj.getIndicatorColor());
            apiObj.setIndicatorName(obj.getIndicatorName());
            apiObj.setIsEnabled(obj.isEnabled());
            apiObj.setVisibleInHeader(obj.isVisibleInHeader());
            apiObj.setDisplayOrder(obj.getDisplayOrder());
        }
        return apiObj;
    }
}
