/*
 * Converts the facility actions snapshot between its domain form and its Realm-backed database
 * form. The facility id and timestamp are copied directly, and the action list is handed to a
 * separate list parser in each direction. A null input returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ActionsDomainModelOld;
import renroVik.pointOfCare.persistence.convertors.actionitem.ActionItemListDbToDomainParser;
import renroVik.pointOfCare.persistence.convertors.actionitem.ActionItemListDomainToDbParser;
import renroVik.pointOfCare.persistence.models.ActionsDBModelOld;

import io.realm.RealmList;

import java.util.List;

public class ActionsDomainModelOldMapper {

    public ActionsDomainModelOldMapper() {

    }

    public ActionsDBModelOld transform(ActionsDomainModelOld domainModel) {

        ActionsDBModelOld dbModel = null;


        if(domainModel != null) {

            dbModel = new ActionsDBModelOld();

            dbModel.setFacilityId(domainModel.getFacilityId());
            dbModel.setLastUpdateTimeStamp(domainModel.getLastUpdateTimeStamp());

            ActionItemListDomainToDbParser actionItemListDomainToDbParser = new ActionItemListDomainToDbParser();
            // The parser's result is cast to the raw RealmList that the database setter takes; if
            // the parser returned any other List type, a ClassCastException would be thrown here.
            dbModel.setActions((RealmList) actionItemListDomainToDbParser.parse(domainModel.getActions()));

        }

        return dbModel;

    }

    public ActionsDomainModelOld transform(ActionsDBModelOld dbModel) {

        ActionsDomainModelOld actionsDomainModel = null;

        if(dbModel != null) {
            actionsDomainModel = new ActionsDomainModelOld();

            actionsDomainModel.setFacilityId(dbModel.getFacilityId());
            actionsDomainModel.setLastUpdateTimeStamp(dbModel.getLastUpdateTimeStamp());


            ActionItemListDbToDomainParser actionItemListDbToDomainParser = new ActionItemListDbToDomainParser();
            // RealmList implements List, so this raw cast always succeeds and only drops the
            // element type before the list reaches the db-to-domain parser.
            actionsDomainModel.setActions(actionItemListDbToDomainParser.parse((List) dbModel.getActions()));
        }

        return actionsDomainModel;
    }

}
