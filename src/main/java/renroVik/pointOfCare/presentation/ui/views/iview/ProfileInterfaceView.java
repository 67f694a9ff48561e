/*
 * Action view that refreshes its profile sections from one ResidentDomainModel.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

public interface ProfileInterfaceView extends ActionViewInterface {



    void updateProfileSections(ResidentDomainModel residentDomainModel);



}
