/*
 * Realm-persisted record of one scheduled action for a resident, keyed by an integer id. Each
 * field is a plain value with a matching getter and setter. The record points to its resident and
 * schedule only through the numeric residentId and scheduleId, not through Realm object links, so
 * nothing here keeps those ids consistent with other tables.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionItemDBModel extends RealmObject {

    private long scheduleId;

    /**
     * Realm primary key: it must be unique among stored items, and Realm uses it to find the
     * existing row when an item with the same id is written again.
     */
    @PrimaryKey
    private int id;
    private int residentId;
    private int actionType;
    /**
     * Held as text, so Realm filters and sorts it by string order, not by calendar order.
     */
    private String scheduledDate;
    private boolean requiresHandling;

    private long updateTimeStamp;

    /**
     * Realm needs a public no-argument constructor to create managed instances. It leaves every
     * number at zero, the flag false and the date null.
     */
    public ActionItemDBModel() {
    }

    /**
     * The arguments are not in field order: scheduleId comes after scheduledDate and actionType.
     * Callers must therefore match by position, because the long, int and boolean slots are easy
     * to swap without a type error.
     */
    public ActionItemDBModel(int id, int residentId, int actionType, String scheduledDate, long scheduleId, boolean requiresHandling, long updateTimeStamp) {
        this.id = id;
        this.residentId = residentId;
        this.actionType = actionType;
        this.scheduledDate = scheduledDate;
        this.scheduleId = scheduleId;
        this.requiresHandling = requiresHandling;
        this.updateTimeStamp = updateTimeStamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResidentId() {
        return residentId;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public boolean isRequiresHandling() {
        return requiresHandling;
    }

    public void setRequiresHandling(boolean requiresHandling) {
        this.requiresHandling = requiresHandling;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }
}
