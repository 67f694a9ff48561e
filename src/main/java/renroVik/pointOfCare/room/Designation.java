/*
 * Room entity holding one staff designation: a description and its abbreviation.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An agency staff designation, stored as read from the server. The rows are replaced as a whole
 * list by DesignationDao.insertClean.
 */
@Entity(tableName = "designation")
public class Designation {
    /**
     * Local key that SQLite generates on insert. No server id is kept, so rows can only be matched
     * by their description or abbreviation.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "description")
    public String description;

    @ColumnInfo(name = "abbreviation")
    public String abbreviation;

    public Designation() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }
}
