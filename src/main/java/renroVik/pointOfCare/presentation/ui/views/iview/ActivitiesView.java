/*
 * Adds a chart-created hook and an ActivitySpinner feed for the spinner to the shared action
 * callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

import renroVik.pointOfCare.models.chart.Activities;
import renroVik.pointOfCare.room.ActivitySpinner;

public interface ActivitiesView extends ActionViewInterface {


    void chartCreated(Activities chart);

    void setSpinnerData(ActivitySpinner spinnerList);





}
