/*
 * Converts resident header models between domain and API form, using one transformer built from
 * ResidentHeadersApiModel for both directions; HeaderListApiConverter wraps it to handle lists.
 */
package renroVik.pointOfCare.data.converter.headers;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ResidentHeadersApiModel;
import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class HeaderApiConverter extends BaseModelConverter<ResidentHeadersDomainModel, ResidentHeadersApiModel> {

    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(ResidentHeadersApiModel.class);
    }

    @Override
    public ResidentHeadersApiModel transform(ResidentHeadersDomainModel apiModel) {
        // Returns null for a null domain model; otherwise maps it into a new
        // ResidentHeadersApiModel.
        return apiModel != null ? getModelTransformer().transform(apiModel, ResidentHeadersApiModel.class) : null;
    }

    @Override
    public ResidentHeadersDomainModel reverseTransform(ResidentHeadersApiModel domainModel) {
        // Reverse mapping with the same null rule.
        return domainModel != null ? getModelTransformer().transform(domainModel, ResidentHeadersDomainModel.class) : null;
    }
}
