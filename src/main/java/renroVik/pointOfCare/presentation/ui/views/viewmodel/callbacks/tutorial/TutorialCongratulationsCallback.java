/*
 * Single-method contract fired by TutorialCongratulationsViewModel when its OK button is clicked.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Told when the user closes the congratulations screen of a tutorial.
 */
public interface TutorialCongratulationsCallback {

    void onTutorialFinished();
}
