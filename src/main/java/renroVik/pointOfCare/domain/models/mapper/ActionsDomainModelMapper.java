/*
 * Converts an action list record, made of a facility id, a last update timestamp and a list of
 * action items, between its domain model and database entity. The scalar fields pass through
 * unchanged. The item list is handed to a list parser for the matching direction, created fresh on
 * each call. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.persistence.convertors.actionitem.ActionItemListDbToDomainParser;
import renroVik.pointOfCare.persistence.convertors.actionitem.ActionItemListDomainToDbParser;
import renroVik.pointOfCare.room.Action;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class ActionsDomainModelMapper {

    public ActionsDomainModelMapper() {  }

    public Action transform(ActionsDomainModel data) {
        Action objectMapped = null;
        if (data != null) {
            objectMapped = new Action();
            objectMapped.setFacilityId(data.getFacilityId());
            objectMapped.setLastUpdateTimeStamp(data.getLastUpdateTimeStamp());

            // The item list goes through the domain-to-database list parser; the reverse overload
            // uses the matching database-to-domain parser.
            objectMapped.setActions(new ActionItemListDomainToDbParser().parse(data.getActions()));
        }
        return objectMapped;
    }

    public ActionsDomainModel transform(Action data) {
        ActionsDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new ActionsDomainModel();
            objectMapped.setFacilityId(data.getFacilityId());
            objectMapped.setLastUpdateTimeStamp(data.getLastUpdateTimeStamp());

            objectMapped.setActions(new ActionItemListDbToDomainParser().parse(data.getActions()));
        }
        return objectMapped;
    }
}
