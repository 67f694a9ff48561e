/*
 * Infection chart view with a chart-created callback, resident data for a recycler list, and a
 * no-argument infectionAdditional hook.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.models.chart.Infection;

public interface InfectionView extends ActionViewInterface {


    void chartCreated(Infection chart);
    void loadRecycleViewDataInfection(ResidentDomainModel residentsList);
    void infectionAdditional();





}
