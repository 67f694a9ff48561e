/*
 * Lets the Transformer library turn a list of infection API models into domain models through the
 * list converter's reverse direction.
 */
package renroVik.pointOfCare.data.converter.Infection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentInfectionApiModel;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;

import java.util.List;

/**
 * Convert List ResidentInfectionApiModel to List ResidentInfectionDomainModel.
 */
public class InfectionListApiToDomainParser extends AbstractParser<List<ResidentInfectionApiModel>, List<ResidentInfectionDomainModel>> {
    @Override
    protected List<ResidentInfectionDomainModel> onParse(List<ResidentInfectionApiModel> value) {
        // Builds a new list converter on every parse. A null or empty list is handled however that
        // converter handles it.
        return new InfectionListApiConverter().reverseTransform(value);
    }
}
