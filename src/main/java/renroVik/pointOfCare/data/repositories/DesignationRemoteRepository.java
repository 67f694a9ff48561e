/*
 * Fetches the list of designations from the remote API, caches it locally and emits it as domain
 * models. getDesignationsList resolves the authorization header once, then wraps the service call
 * in Observable.create behind the inherited connection check, which yields an empty observable
 * when offline. The response goes to a consumer that either emits a RequestError for an
 * unsuccessful or data-less response, or converts the list, stores it and emits it with
 * completion.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.designation.DesignationListApiConverter;
import renroVik.pointOfCare.data.models.DesignationApiModel;
import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.domain.repositories.IDesignationRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.convertors.designation.DesignationListDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DesignationRemoteRepository extends BaseRemoteRepository implements IDesignationRepository {

    // region Members variables
    private final ApiService mApiService;
    private final DesignationListLocalRepository mLocalRepository;
    private final DesignationListDatabaseConverter mDbConverter;
    private final DesignationListApiConverter mApiConverter;
    // endregion

    // region Constructors
    public DesignationRemoteRepository() {
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mLocalRepository = new DesignationListLocalRepository();
        mDbConverter = new DesignationListDatabaseConverter();
        mApiConverter = new DesignationListApiConverter();
    }
    // endregion

    // region Interface Implementation
    @Override
    public Observable<List<DesignationDomainModel>> getDesignationsList() {
        // Unlike the other repositories, the header here is computed when the method is called
        // rather than when the observable is subscribed, so a token that changes between the two
        // is not picked up.
        String authorization = null;
        if(Globals.IS_WORKSPACE_USER)
            authorization =  "bearer " + Hawk.get("authorization_token_key");
        else
            authorization = UrlConstants.getAuthorizationHeader() == null? null:UrlConstants.getAuthorizationHeader();

        // The copy is needed because authorization is assigned more than once and so is not
        // effectively final, which the lambda requires of any local it captures.
        String authorization2 = authorization;
        // The org key, by contrast, is read from Hawk only when the observable is subscribed.
        return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getDesignationsList(authorization2, Hawk.get("org_key")).subscribeOn(Schedulers.io())
                .subscribe(designationsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                        () -> RxUtils.emitSafeComplete(emitter))));
    }

    // endregion

    // region Helper Methods
    private Consumer<ResponseModel<List<DesignationApiModel>>> designationsResponseReceived(ObservableEmitter emitter) {
        // Binds handleDesignationListResponse to this subscriber's emitter as the onNext consumer.
        return model -> handleDesignationListResponse(model, emitter);
    }

    private void handleDesignationListResponse(ResponseModel<List<DesignationApiModel>> designationsResponse, ObservableEmitter emitter) {
        // An empty list is not a failure: only an unsuccessful response or null data counts, so an
        // empty list is converted, stored and emitted like any other.
        if (isFailedResponse(designationsResponse)) {
            handleRequestError(designationsResponse, emitter);
        } else {
            List<DesignationApiModel> designationApiModels = designationsResponse.getData();
            List<DesignationDomainModel> designationDomainModels = mApiConverter.reverseTransform(designationApiModels);
            handleDesignationRequestSuccess(designationDomainModels, emitter);
        }
    }

    /**
     * Stores before emitting, so the subscriber receives the list only after it has been handed to
     * local storage.
     */
    private void handleDesignationRequestSuccess(List<DesignationDomainModel> designations, ObservableEmitter emitter) {
        // Store designation List in Local Storage
        mLocalRepository.storeItems(mDbConverter.transform(designations));

        // Return new Designations List from Remote Source
        RxUtils.emitSafeObjectAndComplete(emitter, designations);
    }
    // endregion
}
