/*
 * Room entity for one row per facility holding a generated uid and a last-update timestamp. It
 * also carries a list of ActionItem objects that Room does not store. Its items live in their own
 * table and are linked through their actionId.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

@Entity
public class Action {

    /**
     * A uid of 0 marks a new row; the insert binds it through nullif so SQLite assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;

    @ColumnInfo(name = "facility_id")
    public long facilityId;

    @ColumnInfo(name = "last_update_timestamp")
    public long lastUpdateTimeStamp;

    public Action(){}

    /**
     * Not a column: rows read from the database come back with this list empty, and callers fill
     * it from ActionItemDao.
     */
    @Ignore
    public List<ActionItem> actionItems = new ArrayList<>();

    public long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public long getLastUpdateTimeStamp() {
        return lastUpdateTimeStamp;
    }

    public void setLastUpdateTimeStamp(long lastUpdateTimeStamp) {
        this.lastUpdateTimeStamp = lastUpdateTimeStamp;
    }

    public List<ActionItem> getActions() {
        return actionItems;
    }

    public void setActions(List<ActionItem> actions) {
        this.actionItems = actions;
    }
}
