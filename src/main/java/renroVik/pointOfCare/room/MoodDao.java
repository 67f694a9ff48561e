/*
 * Room access for moods: read all, insert one, delete one by its uid, or clear the whole table.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MoodDao {
    @Query("SELECT * FROM mood")
    List<Mood> getAll();

    @Insert
    void insert(Mood m);
    @Delete
    void delete(Mood m);

    @Query("DELETE from mood")
    void deleteAll();
}
