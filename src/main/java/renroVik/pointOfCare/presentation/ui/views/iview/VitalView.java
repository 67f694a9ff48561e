/*
 * Shared action view contract plus one Vital chart-created callback.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Vital;

public interface VitalView extends ActionViewInterface {


    void chartCreated(Vital chart);





}
