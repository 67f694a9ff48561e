/*
 * Converts a list of Room Location rows into domain models. It runs a new location list
 * converter's reverseTransform and copies the result into a new ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.location;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.room.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationDbToDomainListParser extends AbstractParser<List<Location>, List<LocationDomainModel>> {

    @Override
    protected List<LocationDomainModel> onParse(List<Location> locations) {
        // Null input returns null, not an empty list, and no converter is created.
        if(locations == null)
            return null;
        List<LocationDomainModel> locationDomainModels = new ArrayList<>();
        locationDomainModels.addAll(new LocationListDatabaseConverter().reverseTransform(locations));
        return locationDomainModels;
    }
}
