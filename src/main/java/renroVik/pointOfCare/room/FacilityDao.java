/*
 * Declares Facility storage. insertClean clears the table before inserting one facility, and the
 * getters each read a single row.
 */
package renroVik.pointOfCare.room;

public abstract class FacilityDao {

    abstract void insert(Facility facility);

    public abstract void deleteAll();

    public void insertClean(Facility facility) {
        deleteAll();
        insert(facility);
    }

    public abstract Facility getCurrentFacility();

    public abstract Facility getById(long facilityId);

    public abstract long getCurrentFacilityId();
}
