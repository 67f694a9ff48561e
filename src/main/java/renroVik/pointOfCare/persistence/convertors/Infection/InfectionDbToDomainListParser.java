/*
 * Turns a list of infection entities into domain models. It goes through
 * InfectionListDatabaseConverter.reverseTransform and copies into a new ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.Infection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.room.ResidentInfection;

import java.util.ArrayList;
import java.util.List;

public class InfectionDbToDomainListParser extends AbstractParser<List<ResidentInfection>, List<ResidentInfectionDomainModel>> {

    @Override
    protected List<ResidentInfectionDomainModel> onParse(List<ResidentInfection> residentInfectionList) {

        // A null list returns null, and an empty list yields an empty result.
        if (residentInfectionList == null) return null;
        List<ResidentInfectionDomainModel> domainModelList = new ArrayList<>();
        // Each parse builds a fresh converter and Transformer.
        domainModelList.addAll(new InfectionListDatabaseConverter()
                .reverseTransform(residentInfectionList));
        return domainModelList;
    }
}
