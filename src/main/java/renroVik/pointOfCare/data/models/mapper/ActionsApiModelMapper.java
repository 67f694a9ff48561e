/*
 * Converts an actions container between API and domain forms. The container holds a facility id, a
 * last-update timestamp and a list of action items, and the list goes to a dedicated list parser
 * for each direction.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.actionitem.ActionItemListApiToDomainParser;
import renroVik.pointOfCare.data.converter.actionitem.ActionItemListDomainToApiParser;
import renroVik.pointOfCare.data.models.ActionsApiModel;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;

/**
 * Mapper for the API model
 */

public class ActionsApiModelMapper {


    /**
     * Null input yields null. A new parser is created on every call, so no parser instance is
     * shared between calls.
     */
    public ActionsDomainModel transform(ActionsApiModel obj) {
        ActionsDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new ActionsDomainModel();
            domainObj.setFacilityId(obj.getFacilityId());
            domainObj.setLastUpdateTimeStamp(obj.getLastUpdateTimeStamp());
            domainObj.setActions(new ActionItemListApiToDomainParser().parse(obj.getActions())); // THIS IS FOR ARRAY OF OBJ
        }
        return domainObj;
    }


    public ActionsApiModel transform(ActionsDomainModel obj) {
        ActionsApiModel apiObj = null;
        if (obj != null) {
            apiObj = new ActionsApiModel();
            apiObj.setFacilityId(obj.getFacilityId());
            apiObj.setLastUpdateTimeStamp(obj.getLastUpdateTimeStamp());
            // Uses the domain-to-API parser, the counterpart of the one used in the method above.
            apiObj.setActions(new ActionItemListDomainToApiParser().parse(obj.getActions())); // THIS IS FOR ARRAY OF OBJ
        }
        return apiObj;
    }
}
