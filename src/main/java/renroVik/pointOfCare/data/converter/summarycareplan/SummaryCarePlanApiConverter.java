/*
 * Converts a single summary care plan between its domain and API models, using a Transformer built
 * from the API class. Null input yields null in both directions, and the two parsers in this
 * package each call one direction.
 */
package renroVik.pointOfCare.data.converter.summarycareplan;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class SummaryCarePlanApiConverter
    extends BaseModelConverter<SummaryCarePlanDomainModel, SummaryCarePlanApiModel> {

    /**
     * Built from SummaryCarePlanApiModel; this one transformer handles both directions, steered by
     * the target class argument.
     */
    @Override protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(SummaryCarePlanApiModel.class);
    }

    @Override public SummaryCarePlanApiModel transform(SummaryCarePlanDomainModel
        convertableItem) {

        // Only a non-null plan reaches the transformer; otherwise the method falls through to
        // return null.
        if (convertableItem != null) {
            return getModelTransformer()
                .transform(convertableItem, SummaryCarePlanApiModel.class);
        }

        return null;
    }

    @Override public SummaryCarePlanDomainModel reverseTransform(SummaryCarePlanApiModel
        convertableItem) {

        // Same guard as transform: a null API model maps to a null domain model.
        if (convertableItem != null) {
            return getModelTransformer()
                .transform(convertableItem, SummaryCarePlanDomainModel.class);
        }

        return null;
    }
}
