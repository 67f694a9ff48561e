/*
 * Converts a single action item between its API form and its domain form, copying the same ten
 * fields one by one in each direction.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ActionItemApiModel;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;

/**
 * Mapper for the API model
 */

public class ActionItemApiModelMapper {


    /**
     * Returns null for a null input. Otherwise it builds a new domain object and copies each value
     * across through getters and setters, with no conversion or validation.
     */
    public ActionItemDomainModel transform(ActionItemApiModel obj) {
        ActionItemDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new ActionItemDomainModel();
            domainObj.setId(obj.getId());
            domainObj.setResidentId(obj.getResidentId());
            domainObj.setActionType(obj.getActionType());
            domainObj.setScheduledDate(obj.getScheduledDate());
            domainObj.setScheduleId(obj.getScheduleId());
            domainObj.setRequiresHandling(obj.isRequiresHandling());
            domainObj.setUpdateTimeStamp(obj.getUpdateTimeStamp());
            // The boolean getter isFlagged pairs with the setter setIsFlagged, unlike
            // requiresHandling above, which is written with setRequiresHandling.
            domainObj.setIsFlagged(obj.isFlagged());
            domainObj.setAssignedToUserId(obj.getAssignedToUserId());
            domainObj.setAssignedToUsername(obj.getAssignedToUsername());
        }
        return domainObj;
    }


    /**
     * Mirror of the method above. A field added to either model has to be copied in both methods,
     * or it is dropped on one leg of a round trip.
     */
    public ActionItemApiModel transform(ActionItemDomainModel obj) {
        ActionItemApiModel apiObj = null;
        if (obj != null) {
            apiObj = new ActionItemApiModel();
            apiObj.setId(obj.getId());
            apiObj.setResidentId(obj.getResidentId());
            apiObj.setActionType(obj.getActionType());
            apiObj.setScheduledDate(obj.getScheduledDate());
            apiObj.setScheduleId(obj.getScheduleId());
           apiObj.setRequiresHandling(obj.isRequiresHandling());
            apiObj.setUpdateTimeStamp(obj.getUpdateTimeStamp());
            apiObj.setIsFlagged(obj.isFlagged());
            apiObj.setAssignedToUserId(obj.getAssignedToUserId());
            apiObj.setAssignedToUsername(obj.getAssignedToUsername());
        }
        return apiObj;
    }
}
