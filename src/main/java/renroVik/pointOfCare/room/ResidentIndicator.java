package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A group of header indicators of a resident. childList holds the group's ResidentIndicatorItem
 * rows; it is not a column of this table.
 */
@Entity(tableName = "residentIndicator")
public class ResidentIndicator {
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "resident_id")
    public int residentId;

    @ColumnInfo(name = "indicator_group_name")
    public String indicatorGroupName;

    @Ignore
    public List<ResidentIndicatorItem> childList;

    public ResidentIndicator() {
    }

    public String getIndicatorGroupName() {
        return indicatorGroupName;
    }

    public void setIndicatorGroupName(String indicatorGroupName) {
        this.indicatorGroupName = indicatorGroupName;
    }

    public List<ResidentIndicatorItem> getChildList() {
        return childList;
    }

    public void setChildList(List<ResidentIndicatorItem> childList) {
        this.childList = childList;
    }
}
