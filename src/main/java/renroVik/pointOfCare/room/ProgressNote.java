package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ProgressNote {
    /**
     * A uid of 0 counts as unset and gets a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "progress_note_json")
    public String progressNoteJson;
}
