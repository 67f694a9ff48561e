/*
 * Row of the ActionState table: an auto-assigned int key, an action mark kept as text, and a JSON
 * string.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import renroVik.pointOfCare.models.ActionMark;

@Entity(tableName = "ActionState")
public class ActionState {
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "action_mark")
    public ActionMark actionMark;

    @ColumnInfo(name = "json")
    public String json;
}
