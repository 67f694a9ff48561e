package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One named section of a resident's profile. residentId holds the id of the owning resident.
 */
@Entity(tableName = "residentProfileSection")
public class ResidentProfileSection {
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "resident_id")
    public int residentId;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "body")
    public String body;

    public ResidentProfileSection() {
    }

    public int getId() {
        return uid;
    }

    public void setId(int id) {
        this.uid = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
