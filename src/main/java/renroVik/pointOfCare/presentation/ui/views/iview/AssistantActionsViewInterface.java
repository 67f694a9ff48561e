/*
 * Base view with an ActionsDomainModel payload and one extra hook, filterActionsByLocation.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;

public interface AssistantActionsViewInterface extends IBaseView<ActionsDomainModel> {

    void filterActionsByLocation();
}
