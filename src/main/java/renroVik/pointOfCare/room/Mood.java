package renroVik.pointOfCare.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "mood")
public class Mood {
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public String json;

}
