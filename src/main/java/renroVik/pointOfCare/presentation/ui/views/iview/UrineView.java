/*
 * Urine output view that receives a combined fluid chart model, the volume as text and the
 * continence value as an int.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;

public interface UrineView extends ActionViewInterface {


    void chartOutputCombinedCreated(FluidCombinedChartApiModel chart);



    void updateUrineVolume(String volumeText);

    void updateContinenceText(int continenceText);


}
