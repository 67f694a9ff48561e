/*
 * Maps one personal care entry, its selected option and "other" free text, between API and domain
 * models in either direction. Null input returns null.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;

public class PersonalCareApiModelMapper {

    public PersonalCareDomainModel transform(PersonalCareApiModel data) {
        PersonalCareDomainModel model = null;
        if (data != null) {
            model = new PersonalCareDomainModel();
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }

    public PersonalCareApiModel transform(PersonalCareDomainModel data) {
        PersonalCareApiModel model = null;
        if (data != null) {
            model = new PersonalCareApiModel();
            // Values pass through unchanged, so the reverse method restores the same pair.
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }
}
