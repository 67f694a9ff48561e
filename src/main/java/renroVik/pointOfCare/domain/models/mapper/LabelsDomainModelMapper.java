/*
 * Converts an action label, which pairs an action type with its display label, between its domain
 * model and the database entity ActionLabel. Both fields are set straight from the source. A null
 * argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.room.ActionLabel;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class LabelsDomainModelMapper {

    public LabelsDomainModelMapper() {  }

    public ActionLabel transform(LabelsDomainModel data) {
        ActionLabel objectMapped = null;
        if (data != null) {
            objectMapped = new ActionLabel();
            objectMapped.setActionType(data.getActionType());
            objectMapped.setDisplayLabel(data.getDisplayLabel());
        }
        return objectMapped;
    }

    /**
     * Database to domain, mirroring the overload above field for field.
     */
    public LabelsDomainModel transform(ActionLabel data) {
        LabelsDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new LabelsDomainModel();
            objectMapped.setActionType(data.getActionType());
            objectMapped.setDisplayLabel(data.getDisplayLabel());
        }
        return objectMapped;
    }
}
