/*
 * Single-method contract by which the tutorial host makes a screen restart its showcase overlay.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks;

/**
 * A tutorial screen that runs a showcase over its views. The tutorial activity asks it to show
 * its showcase again, for example after the connection state changed.
 */
public interface TutorialShowcaseInterface {

    void resumeShowcase();
}
