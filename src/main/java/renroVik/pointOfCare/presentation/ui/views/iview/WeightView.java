/*
 * Weight chart view that also shows a BMI value passed as a float.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Weight;

public interface WeightView extends ActionViewInterface {


    void chartCreated(Weight chart);


    void updateBmiText(float bmiText);

}
