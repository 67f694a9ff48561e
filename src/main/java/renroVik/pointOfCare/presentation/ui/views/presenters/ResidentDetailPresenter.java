/*
 * Loads one resident's details and the facility chart list, and reports both to a
 * ResidentDetailsView. The constructor starts two flows in order. The first is a resident request
 * through the sync service, which can be re-run by pushing a value into a stored emitter. The
 * second is a chart list read from the local facility service. Both flows share the view's loading
 * and interaction flags. Each clears them on its own terminal callback, so interaction is unlocked
 * by whichever flow reports first. When the sync request's observer asks for a recall, the request
 * is sent through the remote resident service instead.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.ResidentService;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.ResidentDetailsView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class ResidentDetailPresenter extends BasePresenter<ResidentDetailsView> {
    private static String TAG = ResidentDetailPresenter.class.getName();
    private final int mResidentId;
    private final ResidentService mSyncService;
    private final ResidentService mRemoteService;
    public FacilityService mRemoteFacilityService;
    private final FacilityService mFacilityLocalService;
    /**
     * Captured when the trigger observable is subscribed, and cleared in destroy. getResidentById
     * uses null or disposed as the sign to rebuild it.
     */
    private ObservableEmitter<Boolean> mResidentRequestEmitter;


    public ResidentDetailPresenter(ResidentDetailsView view,
                                   int residentId,
                                   ResidentService residentService,
                                   ResidentService remoteResidentService) {
        super(view);
        mResidentId = residentId;
        mSyncService = residentService;
        mRemoteService = remoteResidentService;

        mFacilityLocalService = ServiceFactory.getFacilityService(RepositoryFactory.LOCAL);
        mRemoteFacilityService = ServiceFactory.getFacilityService(RepositoryFactory.REMOTE);

        // The resident request is set up first, then the chart list is fetched. The view is locked
        // by the first step and locked again by the second.
        initResidentRequestObservable();
        fetchFacilityChartList();
    }

    /**
     * Observable that listen to task state
     */
    private void initResidentRequestObservable() {
        getView().stopUserInteractions(true);
        // Observable.create runs this lambda when the subscription below is made, and only then is
        // the emitter field set.
        Observable<Boolean> observable = Observable.create(emitter -> this.mResidentRequestEmitter = emitter);
        // This request runs straight away. It does not wait for a value from the emitter.
        executeResidentRequest(mSyncService);
        // Every value pushed through the emitter re-runs the sync request. The value itself is
        // ignored.
        manageViewDisposables(observable.subscribe(resumed -> executeResidentRequest(mSyncService)));
    }

    /**
     * Triggers a new request for the resident
     */
    public void getResidentById() {
        // After destroy the emitter is null, so the observable is rebuilt. Rebuilding fires one
        // request itself, and the onNext below then fires a second.
        if (mResidentRequestEmitter == null || mResidentRequestEmitter.isDisposed()) {
            initResidentRequestObservable();
        }
        // Pushes a value into the emitter, which triggers another sync resident request.
        mResidentRequestEmitter.onNext(true);
    }


    /**
     * Data request of Resident detail information
     *
     * @param residentService service used for the request
     */
    private void executeResidentRequest(ResidentService residentService) {
        // A new ResidentObserver is created per request, so each call has its own recall handling.
        residentService.getResident(mResidentId, new ResidentObserver());
    }

    /**
     * Fetch the list of charts from local storage
     */
    private void fetchFacilityChartList() {
        getView().stopUserInteractions(true);

        // This observer is a plain Observer, not a CustomRxObserver, so an error only clears the
        // view flags and nothing is retried.
        mFacilityLocalService.getFacilityDetails(new Observer<FacilityDomainModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                manageViewDisposables(d);
            }

            @Override
            public void onNext(FacilityDomainModel value) {
                getView().loadingView(false);
                getView().stopUserInteractions(false);
                // Only the facility's mapped charts reach the view, not the whole facility model.
                getView().setupFacilityChartList(value.getMappedCharts());
            }

            @Override
            public void onError(Throwable e) {
                getView().loadingView(false);
                getView().stopUserInteractions(false);
            }

            @Override
            public void onComplete() {
                getView().loadingView(false);
                getView().stopUserInteractions(false);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the emitter makes a later getResidentById rebuild the trigger observable
        // instead of emitting into a stale one.
        mResidentRequestEmitter = null;
    }



    public void fetchActions() {
        getView().loadingView(true);
        getView().stopUserInteractions(true);
    }

    private class ResidentObserver extends CustomRxObserver<ResidentDomainModel> {


        @Override
        public void recallRequest(String token) {
            // The recall goes through the remote resident service, not the sync service used by
            // the first request.
            executeResidentRequest(mRemoteService);
        }

        @Override
        public void addInQueue() {
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            manageViewDisposables(d);
        }

        @Override
        public void onNext(ResidentDomainModel value) {
            super.onNext(value);
            Log.d(TAG, "Resident request success" + value.getFullName());
            // The resident is delivered before loading and interaction are cleared.
            getView().successRequest(value);
            getView().loadingView(false);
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
            super.onFinalError(e);
            getView().loadingView(false);
            getView().stopUserInteractions(false);
        }
    }
}
