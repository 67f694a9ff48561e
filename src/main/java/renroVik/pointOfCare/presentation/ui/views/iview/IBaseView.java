/*
 * Generic view contract where T is the payload that successRequest delivers, and errorRequest is
 * overloaded to take either text or an int code.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface IBaseView<T> {

    void successRequest(T data);

    void stopUserInteractions(boolean shouldStop);

    void loadingView(boolean isVisible);

    void errorRequest(String message);

    void errorRequest(int messageCode);

    void notificationMessage(int messageCode);

    void internetConnectionState(boolean isActive);

    void logOutUser();

}
