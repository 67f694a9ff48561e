/*
 * Converts one personal care record between domain and API models. Both directions go through the
 * same Transformer, built for the API model class in buildModelTransformer. The class passed to it
 * decides which way the fields are mapped.
 */
package renroVik.pointOfCare.data.converter.fluidcombined.personalcare;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.chart.PersonalCareApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.PersonalCareDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class PersonalCareApiConverter extends BaseModelConverter<PersonalCareDomainModel, PersonalCareApiModel> {
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(PersonalCareApiModel.class);
    }

    @Override
    public PersonalCareApiModel transform(PersonalCareDomainModel convertableItem) {
        // A null item maps to null without calling the transformer.
        return ((convertableItem != null) ? getModelTransformer().transform(convertableItem, PersonalCareApiModel.class): null);
    }

    @Override
    public PersonalCareDomainModel reverseTransform(PersonalCareApiModel convertableItem) {
        return ((convertableItem != null)? getModelTransformer().transform(convertableItem, PersonalCareDomainModel.class): null);
    }
}
