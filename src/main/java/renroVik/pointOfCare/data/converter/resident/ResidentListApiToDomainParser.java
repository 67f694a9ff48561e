/*
 * Adapts the resident list converter to the transformer library's parser contract, turning a list
 * of API residents into domain residents.
 */
package renroVik.pointOfCare.data.converter.resident;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import java.util.List;

public class ResidentListApiToDomainParser
    extends AbstractParser<List<ResidentApiModel>, List<ResidentDomainModel>> {
    /**
     * A fresh list converter is created on every parse, so no converter state carries over between
     * calls.
     */
    @Override protected List<ResidentDomainModel> onParse(List<ResidentApiModel> residentApiModels) {
        return new ResidentListApiConverter().reverseTransform(residentApiModels);
    }
}
