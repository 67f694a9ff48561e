/*
 * Converts a scheduled action item between its domain model and its database entity, in both
 * directions, through two transform overloads chosen by argument type. Each overload builds a new
 * object and sets the id, resident, action type, schedule, handling flag, timestamp, flag and
 * assignee fields one by one from the source. No value is changed on the way, and a null argument
 * returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.room.ActionItem;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class ActionItemDomainModelMapper {

    public ActionItemDomainModelMapper() {  }

    /**
     * Domain to database entity. The id is carried over from the domain model, so the entity keeps
     * whatever id the caller set.
     */
    public ActionItem transform(ActionItemDomainModel data) {
        ActionItem objectMapped = null;
        if (data != null) {
            objectMapped = new ActionItem();
            objectMapped.setId(data.getId());
            objectMapped.setResidentId(data.getResidentId());
            objectMapped.setActionType(data.getActionType());
            objectMapped.setScheduledDate(data.getScheduledDate());
            objectMapped.setScheduleId(data.getScheduleId());
            // The handling flag is read through an is-style getter, but the flagged value goes
            // through getIsFlagged and setIsFlagged; keep both accessor pairs in step if either
            // type changes.
            objectMapped.setRequiresHandling(data.isRequiresHandling());
            objectMapped.setUpdateTimeStamp(data.getUpdateTimeStamp());
            objectMapped.setIsFlagged(data.getIsFlagged());
            objectMapped.setAssignedToUserId(data.getAssignedToUserId());
            objectMapped.setAssignedToUsername(data.getAssignedToUsername());
        }

        return objectMapped;
    }

    /**
     * Database entity to domain model, mirroring the other overload field for field.
     */
    public ActionItemDomainModel transform(ActionItem data) {
        ActionItemDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new ActionItemDomainModel();
            objectMapped.setId(data.getId());
            objectMapped.setResidentId(data.getResidentId());
            objectMapped.setActionType(data.getActionType());
            objectMapped.setScheduledDate(data.getScheduledDate());
            objectMapped.setScheduleId(data.getScheduleId());
            objectMapped.setRequiresHandling(data.isRequiresHandling());
            objectMapped.setUpdateTimeStamp(data.getUpdateTimeStamp());
            objectMapped.setIsFlagged(data.getIsFlagged());
            objectMapped.setAssignedToUserId(data.getAssignedToUserId());
            objectMapped.setAssignedToUsername(data.getAssignedToUsername());
        }
        return objectMapped;
    }
}
