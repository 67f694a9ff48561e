/*
 * Callback for an action the user either submitted or canceled.
 */
package renroVik.pointOfCare.utils;

public interface ActionSubmittedInterface {
    void actionSubmitted();
    void actionCanceled();
}
