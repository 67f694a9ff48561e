/*
 * Maps a sub-domain between its domain model and its database entity in both directions, with one
 * transformer configured from the domain model class serving both the forward and reverse mapping.
 */
package renroVik.pointOfCare.persistence.convertors.subdomain;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.SubDomain;

public class SubDomainDatabaseConverter extends BaseModelConverter<SubDomainDomainModel, SubDomain> {

    // region Overriden
    @Override
    protected Transformer buildModelTransformer() {
        // Only the domain class configures the mapping; both transform and reverseTransform go
        // through the transformer obtained from getModelTransformer.
        return new Transformer.Builder().build(SubDomainDomainModel.class);
    }

    @Override
    public SubDomain transform(SubDomainDomainModel convertableItem) {
        return getModelTransformer().transform(convertableItem, SubDomain.class);
    }

    @Override
    public SubDomainDomainModel reverseTransform(SubDomain convertableItem) {
        return getModelTransformer().transform(convertableItem, SubDomainDomainModel.class);
    }
    // endregion
}
