/*
 * Wound chart view with a chart-created callback and a ResidentDomainModel passed to
 * loadRecycleViewDataWound.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.chart.Wound;

public interface WoundView extends ActionViewInterface {


    void chartCreated(Wound chart);
    void loadRecycleViewDataWound(ResidentDomainModel residentsList);





}
