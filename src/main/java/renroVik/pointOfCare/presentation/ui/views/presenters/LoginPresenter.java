/*
 * Drives the login screen by checking input, authenticating online or against locally stored
 * credentials, and telling the view which outcome to show. doLogin subscribes to doLoginUser on
 * the io scheduler and switches on its integer result code on the main thread. On success, the
 * online path stores tokens, credentials and the assistant flag, then starts the request job
 * manager. Later steps such as checkSingleCarehome, checkUserStatus and storeCareHome read the
 * token and organization key from Hawk or the authentication repository, so they depend on a prior
 * login. Disposables go through manageViewDisposables, and every outcome is reported back through
 * ILoginView.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.api.services.IsAccessUserCallback;
import renroVik.pointOfCare.domain.service.LoginService;
import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.FacilitiesByRegionModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.convertors.facility.FacilityDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LoginLocalRepository;
import renroVik.pointOfCare.presentation.ui.utils.RootUtil;
import renroVik.pointOfCare.presentation.ui.views.iview.ILoginView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.utils.HttpErrorCode;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Result codes emitted by the login observables: 3 means success, 2 means a server-side login
     * error, and 0 means the credentials were rejected; doLogin sends any code other than 2 or 3
     * to its default branch.
     */
    public static final int LOGIN_FAILED = 2;
    protected static final int LOGIN_SUCCESS = 3;
    private static final int INVALID_CREDENTIALS = 0;

    private static final int NO_INTERNET_CONNECTION = 1;
    private Disposable disposable;

    private AuthenticationLocalRepository authenticationRepository;

    private ApiService apiService;
    private LoginLocalRepository repository;


    private InternetConnection internetConnection;

    private FacilityLocalRepository facilityRepository;
    private DesignationListLocalRepository designationRepository;


    private LoginService loginService;


    /**
     * Only the view is set here, so every service and repository field stays null and loginService
     * is not created; methods that use them will dereference null.
     */
    public LoginPresenter(ILoginView v) {
        super(v);
    }

    public LoginPresenter(ILoginView v, ApiService apiService, LoginLocalRepository repository, InternetConnection internetConnection,
                          AuthenticationLocalRepository authenticationRepository,
                          FacilityLocalRepository facilityRepository, DesignationListLocalRepository designationRepository) {
        super(v);
        this.apiService = apiService;
        this.repository = repository;
        this.internetConnection = internetConnection;
        this.authenticationRepository = authenticationRepository;
        this.facilityRepository = facilityRepository;
        this.designationRepository = designationRepository;
        // LoginService shares the same apiService instance that is injected into this presenter.
        loginService = new LoginService(apiService);
    }


    private AuthenticateModel getInputCredentials() {
        return getView().getInputCredentials();
    }

    public void doLogin(String login, Object oldUsername, String inputCredentials) {
        boolean isDifferentUser = false;
        // The user counts as different when no previous username exists, when it is empty, or when
        // it differs from the new login; for example, "ann" after "ann" gives false, and "ann"
        // after "" gives true.
        if ((oldUsername != null && !login.equals(oldUsername.toString())) || oldUsername == null || oldUsername.toString().equals("")) {
            isDifferentUser = true;
        }
        boolean finalIsDifferentUser = isDifferentUser;
        if (Globals.IS_WORKSPACE_USER) {
            getUserData(getInputCredentials(), inputCredentials, finalIsDifferentUser);
        }
        // The result handler runs on the main thread and first hides the loading view; errors and
        // completion both only re-enable user interaction.
        manageViewDisposables(doLoginUser(getInputCredentials(), inputCredentials, finalIsDifferentUser).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                getView().loadingView(false);
                switch (result) {
                    case LOGIN_SUCCESS:
                        // A successful login is still rejected on a rooted device, before the
                        // super-user login runs.
                        if (RootUtil.isDeviceRooted()) {
                            getView().errorRequest(R.string.error_login_rooted);
                            return;
                        } else {
                            loginService.doLoginSuperUser();
                            // The flag passed to successLogin is true when there is no connection,
                            // which marks an offline login.
                            getView().successLogin((!internetConnection.isInternetAvailable()));
                            return;
                        }
                    case LOGIN_FAILED:
                        getView().errorRequest(R.string.error_login_provider);
                        break;
                    default:
                        // This branch receives code 0 from both online rejection and an offline
                        // credential mismatch. Offline with a new user, the message is "no
                        // internet", because no stored credentials belong to that user. Offline
                        // with the same user after a timeout, the login still succeeds.
                        if (!internetConnection.isInternetAvailable() && finalIsDifferentUser) {
                            getView().errorRequest(R.string.error_no_internet);
                            return;
                        } else if (!internetConnection.isInternetAvailable() && !finalIsDifferentUser && Globals.IS_UserTimedOut) {
                            getView().successLogin((!internetConnection.isInternetAvailable()));
                            return;
                        }
                        getView().errorRequest(R.string.error_username_password_incorrect);
                }
            }, throwable -> getView().stopUserInteractions(false), () -> getView().stopUserInteractions(false)));
    }

    /**
     * Checks connectivity once and then swaps to either the server login or the local credential
     * comparison; its emitted integer is one of the result codes above.
     */
    private Observable<Integer> doLoginUser(AuthenticateModel authenticateModel, String inputCredentials, boolean finalIsDifferentUser) {
        return internetConnection.observeInternetOnce().switchMap(result -> {
            if (result) {
                if (Globals.IS_WORKSPACE_USER == false) {
                    // Success requires a 2xx response with a non-null body and a non-null access
                    // token. The side effects then run in order: notify the view of a user change,
                    // store credentials as the lowercased username plus the password, persist the
                    // auth response, record the assistant scope, report success, and start queued
                    // jobs.
                    return apiService.doLogin(authenticateModel, Hawk.get("org_key")).map(response -> {
                        if (response.isSuccessful() && response.body() != null && response.body().getAccessToken() != null) {
                            if (finalIsDifferentUser) {
                                getView().differentUserLogged();
                            }
                            getView().storeCredentials(authenticateModel.getUsername().toLowerCase() + authenticateModel.getPassword());
                            authenticationRepository.storeItems(response.body());
                            HawkHelper.storeSubscriptionToAssistant(hasAssistantTag(response.body().getScope()));
                            getView().successRequest(response.body());
                            RequestsJobManager.getJobManager().start();
                            return LOGIN_SUCCESS;
                        } else if (HttpErrorCode.isLoginServerError(response)) {
                            return LOGIN_FAILED;
                        }
                        return INVALID_CREDENTIALS;
                    });
                } else {
                    Log.d("timeouttest", "offline credentials check");
                    // Online workspace users are also verified against locally stored credentials
                    // instead of calling the login endpoint.
                    return logInOffline(inputCredentials);
                }
            }
            return logInOffline(inputCredentials);
        });
    }

    /**
     * When a connection is available, this exchanges the external auth token for an access token,
     * sent as a bearer header with the org key. Only the access token from a non-null body is
     * kept, under "authorization_token_key". Errors are only logged, and nothing is reported to
     * the view.
     */
    public void loginForToken(String authToken) {
        if (internetConnection.isInternetAvailable()) {
            AuthenticateModel authenticateModel = getInputCredentials();
            apiService.doLoginWithAuthorization(authenticateModel, Hawk.get("org_key"), "bearer " + authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<AuthenticateResponseModel>>() {


                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("myresponse", "subscribe");
                }

                @Override
                public void onNext(Response<AuthenticateResponseModel> authenticateResponseModelResponse) {
                    if (authenticateResponseModelResponse != null && authenticateResponseModelResponse.body() != null) {
                        Log.d("token", "access token received");
                        Hawk.put("authorization_token_key", authenticateResponseModelResponse.body().getAccessToken());

                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("myresponse", "error");
                }

                @Override
                public void onComplete() {
                    Log.d("myresponse", "complete");
                }
            });

        }
    }

    /**
     * Resolves the organization key from Hawk first. If that key is null or empty, it falls back
     * to the "orgKey" entry in the private "orgKeyFile" preferences, where "nothing" means absent.
     */
    public void isAccessUser(Activity activity, String email, final IsAccessUserCallback callback) {
        String orgKey = Hawk.get("org_key");
        if (orgKey == null || orgKey.equals("")) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("orgKeyFile", Context.MODE_PRIVATE);
            orgKey = sharedPreferences.getString("orgKey", "nothing");
        }
        if (orgKey != null && !orgKey.equals("nothing")) {
            // The callback receives the response data on the main thread. If the request fails,
            // the error is only logged and the callback is never invoked.
            apiService.getTenantNameForAccessIdentityUser(email, orgKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseModel<String>>() {


                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("myresponse", "subscribe");
                }

                @Override
                public void onNext(ResponseModel<String> response) {
                    Log.d("myresponse", response.toString());
                    Log.d("myresponse data", "" + response.getData());
                    callback.onResponse(response.getData());
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("myresponse", "error");
                }

                @Override
                public void onComplete() {
                    Log.d("myresponse", "complete");
                }
            });


        } else {
            // With no usable org key, the user is told and the view is asked to change
            // organization.
            Toast.makeText(activity, "Could not find Organization Key, please try again!", Toast.LENGTH_LONG).show();
            getView().changeOrg();
        }
    }


    /**
     * Clears the stored disposable reference when a final error arrives.
     */
    public void onFinalError(Throwable throwable) {
        disposable = null;
    }

    /**
     * Mirrors the online branch of doLoginUser, but for workspace users it calls the user-info
     * endpoint with the bearer token already held in Hawk. It always notifies the view of a user
     * change on success, and falls back to the offline credential check when there is no
     * connection.
     */
    private Observable<Integer> getUserData(AuthenticateModel authenticateModel, String inputCredentials, boolean finalIsDifferentUser) {
        return internetConnection.observeInternetOnce().switchMap(result -> {
            if (result) {
                return apiService.getUserInfo("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key")).map(response -> {
                    if (response.isSuccessful() && response.body() != null && response.body().getAccessToken() != null) {
                        getView().differentUserLogged();
                        getView().storeCredentials(authenticateModel.getUsername().toLowerCase() + authenticateModel.getPassword());
                        authenticationRepository.storeItems(response.body());
                        HawkHelper.storeSubscriptionToAssistant(hasAssistantTag(response.body().getScope()));
                        getView().successRequest(response.body());
                        RequestsJobManager.getJobManager().start();
                        return LOGIN_SUCCESS;
                    } else if (HttpErrorCode.isLoginServerError(response)) {
                        return LOGIN_FAILED;
                    }
                    return INVALID_CREDENTIALS;
                });
            } else {
                Log.d("timeouttest", "offline credentials check");
                return logInOffline(inputCredentials);
            }
        });
    }

    /**
     * Applies only to non-workspace users who already have stored authentication items. It fetches
     * facilities by region and auto-selects a care home only when exactly one region holds exactly
     * one facility; any other shape opens the welcome screen.
     */
    public void checkSingleCarehome() {

        Log.e("REQUEST_COUNT", "get facilities by region for single carehome");
        if (Globals.IS_WORKSPACE_USER == false) {
            if (authenticationRepository != null && authenticationRepository.getItems() != null) {
                apiService.getFacilitiesByRegion("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomRxObserver<ResponseModel<List<FacilitiesByRegionModel>>>() {
                    @Override
                    public void recallRequest(String token) {
                        // On a token refresh, the whole request is issued again from the start.
                        checkSingleCarehome();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is registered with the view's disposables so that it
                        // ends with the view.
                        manageViewDisposables(d);
                    }

                    @Override
                    public void onNext(ResponseModel<List<FacilitiesByRegionModel>> response) {
                        super.onNext(response);
                        if (response.isSuccessful()) {
                            if (response.getData() != null && response.getData().size() == 1) {
                                FacilitiesByRegionModel facilitiesByRegionModel = response.getData().get(0);
                                if (facilitiesByRegionModel.getFacilities() != null && facilitiesByRegionModel.getFacilities().size() == 1) {
                                    Facility facility = facilitiesByRegionModel.getFacilities().get(0);
                                    storeCareHome(facility);
                                    // The facility is converted once for its mapped chart list and
                                    // again for the single-care-home callback.
                                    getView().getFacilityChartList(new FacilityDatabaseConverter().reverseTransform(facility).getMappedCharts());
                                    getView().onSingleCareHomeAssigned(new FacilityDatabaseConverter().reverseTransform(facility));

                                } else {
                                    getView().openWelcomeScreen();
                                }
                            } else {
                                getView().openWelcomeScreen();
                            }
                        } else {
                            getView().errorRequest(R.string.error_something_wrong);
                        }
                    }

                    @Override
                    public void addInQueue() {

                    }
                });
            }
        }
    }


    /**
     * Replaces all stored facilities with the given one, after adding an "All locations" entry to
     * it; a null facility leaves storage untouched.
     */
    public void storeCareHome(Facility facility) {
        if (facility != null) {
            facilityRepository.deleteItems();
            facility.addLocation("All locations");
            facilityRepository.storeItems(facility);
        }
    }

    /**
     * Each call creates a new Timer and runs one status check after the given delay. A token
     * refresh schedules the whole check again with the same delay, and a queued request posts a
     * session-expired event.
     */
    public void checkUserStatusFlag(long delayMilliseconds) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkUserStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomRxObserver<Boolean>() {
                    @Override
                    public void recallRequest(String token) {
                        checkUserStatusFlag(delayMilliseconds);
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
                    public void onNext(Boolean isSynced) {
                        super.onNext(isSynced);
                        // A synced user clears loading and proceeds. An unsynced user gets a
                        // no-internet error when offline; otherwise loading stays visible and the
                        // view is told that the check failed.
                        if (isSynced) {
                            getView().loadingView(false);
                            getView().successCheckUserStatus();
                        } else {
                            if (!internetConnection.isInternetAvailable()) {
                                getView().errorRequest(R.string.error_no_internet);
                            } else {
                                getView().loadingView(true);
                                getView().failedCheckUserStatus();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().stopUserInteractions(false);
                    }

                    @Override
                    public void onFinalError(Throwable throwable) {
                        super.onFinalError(throwable);
                        getView().stopUserInteractions(false);

                    }
                });
            }
        }, delayMilliseconds);

    }

    /**
     * Emits whether the user's data is synced. Non-workspace users authenticate with the access
     * token from the authentication repository, and workspace users with the Hawk token. The
     * result is false when offline or when a non-workspace user has no stored auth items.
     */
    private Observable<Boolean> checkUserStatus() {
        return internetConnection.observeInternetOnce().switchMap(result -> {
            if (result) {
                if (Globals.IS_WORKSPACE_USER == false) {
                    if (authenticationRepository != null && authenticationRepository.getItems() != null) {
                        return apiService.checkUserStatus("bearer " + authenticationRepository.getItems().getAccessToken(), Hawk.get("org_key")).map(userDataSyncInfoResponseModelResponseModel -> userDataSyncInfoResponseModelResponseModel.getData().isDataSynced());
                    }
                } else {
                    if (Globals.IS_WORKSPACE_USER == true) {
                        return apiService.checkUserStatus("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key")).map(userDataSyncInfoResponseModelResponseModel -> userDataSyncInfoResponseModelResponseModel.getData().isDataSynced());
                    }
                }
            }
            return Observable.just(false);
        });
    }

    /**
     * Succeeds only when the credentials the view has stored equal the given input string exactly;
     * this makes no network call.
     */
    private Observable<Integer> logInOffline(String inputCredentials) {
        Log.d("timeouttest", "offline credentials check");
        return Observable.just(getView().getCredentials().equals(inputCredentials)
            ? LOGIN_SUCCESS : INVALID_CREDENTIALS);
    }

    /**
     * The username is always required, while the password is required only for non-workspace
     * users. The view's login starts only after both checks pass.
     */
    public void verifyEmptyViews(String username, String password) {
        if (username.equals("")) {
            getView().notificationMessage(R.string.username_mandatory);
        } else if (!Globals.IS_WORKSPACE_USER && password.equals("")) {
            getView().notificationMessage(R.string.password_mandatory);
        } else {
            getView().doLogin();
        }
    }

    public void deleteCachedData() {
        repository.deleteItems();
        designationRepository.deleteItems();
    }

    /**
     * Runs the same mandatory-field checks as verifyEmptyViews. It then compares the stored
     * credentials with Utils.signData applied to the username joined to the password. Any keystore
     * or signing exception yields a generic error and false.
     */
    public boolean verifyViews(String username, String password) {
        if (username.equals("")) {
            getView().notificationMessage(R.string.username_mandatory);
            return false;
        } else if (password.equals("") && !Globals.IS_WORKSPACE_USER) {
            getView().notificationMessage(R.string.password_mandatory);
            return false;
        } else {
            try {
                if (!getView().getCredentials().equals(Utils.signData(username + password))) {
                    Log.d("timeouttest", "stored credentials mismatch for " + username);
                    getView().errorRequest(R.string.error_username_password_incorrect);
                    return false;
                }
            } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException | CertificateException e) {
                e.printStackTrace();
                getView().errorRequest(R.string.error_something_wrong);
                return false;
            }
            return true;
        }
    }

    public void retryUserStatusFailed() {
        getView().errorRequest(R.string.user_status_check_failed);
    }


    /**
     * Splits the scope on single spaces and looks for an exact "assistant" token. For example,
     * "read assistant" gives true, while "assistants" gives false. A null scope throws inside the
     * try, and that exception is swallowed, so the result is false.
     */
    private boolean hasAssistantTag(String initialString) {
        boolean hasAssistantTag = false;
        try {
            String[] split = initialString.split(" ");
            for (String s : split) {
                if ("assistant".equals(s)) {
                    hasAssistantTag = true;
                    break;
                }
            }
        } catch (Exception ex) {

        }

        return hasAssistantTag;
    }
}
