/*
 * Loads residents from the local repository, either one location's residents or all of them. The
 * rows are converted to domain models and rotated so the selected resident comes first, then sent
 * to the view. The database read and the conversion run on the io scheduler. Results are delivered
 * on the Android main thread, where the observer updates the view's loading and interaction flags.
 * rearrangeList is public and works on the list in place, so it can also be used on its own.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.convertors.resident.ResidentListDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.ResidentListLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.utils.ResidentsSortUtils;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ResidentPagerPresenter extends BasePresenter<IBaseView<List<ResidentDomainModel>>> {
    private ResidentListLocalRepository repository;

    public ResidentPagerPresenter(IBaseView<List<ResidentDomainModel>> view, ResidentListLocalRepository repository) {
        super(view);
        this.repository = repository;
    }

    /**
     * Rearrange the resident list in order to display
     * on top the resident that was selected by user
     *
     * @param residents  residents to rearrange
     * @param residentId id of the selected resident
     * @return the rearranged list
     */
    public List<ResidentDomainModel> rearrangeList(List<ResidentDomainModel> residents, long residentId) {

        // The position stays 0 when the id is not found. The rotation is then by the full size,
        // which leaves the list unchanged.
        int positionInArray = 0;
        for (int i = 0; i < residents.size(); i++) {
            if (residents.get(i).getId() == residentId) {
                positionInArray = i;
                break;
            }
        }


        // Rotating right by size minus the index moves the chosen element to the front and keeps
        // the cyclic order. Example: [A, B, C, D] with C at index 2 rotates by 2 to give [C, D, A,
        // B]. The input list is changed in place and returned.
        Collections.rotate(residents, residents.size() - positionInArray);

        return residents;

    }

    public void getResidentsList(int locationId, int residentId) {

        // Both flags are cleared again in onComplete or onFinalError. onNext clears only the
        // interaction lock.
        getView().stopUserInteractions(true);
        getView().loadingView(true);

        // fromCallable delays the repository read until subscription, so the read and the map
        // conversion both run on the io scheduler. Only the observer callbacks run on the main
        // thread.
        getResidentsFromDB(locationId)
                .map(list -> {
                    ResidentListDatabaseConverter converter = new ResidentListDatabaseConverter();
                    return converter.reverseTransform(list);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomRxObserver<List<ResidentDomainModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        manageViewDisposables(d);
                    }

                    @Override
                    public void onNext(List<ResidentDomainModel> value) {
                        super.onNext(value);
                        // The int residentId is widened to long for the match inside
                        // rearrangeList.
                        getView().successRequest(rearrangeList(value, residentId));
                        getView().stopUserInteractions(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().loadingView(false);
                        getView().stopUserInteractions(false);
                    }

                    @Override
                    public void onFinalError(Throwable e) {
                        // Unlike the other callbacks, this one does not call the superclass
                        // method.
                        getView().loadingView(false);
                        getView().stopUserInteractions(false);
                    }

                    @Override
                    public void recallRequest(String token) {
                        // A recall repeats the whole load with the same location and selected
                        // resident.
                        getResidentsList(locationId, residentId);
                    }

                    @Override
                    public void addInQueue() {
                        EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
                    }
                });
    }

    private Observable<List<Resident>> getResidentsFromDB(long locationId) {
        // A location equal to ResidentsSortUtils.ALL_LOCATION_ID reads every stored resident. Any
        // other value reads only that location's residents.
        return Observable.fromCallable(() -> {
            if (locationId != ResidentsSortUtils.ALL_LOCATION_ID) {
                Log.e("residents cache " + locationId, String.valueOf(repository.getItemsById(locationId).size()));
                return repository.getItemsById(locationId);
            } else {
                Log.e("residents cache " + locationId, String.valueOf(repository.getItems().size()));
                return repository.getItems();
            }
        });
    }

    private void filterResidentsByLocation(int locationId, List<ResidentDomainModel> value) {
        if (locationId != ResidentsSortUtils.ALL_LOCATION_ID) {
            for (ResidentDomainModel res : value) {
                if (res.getCurrentLocationId() != locationId) {
                    value.remove(res);
                }
            }
        }
    }
}
