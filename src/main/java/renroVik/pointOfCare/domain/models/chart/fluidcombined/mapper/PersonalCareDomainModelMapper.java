/*
 * Maps a personal care entry between its domain and API forms; the Transformer registers it. Each
 * direction returns null for null input and otherwise a new instance of the other type, reading
 * none of the input's values.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;

public class PersonalCareDomainModelMapper {

    public PersonalCareApiModel transform(PersonalCareDomainModel clientModel) {
        PersonalCareApiModel response = null;
        if (clientModel != null){
            response = new PersonalCareApiModel();
        }
        return response;
    }

    public PersonalCareDomainModel transform(PersonalCareApiModel serverModel) {
        PersonalCareDomainModel response = null;
        if (serverModel != null){
            response = new PersonalCareDomainModel();
        }
        return response;
    }

}
