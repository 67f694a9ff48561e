/*
 * Gives the base list converter a single-item location converter, so location lists can be mapped
 * to and from the API shape.
 */
package renroVik.pointOfCare.data.converter.location;

import renroVik.pointOfCare.data.models.LocationApiModel;
import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class LocationListApiConverter extends BaseModelListConverter<LocationDomainModel, LocationApiModel> {
    @Override
    protected BaseModelConverter<LocationDomainModel, LocationApiModel> buildModelConverter() {
        // Returns a new LocationApiConverter, which applies no null check of its own to the items
        // it maps.
        return new LocationApiConverter();
    }
}
