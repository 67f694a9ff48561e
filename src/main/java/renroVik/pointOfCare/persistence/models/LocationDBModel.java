/*
 * Realm object for one location: an int primary key, a name, and the id of its facility, stored as
 * a plain number rather than a link to the facility object.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocationDBModel extends RealmObject {

    /**
     * Primary key; FacilityDBModel.addLocation creates locations with id -1, so more than one of
     * those cannot be stored as separate rows.
     */
    @PrimaryKey
    private int id;
    private String locationName;
    private long facilityId;

    public LocationDBModel() {
    }

    public LocationDBModel(String locationName, int id, long facilityId) {
        // A null name becomes an empty string here, but setLocationName stores null as given.
        this.locationName = (locationName == null ? "" : locationName);
        this.id = id;
        this.facilityId = facilityId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getId() {
        return id;
    }

    public long getFacilityId() {
        return facilityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
