package renroVik.pointOfCare.data.repositories;

import renroVik.pointOfCare.data.models.RequestError;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Every Repository referring an API must extend with this class
 */
public class BaseRemoteRepository {

    // NOTE : Don't implement repositories with these methods without extending with BaseRemoteRepository

    /**
     * This method will check if Internet is available prior requesting to Server
     *
     * @param request Server request we want to check before if Internet is available
     *
     * @return Observable<T> either a request or an empty observable
     */
    protected <T> Observable<T> executeRequestWithNetworkCheck(Observable<T> request) {
        // When offline the request is never subscribed, and the caller gets an empty observable
        // that completes with no item and no error.
        return !InternetConnection.getInstance().isInternetAvailable() ? Observable.empty() : request;
    }

    protected boolean isFailedResponse(ResponseModel responseModel) {
        return !responseModel.isSuccessful() || responseModel.getData() == null;
    }

    protected RequestError extractRequestError(ResponseModel responseModel) {
        // Returns null for a successful response, so handleRequestError should only follow a true
        // isFailedResponse.
        return isFailedResponse(responseModel) ? new RequestError(responseModel.getCode(), responseModel.getMessage()) : null;
    }

    protected void handleRequestError(ResponseModel responseModel, ObservableEmitter emitter) {
        RxUtils.emitSafeError(emitter, extractRequestError(responseModel));
    }
}
