/*
 * Maps a summary care plan between its domain model and its database entity in both directions.
 * Unlike the other single-item converters, both directions guard against null, so a missing plan
 * passes through as null.
 */
package renroVik.pointOfCare.persistence.convertors.summarycareplan;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.SummaryCarePlan;

public class SummaryCarePlanDatabaseConverter extends BaseModelConverter<SummaryCarePlanDomainModel, SummaryCarePlan> {
    @Override
    protected Transformer buildModelTransformer() {
        // Only the domain class configures the mapping; both directions use the transformer
        // obtained from getModelTransformer.
        return new Transformer.Builder().build(SummaryCarePlanDomainModel.class);
    }

    @Override
    public SummaryCarePlan transform(SummaryCarePlanDomainModel convertableItem) {
        // A null domain model returns null without reaching the transformer.
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, SummaryCarePlan.class) : null;
    }

    @Override
    public SummaryCarePlanDomainModel reverseTransform(SummaryCarePlan convertableItem) {
        // The same null guard applies here: a null entity returns null.
        return (convertableItem != null) ? getModelTransformer().transform(convertableItem, SummaryCarePlanDomainModel.class) : null;
    }
}
