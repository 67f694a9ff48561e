/*
 * Converts a single resident header between its domain and database forms with a Transformer built
 * from the domain class. The same transformer maps both ways, and a null input gives null instead
 * of reaching it. HeaderListDatabaseConverter returns this class as its converter for single
 * headers.
 */
package renroVik.pointOfCare.persistence.convertors.header;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel;

public class HeaderDatabaseConverter extends BaseModelConverter<ResidentHeadersDomainModel, ResidentHeaderDBModel> {
    @Override
    protected Transformer buildModelTransformer() {
        return new Transformer.Builder()
                .build(ResidentHeadersDomainModel.class);
    }

    @Override
    public ResidentHeaderDBModel transform(ResidentHeadersDomainModel source) {
        return source != null ? getModelTransformer().transform(source, ResidentHeaderDBModel.class) : null;
    }

    @Override
    public ResidentHeadersDomainModel reverseTransform(ResidentHeaderDBModel target) {
        return target != null ? getModelTransformer().transform(target, ResidentHeadersDomainModel.class) : null;
    }
}
