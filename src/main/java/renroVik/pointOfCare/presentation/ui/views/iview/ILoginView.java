/*
 * Login flow callbacks. Credentials are read from the view as an AuthenticateModel or a String and
 * stored by username, and outcomes call back into welcome, agency-user, user-status and care-home
 * hooks.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.models.AuthenticateResponseModel;

import java.util.List;

/**
 * Base view with an AuthenticateResponseModel payload. successLogin gets whether the sign-in was
 * checked offline (LoginPresenter passes !isInternetAvailable()).
 */
public interface ILoginView extends IBaseView<AuthenticateResponseModel> {

    AuthenticateModel getInputCredentials();

    void doLogin();

    String getCredentials();

    void storeCredentials(String username);

    void successLogin(boolean isOffline);

    void openWelcomeScreen();

    void openAgencyUserScreen();

    void changeOrg();

    void differentUserLogged();

    void failedCheckUserStatus();

    void successCheckUserStatus();

    void onSingleCareHomeAssigned(FacilityDomainModel careHomeDomainModel);

    /**
     * Despite the get prefix this returns void; the List of Integer chart ids is pushed into the
     * view.
     */
    void getFacilityChartList(List<Integer> chartId);

}
