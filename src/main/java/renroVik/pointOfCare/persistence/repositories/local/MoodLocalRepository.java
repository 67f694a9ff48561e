/*
 * Stores mood entries in Realm and returns them all as a detached list, while the id lookup
 * returns null.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.models.MoodModel;
import renroVik.pointOfCare.utils.RealmTransaction;

import java.util.List;

public class MoodLocalRepository implements DBRepositoryInterface<List<MoodModel>> {

	public MoodLocalRepository() {
	}

	@Override
	public List<MoodModel> getItemsById(long id) {
		return null;
	}

	@Override
	public List<MoodModel> getItems() {
		return RealmTransaction.executeWithReturn(bkgRealm -> bkgRealm.copyFromRealm(bkgRealm.where(MoodModel.class).findAll()));
	}

	@Override
	public void storeItems(List<MoodModel> moodModels) {
		RealmTransaction.execute(bkgRealm ->
		{
			// Upserts without clearing first, so stored moods missing from the new list remain
			// until deleteItems runs.
			bkgRealm.insertOrUpdate(moodModels);
		});
	}

	@Override
	public void deleteItems() {
		RealmTransaction.execute(bkgRealm -> bkgRealm.delete(MoodModel.class));
	}
}
