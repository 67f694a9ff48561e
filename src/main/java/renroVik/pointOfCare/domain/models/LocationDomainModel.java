/*
 * Carries a location's name, its own int id and the long id of the facility it belongs to.
 */
package renroVik.pointOfCare.domain.models;

public class LocationDomainModel {

    private String locationName;
    private int id;
    private long facilityId;

    public LocationDomainModel(){

    }

    /**
     * Only this constructor turns a null name into an empty string; the no-arg constructor leaves
     * the name null and setLocationName stores null as given.
     */
    public LocationDomainModel(String locationName, int id, long facilityId) {
        this.locationName = locationName == null ? "" : locationName;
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
