/*
 * Reads and writes action data kept in Realm, returning it either as Rx observables of domain
 * models or as raw database models. The reads run through RealmTransaction.executeWithReturn, and
 * the observable and getActionObject paths then convert the result with ActionsDbConverterOld.
 * storeItemsOld clears the stored models, inserts the incoming one, then rebuilds a stored model
 * whose list holds every ActionItemDBModel row. When nothing matches, reads return a new empty
 * model instead of null.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import android.util.Log;

import renroVik.pointOfCare.domain.models.ActionsDomainModelOld;
import renroVik.pointOfCare.domain.repositories.IActionsRepositoryOld;
import renroVik.pointOfCare.persistence.convertors.actions.ActionsDbConverterOld;
import renroVik.pointOfCare.persistence.models.ActionItemDBModel;
import renroVik.pointOfCare.persistence.models.ActionsDBModelOld;
import renroVik.pointOfCare.utils.RealmTransaction;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ActionsLocalRepositoryOld implements IActionsRepositoryOld, DBRepositoryInterfaceOld<ActionsDBModelOld> {

	/**
	 * Turns database models into domain models for the observable reads and getActionObject.
	 */
	private ActionsDbConverterOld mDbConverter = new ActionsDbConverterOld();


	@Override
	public Observable<ActionsDomainModelOld> getActions(long currentFacilityId, Long currentFacilityLocationId) {

		return RxUtils.createCompletableObservable(() -> {
			// Only the facility id drives the lookup; the second argument does not change the
			// result.
			return mDbConverter.reverseTransform(getItemsById(currentFacilityId));
		});
	}


	@Override
	public Observable<ActionsDomainModelOld> getActions(long currentFacilityId, Boolean isFacility) {
		return RxUtils.createCompletableObservable(() -> {
			return mDbConverter.reverseTransform(getItemsById(currentFacilityId));
		});
	}


	@Override
	public ActionsDBModelOld getItemsById(long currentFacilityId) {
		return RealmTransaction.executeWithReturn(realm -> {
			return fetchActions(currentFacilityId, realm);
		});
	}


	private ActionsDBModelOld fetchActions(long currentFacilityId, Realm realm) {
		// This filtered query only chooses between the empty fallback and a stored row, so a
		// facility with no rows gets a new, unsaved model.
		RealmResults<ActionsDBModelOld> actionsList = realm.where(ActionsDBModelOld.class).equalTo("facilityId", currentFacilityId).findAll();

		if (actionsList.size() == 0) {
			return new ActionsDBModelOld();
		} else {
			return realm.where(ActionsDBModelOld.class).findFirst();
		}
	}

	@Override
	public ActionsDBModelOld getItems() {
		return RealmTransaction.executeWithReturn(realm ->{
			ActionsDBModelOld actionsDBModel = realm.where(ActionsDBModelOld.class).findFirst();

			if (actionsDBModel != null) {
				// Copied out of Realm so the caller gets a detached model rather than a live
				// object.
				return realm.copyFromRealm(actionsDBModel);
			}

			return new ActionsDBModelOld();
		});
	}

	@Override
	public void storeItemsOld(ActionsDBModelOld actionDbModel) {

		RealmTransaction.execute(realm -> {
			// A null model or one with no actions leaves the stored data untouched.
			if(actionDbModel != null && actionDbModel.getActions().size() > 0){
				// Only ActionsDBModelOld rows are cleared here, while ActionItemDBModel rows stay
				// and are upserted below.
				deleteItems();
				realm.insertOrUpdate(actionDbModel);
				realm.insertOrUpdate(actionDbModel.getActions());

				ActionsDBModelOld actionsDBModel = null;

				try {
					ActionsDBModelOld firstModel = realm.where(ActionsDBModelOld.class).findFirst();

					if (firstModel != null){
						actionsDBModel = realm.copyFromRealm(firstModel);
					}else{
						actionsDBModel = new ActionsDBModelOld();
					}
				} catch (Exception ex) {
					Log.d("realm","Empty results ");
				}

				// actionsDBModel is null only when the lookup above threw, so this branch is the
				// normal path.
				if (actionsDBModel != null) {
					RealmList<ActionItemDBModel> actionsList = new RealmList();
					actionsList.addAll(actionDbModel.getActions());
					realm.insertOrUpdate(actionsList);
					RealmList<ActionItemDBModel> existingData = new RealmList<>();
					// The stored list becomes every action item in the database, including items
					// kept from earlier stores, not just the incoming ones.
					existingData.addAll(realm.copyFromRealm(realm.where(ActionItemDBModel.class).findAll()));
					actionsDBModel.setActions(existingData);
					realm.insertOrUpdate(actionsDBModel);
				} else {
					ArrayList<ActionItemDBModel> newActionsList = (ArrayList<ActionItemDBModel>) realm.copyToRealm(actionDbModel.getActions());
					ActionsDBModelOld actions = realm.createObject(ActionsDBModelOld.class, actionDbModel.getFacilityId());
					actions.getActions().addAll(newActionsList);
				}
			}
		});

	}

	public ActionsDomainModelOld getActionObject(long facilityId) {
		return mDbConverter.reverseTransform(RealmTransaction.executeWithReturn(realm ->
		{
			ActionsDBModelOld actionsDBModel = realm.where(ActionsDBModelOld.class).equalTo("facilityId", facilityId).findFirst();

			if (actionsDBModel != null) {
				return realm.copyFromRealm(actionsDBModel);
			} else {
				return new ActionsDBModelOld();
			}
		}));
	}

	@Override
	public void deleteItems() {
		RealmTransaction.execute(realm -> {
			realm.delete(ActionsDBModelOld.class);
		});
	}
}
