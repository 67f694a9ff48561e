/*
 * Maps an authenticate response model to the stored authentication entity and back. Both
 * directions use one Transformer built from the response model class.
 */
package renroVik.pointOfCare.persistence.convertors.authentication;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.room.Authentication;

public class AuthenticationDatabaseConverter extends BaseModelConverter<AuthenticateResponseModel,
        Authentication> {

    @Override
    protected Transformer buildModelTransformer() {
        Transformer.Builder builder = new Transformer.Builder();
        // The mappings come from the response model class, and the same transformer is used for
        // both conversions.
        return builder.build(AuthenticateResponseModel.class);
    }

    @Override
    public Authentication transform(AuthenticateResponseModel convertableItem) {
        // Unlike the other converters shown, this one has no null check: the argument goes
        // straight to the transformer.
        return getModelTransformer().transform(convertableItem, Authentication.class);
    }

    @Override
    public AuthenticateResponseModel reverseTransform(Authentication convertableItem) {
        return getModelTransformer().transform(convertableItem, AuthenticateResponseModel.class);
    }
}
