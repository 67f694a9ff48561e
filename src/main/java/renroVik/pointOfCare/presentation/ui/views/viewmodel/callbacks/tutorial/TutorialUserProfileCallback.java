/*
 * Contract for the user profile host: completion plus overlay shown and dismissed events.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Host of the user profile walkthrough.
 */
public interface TutorialUserProfileCallback {

    void onUserProfileTutorialComplete();

    void onShowcaseShown();

    void onShowcaseDismissed();
}
