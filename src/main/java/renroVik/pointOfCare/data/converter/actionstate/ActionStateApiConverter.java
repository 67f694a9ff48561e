/*
 * Maps action-state models between domain and API form in both directions with one transformer
 * built from ActionStateApiModel; the parsers in this package and the remote repository call it.
 */
package renroVik.pointOfCare.data.converter.actionstate;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class ActionStateApiConverter extends BaseModelConverter<ActionStateDomainModel, ActionStateApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(ActionStateApiModel.class);
    }

    @Override
    public ActionStateApiModel transform(ActionStateDomainModel apiModel) {
        return apiModel != null ? getModelTransformer().transform(apiModel, ActionStateApiModel.class) : null;
    }

    @Override
    public ActionStateDomainModel reverseTransform(ActionStateApiModel domainModel) {
        // Null input returns null; otherwise the API model is mapped back to a new domain model.
        return domainModel != null ? getModelTransformer().transform(domainModel, ActionStateDomainModel.class) : null;
    }
}
