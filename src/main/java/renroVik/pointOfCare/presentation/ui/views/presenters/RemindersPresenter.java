/*
 * Declares an empty presenter class with no fields or methods.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

public class RemindersPresenter {
}
