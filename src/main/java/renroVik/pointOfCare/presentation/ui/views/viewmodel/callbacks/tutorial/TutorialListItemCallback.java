/*
 * Receives a tutorial id to start; TutorialListViewModel both implements it for its rows and fires
 * it onward.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Told which tutorial the user chose to start from the tutorial list.
 */
public interface TutorialListItemCallback {

    void onStartTutorial(Integer tutorialId);
}
