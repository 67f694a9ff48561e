/*
 * Keeps the list of action labels in the local database and serves it to the domain layer as
 * LabelsDomainModel objects. getLabelsList reads every row through getItems and maps the list with
 * LabelListDatabaseConverter inside an Observable from RxUtils. storeItems writes the whole list
 * in one insertClean call, and deleteItems empties the table.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.domain.repositories.ILabelsRepository;
import renroVik.pointOfCare.persistence.convertors.label.LabelListDatabaseConverter;
import renroVik.pointOfCare.room.ActionLabel;
import renroVik.pointOfCare.room.ActionLabelDao;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.List;

public class LabelsListLocalRepository implements ILabelsRepository, DBRepositoryInterface<List<ActionLabel>>  {
    private LabelListDatabaseConverter mDbConverter = new LabelListDatabaseConverter();

    private ActionLabelDao actionLabelDao;

    public LabelsListLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        actionLabelDao = appDatabase.actionLabelDao();
    }

    @Override
    public List<ActionLabel> getItems() {
        return actionLabelDao.getAll();
    }

    @Override
    public List<ActionLabel> getItemsById(long id) {
        return null;
    }

    @Override
    public void storeItems(List<ActionLabel> items) {
        // The list goes to the DAO in one call, so the label set is written as a unit rather than
        // item by item.
        actionLabelDao.insertClean(items);
    }

    @Override
    public void deleteItems() {
        actionLabelDao.deleteAll();
    }

    @Override
    public Observable<List<LabelsDomainModel>> getLabelsList() {
        // The read is passed as a lambda, so when and on which thread getItems queries the table
        // is decided by RxUtils.
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItems()));
    }
}
