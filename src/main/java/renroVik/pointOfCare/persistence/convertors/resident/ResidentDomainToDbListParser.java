/*
 * Parser that turns a list of resident domain models into a list of database entities through the
 * forward direction of the resident list converter.
 */
package renroVik.pointOfCare.persistence.convertors.resident;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.room.Resident;

import java.util.ArrayList;
import java.util.List;

public class ResidentDomainToDbListParser extends AbstractParser<List<ResidentDomainModel>, List<Resident>> {

    // region Overriden AbstractParser<List<ResidentDomainModel>, List<Resident>> Members
    @Override
    protected List<Resident> onParse(List<ResidentDomainModel> value) {
        // A null list yields null, not an empty list.
        if (value == null)
            return null;

        List<Resident> residentList = new ArrayList<>();
        // A new converter is made on every call, and its result is copied into a fresh ArrayList.
        residentList.addAll(new ResidentListDatabaseConverter().transform(value));

        return residentList;
    }
    // endregion
}
