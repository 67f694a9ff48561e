/*
 * Maps between the resident indicator domain model and the Room ResidentIndicator entity in both
 * directions. Each direction returns null for null input before the transformer is reached.
 * HeaderIndicatorListDatabaseConverter uses this as its item converter, and both header indicator
 * list parsers reach it through that class.
 */
package renroVik.pointOfCare.persistence.convertors.headerindicators;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.ResidentIndicator;

public class HeaderIndicatorDatabaseConverter extends BaseModelConverter<ResidentIndicatorsDomainModel, ResidentIndicator> {
    @Override
    protected Transformer buildModelTransformer() {
        // One transformer, built from the domain class, serves both transform and
        // reverseTransform.
        return new Transformer.Builder()
                .build(ResidentIndicatorsDomainModel.class);
    }

    @Override
    public ResidentIndicator transform(ResidentIndicatorsDomainModel convertableItem) {
        return convertableItem != null ? getModelTransformer()
                .transform(convertableItem, ResidentIndicator.class) : null;
    }

    @Override
    public ResidentIndicatorsDomainModel reverseTransform(ResidentIndicator convertableItem) {
        return convertableItem != null ? getModelTransformer()
                .transform(convertableItem, ResidentIndicatorsDomainModel.class) : null;
    }
}
