/*
 * Maps one child list model between domain and API form using a single Transformer built for the
 * API model class. transform and reverseTransform differ only in the target class they pass.
 */
package renroVik.pointOfCare.data.converter.headersIndicatorchild;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ChildListApiModel;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class HeaderIndicatorChildApiConverter extends BaseModelConverter<ChildListDomainModel, ChildListApiModel> {
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(ChildListApiModel.class);
    }

    @Override
    public ChildListApiModel transform(ChildListDomainModel convertableItem) {
        // Null input returns null and skips the transformer.
        return ((convertableItem != null) ? getModelTransformer().transform(convertableItem, ChildListApiModel.class): null);
    }

    @Override
    public ChildListDomainModel reverseTransform(ChildListApiModel convertableItem) {
        // The reverse direction reuses the same Transformer as transform, with the domain class as
        // target.
        return ((convertableItem != null)? getModelTransformer().transform(convertableItem, ChildListDomainModel.class): null);
    }
}
