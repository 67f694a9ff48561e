/*
 * Adapts the resident list converter to the parser contract for the opposite direction, turning
 * domain residents into API residents.
 */
package renroVik.pointOfCare.data.converter.resident;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import java.util.List;

public class ResidentListDomainToApiParser
    extends AbstractParser<List<ResidentDomainModel>, List<ResidentApiModel>> {
    /**
     * Builds a new list converter per parse and uses its forward transform, the domain-to-API
     * direction.
     */
    @Override protected List<ResidentApiModel> onParse(List<ResidentDomainModel> residentDomainModels) {
        return new ResidentListApiConverter().transform(residentDomainModels);
    }
}
