/*
 * Care plan summary view that receives a SummaryCarePlanDomainModel and opens a care domain chosen
 * by its String section name.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;

public interface SummaryInterfaceView extends ActionViewInterface {

    void updateCareDomains(SummaryCarePlanDomainModel residentCarePlanModels);

    void openCareDomain(String section);
}
