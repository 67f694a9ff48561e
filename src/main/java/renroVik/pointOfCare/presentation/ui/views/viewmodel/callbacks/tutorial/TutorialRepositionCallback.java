/*
 * Contract for the reposition host: completion plus overlay shown and dismissed events.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Host of the reposition chart walkthrough.
 */
public interface TutorialRepositionCallback {

    void onRepositionTutorialCompleted();

    void onShowcaseShown();

    void onShowcaseDismissed();
}
