/*
 * Parser hook that turns a list of stored care domains into domain models through the list
 * converter's reverse direction.
 */
package renroVik.pointOfCare.persistence.convertors.caredomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.room.CareDomain;

import java.util.ArrayList;
import java.util.List;

public class CareDomainDbToDomainListParser extends AbstractParser<List<CareDomain>, List<CareDomainDomainModel>> {

    @Override
    protected List<CareDomainDomainModel> onParse(List<CareDomain> value) {
        // A null list stays null.
        if (value == null) {
            return null;
        }
        // Converted items go into a new ArrayList, so a non-null input always returns a fresh list
        // the caller may change.
        List<CareDomainDomainModel> list = new ArrayList<>();
        list.addAll(new CareDomainListDatabaseConverter().reverseTransform(value));
        return list;
    }
}
