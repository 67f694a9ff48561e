/*
 * Saves a progress note to the Room database, starts sending stored notes through the API, and
 * checks the note text before the note is submitted or the screen is left.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.presentation.ui.views.iview.IAddProgressNoteView;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;

public class AddProgressNotePresenter extends BaseActionsPresenter<IAddProgressNoteView> {

    public AddProgressNotePresenter(IAddProgressNoteView view, AppDatabase db, ApiService apiService) {
        super(view, db,apiService);
    }

    public void addProgressNote(ProgressNoteOutputModel progressNote) {
        Utils.InsertProgressNoteInRoom(progressNote, db);
        Utils.SendProgressNotes(db, apiService);

        getView().loadingView(false);
        getView().stopUserInteractions(false);
        getView().success();
    }

    public void verifyEmptyView(String description) {
        if (!isViewEmpty(description)) {
            getView().dialogProgressLost();
        } else {
            getView().closeScreen();
        }
    }

    /**
     * Only an exactly empty string counts as empty, so whitespace-only text still triggers the
     * progress-lost dialog.
     */
    public boolean isViewEmpty(String description) {
        return description.equals("");
    }

    /**
     * Trimming rejects blank text: "   " trims to length 0, so the mandatory message is shown
     * instead of submitting.
     */
    public void shouldAddProgress(String description) {

        String tempDescription = description.trim();
        if (!description.equals("") && tempDescription.length() > 0){
            getView().submitObservation();
        }else
            getView().notificationMessage(R.string.progress_notes_information_mandatory);
    }
}
