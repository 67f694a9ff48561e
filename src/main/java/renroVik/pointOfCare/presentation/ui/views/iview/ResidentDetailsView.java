/*
 * Base view with a ResidentDomainModel payload that is also given the facility's chart ids as
 * Integers.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import java.util.List;

public interface ResidentDetailsView extends IBaseView<ResidentDomainModel> {

    void setupFacilityChartList(List<Integer> chartId);

}
