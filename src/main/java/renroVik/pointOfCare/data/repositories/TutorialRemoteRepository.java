/*
 * Loads the tutorial list from the API, caches it locally, and emits it filtered by facility chart
 * mapping; it also queues complete, remind-later and skip actions as background jobs.
 * fetchTutorials builds a deferred Observable for the API call on the io scheduler. The response
 * goes through tutorialsResponseReceived to handleTutorialListResponse, which sends failures to
 * the base class error handler and successes to handleGetTutorialsSuccess. getTutorials then
 * passes each emitted list through the chart mapping filter, so the local store receives the full
 * API list while subscribers receive the filtered one. The three status methods do not touch the
 * local store.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.tutorial.TutorialListApiConverter;
import renroVik.pointOfCare.data.models.TutorialApiModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.repositories.ITutorialRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.jobs.TutorialSetCompletedJob;
import renroVik.pointOfCare.models.jobs.TutorialSetRemindLaterJob;
import renroVik.pointOfCare.models.jobs.TutorialSetSkippedJob;
import renroVik.pointOfCare.persistence.TutorialChartMappingFilter;
import renroVik.pointOfCare.persistence.convertors.tutorial.TutorialListDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.TutorialListLocalRepository;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TutorialRemoteRepository extends BaseRemoteRepository implements ITutorialRepository {

    // Api service instance
    private final ApiService mApiService;
    // Api converter instance
    private final TutorialListApiConverter mApiConverter;
    // Database converter instance
    private final TutorialListDatabaseConverter mDbConverter;
    // Database repository instance
    private final TutorialListLocalRepository mLocalRepository;
    // Object which organizes and executes jobs
    private final RequestsJobManager mJobManager;

    /**
     * Applied to each fetched list in getTutorials; it is built with its own
     * FacilityRemoteRepository.
     */
    private final TutorialChartMappingFilter mChartMappingFilter;

    public TutorialRemoteRepository() {
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mApiConverter = new TutorialListApiConverter();
        mDbConverter = new TutorialListDatabaseConverter();
        mLocalRepository = new TutorialListLocalRepository();
        mJobManager = new RequestsJobManager();
        mChartMappingFilter = new TutorialChartMappingFilter(new FacilityRemoteRepository());
    }

    @Override
    public Observable<List<TutorialDomainModel>> getTutorials() {
        // The network-check wrapper covers both the fetch and the filtering step. concatMap
        // handles emitted lists in order, waiting for the filter's stream for one list to finish
        // before starting the next.
        return executeRequestWithNetworkCheck(
                fetchTutorials()
                .concatMap(mChartMappingFilter::getFacilityChartMappedTutorials)
        );
    }

    private Observable<List<TutorialDomainModel>> fetchTutorials() {
        // Workspace users send "bearer " plus the token stored in Hawk; others use the
        // UrlConstants header. Both pass the "org_key" value, and neither branch is wrapped here,
        // since getTutorials applies the network check.
        if (Globals.IS_WORKSPACE_USER) {

            return Observable.create(emitter ->
                    mApiService.getTutorials("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key"))
                            .subscribeOn(Schedulers.io())
                            .subscribe(tutorialsResponseReceived(emitter),
                                    error -> RxUtils.emitSafeError(emitter, error),
                                    () -> RxUtils.emitSafeComplete(emitter)));

        } else {

            return Observable.create(emitter ->
                    mApiService.getTutorials(UrlConstants.getAuthorizationHeader(), Hawk.get("org_key"))
                            .subscribeOn(Schedulers.io())
                            .subscribe(tutorialsResponseReceived(emitter),
                                    error -> RxUtils.emitSafeError(emitter, error),
                                    () -> RxUtils.emitSafeComplete(emitter)));

        }
    }

    /** Wraps callback for receiving data */
    private Consumer<ResponseModel<List<TutorialApiModel>>> tutorialsResponseReceived(ObservableEmitter emitter) {
        return tutorialsResponse -> handleTutorialListResponse(tutorialsResponse, emitter);
    }

    /** Checks response for error and handles sending appropriate result */
    private void handleTutorialListResponse(ResponseModel<List<TutorialApiModel>> tutorialsResponse, ObservableEmitter
            emitter) {
        if (isFailedResponse(tutorialsResponse)) {
            handleRequestError(tutorialsResponse, emitter);
        } else {
            // The whole API list is converted at once; filtering happens later, downstream in
            // getTutorials.
            handleGetTutorialsSuccess(mApiConverter.reverseTransform(tutorialsResponse.getData()), emitter);
        }
    }

    /** Stores data in db and ends repository requests */
    private void handleGetTutorialsSuccess(List<TutorialDomainModel> tutorials, ObservableEmitter emitter) {
        // The list is stored before any filtering, so the database holds every tutorial the API
        // returned, including ones the chart mapping later drops from what subscribers see.
        mLocalRepository.storeItems(mDbConverter.transform(tutorials));
        RxUtils.emitSafeObjectAndComplete(emitter, tutorials);
    }

    @Override
    public void completeTutorial(Integer tutorialId) {
        // Always uses the UrlConstants header, without the workspace-user branch used by
        // fetchTutorials. The stream returned by addJobInQueue is subscribed with no callbacks, so
        // the caller gets no result or error back.
        TutorialSetCompletedJob job = new TutorialSetCompletedJob(UrlConstants.getAuthorizationHeader(), tutorialId);
        mJobManager.addJobInQueue(job).subscribe();
    }

    @Override
    public void remindLaterTutorial(Integer tutorialId) {
        // Same queuing pattern as completeTutorial, with the remind-later job for this tutorial
        // id.
        TutorialSetRemindLaterJob job = new TutorialSetRemindLaterJob(UrlConstants.getAuthorizationHeader(), tutorialId);
        mJobManager.addJobInQueue(job).subscribe();
    }

    @Override
    public void skipTutorial(Integer tutorialId) {
        // Same queuing pattern as completeTutorial, with the skip job for this tutorial id.
        TutorialSetSkippedJob job = new TutorialSetSkippedJob(UrlConstants.getAuthorizationHeader(), tutorialId);
        mJobManager.addJobInQueue(job).subscribe();
    }
}
