/*
 * Adds only an Adl chart-created callback to the shared action view contract.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Adl;

public interface AdlView extends ActionViewInterface {


    void chartCreated(Adl chart);




}
