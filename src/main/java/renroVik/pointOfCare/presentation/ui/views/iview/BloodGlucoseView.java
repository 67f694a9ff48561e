/*
 * Glucose view: the value can be pushed whole as a float, or through separate int setters for its
 * integer and decimal parts.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.BloodGlucose;

public interface BloodGlucoseView extends ActionViewInterface {


    void chartCreated(BloodGlucose chart);


    void updateGlucoseValue(float glucoseValue);

    void updateGlucoseDecimalValue(int decimalValue);

    void updateGlucoseIntegerValue(int integerValue);


}
