/*
 * Main screen contract with a DailyMessage payload. It switches the menu between logged-in,
 * agency, care-home and logged-out setups and opens the login and welcome screens. It also toggles
 * toolbar parts such as search, filter and the location spinner, one visibility flag at a time.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.room.DailyMessage;

import java.util.ArrayList;
import java.util.List;

public interface MainInterfaceView extends IBaseView<DailyMessage> {

    void getFacilityChartList(List<Integer> charts);

    void setUpMenuLoggedIn();

    void setUpMenuAgencyScreen();

    void setUpMenuCareHome();

    void setUpMenuLoggedOut();

    void openAgencyLogIn();

    void openLogIn();

    void openWelcomePage();

    void getDailyMessage();

    void facilityDetailsSuccess(FacilityDomainModel facilityDomainModel);

    void showMessage(String message);

    /**
     * Re-declared from IBaseView with the same signature, so implementers still provide it only
     * once.
     */
    @Override
    void internetConnectionState(boolean isActive);

    void openAssistantActions();

     void showReleaseNotes(boolean showReleaseNotes);
     void openSingleActionMenu();

     void labelsList(List<LabelsDomainModel> labels);

    void updateCloseIconVisibility(boolean visible);

    void updateSearchIconVisibility(boolean visible);

    void updateApplyFilterVisibility(boolean visible);

    void updateLocationSpinnerVisibility(boolean visible);

    void updateSearchBarVisibility(boolean visible);

    void updateActionBarTitle(String title);

    /**
     * Takes a concrete ArrayList of location names rather than a List.
     */
    void updateLocationsSpinner(ArrayList<String> locations);

    void showTutorials(List<TutorialDomainModel> tutorials);
}
