/*
 * Fluid intake view that can receive either a FluidIntake chart or a FluidCombinedChartApiModel,
 * and that re-declares success from the shared contract.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.models.chart.FluidIntake;

public interface FluidIntakeInterfaceView extends ActionViewInterface {

    @Override
    void success();

    void chartCreated(FluidIntake chart);
    void chartIntakeCombinedCreated(FluidCombinedChartApiModel chart);

    /**
     * Overloaded: the argument type chooses between the String and double versions at compile
     * time.
     */
    void updateFluidAmount(String fluidAmount);
    void updateFluidAmount(double fluidAmount);

    void updateAmountIcon(int res);


}
