/*
 * Empty extension that only inherits the shared action view callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface MoodUpdateViewInterface extends ActionViewInterface {


}
