package renroVik.pointOfCare.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "observation")
public class Observation {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public int chartId;
    public String observationJson;
}
