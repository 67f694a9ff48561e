/*
 * Converts one infection record between its domain model and its Room entity, using the library
 * Transformer. The base class builds that Transformer once and shares it across both directions.
 * Null maps to null.
 */
package renroVik.pointOfCare.persistence.convertors.Infection;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ResidentInfection;

public class InfectionDatabaseConverter extends BaseModelConverter<ResidentInfectionDomainModel, ResidentInfection> {
    @Override
    protected Transformer buildModelTransformer() {
        // Built from the domain model class alone, and used again when converting entity back to
        // domain.
        return new Transformer.Builder().build(ResidentInfectionDomainModel.class);
    }

    @Override
    public ResidentInfection transform(ResidentInfectionDomainModel residentInfectionDomainModel) {
        if (residentInfectionDomainModel != null)
            return getModelTransformer().transform(residentInfectionDomainModel, ResidentInfection.class);
        else return null;
    }

    @Override
    public ResidentInfectionDomainModel reverseTransform(ResidentInfection residentInfection) {
        // Uses the same instance as transform, with the domain class as the target.
        if (residentInfection != null)
            return getModelTransformer().transform(residentInfection, ResidentInfectionDomainModel.class);
        else return null;
    }


}
