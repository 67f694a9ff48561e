/*
 * Converts a label, made of an action type and its display label, between API and domain forms.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.LabelsApiModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;

/**
 * Mapper for the API model
 */

public class LabelsApiModelMapper {


    /**
     * Returns null for null input. Otherwise it copies both values unchanged into a new domain
     * object.
     */
    public LabelsDomainModel transform(LabelsApiModel obj) {
        LabelsDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new LabelsDomainModel();
            domainObj.setActionType(obj.getActionType());
            domainObj.setDisplayLabel(obj.getDisplayLabel());
        }
        return domainObj;
    }


    /**
     * Same two fields in the other direction, with the same null rule.
     */
    public LabelsApiModel transform(LabelsDomainModel obj) {
        LabelsApiModel apiObj = null;
        if (obj != null) {
            apiObj = new LabelsApiModel();
            apiObj.setActionType(obj.getActionType());
            apiObj.setDisplayLabel(obj.getDisplayLabel());
        }
        return apiObj;
    }
}
