/*
 * Navigation contract for an actions screen. Each open* method is a separate entry point for one
 * chart type, while successRequest, internetConnected and updateUI report data and state back to
 * the view.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

public interface ActionsViewInterface {

    void openVital();

    void openWeight();

    void openBloodPressure();

    void openMust();

    void openFluidIntake();

    void openBowel();

    void openUrine();

    void openBloodGlucose();

    void openWound();

    void openReposition();

    void openBehaviour();

    void openNews();

    /**
     * This interface does not extend IBaseView, so this is its own method and not the generic one;
     * it receives a single ResidentDomainModel.
     */
    void successRequest(ResidentDomainModel residentsList);

    void internetConnected(boolean isOnline);

    void updateUI(int type, int status);

    void openActivities();

    void openProgressNotes();

    void openRestraint();

    void openInfection();

    void opensighting();

    void openAdl();
    void openFoodIntake();


    void openFluidCombined();
    void openFluidIntakeCombined();
    void openFluidOutputCombined();





}
