/*
 * A base Rx observer for API calls that handles expired authorization. The final onError routes
 * each error either to onFinalError or to executeRefreshTokenRequest. After a successful refresh,
 * the new token is stored and recallRequest replays the call, but only while the disposable saved
 * in onSubscribe has not been cleared by onComplete. Subclasses supply recallRequest and
 * addInQueue and may override onFinalError and onNext.
 */
package renroVik.pointOfCare.utils.rx;

import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.RefreshTokenModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;
import renroVik.pointOfCare.utils.HttpErrorCode;

public abstract class CustomRxObserver<T> implements Observer<T> {
    private static final String TAG = CustomRxObserver.class.getName();
    private Disposable disposable;
    private ApiService apiServices = ApiRestAdapter.createService(ApiService.class);
    private AuthenticationLocalRepository authenticationRepository = new AuthenticationLocalRepository();

    /**
     * Receives the value "bearer <accessToken>" and is expected to resubscribe the original
     * request with that header.
     */
    public abstract void recallRequest(String authorizationKey);

    public abstract void addInQueue();

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }


    /**
     * Declared final so every subclass keeps this routing. Unauthorized HTTP codes and socket
     * timeouts trigger a refresh. The not-modified code posts an event before the final error.
     * Other HTTP codes, unknown host, null and anything else go straight to onFinalError.
     */
    @Override
    public final void onError(Throwable e) {
        if (e != null && e instanceof HttpException) {
            Log.e(TAG, Log.getStackTraceString(e));
            HttpException res = (HttpException) e;
            if (res.code() == HttpErrorCode.UNAUTHORIZED_ERROR_CODE) {
                Log.d("error_msg_must", "onerror" + e.getMessage());
                executeRefreshTokenRequest();
            } else if (res.code() == HttpErrorCode.NOT_MODIFIED_CODE) {
                EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_NOT_MODIFIED));
                onFinalError(e);
            } else {
                Log.e("ERROR CHART", e.getMessage() + e.getLocalizedMessage());
                onFinalError(e);
            }
        } else if (e != null && e instanceof UnknownHostException) {
            onFinalError(e);
        } else if (e instanceof SocketTimeoutException) {
            executeRefreshTokenRequest();
        } else {
            onFinalError(e);
        }
    }

    /**
     * A no-op by default. Both this class and the refresh callbacks report terminal failures here.
     */
    public void onFinalError(Throwable throwable) {

    }

    /**
     * Does nothing, and reports nothing to onFinalError, for workspace users or when no stored
     * refresh token exists. Otherwise it sends the stored refresh token, a fixed client value and
     * the Hawk "org_key", doing the network work on io and handling the result on the main thread.
     */
    public void executeRefreshTokenRequest() {
        // Only exceptions raised while the request is being set up are caught here. The callbacks
        // run later on the main thread, outside this try.
        try {
            if (!Globals.IS_WORKSPACE_USER) {

                if (authenticationRepository != null) {
                    AuthenticateResponseModel responseModel = authenticationRepository.getItems();
                    if (responseModel != null) {

                        if (responseModel.getRefreshToken() != null) {

                            apiServices.refreshToken(new RefreshTokenModel(responseModel.getRefreshToken(), String.valueOf(4150702)), (String) Hawk.get("org_key"))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Response<AuthenticateResponseModel>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Response<AuthenticateResponseModel> authenticateResponseModelResponse) {

                                            // An unsuccessful refresh response is reported
                                            // through onFinalError, as a failed refresh is.
                                            if (authenticateResponseModelResponse.isSuccessful()) {
                                                Log.d("MPOC_Auth", "authorization_token_key");
                                                // The job manager restarts and the new tokens are
                                                // saved before the replay below, so a replayed call
                                                // and queued jobs see the refreshed authorization.
                                                RequestsJobManager.getJobManager().start();
                                                authenticationRepository.storeItems(authenticateResponseModelResponse.body());
                                                if (Hawk.isBuilt() && !Globals.IS_WORKSPACE_USER)
                                                    Hawk.put("authorization_token_key", authenticateResponseModelResponse.body().getAccessToken());

                                                // The assistant flag is taken from the refreshed
                                                // scope on every successful refresh.
                                                HawkHelper.storeSubscriptionToAssistant(hasAssistantTag(authenticateResponseModelResponse.body().getScope()));

                                                // Replays unless the original call completed:
                                                // onComplete clears the disposable. (An error
                                                // leaves an observeOn subscription disposed.)
                                                if (disposable != null) {
                                                    String bearerValue = "bearer " + authenticateResponseModelResponse.body().getAccessToken();
                                                    recallRequest(bearerValue);
                                                }
                                            } else {
                                                onFinalError(new HttpException(authenticateResponseModelResponse));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.d("MPOC_Auth", "authorization_token_key");
                                            Log.e(TAG + " - Refresh Token: ", Log.getStackTraceString(e));
                                            onFinalError(e);
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                        }
                    }
                }
            }
        } catch (NullPointerException exception) {
            Log.e(CustomRxObserver.class.getSimpleName(), "Found Null pointer Exception in MainActivity");
        } catch (IllegalStateException e) {
            Log.e(CustomRxObserver.class.getSimpleName(), "Found IllegalArgumentException");
        }
    }

    @Override
    public void onNext(T t) {
        if (RequestsJobManager.getJobManager() != null)
            RequestsJobManager.getJobManager().start();
    }

    @Override
    public void onComplete() {
        disposable = null;
    }

    /**
     * Splits the scope on single spaces and needs an exact "assistant" word; for example "read
     * assistant" gives true and "assistants" gives false. A null scope throws inside the try and
     * yields false.
     */
    private boolean hasAssistantTag(String initialText) {
        boolean promotionFlag = false;
        try {
            String arr[] = initialText.split(" ");
            for (String word : arr) {
                if ("assistant".equals(word)) {
                    promotionFlag = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        return promotionFlag;
    }
}
