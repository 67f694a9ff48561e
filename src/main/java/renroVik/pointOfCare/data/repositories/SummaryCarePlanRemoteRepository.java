/*
 * Fetches a resident's summary care plan from the API, replaces that resident's locally stored
 * plan with it and emits it as a domain model. getSummaryCarePlan builds a deferred Observable
 * whose API call runs on the io scheduler. Responses pass through summaryResponseReceived to
 * handleSummaryResponse, which routes failures to the base class error handler and successes,
 * converted from the API model, to handleGetSummaryCarePlanSuccess. The resident id is carried
 * through every step because the success path needs it to clear the old stored plan.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.summarycareplan.SummaryCarePlanApiConverter;
import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.repositories.ISummaryCarePlanRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.convertors.summarycareplan.SummaryCarePlanDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.SummaryCarePlanLocalRepository;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SummaryCarePlanRemoteRepository extends BaseRemoteRepository implements ISummaryCarePlanRepository {
    // Api service
    private final ApiService mApiService;
    // Database repository
    protected final SummaryCarePlanLocalRepository mLocalRepository;
    // Database converter
    private final SummaryCarePlanDatabaseConverter mDatabaseConverter;
    // Api converter
    private final SummaryCarePlanApiConverter mApiConverter;

    /**
     * Dependencies are created per instance rather than injected.
     */
    public SummaryCarePlanRemoteRepository() {
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mLocalRepository = new SummaryCarePlanLocalRepository();
        mDatabaseConverter = new SummaryCarePlanDatabaseConverter();
        mApiConverter = new SummaryCarePlanApiConverter();
    }

    @Override
    public Observable<SummaryCarePlanDomainModel> getSummaryCarePlan(int residentId) {

        // Workspace users authorize with "bearer " plus the token stored in Hawk; other users use
        // the UrlConstants header. Both send the value stored under "org_key".
        if (Globals.IS_WORKSPACE_USER) {

            // The API call starts only on subscription; inner errors and completion are forwarded
            // through RxUtils, and executeRequestWithNetworkCheck wraps the stream.
            return executeRequestWithNetworkCheck(Observable.create(emitter ->
                    mApiService.getSummaryCarePlan("bearer " + Hawk.get("authorization_token_key"), residentId, Hawk.get("org_key"))
                            .subscribeOn(Schedulers.io())
                            .subscribe(summaryResponseReceived(emitter, residentId),
                                    error -> RxUtils.emitSafeError(emitter, error),
                                    () -> RxUtils.emitSafeComplete(emitter))));

        } else {


            return executeRequestWithNetworkCheck(Observable.create(emitter ->
                    mApiService.getSummaryCarePlan(UrlConstants.getAuthorizationHeader(), residentId, (String) Hawk.get("org_key"))
                            .subscribeOn(Schedulers.io())
                            .subscribe(summaryResponseReceived(emitter, residentId),
                                    error -> RxUtils.emitSafeError(emitter, error),
                                    () -> RxUtils.emitSafeComplete(emitter))));
        }
    }

    /** Wraps callback for receiving data */

    private Consumer<ResponseModel<SummaryCarePlanApiModel>> summaryResponseReceived(ObservableEmitter emitter, int residentId) {
        // Captures residentId so the handler for each response replaces the plan of the resident
        // that was requested.
        return summaryResponse -> handleSummaryResponse(summaryResponse, emitter, residentId);
    }

    /** Checks response for error and handles sending appropriate result */

    private void handleSummaryResponse(ResponseModel<SummaryCarePlanApiModel> summaryResponse,
                                       ObservableEmitter emitter,
                                       int residentId) {
        // On failure the local store is left untouched, so the previously stored plan stays in
        // place.
        if (isFailedResponse(summaryResponse)) {
            handleRequestError(summaryResponse, emitter);
        } else {
            handleGetSummaryCarePlanSuccess(mApiConverter.reverseTransform(summaryResponse.getData()), emitter, residentId);
        }
    }

    /** Replaces stored data in db and ends repository requests */

    private void handleGetSummaryCarePlanSuccess(SummaryCarePlanDomainModel summary, ObservableEmitter emitter, int
            residentId) {
        // Delete runs before store, so the old plan for this resident is removed first and the
        // freshly converted one is what remains; in the other order the delete would run after the
        // new write.
        mLocalRepository.deleteItem(residentId);
        mLocalRepository.storeItems(mDatabaseConverter.transform(summary));
        RxUtils.emitSafeObjectAndComplete(emitter, summary);
    }
}
