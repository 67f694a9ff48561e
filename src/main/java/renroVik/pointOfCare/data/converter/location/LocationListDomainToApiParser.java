/*
 * A parser hook that turns a list of domain location models into API models through the location
 * list converter.
 */
package renroVik.pointOfCare.data.converter.location;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.LocationApiModel;
import renroVik.pointOfCare.domain.models.LocationDomainModel;

import java.util.List;

public class LocationListDomainToApiParser extends AbstractParser<List<LocationDomainModel>, List<LocationApiModel>> {

    @Override
    protected List<LocationApiModel> onParse(List<LocationDomainModel> data) {
        // Makes a new list converter per parse and calls the forward transform, which runs domain
        // to API.
        return new LocationListApiConverter().transform(data);
    }
}
