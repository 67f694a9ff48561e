/*
 * Gives the inherited list conversion methods their single-location converter. Each location list
 * parser creates one of these per parse and calls its transform or reverseTransform.
 */
package renroVik.pointOfCare.persistence.convertors.location;

import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.Location;

public class LocationListDatabaseConverter extends BaseModelListConverter<LocationDomainModel, Location> {

    @Override
    protected BaseModelConverter<LocationDomainModel, Location> buildModelConverter() {
        return new LocationDatabaseConverter();
    }

}
