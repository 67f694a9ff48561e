/*
 * State text and image are passed as int ids, and getStringFromResource lets callers turn a string
 * resource id into text.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface BowelViewInterface extends ActionViewInterface {

    void updateStateDescription(int stateDescription);

    void updateStateImage(int resourceId);

    String getStringFromResource(int stringRes);

}
