/*
 * Persists reminders in Realm and returns detached copies, either all of them or those whose
 * facilityLocationId matches. storeItems replaces the whole table, while deleteItem removes the
 * rows with one id and reports whether any were removed.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.models.ReminderModel;
import renroVik.pointOfCare.utils.RealmTransaction;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RemindersLocalRepository implements DBRepositoryInterface<List<ReminderModel>> {

	public RemindersLocalRepository() {
	}

	@Override
	public List<ReminderModel> getItemsById(long facilityLocationId) {
		return RealmTransaction.executeWithReturn(bkgRealm -> fetchRemindersList(facilityLocationId, bkgRealm));
	}

	private List<ReminderModel> fetchRemindersList(long facilityLocationId, Realm bkgRealm) {
		// A location with no reminders yields an empty copied list, so callers receive a list
		// rather than null.
		RealmResults<ReminderModel> reminderModelRealmResults = bkgRealm.where(ReminderModel.class).equalTo("facilityLocationId", facilityLocationId).findAll();
		if (reminderModelRealmResults != null) {
			return bkgRealm.copyFromRealm(bkgRealm.where(ReminderModel.class).equalTo("facilityLocationId", facilityLocationId).findAll());
		} else {
			return new ArrayList<>();
		}
	}

	@Override
	public List<ReminderModel> getItems() {
		return RealmTransaction.executeWithReturn(bkgRealm -> bkgRealm.copyFromRealm(bkgRealm.where(ReminderModel.class).findAll()));
	}

	@Override
	public void storeItems(List<ReminderModel> remindersModels) {
		RealmTransaction.execute(bkgRealm ->
		{
			// Clearing first means reminders missing from the new list are gone after the store.
			bkgRealm.delete(ReminderModel.class);
			bkgRealm.insertOrUpdate(remindersModels);

		});
	}

	@Override
	public void deleteItems() {
		RealmTransaction.execute(bkgRealm -> bkgRealm.delete(ReminderModel.class));
	}


	public boolean deleteItem(int id) {
		return RealmTransaction.executeWithReturn(bkgRealm ->
		{
			return deleteReminderById(id, bkgRealm);
		});
	}

	private boolean deleteReminderById(int id, Realm realm) {
		RealmResults<ReminderModel> result = realm.where(ReminderModel.class)
				.equalTo("id", id)
				.findAll();
		// Returns false when no reminder had the id, so deleteItem(7) with no id 7 stored gives
		// false.
		return result.deleteAllFromRealm();
	}
}
