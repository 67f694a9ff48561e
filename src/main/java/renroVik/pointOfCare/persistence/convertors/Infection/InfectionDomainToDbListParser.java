/*
 * Turns domain infection models into entities. It goes through
 * InfectionListDatabaseConverter.transform and copies the output into a new ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.Infection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.room.ResidentInfection;

import java.util.ArrayList;
import java.util.List;

public class InfectionDomainToDbListParser extends AbstractParser<List<ResidentInfectionDomainModel>, List<ResidentInfection>> {

    @Override
    protected List<ResidentInfection> onParse(List<ResidentInfectionDomainModel> domainModelList) {

        // A null input gives null, and an empty input gives an empty list.
        if (domainModelList == null) return null;
        List<ResidentInfection> residentInfectionList = new ArrayList<>();
        // A new converter, with its own Transformer, is created per call.
        residentInfectionList.addAll(new InfectionListDatabaseConverter()
                .transform(domainModelList));
        return residentInfectionList;
    }
}
