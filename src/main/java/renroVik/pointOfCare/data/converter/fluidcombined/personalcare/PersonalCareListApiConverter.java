/*
 * Converts lists of personal care records by supplying the list base class with its single-item
 * converter.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.personalcare;

import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class PersonalCareListApiConverter extends BaseModelListConverter<PersonalCareDomainModel, PersonalCareApiModel> {

    /**
     * Hands back a new PersonalCareApiConverter on each call; nothing is cached here.
     */
    @Override
    protected BaseModelConverter<PersonalCareDomainModel, PersonalCareApiModel> buildModelConverter() {
        return new PersonalCareApiConverter();
    }
}
