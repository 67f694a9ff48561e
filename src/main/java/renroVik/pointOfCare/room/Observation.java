package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "observation")
public class Observation {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    @ColumnInfo(name = "chart_id")
    public int chartId;
    @ColumnInfo(name = "observation_json")
    public String observationJson;
}
