/*
 * Contract between the reposition chart view model and its screen. It covers closing the screen,
 * the discard prompt, message and time-window errors, and success. Parameters are boxed Integers
 * because the reflective dispatch passes every argument as an Object.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks;

/**
 * What RepositionFragmentViewModel asks of its screen. The view model calls these by name through
 * executeCallbackMethods, so the names and parameter counts must stay as they are.
 */
public interface RepositionViewModelCallback {

    void closeScreen();

    /**
     * Something was entered and the user cancels: ask before discarding it.
     */
    void dialogProgressLost();

    void notificationMessage(Integer resourceId);

    /**
     * The chosen time lies outside the past/future allowances, given in minutes.
     */
    void errorTimeFrame(Integer pastTimeAllowance, Integer futureTimeAllowance);

    /**
     * The chart was stored and queued for sending.
     */
    void success();
}
