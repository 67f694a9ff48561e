/*
 * A parser hook that turns a list of API location models into domain models through the location
 * list converter.
 */
package renroVik.pointOfCare.data.converter.location;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.LocationApiModel;
import renroVik.pointOfCare.domain.models.LocationDomainModel;

import java.util.List;

public class LocationListApiToDomainParser extends AbstractParser<List<LocationApiModel>, List<LocationDomainModel>> {

    @Override
    protected List<LocationDomainModel> onParse(List<LocationApiModel> data) {
        // Makes a new list converter per parse and calls reverseTransform, which runs API to
        // domain.
        return new LocationListApiConverter().reverseTransform(data);
    }
}
