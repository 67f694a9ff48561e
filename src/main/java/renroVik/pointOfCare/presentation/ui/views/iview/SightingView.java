/*
 * Shared action view contract plus one Sighting chart-created callback.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Sighting;

public interface SightingView extends ActionViewInterface{


    void chartCreated(Sighting chart);





}
