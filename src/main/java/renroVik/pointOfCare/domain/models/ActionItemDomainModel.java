/*
 * Represents one scheduled action for a resident: ids, action type, a server-format date string, a
 * schedule id, a flag and an assignment. The date string is parsed through
 * DateTimeUtils.convertFromServerDate for the daily key, the LocalDateTime accessor and state
 * classification. state is null until setState or updateStateBasedOnScheduleTime runs, and
 * canBeDone reads it. A Parcel round trip carries only the first seven fields. Sorting compares
 * the raw date strings.
 */
package renroVik.pointOfCare.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import org.joda.time.LocalDateTime;

public class ActionItemDomainModel implements Parcelable, Comparable<ActionItemDomainModel> {

    private int id;
    private int residentId;
    private int actionType;
    private String scheduledDate;
    private long scheduleId;
    private boolean requiresHandling;
    private long updateTimeStamp;
    /**
     * Boxed so it can hold null; both getters report null as false.
     */
    private Boolean isFlagged;
    private Integer assignedToUserId;
    /**
     * Not parcelled and not set by either constructor.
     */
    private ActionState state;
    private String assignedToUsername;

    public ActionItemDomainModel() {
    }

    public ActionItemDomainModel(int id, int residentId, int actionType, String scheduledDate, long scheduleId, boolean requiresHandling, long updateTimeStamp, Boolean isFlagged, Integer assignedToUserId, String assignedToUsername) {
        this.id = id;
        this.residentId = residentId;
        this.actionType = actionType;
        this.scheduledDate = scheduledDate;
        this.scheduleId = scheduleId;
        this.requiresHandling = requiresHandling;
        this.updateTimeStamp = updateTimeStamp;
        this.isFlagged = isFlagged;
        this.assignedToUserId = assignedToUserId;
        this.assignedToUsername = assignedToUsername;
    }

    /**
     * Reads must follow writeToParcel's order exactly, since the parcel holds the values in
     * sequence with no field names.
     */
    protected ActionItemDomainModel(Parcel in) {
        id = in.readInt();
        residentId = in.readInt();
        actionType = in.readInt();
        scheduledDate = in.readString();
        scheduleId = in.readLong();
        requiresHandling = in.readByte() != 0;
        updateTimeStamp = in.readLong();
        // The flag is not parcelled, so it always comes back false; assignedToUserId,
        // assignedToUsername and state come back null.
        isFlagged = false;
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

    public String getAssignedToUsername() {
        return assignedToUsername;
    }

    public void setAssignedToUsername(String assignedToUsername) {
        this.assignedToUsername = assignedToUsername;
    }

    public String getDailyScheduleKey() {
        LocalDateTime localDateTime = DateTimeUtils.convertFromServerDate(scheduledDate);
        // For example, scheduleId 42 on 7 March gives "42-7-3". The year is not part of the key,
        // so the same day in different years gives the same key.
        return String.format("%s-%s-%s", scheduleId, localDateTime.getDayOfMonth(), localDateTime.getMonthOfYear());
    }

    public LocalDateTime getScheduledLocalDateTime() {
        return DateTimeUtils.convertFromServerDate(scheduledDate);
    }

    public void setState(ActionState newState) {
        this.state = newState;
    }

    public Boolean isFlagged() {
        // Unboxing guard: a null field is returned as false.
        return isFlagged == null ? false : isFlagged;
    }

    public Boolean getIsFlagged() {
        return isFlagged == null ? false : isFlagged;
    }

    public void setIsFlagged(Boolean flagged) {
        isFlagged = flagged;
    }

    public Integer getAssignedToUserId() {
        return assignedToUserId;
    }

    public void setAssignedToUserId(Integer assignedToUserId) {
        this.assignedToUserId = assignedToUserId;
    }
    
    public boolean canBeDone() {
        // False for Missed, UpComing, TooOld and for a state that was never set.
        return state == ActionState.Due || state == ActionState.Late;
    }

    /**
     * Each time band is checked against one now() reading. For example, with now at 10:00: 15:00
     * gives UpComing, 12:00 gives Due, 09:00 gives Late, 05:00 the same day gives Missed, and
     * anything more than 72 hours earlier gives TooOld.
     */
    public ActionState updateStateBasedOnScheduleTime() {
        LocalDateTime scheduledTime = getScheduledLocalDateTime();
        LocalDateTime now = LocalDateTime.now();
        if (scheduledTime.isAfter(now.plusHours(4))) {
            state =  ActionState.UpComing;
        } else if (scheduledTime.isAfter(now) && scheduledTime.isBefore(now.plusHours(4))) {
            state =  ActionState.Due;
        } else if (scheduledTime.isAfter(now.minusHours(2)) && scheduledTime.isBefore(now)) {
            state =  ActionState.Late;
        } else if (scheduledTime.isBefore(now.minusHours(72))){
            state =  ActionState.TooOld;
        } else {
            state =  ActionState.Missed;
        }
        return state;
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor.
     */
    public static final Creator<ActionItemDomainModel> CREATOR = new Creator<ActionItemDomainModel>() {
        @Override
        public ActionItemDomainModel createFromParcel(Parcel in) {
            return new ActionItemDomainModel(in);
        }

        @Override
        public ActionItemDomainModel[] newArray(int size) {
            return new ActionItemDomainModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order defines the parcel layout that the Parcel constructor reads back.
        parcel.writeInt(id);
        parcel.writeInt(residentId);
        parcel.writeInt(actionType);
        parcel.writeString(scheduledDate);
        parcel.writeLong(scheduleId);
        parcel.writeByte((byte) (requiresHandling ? 1 : 0));
        parcel.writeLong(updateTimeStamp);
    }

    @Override
    public int compareTo(ActionItemDomainModel o) {
        // Compares the strings lexicographically, not as parsed dates.
        return getScheduledDate().compareTo(o.getScheduledDate());
    }
}
