/*
 * A parser hook that maps a list of domain intervention models to API models by way of the
 * intervention list converter.
 */
package renroVik.pointOfCare.data.converter.intervention;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.InterventionsApiModel;
import renroVik.pointOfCare.domain.models.InterventionsDomainModel;

import java.util.List;

public class InterventionListDomainToApiParser extends AbstractParser<List<InterventionsDomainModel>, List<InterventionsApiModel>> {

    @Override
    protected List<InterventionsApiModel> onParse(List<InterventionsDomainModel> data) {

        // Uses the forward transform because domain is the source here, and a new converter is
        // made per parse.
        return new InterventionListApiConverter().transform(data);
    }
}
