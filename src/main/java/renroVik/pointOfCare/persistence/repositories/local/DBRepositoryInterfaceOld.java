package renroVik.pointOfCare.persistence.repositories.local;

/**
 * Describe database operations
 *
 */
public interface DBRepositoryInterfaceOld<T> {

    /**
     * Gets the items.
     *
     * @param id the id
     * @return the items
     */
    T getItemsById(long id);

    /**
     * Gets the items.
     *
     * @return the items
     */
    T getItems();

    /**
     * Store items.
     *
     * @param items the items
     */
    void storeItemsOld(T items);

    /**
     * Delete items
     */
    void deleteItems();
}
