/*
 * Table row that pairs an action type number with the text shown for it, keyed by an auto-assigned
 * uid. The getters and setters give plain access to the two non-key fields.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ActionLabel {
    @PrimaryKey(autoGenerate = true)
    public long uid;

    @ColumnInfo(name = "action_type")
    public int actionType;

    @ColumnInfo(name = "display_label")
    public String displayLabel;

    public int getActionType() {
        return this.actionType;
    }

    public void setActionType(final int actionType) {
        this.actionType = actionType;
    }

    public String getDisplayLabel() {
        return this.displayLabel;
    }

    public void setDisplayLabel(final String displayLabel) {
        this.displayLabel = displayLabel;
    }
}
