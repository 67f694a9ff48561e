/*
 * The three choices on a tutorial's presentation screen, each taking no arguments for reflective
 * dispatch.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Told what the user chose on the presentation screen of an offered tutorial.
 */
public interface TutorialPresentationCallback {

    void onStartTutorial();

    void onSkipTutorial();

    void onRemindLaterTutorial();
}
