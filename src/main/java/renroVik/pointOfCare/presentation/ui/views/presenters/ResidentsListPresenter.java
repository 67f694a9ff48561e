/*
 * Loads resident lists for a location and passes them to an IBaseView, sorted by full name. The
 * presenter can use three list services: sync for fetchResidentsList, local for
 * loadResidentsForLocation, and remote for recalls. Both entry points share one remembered
 * location id. A request goes out only when the requested location differs from the last one, and
 * a final error forgets the remembered id so the same location can be requested again. Each
 * request gets its own ResidentsListObserver, which clears the view's loading state and delivers
 * the sorted result.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.service.ResidentsListService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ResidentsListPresenter extends BasePresenter<IBaseView> {

    private ResidentsListService mLocalResidentsService;
    private ResidentsListService mSyncResidentsService;
    private ResidentsListService mRemoteResidentsService;
    /**
     * Integer.MIN_VALUE means no location is remembered, so the first call for any real location
     * counts as a change.
     */
    private int currentLocationId = Integer.MIN_VALUE;


    public ResidentsListPresenter(IBaseView view) {
        super(view);
        mSyncResidentsService = ServiceFactory.getResidentListService(RepositoryFactory.SYNC);
        mLocalResidentsService = ServiceFactory.getResidentListService(RepositoryFactory.LOCAL);
        mRemoteResidentsService = ServiceFactory.getResidentListService(RepositoryFactory.REMOTE);
    }


    /**
     * Resident list request
     */
    public void fetchResidentsList(int locationId) {
        // A repeat call for the same location does nothing, unless the previous request failed.
        if (locationChanged(locationId)) {
            getView().loadingView(true);
            getView().stopUserInteractions(true);
            executeResidentsListRequest(mSyncResidentsService);
        }
    }

    /**
     * No loading indicator is shown here. Because the remembered location is shared, a later
     * fetchResidentsList for the same location is skipped. Example: loadResidentsForLocation(5)
     * then fetchResidentsList(5) sends only the local request.
     */
    public void loadResidentsForLocation(int locationId) {
        if (locationChanged(locationId)) {
            executeResidentsListRequest(mLocalResidentsService);
        }
    }

    private boolean locationChanged(int locationId) {
        boolean changed = currentLocationId != locationId;
        // The new id is stored even when it did not change, so it takes effect before the request
        // starts.
        currentLocationId = locationId;
        return changed;
    }

    private void executeResidentsListRequest(ResidentsListService service) {
        // The location is read from the field at send time, not passed in. A recall therefore uses
        // whatever value the field holds when it runs.
        service.getResidentsList(currentLocationId, new ResidentsListObserver());
    }

    private class ResidentsListObserver extends CustomRxObserver<List<ResidentDomainModel>> {
        @Override
        public void onFinalError(Throwable e) {
            super.onFinalError(e);
            // Resetting to the sentinel lets the next call for the same location send a request
            // again.
            currentLocationId = Integer.MIN_VALUE;
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            manageViewDisposables(d);
        }

        @Override
        public void onNext(List<ResidentDomainModel> value) {
            super.onNext(value);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
            // The list is sorted in place with String.compareTo. Uppercase letters come before
            // lowercase, so "Zoe" sorts ahead of "adam".
            Collections.sort(value, (o1, o2) -> o1.getFullName().compareTo(o2.getFullName()));
            getView().successRequest(value);
        }

        @Override
        public void recallRequest(String token) {
            // Recalls go to the remote service, whichever service sent the first request.
            executeResidentsListRequest(mRemoteResidentsService);
        }

        @Override
        public void addInQueue() {
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
