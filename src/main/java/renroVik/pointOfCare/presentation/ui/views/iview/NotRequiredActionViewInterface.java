/*
 * Action view whose updateUI takes int title and icon values, and which receives a created
 * ActionStateApiModel.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.data.models.ActionStateApiModel;

public interface NotRequiredActionViewInterface extends ActionViewInterface {


    void updateUI(int title, int icon);

    void actionStateCreated(ActionStateApiModel chart);



}
