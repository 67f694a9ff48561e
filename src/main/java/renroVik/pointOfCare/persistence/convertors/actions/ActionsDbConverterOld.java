/*
 * Converts old action models between their domain and database forms with one Transformer built
 * from the domain class, whose mapping serves both directions. transform and reverseTransform each
 * return null for a null input instead of handing it to the transformer.
 */
package renroVik.pointOfCare.persistence.convertors.actions;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ActionsDomainModelOld;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.models.ActionsDBModelOld;

public class ActionsDbConverterOld extends BaseModelConverter<ActionsDomainModelOld, ActionsDBModelOld> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(ActionsDomainModelOld.class);
    }

    @Override
    public ActionsDBModelOld transform(ActionsDomainModelOld source) {
        return source != null ? getModelTransformer().transform(source, ActionsDBModelOld.class) : null;
    }

    @Override
    public ActionsDomainModelOld reverseTransform(ActionsDBModelOld target) {
        return target != null ? getModelTransformer().transform(target, ActionsDomainModelOld.class) : null;
    }
}
