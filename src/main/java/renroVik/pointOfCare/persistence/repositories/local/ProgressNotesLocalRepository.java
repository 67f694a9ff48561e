/*
 * Reads and writes resident progress notes, treating the id given to getItemsById as a resident
 * id. storeItems takes the resident id from the first note and writes the whole list under it,
 * skipping null or empty lists.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.ResidentProgressNote;
import renroVik.pointOfCare.room.ResidentProgressNoteDao;
import renroVik.pointOfCare.utils.Utils;

import java.util.List;

public class ProgressNotesLocalRepository implements DBRepositoryInterface<List<ResidentProgressNote>> {
    private ResidentProgressNoteDao residentProgressNoteDao;

    public ProgressNotesLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        residentProgressNoteDao = appDatabase.residentProgressNoteDao();
    }

    @Override
    public List<ResidentProgressNote> getItems() {
        return null;
    }

    @Override
    public List<ResidentProgressNote> getItemsById(long id) {
        // Narrowing a long to int keeps the low 32 bits, so an id of 2147483648 would become
        // -2147483648.
        return residentProgressNoteDao.getByResidentId((int) id);
    }

    @Override
    public void storeItems(List<ResidentProgressNote> items) {
        if (items != null && items.size() > 0) {
            // Every note is written under the first note's residentId, so the list is expected to
            // hold a single resident's notes.
            residentProgressNoteDao.insertClean(items, items.get(0).residentId);
        }
    }

    @Override
    public void deleteItems() {
        residentProgressNoteDao.deleteAll();
    }
}
