/*
 * Persists ResidentDBModelOld rows in Realm, replacing the table on each store and returning
 * detached copies of all rows or of those tied to one location.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.persistence.models.ResidentDBModelOld;
import renroVik.pointOfCare.utils.RealmTransaction;

import java.util.List;

public class ResidentListLocalRepositoryOld implements DBRepositoryInterface<List<ResidentDBModelOld>> {
    /**
     * Field queried by getItemsById, so that method's argument is matched against the location
     * field.
     */
    private static final String CURRENT_LOCATION_KEY = "currentLocationId";

    public ResidentListLocalRepositoryOld() {
    }

    @Override
    public List<ResidentDBModelOld> getItemsById(long currentFacilityId) {
        return RealmTransaction.executeWithReturn(bkgRealm -> bkgRealm.copyFromRealm(bkgRealm.where(ResidentDBModelOld.class).equalTo(CURRENT_LOCATION_KEY, currentFacilityId).findAll()));
    }

    @Override
    public List<ResidentDBModelOld> getItems() {
        return RealmTransaction.executeWithReturn(bkgRealm -> bkgRealm.copyFromRealm(bkgRealm.where(ResidentDBModelOld.class).findAll()));
    }

    @Override
    public void storeItems(List<ResidentDBModelOld> residentsModels) {
        RealmTransaction.execute(bkgRealm ->
        {
            // Deleting before the upsert drops residents absent from the new list.
            bkgRealm.delete(ResidentDBModelOld.class);
            bkgRealm.insertOrUpdate(residentsModels);
        });
    }

    @Override
    public void deleteItems() {
        RealmTransaction.execute(bkgRealm -> bkgRealm.delete(ResidentDBModelOld.class));
    }
}
