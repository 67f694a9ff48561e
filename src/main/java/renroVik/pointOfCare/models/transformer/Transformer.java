/*
 * Registers AuthenticateResponseModelMapper under both model class names, so conversions starting
 * from either class find a mapper.
 */
package renroVik.pointOfCare.models.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import renroVik.pointOfCare.models.mapper.AuthenticateResponseModelMapper;

public final class Transformer extends AbstractTransformer {

    public Transformer() {
        // Keys are fully qualified class names held as strings, so moving or renaming either class
        // needs this string updated too.
        addMapper("renroVik.pointOfCare.models.AuthenticateResponseModel", new AuthenticateResponseModelMapper());
        addMapper("renroVik.pointOfCare.room.Authentication",new AuthenticateResponseModelMapper());
    }
}
