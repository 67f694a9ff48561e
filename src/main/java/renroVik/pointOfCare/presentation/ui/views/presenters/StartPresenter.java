/*
 * Checks an activation code entered on the start screen, first locally for emptiness and length,
 * then against the server together with the org_key held in Hawk storage. Every path blocks input
 * and shows loading at the start and releases both before reporting a result, so the view is not
 * left busy after a reply or a failure. The network call runs on the io scheduler and its
 * callbacks run on the Android main thread, where the view methods are called.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.utils.HttpErrorCode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * StartPresenter take care of verification of activation code
 *
 */
public class StartPresenter extends BasePresenter<IBaseView<Boolean>> {

    private ApiService apiService;

    public StartPresenter(IBaseView<Boolean> view, ApiService apiService) {
        super(view);
        this.apiService = apiService;
        // The screen starts with the progress dialog hidden; it only appears while verifyOrgKey is
        // working.
        getView().loadingView(false); //disable progress dialog on this activity
    }

    /**
     * Verify activation code
     */
    public void verifyOrgKey(String actCode) {
        getView().stopUserInteractions(true);
        getView().loadingView(true);
        if (actCode.equals("")) {
            getView().stopUserInteractions(false);
            getView().loadingView(false);
            getView().notificationMessage((R.string.activation_code_empty));
        } else if (actCode.length() < 7) {
            getView().stopUserInteractions(false);
            getView().loadingView(false);
            getView().notificationMessage(R.string.activation_code_format_error);
        } else {

            //check the activation code completely and verify the organisation
            apiService.getOrganisationByKey(actCode, (String) Hawk.get("org_key"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseModel<Boolean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Hands the subscription to manageViewDisposables from the base
                            // presenter.
                            manageViewDisposables(d);

                        }

                        @Override
                        public void onNext(ResponseModel<Boolean> response) {
                            // getData is unboxed from a Boolean: true means the server accepted
                            // the code, and false reports the invalid-code message.
                            if (response.getData()) {
                                getView().successRequest(response.getData());
                                getView().stopUserInteractions(false);
                                getView().loadingView(false);
                            } else {
                                //invalid activation code
                                getView().errorRequest(R.string.error_activation_code_invalid);
                                getView().stopUserInteractions(false);
                                getView().loadingView(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));
                            getView().stopUserInteractions(false);
                            getView().loadingView(false);
                            // Only an HttpException whose status HttpErrorCode classes as a server
                            // error gives the provider message; any other failure, such as no
                            // connection, is reported as no internet.
                            boolean isServerErrorCode = e instanceof HttpException && HttpErrorCode.isServerErrorCode(((HttpException) e).code());
                            getView().errorRequest(isServerErrorCode ? R.string.error_login_provider : R.string.error_no_internet);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

}
