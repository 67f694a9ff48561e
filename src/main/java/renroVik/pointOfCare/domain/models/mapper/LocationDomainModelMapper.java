/*
 * Converts a location, with its id, owning facility id and name, between its domain model and
 * database entity in both directions. Each transform builds a new object and sets the three fields
 * from the source. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.room.Location;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class LocationDomainModelMapper {

    public LocationDomainModelMapper() {  }

    public Location transform(LocationDomainModel data) {
        Location objectMapped = null;
        if (data != null) {
            objectMapped = new Location();
            objectMapped.setId(data.getId());
            // The facility id links the location to its facility and is set unchanged.
            objectMapped.setFacilityId(data.getFacilityId());
            objectMapped.setLocationName(data.getLocationName());
        }
        return objectMapped;
    }

    public LocationDomainModel transform(Location data) {
        LocationDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new LocationDomainModel();
            objectMapped.setId(data.getId());
            objectMapped.setFacilityId(data.getFacilityId());
            objectMapped.setLocationName(data.getLocationName());
        }
        return objectMapped;
    }
}
