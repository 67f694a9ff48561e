/*
 * Converts a list of location domain models into Room Location rows. It uses a new location list
 * converter's transform and returns the result in a new ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.location;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.room.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationDomainToDbListParser extends AbstractParser<List<LocationDomainModel>, List<Location>> {

    @Override
    protected List<Location> onParse(List<LocationDomainModel> locationDomainModels) {
        // A null list returns null before any converter is built.
        if(locationDomainModels == null)
            return null;
        List<Location> locations = new ArrayList<>();
        locations.addAll(new LocationListDatabaseConverter().transform(locationDomainModels));
        return locations;
    }
}
