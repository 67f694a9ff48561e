/*
 * Callback with no arguments, fired when the welcome screen closes.
 */
package renroVik.pointOfCare.models.events;

public interface WelcomeScreenClosed {

    void welcomeClosed();
}
