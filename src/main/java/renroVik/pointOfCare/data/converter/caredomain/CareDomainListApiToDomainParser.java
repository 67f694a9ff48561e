/*
 * onParse passes the list to a new CareDomainListApiConverter and returns its reverseTransform
 * result, which goes from API to domain models.
 */
package renroVik.pointOfCare.data.converter.caredomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.CareDomainApiModel;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;

import java.util.List;

/**
 * Turns an API list of care domains into domain models; a null list gives null.
 */
public class CareDomainListApiToDomainParser extends AbstractParser<List<CareDomainApiModel>, List<CareDomainDomainModel>> {

    @Override
    protected List<CareDomainDomainModel> onParse(List<CareDomainApiModel> value) {
        // Each parse makes its own converter; none is shared between calls.
        return new CareDomainListApiConverter().reverseTransform(value);
    }
}
