/*
 * Converts between the old and the current actions domain models in both directions, using one
 * transformer built from ActionsDomainModel and fetched through the base class.
 */
package renroVik.pointOfCare.data.converter.actions;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.domain.models.ActionsDomainModelOld;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class ActionsApiConverterOld extends BaseModelConverter<ActionsDomainModelOld, ActionsDomainModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(ActionsDomainModel.class);
    }

    @Override
    public ActionsDomainModel transform(ActionsDomainModelOld apiModel) {
        // A null input yields null without touching the transformer; otherwise the old model is
        // mapped onto a new ActionsDomainModel.
        return apiModel != null ? getModelTransformer().transform(apiModel, ActionsDomainModel.class) : null;
    }

    @Override
    public ActionsDomainModelOld reverseTransform(ActionsDomainModel domainModel) {
        return domainModel != null ? getModelTransformer().transform(domainModel, ActionsDomainModelOld.class) : null;
    }
}
