/*
 * Fetches care actions for a facility from the remote API, converts the response into a domain
 * model, caches it in local storage and emits it to the subscriber. Both getActions overloads
 * build the same pipeline: choose the authorization header, wrap the service call in
 * Observable.create, and pass the response to one shared consumer. That consumer turns a failed
 * response into an error and a successful one into a store-then-emit step. When no connection is
 * found at call time, the inherited network check returns an empty observable instead, so the
 * subscriber completes without receiving data.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.actions.ActionsApiConverter;
import renroVik.pointOfCare.data.models.ActionsApiModel;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.domain.repositories.IActionsRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.convertors.actions.ActionsDbConverter;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ActionsRemoteRepository extends BaseRemoteRepository implements IActionsRepository {

    // region Members variables
    private final ApiService mApiService;
    /**
     * Receives every successfully fetched actions model after it has been converted to database
     * form.
     */
    private final ActionsLocalRepository mLocalRepository;
    /**
     * Converts the domain model into the form the local repository stores.
     */
    private final ActionsDbConverter mDatabaseConverter;
    /**
     * Converts the API payload into the domain model; reverseTransform is the API-to-domain
     * direction used here.
     */
    private final ActionsApiConverter mApiConverter;
    // endregion

    // region Constructors
    public ActionsRemoteRepository() {
        // The service proxy is created once per repository instance and reused by every request it
        // makes.
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mLocalRepository = new ActionsLocalRepository();
        mDatabaseConverter = new ActionsDbConverter();
        mApiConverter = new ActionsApiConverter();
    }
    // endregion

    // region Interface Implementation

    @Override
    public Observable<ActionsDomainModel> getActions(long facilityId, Long timestamp) {
        // Workspace users authenticate with a bearer token read from Hawk storage, other users
        // with the header built by UrlConstants; apart from the header the two branches are
        // identical.
        if (Globals.IS_WORKSPACE_USER) {
            // Hawk values are read inside the create lambda, so the token and org key in effect at
            // subscription time are sent, while the connection check already ran when this method
            // was called. The timestamp is a boxed Long, so callers can pass null and the service
            // receives it unchanged.
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getActions("bearer "+Hawk.get("authorization_token_key"),facilityId, timestamp, Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(actionsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));
        } else {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getActions(UrlConstants.getAuthorizationHeader(), facilityId, timestamp, Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(actionsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));
        }
    }

    /**
     * Variant without a timestamp: it calls getAllActions with the flag fixed at false and shares
     * the same response consumer.
     */
    @Override
    public Observable<ActionsDomainModel> getActions(long facilityId){

        if (Globals.IS_WORKSPACE_USER) {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getAllActions("bearer " + Hawk.get("authorization_token_key"), facilityId, false, Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(actionsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));

        } else {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getAllActions(UrlConstants.getAuthorizationHeader(), facilityId, false, Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(actionsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));

        }
    }

    // endregion

    // region Helper Methods
    private Consumer<ResponseModel<ActionsApiModel>> actionsResponseReceived(ObservableEmitter emitter) {
        // The service call is subscribed on the io scheduler, so this consumer, including the
        // local storage write, normally runs there rather than on the caller's thread.
        return model -> {
            // A response counts as failed when it is unsuccessful or carries null data; the
            // emitter then gets a RequestError built from the response code and message.
            if (isFailedResponse(model)) {
                handleRequestError(model, emitter);
            } else {
                ActionsApiModel actionsApiModel = model.getData();
                ActionsDomainModel actionsDomainModel = mApiConverter.reverseTransform(actionsApiModel);
                handleGetActionsSuccess(actionsDomainModel, emitter);
            }
        };
    }

    /**
     * Persisting comes first, so by the time the subscriber receives the actions they have already
     * been handed to local storage; the emitter is completed in the same call.
     */
    private void handleGetActionsSuccess(ActionsDomainModel actions, ObservableEmitter emitter) {
        // Store Actions in Local Storage
        mLocalRepository.storeItems(mDatabaseConverter.transform(actions));

        // Return Actions
        RxUtils.emitSafeObjectAndComplete(emitter, actions);
    }
    // endregion
}
