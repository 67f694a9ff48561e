/*
 * Declares nothing of its own and only inherits the shared action callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface BloodPressureView extends ActionViewInterface{
}
