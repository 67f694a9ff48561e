/*
 * Common contract for local repositories: read all, read by id, store, delete.
 */
package renroVik.pointOfCare.persistence.repositories.local;

public interface DBRepositoryInterface<T> {
    T getItems();
    T getItemsById(long id);

    void storeItems(T items);
    void deleteItems();
}
