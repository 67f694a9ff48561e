/*
 * Shared action view contract plus one Must chart-created callback.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Must;

public interface MustView extends ActionViewInterface {


    void chartCreated(Must chart);





}
