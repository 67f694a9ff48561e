/*
 * Converts one sub-domain between its domain and API models through a Transformer built from the
 * API class. It returns null for null input in either direction instead of passing it on.
 */
package renroVik.pointOfCare.data.converter.subdomain;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.SubDomainApiModel;
import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class SubDomainApiConverter
    extends BaseModelConverter<SubDomainDomainModel, SubDomainApiModel> {
    /**
     * The transformer is derived from SubDomainApiModel only; the target class passed at each call
     * picks the direction.
     */
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder().build(SubDomainApiModel.class);
    }

    /**
     * A null item short-circuits to null, so the transformer only ever receives a non-null
     * sub-domain.
     */
    @Override public SubDomainApiModel transform(SubDomainDomainModel convertableItem) {
        return (convertableItem != null) ?
        getModelTransformer().transform(convertableItem, SubDomainApiModel.class) : null;
    }

    /**
     * Applies the same null-in, null-out rule as transform, for the API-to-domain direction.
     */
    @Override public SubDomainDomainModel reverseTransform(SubDomainApiModel convertableItem) {
        return (convertableItem != null) ?
            getModelTransformer()
            .transform(convertableItem, SubDomainDomainModel.class) : null;
    }
}
