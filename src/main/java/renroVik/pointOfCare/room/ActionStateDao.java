/*
 * Declares ActionState access: read every row, insert one row, and delete one row matched by its
 * primary key.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ActionStateDao {
    @Query("SELECT * FROM actionstate")
    List<ActionState> getAll();

    @Insert
    void insert(ActionState action);

    @Delete
    void delete(ActionState action);

}
