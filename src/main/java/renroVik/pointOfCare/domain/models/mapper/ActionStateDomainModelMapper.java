/*
 * Copies an action state between its domain form and its database form, field by field in both
 * directions. Each transform builds a new target object and returns null for null input instead of
 * throwing.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.persistence.models.ActionStateDBModel;

public class ActionStateDomainModelMapper {

    public ActionStateDomainModelMapper() {

    }

    /**
     * Seven fields are copied each way: id, reason, additional info, update date, staff name,
     * staff designation and the checked flag. A round trip from domain to database and back
     * carries all of them, and a field added to both models has to be added to both methods.
     */
    public ActionStateDBModel transform(ActionStateDomainModel domainModel) {

        ActionStateDBModel dbModel = null;

        if(domainModel != null) {

            dbModel = new ActionStateDBModel();

            dbModel.setId(domainModel.getId());
            dbModel.setReason(domainModel.getReason());
            dbModel.setAdditionalInfo(domainModel.getAdditionalInfo());
            dbModel.setClientActionStatusUpdateDate(domainModel.getClientActionStatusUpdateDate());
            dbModel.setAgencyStaffName(domainModel.getAgencyStaffName());
            dbModel.setAgencyStaffDesignation(domainModel.getAgencyStaffDesignation());
            dbModel.setIsChecked(domainModel.isChecked());
        }


        return dbModel;
    }

    /**
     * Java picks this overload or the one above from the argument's static type, so a bare null
     * literal argument does not compile; cast it to one of the two model types.
     */
    public ActionStateDomainModel transform(ActionStateDBModel dbModel) {

        ActionStateDomainModel domainModel = null;


        if(dbModel != null) {
            domainModel = new ActionStateDomainModel();

            domainModel.setId(dbModel.getId());
            domainModel.setAdditionalInfo(dbModel.getAdditionalInfo());
            domainModel.setClientActionStatusUpdateDate(dbModel.getClientActionStatusUpdateDate());
            domainModel.setAgencyStaffName(dbModel.getAgencyStaffName());
            domainModel.setAgencyStaffDesignation(dbModel.getAgencyStaffDesignation());
            domainModel.setReason(dbModel.getReason());
            domainModel.setIsChecked(dbModel.isChecked());
        }

        return domainModel;
    }
}
