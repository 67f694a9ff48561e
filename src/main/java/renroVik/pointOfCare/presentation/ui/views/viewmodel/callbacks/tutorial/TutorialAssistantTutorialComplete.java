/*
 * Contract for the actions tutorial host: completion plus overlay shown and dismissed events.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial;

/**
 * Host of the actions (assistant) tutorial, told when it is finished.
 */
public interface TutorialAssistantTutorialComplete {

    void onAssistantTutorialComplete();

    void onShowcaseShown();

    void onShowcaseDismissed();
}
