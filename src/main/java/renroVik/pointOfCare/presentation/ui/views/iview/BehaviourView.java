/*
 * Shared action view contract plus a single Behaviour chart-created callback.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Behaviour;

public interface BehaviourView extends ActionViewInterface {


    void chartCreated(Behaviour chart);





}
