/*
 * Drives the welcome screen: it shows the stored user's family name and decides whether the user
 * may go on to log in. Workspace users go straight to log in. Other users must first pick a real
 * care home and then pass a single internet check. The result of that check comes back on the main
 * thread, and the view is then told to log in or shown an error.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.WelcomeInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.BasePresenter;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WelcomePresenter extends BasePresenter<WelcomeInterfaceView> {

    private InternetConnection internetConnection;
    private AuthenticationLocalRepository repository;

    public WelcomePresenter(final WelcomeInterfaceView view, InternetConnection internetConnection, AuthenticationLocalRepository repository) {
        super(view);
        this.internetConnection = internetConnection;
        this.repository = repository;
    }

    /**
     * Leaves the view untouched when there is no stored authentication data or no family name.
     */
    public void updateUserName() {
        AuthenticateResponseModel items = repository.getItems();
        if (items != null && items.getFamilyName() != null)
            getView().successRequest(items.getFamilyName());
    }

    public void verifyCarehomeSelection(String careHome, String unselected) {
        if (!Globals.IS_WORKSPACE_USER) {
            if (isCareHomeTextValid(careHome, unselected)) {
                // observeInternetOnce is checked on an io thread and the answer is handled on the
                // main thread, since it calls into the view; the subscription is handed to
                // manageViewDisposables.
                manageViewDisposables(internetConnection.observeInternetOnce()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(connected -> {
                            if (connected) {
                                getView().shouldLogIn();
                            } else {
                                getView().errorRequest(R.string.error_no_internet);
                            }
                        }));
            } else {
                getView().errorRequest(R.string.select_care_home);
            }
        } else {
            getView().shouldLogIn();
        }
    }

    private Boolean isCareHomeTextValid(String careHome, String unselected) {
        // Valid only when the trimmed text is non-empty and differs from the unselected
        // placeholder, so "  " fails; a null careHome throws NullPointerException.
        return (careHome.trim().length() > 0) && !careHome.trim().equals("") && !(careHome.trim().equals(unselected));
    }
}
