/*
 * Parser that turns a list of resident database entities into a list of domain models by
 * delegating to the reverse direction of the resident list converter.
 */
package renroVik.pointOfCare.persistence.convertors.resident;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.room.Resident;

import java.util.ArrayList;
import java.util.List;

public class ResidentDbToDomainListParser extends AbstractParser<List<Resident>, List<ResidentDomainModel>> {

    @Override
    protected List<ResidentDomainModel> onParse(List<Resident> value) {
        // A null list maps to null rather than to an empty list.
        if (value == null)
            return null;

        List<ResidentDomainModel> residentDomainModels = new ArrayList<>();
        residentDomainModels.addAll(new ResidentListDatabaseConverter().reverseTransform(value));

        return residentDomainModels;
    }
}
