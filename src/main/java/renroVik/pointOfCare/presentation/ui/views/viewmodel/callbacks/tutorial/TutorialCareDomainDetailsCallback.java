/*
 * Contract for the care domain details host: completion plus overlay shown and dismissed events.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Host of the care domain details walkthrough.
 */
public interface TutorialCareDomainDetailsCallback {

    void onCareDomainDetailsTutorialComplete();

    void onShowcaseShown();

    void onShowcaseDismissed();
}
