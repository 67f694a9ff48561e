/*
 * Shared action view contract plus one Restraint chart-created callback.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Restraint;

public interface RestraintView extends ActionViewInterface {


    void chartCreated(Restraint chart);





}
