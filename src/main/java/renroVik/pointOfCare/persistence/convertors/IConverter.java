/*
 * Two-way conversion contract: transform maps T to S, and reverseTransform maps S back to T.
 */
package renroVik.pointOfCare.persistence.convertors;

public interface IConverter<T, S> {
    T reverseTransform(S convertableItem);

    S transform(T convertableItem);
}
