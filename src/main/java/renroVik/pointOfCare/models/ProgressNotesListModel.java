/*
 * Groups a resident's progress notes into one Realm object keyed by resident id.
 */
package renroVik.pointOfCare.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProgressNotesListModel extends RealmObject {
    /**
     * The key is a long, while each ProgressNoteModel keeps residentId as an int.
     */
    @PrimaryKey
    private long residentId;

    private RealmList<ProgressNoteModel> progressNotesList;

    public ProgressNotesListModel() {
    }

    /**
     * A null list is replaced by a new empty RealmList, so objects made here never return null
     * from getProgressNotesList.
     */
    public ProgressNotesListModel(long residentId, RealmList<ProgressNoteModel> progressNotesList) {
        this.residentId = residentId;
        this.progressNotesList = progressNotesList == null ? new RealmList<ProgressNoteModel>() : progressNotesList;
    }

    public long getResidentId() {
        return residentId;
    }

    public RealmList<ProgressNoteModel> getProgressNotesList() {
        return progressNotesList;
    }
}
