/*
 * Base for single-item converters. The constructor asks the subclass for a Transformer and rejects
 * null with MPOCException. Subclasses then use getModelTransformer inside transform and
 * reverseTransform.
 */
package renroVik.pointOfCare.persistence.convertors;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.domain.models.MPOCException;

public abstract class BaseModelConverter<T, S> implements IConverter<T, S> {
    private Transformer mModelTransformer;

    public BaseModelConverter() {
        // Runs during super construction, before subclass fields are initialised, so
        // implementations must not read their own instance fields.
        mModelTransformer = buildModelTransformer();
        if (mModelTransformer == null)
            throw new MPOCException("Model converter cannot be null.");
    }

    protected Transformer getModelTransformer() {
        return mModelTransformer;
    }

    protected abstract Transformer buildModelTransformer();

    abstract public T reverseTransform(S convertableItem);

    abstract public S transform(T convertableItem);
}
