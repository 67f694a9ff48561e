/*
 * Marker interface with no members of its own over the shared action callbacks.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface IAddProgressNoteView extends ActionViewInterface {
}
