/*
 * Keeps one InfectionListModel in Realm: storeItems replaces the stored record, getItems returns a
 * detached copy of the first one or a new empty model, and the id lookup returns null.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.models.InfectionListModel;
import renroVik.pointOfCare.utils.RealmTransaction;

import io.realm.Realm;

public class InfectionLocalRepository implements DBRepositoryInterface<InfectionListModel> {

	public InfectionLocalRepository() {
	}

	@Override
	public InfectionListModel getItemsById(long id) {
		return null;
	}


	@Override
	public InfectionListModel getItems() {
		return RealmTransaction.executeWithReturn(this::fechActiveWounds);
	}

	private InfectionListModel fechActiveWounds(Realm bkgRealm) {
		InfectionListModel infectionListModel = bkgRealm.where(InfectionListModel.class).findFirst();
		if (infectionListModel != null) {
			return bkgRealm.copyFromRealm(infectionListModel);
		} else {
			return new InfectionListModel();
		}
	}

	@Override
	public void storeItems(InfectionListModel infectionListModel) {
		RealmTransaction.execute(bkgRealm ->
		{
			// Deleting before the upsert leaves only the new model, which getItems then returns.
			bkgRealm.delete(InfectionListModel.class);
			bkgRealm.insertOrUpdate(infectionListModel);
		});
	}

	@Override
	public void deleteItems() {
		RealmTransaction.execute(bkgRealm -> bkgRealm.delete(InfectionListModel.class));
	}
}
