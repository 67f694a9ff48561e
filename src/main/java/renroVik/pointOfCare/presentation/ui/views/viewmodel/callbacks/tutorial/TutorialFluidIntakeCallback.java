/*
 * Contract for the fluid intake host: completion plus overlay shown and dismissed events.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Host of the fluid intake walkthrough.
 */
public interface TutorialFluidIntakeCallback {

    void onFluidIntakeTutorialCompleted();

    void onShowcaseShown();

    void onShowcaseDismissed();
}
