/*
 * Lets the Transformer library turn a domain list of personal care records into API models via
 * transform on a list converter built fresh for each parse.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.personalcare;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;

import java.util.List;

public class PersonalCareListDomainToApiParser extends AbstractParser<List<PersonalCareDomainModel>, List<PersonalCareApiModel>> {

    @Override
    protected List<PersonalCareApiModel> onParse(List<PersonalCareDomainModel> value) {
        return new PersonalCareListApiConverter().transform(value);
    }

}
