/*
 * Room access for locations grouped by facility, including a replace-all that swaps one facility's
 * locations for a new list.
 */
package renroVik.pointOfCare.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public abstract class LocationDao {
    @Insert
    public abstract void insert(List<Location> locations);

    @Transaction
    public void insertClean(List<Location> locations, long facilityId) {
        // Old rows go first so that locations dropped from the list vanish. Each entry is then
        // stamped with facilityId, which changes the caller's objects.
        deleteAllForFacilityId(facilityId);
        for(Location c: locations)
            c.facilityId = facilityId;
        insert(locations);
    }

    @Query("SELECT * FROM location WHERE facility_id=:facilityId")
    public abstract List<Location> getByFacilityId(long facilityId);

    @Query("DELETE FROM location WHERE facility_id=:facilityId")
    public abstract void deleteAllForFacilityId(long facilityId);

}
