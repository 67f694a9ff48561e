/*
 * onParse passes the list to a new CareDomainListApiConverter and returns its transform result,
 * the domain-to-API direction, opposite to CareDomainListApiToDomainParser.
 */
package renroVik.pointOfCare.data.converter.caredomain;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.CareDomainApiModel;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;

import java.util.List;

/**
 * Turns a domain list of care domains into API models; a null list gives null.
 */
public class CareDomainListDomainToApiParser extends AbstractParser<List<CareDomainDomainModel>, List<CareDomainApiModel>> {

    @Override
    protected List<CareDomainApiModel> onParse(List<CareDomainDomainModel> value) {
        // The converter exists only for this one call.
        return new CareDomainListApiConverter().transform(value);
    }
}
