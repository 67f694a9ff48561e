/*
 * Fetches the list of labels from the remote API, converts it to domain models, caches it locally
 * and emits it. getLabelsList chooses the authorization header by user type and wraps the service
 * call in Observable.create behind the inherited connection check, which yields an empty
 * observable when offline. The response consumer emits a RequestError for an unsuccessful or
 * data-less response; otherwise it converts, stores and emits the list, then completes.
 */
package renroVik.pointOfCare.data.repositories;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.converter.label.LabelListApiConverter;
import renroVik.pointOfCare.data.models.LabelsApiModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.domain.repositories.ILabelsRepository;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.convertors.label.LabelListDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.LabelsListLocalRepository;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LabelsRemoteRepository extends BaseRemoteRepository implements ILabelsRepository {

    // region Member Variables
    private final ApiService mApiService;
    /**
     * Receives each successfully fetched label list after conversion to database form.
     */
    private final LabelsListLocalRepository mLocalRepository;
    private final LabelListDatabaseConverter mDbConverter;
    private final LabelListApiConverter mApiConverter;
    // endregion

    // region Constructors
    public LabelsRemoteRepository() {
        mApiService = ApiRestAdapter.createService(ApiService.class);
        mLocalRepository = new LabelsListLocalRepository();
        mDbConverter = new LabelListDatabaseConverter();
        mApiConverter = new LabelListApiConverter();
    }
    // endregion

    // region Interface Implementation
    @Override
    public Observable<List<LabelsDomainModel>> getLabelsList() {
        // The branches differ only in the header: a Hawk bearer token for workspace users, the
        // UrlConstants header otherwise, both read when the observable is subscribed.
        if (Globals.IS_WORKSPACE_USER) {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getLabelsList("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(labelsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));
        } else {
            return executeRequestWithNetworkCheck(Observable.create(emitter -> mApiService.getLabelsList(UrlConstants.getAuthorizationHeader(), Hawk.get("org_key")).subscribeOn(Schedulers.io())
                    .subscribe(labelsResponseReceived(emitter), e -> RxUtils.emitSafeError(emitter, e),
                            () -> RxUtils.emitSafeComplete(emitter))));
        }
    }

    // endregion

    // region Helper Methods
    private Consumer<ResponseModel<List<LabelsApiModel>>> labelsResponseReceived(ObservableEmitter emitter) {
        // Binds handleLabelsListResponse to this subscriber's emitter as the onNext consumer.
        return model -> handleLabelsListResponse(model, emitter);
    }

    private void handleLabelsListResponse(ResponseModel<List<LabelsApiModel>> labelsResponse, ObservableEmitter emitter) {
        // Only an unsuccessful response or null data fails here; an empty list passes, and it is
        // stored and emitted like any other.
        if (isFailedResponse(labelsResponse)) {
            handleRequestError(labelsResponse, emitter);
        } else {
            List<LabelsApiModel> labelsApiModels = labelsResponse.getData();
            List<LabelsDomainModel> labelsDomainModels = mApiConverter.reverseTransform(labelsApiModels);
            handleLabelsRequestSuccess(labelsDomainModels, emitter);
        }
    }

    /**
     * Stores before emitting, so the list is handed to local storage before the subscriber
     * receives it and the emitter completes.
     */
    private void handleLabelsRequestSuccess(List<LabelsDomainModel> labels, ObservableEmitter emitter) {
        // Store Labels List in Local Storage
        mLocalRepository.storeItems(mDbConverter.transform(labels));

        // Return new Labels List from Remote Source
        RxUtils.emitSafeObjectAndComplete(emitter, labels);
    }
    // endregion
}
