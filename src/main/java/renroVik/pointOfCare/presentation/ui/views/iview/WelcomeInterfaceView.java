/*
 * Base view with a String payload and a no-argument shouldLogIn hook.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface WelcomeInterfaceView extends IBaseView<String> {
    void  shouldLogIn();

}
