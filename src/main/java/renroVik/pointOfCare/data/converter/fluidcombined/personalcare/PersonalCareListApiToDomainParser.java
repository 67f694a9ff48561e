/*
 * Lets the Transformer library turn a list of API personal care records into domain models through
 * the list converter's reverseTransform.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.personalcare;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;

import java.util.List;

public class PersonalCareListApiToDomainParser extends AbstractParser<List<PersonalCareApiModel>, List<PersonalCareDomainModel>> {

    @Override
    protected List<PersonalCareDomainModel> onParse(List<PersonalCareApiModel> value) {
        // A new list converter is built for every parse.
        return new PersonalCareListApiConverter().reverseTransform(value);
    }

}
