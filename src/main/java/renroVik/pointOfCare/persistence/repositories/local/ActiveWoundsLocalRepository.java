/*
 * Keeps one ActivityWoundsListModel in Realm: storeItems replaces whatever is stored, getItems
 * returns a detached copy of the first record or a new empty model, and the id lookup returns
 * null.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.models.ActivityWoundsListModel;
import renroVik.pointOfCare.utils.RealmTransaction;

import io.realm.Realm;

public class ActiveWoundsLocalRepository implements DBRepositoryInterface<ActivityWoundsListModel> {

	public ActiveWoundsLocalRepository() {
	}

	@Override
	public ActivityWoundsListModel getItemsById(long id) {
		return null;
	}


	@Override
	public ActivityWoundsListModel getItems() {
		return RealmTransaction.executeWithReturn(this::fechActiveWounds);
	}

	private ActivityWoundsListModel fechActiveWounds(Realm bkgRealm) {
		ActivityWoundsListModel activityWoundsList = bkgRealm.where(ActivityWoundsListModel.class).findFirst();
		if (activityWoundsList != null) {
			return bkgRealm.copyFromRealm(activityWoundsList);
		} else {
			return new ActivityWoundsListModel();
		}
	}

	@Override
	public void storeItems(ActivityWoundsListModel activityWoundsModelList) {
		RealmTransaction.execute(bkgRealm ->
		{
			// Clearing first leaves only the passed model stored, which is the record getItems
			// then finds with findFirst.
			bkgRealm.delete(ActivityWoundsListModel.class);
			bkgRealm.insertOrUpdate(activityWoundsModelList);
		});
	}

	@Override
	public void deleteItems() {
		RealmTransaction.execute(bkgRealm -> bkgRealm.delete(ActivityWoundsListModel.class));
	}
}
