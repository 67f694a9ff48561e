/*
 * Lets the Transformer library turn a list of infection domain models into API models through the
 * list converter's forward direction.
 */
package renroVik.pointOfCare.data.converter.Infection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ResidentInfectionApiModel;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;

import java.util.List;

/**
 * Convert List ResidentInfectionDomainModel to List ResidentInfectionApiModel.
 */
public class InfectionListDomainToApiParser extends AbstractParser<List<ResidentInfectionDomainModel>, List<ResidentInfectionApiModel>> {
    @Override
    protected List<ResidentInfectionApiModel> onParse(List<ResidentInfectionDomainModel> value) {
        // Builds a new list converter on every parse. Any null handling is left to that converter.
        return new InfectionListApiConverter().transform(value);
    }
}
