/*
 * Room data-access contract for Action rows: insert returning the new row id, update by primary
 * key, delete by uid, and two reads.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class ActionDao {

    @Insert
    public abstract long insert(Action action);

    @Update
    public abstract void update(Action action);

    @Query("DELETE FROM `action` WHERE uid=:uid")
    public abstract void delete(long uid);

    @Query("SELECT * FROM `action`")
    public abstract List<Action> getAll();

    /**
     * Returns only the first matching row, or null when the facility has none.
     */
    @Query( "SELECT * FROM `action` WHERE facility_id=:facilityId LIMIT 1" )
    public abstract Action getActionForFacilityId(final long facilityId);

}
