/*
 * Parser hook that turns a list of care domain models into stored CareDomain entities through the
 * list converter.
 */
package renroVik.pointOfCare.persistence.convertors.caredomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.room.CareDomain;

import java.util.ArrayList;
import java.util.List;

public class CareDomainDomainToDbListParser extends AbstractParser<List<CareDomainDomainModel>,
        List<CareDomain>> {

    @Override
    protected List<CareDomain> onParse(List<CareDomainDomainModel> value) {
        // Null returns null, never an empty list.
        if (value == null) {
            return null;
        }
        // The converter's output is copied into a new ArrayList that the caller owns.
        List<CareDomain> list = new ArrayList<>();
        list.addAll(new CareDomainListDatabaseConverter().transform(value));
        return list;
    }
}
