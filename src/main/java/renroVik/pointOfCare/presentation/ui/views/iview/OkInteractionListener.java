package renroVik.pointOfCare.presentation.ui.views.iview;

/**
 * Reports whether the user pressed OK or left the dialog.
 */
public interface OkInteractionListener {

    /**
     * isOk is the only signal, and no reason is passed for leaving.
     */
    void onOkFragmentInteraction(boolean isOk);
}
