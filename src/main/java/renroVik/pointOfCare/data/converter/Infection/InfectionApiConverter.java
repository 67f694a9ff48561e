package renroVik.pointOfCare.data.converter.Infection;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ResidentInfectionApiModel;
import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

/**
 * Maps one resident infection record between its domain model and its API model, in both
 * directions, using one Transformer built for the API model class. A null input gives null in both
 * directions.
 */
public class InfectionApiConverter extends BaseModelConverter<ResidentInfectionDomainModel, ResidentInfectionApiModel> {

    /**
     * Built only from the API model class; both transform and reverseTransform reuse it.
     */
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(ResidentInfectionApiModel.class);
    }

    @Override
    public ResidentInfectionApiModel transform(ResidentInfectionDomainModel convertableItem) {
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, ResidentInfectionApiModel.class): null;
    }

    @Override
    public ResidentInfectionDomainModel reverseTransform(ResidentInfectionApiModel convertableItem) {
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, ResidentInfectionDomainModel.class): null;
    }
}
