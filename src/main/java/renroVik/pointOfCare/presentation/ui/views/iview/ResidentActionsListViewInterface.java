/*
 * Base view with an ActionsDomainModel payload, plus the no-argument filterActionsByResidentId.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;

public interface ResidentActionsListViewInterface extends IBaseView<ActionsDomainModel> {

    void filterActionsByResidentId();

}
