/*
 * Hand-written mapper that copies action-state fields between API and domain models, with one
 * overloaded transform per direction, naming each copied field explicitly.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.domain.models.ActionStateDomainModel;

public class ActionStateApiModelMapper {

    /**
     * Builds a new domain model and copies seven fields one by one; a null API model returns null,
     * and any field added to either model must be copied here by hand.
     */
    public ActionStateDomainModel transform(ActionStateApiModel model) {
        if (model != null) {
            ActionStateDomainModel domainModel = new ActionStateDomainModel();
            domainModel.setId(model.getId());
            domainModel.setReason(model.getReason());
            domainModel.setAdditionalInfo(model.getAdditionalInfo());
            domainModel.setClientActionStatusUpdateDate(model.getClientActionStatusUpdateDate());
            domainModel.setAgencyStaffName(model.getAgencyStaffName());
            domainModel.setAgencyStaffDesignation(model.getAgencyStaffDesignation());
            domainModel.setIsChecked(model.isChecked());
            return domainModel;
        }
        return null;
    }

    /**
     * Mirror of the other overload; the overload is picked by the argument's static type, so a
     * bare null literal would not compile as ambiguous.
     */
    public ActionStateApiModel transform(ActionStateDomainModel domainModel) {
        if (domainModel != null) {
            ActionStateApiModel model = new ActionStateApiModel();
            model.setId(domainModel.getId());
            model.setReason(domainModel.getReason());
            model.setAdditionalInfo(domainModel.getAdditionalInfo());
            model.setClientActionStatusUpdateDate(domainModel.getClientActionStatusUpdateDate());
            model.setAgencyStaffName(domainModel.getAgencyStaffName());
            model.setAgencyStaffDesignation(domainModel.getAgencyStaffDesignation());
            model.setIsChecked(domainModel.isChecked());
            return model;
        }
        return null;
    }
}
