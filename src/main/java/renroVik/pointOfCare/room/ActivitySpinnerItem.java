/*
 * Holds one labelled, ordered entry in the ActivitySpinnerItem table, filled from the JSON keys
 * Order and Label, with activitySpinnerId linking it to the ActivitySpinner row it belongs to.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "ActivitySpinnerItem")
public class ActivitySpinnerItem {

    /**
     * 0 means not yet stored; the insert maps 0 to NULL so SQLite picks the id.
     */
    @PrimaryKey (autoGenerate = true)
    public long uid;

    @ColumnInfo(name = "order")
    @SerializedName("Order")
    private int order;

    @SerializedName("Label")
    private String label;

    @ColumnInfo(name = "activity_spinner_id")
    public long activitySpinnerId;

    public long getUid() {
        return uid;
    }

    public int getOrder() {
        return order;
    }

    public String getLabel() {
        return label;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
