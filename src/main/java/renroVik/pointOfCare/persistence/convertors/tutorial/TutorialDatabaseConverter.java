/*
 * Maps a tutorial between its domain model and its database entity in both directions, with one
 * transformer configured from the domain model class serving both the forward and reverse mapping.
 */
package renroVik.pointOfCare.persistence.convertors.tutorial;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Tutorial;

public class TutorialDatabaseConverter extends BaseModelConverter<TutorialDomainModel, Tutorial> {
    // region Overriden
    @Override
    protected Transformer buildModelTransformer() {
        // Only the domain class configures the mapping; both transform and reverseTransform go
        // through the transformer obtained from getModelTransformer.
        return new Transformer.Builder().build(TutorialDomainModel.class);
    }

    @Override
    public Tutorial transform(TutorialDomainModel convertableItem) {
        return getModelTransformer().transform(convertableItem, Tutorial.class);
    }

    @Override
    public TutorialDomainModel reverseTransform(Tutorial convertableItem) {
        return getModelTransformer().transform(convertableItem, TutorialDomainModel.class);
    }
    // endregion
}
