/*
 * Room access for observations: list all, insert, delete by key, or fetch one unordered row with
 * getFirst, which gives null on an empty table.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ObservationDao {
    @Query("SELECT * FROM observation limit 1")
    Observation getFirst();

    @Query("SELECT * FROM observation")
    List<Observation> getAll();

    @Insert
    void insert(Observation o);

    @Delete
    void delete(Observation o);
}
