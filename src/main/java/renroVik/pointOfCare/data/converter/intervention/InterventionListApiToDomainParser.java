/*
 * A parser hook that maps a list of API intervention models to domain models by way of the
 * intervention list converter.
 */
package renroVik.pointOfCare.data.converter.intervention;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.InterventionsApiModel;
import renroVik.pointOfCare.domain.models.InterventionsDomainModel;

import java.util.List;

public class InterventionListApiToDomainParser extends AbstractParser<List<InterventionsApiModel>, List<InterventionsDomainModel>> {

    @Override
    protected List<InterventionsDomainModel> onParse(List<InterventionsApiModel> data) {

        // Uses reverseTransform because the input is the API side, and a new converter is made per
        // parse.
        return new InterventionListApiConverter().reverseTransform(data);
    }
}
