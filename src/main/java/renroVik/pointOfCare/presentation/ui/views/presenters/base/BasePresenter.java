/*
 * Adds to RxPresenter a way to follow internet connectivity for the whole life of the view. The
 * connection stream is watched on an io thread and delivered on the main thread. There each change
 * is passed to the view, and when asked for, a change to offline also shows the no-internet error.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters.base;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.utils.network.InternetConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<View extends IBaseView> extends RxPresenter<View> {

    protected BasePresenter(final View view) {
        super(view);
    }

    public void registerNetworkListener() {
        // The no-argument form never shows the error message.
        registerNetworkListener(false);
    }

    public void registerNetworkListener(boolean generateErrorMessage) {
        InternetConnection internetConnection = InternetConnection.getInstance();
        manageLongLifeViewDisposables(internetConnection.observeInternet()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOnline -> {
                    getView().internetConnectionState(isOnline);
                    if (!isOnline && generateErrorMessage) {
                        getView().errorRequest(R.string.error_no_internet);
                    }
                }));
    }
}
