/*
 * Each tutorial host implements a contract like this to learn when its step finishes and when its
 * overlay appears or goes away.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Host of the action screen step of a tutorial (the actions grid or the resident details), told
 * when its showcase appears, is dismissed and is finished.
 */
public interface TutorialActionScreenCallback {

    void onTutorialActionScreenCompleted();

    void onShowcaseShown();

    void onShowcaseDismissed();
}
