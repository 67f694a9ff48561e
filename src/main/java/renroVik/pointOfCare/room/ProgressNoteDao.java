/*
 * Declares Room access to the progressnote table: insert a note, delete it by primary key, read
 * all rows, or read one row.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ProgressNoteDao {

    @Insert
    void insert(ProgressNote progressNote);

    @Delete
    void delete(ProgressNote progressNote);

    @Query("SELECT * FROM progressnote")
    List<ProgressNote> getAll();

    @Query("SELECT * FROM progressnote LIMIT 1")
    ProgressNote getFirst();
}
