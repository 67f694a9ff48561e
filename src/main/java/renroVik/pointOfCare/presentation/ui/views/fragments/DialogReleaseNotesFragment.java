/*
 * Shows the app's release notes as a ChangeLogRecyclerView inside an AlertDialog with a single OK
 * button. The host activity must implement OkInteractionListener. onAttach stores it, and pressing
 * OK reports true to it before the dialog is dismissed.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.views.iview.OkInteractionListener;

import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;

/**
 * Class is used to contain release notes information;
 */
public class DialogReleaseNotesFragment extends DialogFragment {

    /**
     * Host activity captured in onAttach. onCreateDialog's OK handler relies on it being set.
     */
    private OkInteractionListener mOkInteractionListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OkInteractionListener) {
            mOkInteractionListener = (OkInteractionListener) context;
        } else {
            // Fails as soon as the fragment is attached, rather than later when OK is pressed, if
            // the host does not implement the listener.
            throw new RuntimeException(context.toString()
                    + " must implement InteractionListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because setView below places the list inside the dialog's own
        // container.
        ChangeLogRecyclerView chgList = (ChangeLogRecyclerView) inflater.inflate(R.layout.release_notes_dialog, null);
        return new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.release_notes)
                .setView(chgList)
                .setPositiveButton(R.string.ok, (dialog, idx) -> {
                    // The host is notified before dismissal, so it sees the OK even though the
                    // dialog closes right after.
                    mOkInteractionListener.onOkFragmentInteraction(true);
                    dialog.dismiss();
                })
                .create();
    }

}
