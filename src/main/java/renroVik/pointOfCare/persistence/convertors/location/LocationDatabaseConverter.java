/*
 * Converts one location between its domain model and the Room Location entity, in both directions,
 * through a Transformer built for the domain model class.
 */
package renroVik.pointOfCare.persistence.convertors.location;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Location;

public class LocationDatabaseConverter extends BaseModelConverter<LocationDomainModel, Location> {
    @Override
    protected Transformer buildModelTransformer() {
        // Both methods below reach this transformer through getModelTransformer and differ only in
        // the target class they pass.
        return new Transformer.Builder()
                .build(LocationDomainModel.class);

    }

    @Override
    public Location transform(LocationDomainModel convertableItem) {
        return getModelTransformer().transform(convertableItem, Location.class);

    }

    @Override
    public LocationDomainModel reverseTransform(Location convertableItem) {
        return getModelTransformer().transform(convertableItem, LocationDomainModel.class);

    }
}
