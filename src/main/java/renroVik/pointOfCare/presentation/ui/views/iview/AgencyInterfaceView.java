/*
 * Base view that delivers a List of DesignationDomainModel, plus a call to open the welcome
 * screen.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;

import java.util.List;

public interface AgencyInterfaceView extends IBaseView<List<DesignationDomainModel>> {

    void openWelcomeScreen();
}
