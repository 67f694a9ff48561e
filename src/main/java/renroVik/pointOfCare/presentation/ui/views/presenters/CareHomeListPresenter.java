/*
 * Loads the care homes (facilities by region) the signed-in user can choose from and stores the
 * chosen one locally. getFacilities first picks an access token. Workspace users take it from Hawk
 * and also trigger a fresh user-info fetch, while other users take it from the authentication
 * repository. The API call then runs off the main thread and delivers either the list or a generic
 * error to the view on the main thread. getUserData writes the fetched user's id, display name and
 * permission flags into Hawk and Globals, and starts or stops the request job manager. For a
 * workspace user both requests start together and finish in no fixed order.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.FacilitiesByRegionModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CareHomeListPresenter extends BasePresenter<IBaseView<List<FacilitiesByRegionModel>>> {

    private ApiService apiService;
    private FacilityLocalRepository facilityRepository;
    private AuthenticationLocalRepository authenticationRepository;

    public CareHomeListPresenter(IBaseView<List<FacilitiesByRegionModel>> view,
                                 ApiService apiService,
                                 FacilityLocalRepository facilityRepository,
                                 AuthenticationLocalRepository authenticationRepository) {
        super(view);
        this.apiService = apiService;
        this.facilityRepository = facilityRepository;
        this.authenticationRepository = authenticationRepository;
    }

    public void getFacilities() {
        // If no token is found, no request is made and the view receives no callback.
        String authToken = null;
        if(Globals.IS_WORKSPACE_USER) {
             authToken = Hawk.get("authorization_token_key");
             // The facilities request below still uses the token already in Hawk and does not wait
             // for this user-info call.
             getUserData();
        }else if(authenticationRepository!= null) {
            if (authenticationRepository.getItems() != null) {
                authToken = authenticationRepository.getItems().getAccessToken();
            }
        }
        if (authToken != null) {
            // The token is sent with a "bearer " prefix, together with the organisation key saved
            // in Hawk.
            apiService.getFacilitiesByRegion("bearer " + authToken, Hawk.get("org_key"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomRxObserver<ResponseModel<List<FacilitiesByRegionModel>>>() {
                        @Override
                        public void recallRequest(String token) {
                            // A retry reruns the whole method, so the stored token is read again.
                            getFacilities();
                        }

                        @Override
                        public void addInQueue() {
                            // Posts a session-expired event for listeners elsewhere to act on.
                            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Registering the disposable lets the presenter's view lifecycle
                            // cancel the request.
                            manageViewDisposables(d);
                        }

                        @Override
                        public void onNext(ResponseModel<List<FacilitiesByRegionModel>> facilities) {
                            super.onNext(facilities);
                            // A response that arrives but is not marked successful is shown as the
                            // generic something-went-wrong error.
                            if (facilities.isSuccessful())
                                getView().successRequest(facilities.getData());
                            else
                                getView().errorRequest(R.string.error_something_wrong);
                        }
                    });
        }
    }

    /**
     * Replaces whatever facility was stored with this one, after adding an "All locations" entry
     * to it; a null care home leaves the stored one untouched.
     */
    public void storeCareHome(Facility careHome) {
        if (careHome != null) {
            facilityRepository.deleteItems();
            careHome.addLocation("All locations");
            facilityRepository.storeItems(careHome);
        }
    }

    public void getUserData() {

        // A new repository instance, not the injected one, is used to store the user info.
        final AuthenticationLocalRepository localRepository = new AuthenticationLocalRepository();

        try {

            apiService.getUserInfo("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<AuthenticateResponseModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<AuthenticateResponseModel> userInfoResponse) {
                            // On success the job manager starts and the response body is stored,
                            // but the Hawk keys below are written only when Hawk has been built.
                            if (userInfoResponse.isSuccessful()) {
                                Log.d("MPOC_Auth","authorization_token_key");
                                RequestsJobManager.getJobManager().start();
                                localRepository.storeItems(userInfoResponse.body());
                                if (Hawk.isBuilt()) {
                                    if(!Globals.IS_WORKSPACE_USER) {
                                        // Workspace users keep the token they already have, so
                                        // only other users store the returned one.
                                        Hawk.put("authorization_token_key", userInfoResponse.body().getAccessToken());
                                    }
                                    Hawk.put("user_id", userInfoResponse.body().getUserId());
                                    // The display name is the saved email for workspace users and
                                    // the given name otherwise.
                                    if(Globals.IS_WORKSPACE_USER)
                                        Hawk.put("user_info_key", Hawk.get(Globals.USER_EMAIL));
                                    else
                                        Hawk.put("user_info_key", userInfoResponse.body().getGivenName());
                                    Hawk.put("can_modify_observations", userInfoResponse.body().isCanModifyObservations());
                                    Hawk.put("can_modify_progressnotes", userInfoResponse.body().isCanModifyProgressNotes());
                                    Hawk.put("can_modify_permissions", userInfoResponse.body().isCanModifyPriority());
                                    Hawk.put("can_modify_selected_user", userInfoResponse.body().isCanModifySelectedUser());
                                    HawkHelper.storeSubscriptionToAssistant(true);
                                    HawkHelper.storeUserFirstLogin(userInfoResponse.body().isFirstLogin());
                                    Hawk.put("is_agency_user", userInfoResponse.body().isAgencyUser());
                                    // The agency flag is kept both in Hawk and in Globals, so code
                                    // in this process can read it without Hawk.
                                    Globals.IS_WORKSPACE_AGENCY_USER = userInfoResponse.body().isAgencyUser();
                                    Hawk.put("login_flag", true);
                                    Hawk.put("login_flag", true);


                                }

                            }else{
                                // A user-info response that is not successful stops the job
                                // manager.
                                RequestsJobManager.getJobManager().stop();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("MPOC_Auth","authorization_token_key");
                            Log.e("Login - Refresh Token: ", Log.getStackTraceString(e));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (NullPointerException npex) {

            // An exception thrown while building or subscribing the request is logged and not
            // rethrown to the caller.
            Log.e("CustomRxObserver", "Found Null pointer Exception in MainActivity");
        } catch (IllegalStateException isex) {

            Log.e("CustomRxObserver", "Found IllegalArgumentException");
        }
    }
}
