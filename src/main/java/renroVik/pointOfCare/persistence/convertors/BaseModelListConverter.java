/*
 * Adapts a single-item converter to lists. The constructor gets the element converter from
 * buildModelConverter and rejects null.
 */
package renroVik.pointOfCare.persistence.convertors;

import renroVik.pointOfCare.domain.models.MPOCException;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelListConverter<T, S> implements IConverter<List<T>, List<S>> {
    private BaseModelConverter<T, S> mModelConverter;

    public BaseModelListConverter() {
        mModelConverter = buildModelConverter();
        if (mModelConverter == null)
            throw new MPOCException("Model converter cannot be null.");
    }

    @Override
    public List<S> transform(List<T> convertableItem) {
        if (convertableItem == null)
            return null;

        List<S> transform = new ArrayList<>(convertableItem.size());
        for (T t : convertableItem) {
            transform.add(mModelConverter.transform(t));
        }
        return transform;
    }

    /**
     * Same per-element walk in the reverse direction, with the same null handling and ordering.
     */
    @Override
    public List<T> reverseTransform(List<S> convertableItem) {
        if (convertableItem == null)
            return null;

        List<T> reverseTransform = new ArrayList<>(convertableItem.size());
        for (S item : convertableItem) {
            reverseTransform.add(mModelConverter.reverseTransform(item));
        }
        return reverseTransform;
    }

    /**
     * Invoked from the constructor before subclass fields exist. It must not return null.
     */
    protected abstract BaseModelConverter<T, S> buildModelConverter();
}
