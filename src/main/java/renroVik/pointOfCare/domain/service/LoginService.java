/*
 * Signs in the superuser and stores the returned access token. doLoginSuperUser sends the
 * superuser credentials from HawkHelper and the org_key value from Hawk, runs the request on an IO
 * thread and handles the response on the main thread. A successful response starts the request job
 * manager and saves the token in Hawk; onNext does nothing with an unsuccessful one. The returned
 * Disposable is not kept, so nothing here can cancel the request.
 */
package renroVik.pointOfCare.domain.service;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class LoginService {

    private ApiService apiService;

    public LoginService(final ApiService apiService) {
        this.apiService = apiService;
    }

    public void doLoginSuperUser() {
        apiService.doLogin(HawkHelper.superUser(), Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomRxObserver<Response<AuthenticateResponseModel>>() {
                    @Override
                    public void recallRequest(final String token) {
                        // Runs the whole login again, request included; the token passed in is not
                        // used.
                        doLoginSuperUser();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(final Disposable d) {

                    }

                    @Override
                    public void onNext(final Response<AuthenticateResponseModel> response) {
                        if (response.isSuccessful()) {
                            Log.d("AUTHORIZATION_SUPERUSER", "Superuser access token received");
                            RequestsJobManager.getJobManager().start();
                            // The token is saved only if Hawk has been built; otherwise it is
                            // dropped, even though the job manager has already been started.
                            if (Hawk.isBuilt())
                                Hawk.put(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER, response.body().getAccessToken());
                        }
                    }

                    @Override
                    public void addInQueue() {

                    }

                    @Override
                    public void onFinalError(final Throwable e) {
                        super.onFinalError(e);
                    }
                });
    }
}
