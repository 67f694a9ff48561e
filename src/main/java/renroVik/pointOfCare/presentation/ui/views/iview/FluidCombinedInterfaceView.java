/*
 * Combined fluid intake and output view. Validation results come back for each side as a Boolean
 * state with an int error type, and the chart arrives as a FluidCombinedChartApiModel.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;

public interface FluidCombinedInterfaceView extends ActionViewInterface  {


    void checkValidFluidIntake(Boolean state, int errorType);

    void checkValidFluidOutput(Boolean state, int errorType);

    void padValidation();

    @Override
    void success();

    void chartCombinedCreated(FluidCombinedChartApiModel chart);

    void updateUrineVolume(String urineVolume);

    void updateFluidAmount(String fluidAmount);


    /**
     * Takes a double, where updateFluidAmount takes a String.
     */
    void updateFluidAmountC(double fluidAmount);

    void updateFluidAmountOffered(String fluidAmount);

    void updateContinenceText(int resourceId);

    void updateAmountIcon( int resourceId);

    void setBooloen();
    void setBooloenFluidIntake();




}
