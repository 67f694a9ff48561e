/*
 * One named location belonging to a facility, identified by an int id and a long facility id.
 */
package renroVik.pointOfCare.data.models;

public class LocationApiModel {
	private String locationName;
	private int id;
	private long facilityId;

	/**
	 * Leaves locationName null, which unlike the full constructor does not substitute an empty
	 * string.
	 */
	public LocationApiModel() {
	}

	public LocationApiModel(String locationName, int id, long facilityId) {
		// A null name is stored as "", so a location built this way never reports a null name
		// unless setLocationName is later given one.
		this.locationName = (locationName == null) ? "" : locationName;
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
