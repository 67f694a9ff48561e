/*
 * Room entity for the actionItems table, holding one scheduled item for a resident. The actionId
 * column ties each row to the uid of an Action. Getters and setters expose the columns, and
 * getId/setId map the long uid to an int.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "actionItems")
public class ActionItem
{
    @PrimaryKey(autoGenerate = true)
    public long uid;

    /**
     * Holds Action.uid; ActionItemDao.insertClean overwrites it before inserting.
     */
    @ColumnInfo(name ="actionId")
    public long actionId;

    @ColumnInfo(name ="resident_id")
    public int residentId;
    @ColumnInfo(name = "action_type")
    public int actionType;
    @ColumnInfo(name = "scheduled_date")
    public String scheduledDate;
    @ColumnInfo(name = "schedule_id")
    public long scheduleId;
    @ColumnInfo(name = "requires_handling")
    public boolean requiresHandling;
    @ColumnInfo(name = "last_update_timestamp")
    public long updateTimeStamp;

    /**
     * Boxed so the column can hold NULL, unlike the primitive fields.
     */
    @ColumnInfo(name = "is_flagged")
    public Boolean isFlagged;

    /**
     * Boxed Integer, so null stands for an item that is not assigned to anyone.
     */
    @ColumnInfo(name = "assigned_to_user_id")
    public Integer assignedToUserId;

    @ColumnInfo(name = "assigned_to_username")
    public String assignedToUsername;


    public ActionItem(){}

    /**
     * Narrows the long uid to int, so ids above Integer.MAX_VALUE wrap.
     */
    public int getId ()
    {
        return (int) uid;
    }

    /**
     * Widens the int, so a negative id stays negative in uid.
     */
    public void setId (int id){
        this.uid =  id;
    }

    public int getResidentId ()
    {
        return residentId;
    }

    public void setResidentId (int id){
        this.residentId = id;
    }

    public int getActionType()
    {
        return actionType;
    }

    public void setActionType(int actionType)
    {
        this.actionType = actionType;
    }

    public String getScheduledDate()
    {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate)
    {
        this.scheduledDate = scheduledDate;
    }

    public long getScheduleId()
    {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId)
    {
        this.scheduleId = scheduleId;
    }

    public boolean isRequiresHandling()
    {
        return requiresHandling;
    }

    public void setRequiresHandling(boolean requiresHandling)
    {
        this.requiresHandling = requiresHandling;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public void setIsFlagged(Boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    public Boolean getIsFlagged() {
        return isFlagged;
    }

    public Integer getAssignedToUserId() {
        return assignedToUserId;
    }

    public void setAssignedToUserId(Integer assignedToUserId) {
        this.assignedToUserId = assignedToUserId;
    }

    public String getAssignedToUsername() {
        return assignedToUsername;
    }

    public void setAssignedToUsername(String assignedToUsername) {
        this.assignedToUsername = assignedToUsername;
    }
}
