/*
 * Converts one location between its domain model and its API model. A single transformer, built
 * from the API model class, serves both directions, and neither direction has a null guard in this
 * class.
 */
package renroVik.pointOfCare.data.converter.location;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.LocationApiModel;
import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class LocationApiConverter extends BaseModelConverter<LocationDomainModel, LocationApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(LocationApiModel.class);
    }

    @Override
    public LocationApiModel transform(LocationDomainModel convertableItem) {
        // There is no null guard, so a null location goes straight into the transformer, and the
        // target class chooses the direction.
        return getModelTransformer().transform(convertableItem, LocationApiModel.class);
    }

    @Override
    public LocationDomainModel reverseTransform(LocationApiModel convertableItem) {
        // This mirrors transform with the domain class as the target, and a null input is likewise
        // passed on to the library.
        return getModelTransformer().transform(convertableItem, LocationDomainModel.class);
    }
}
