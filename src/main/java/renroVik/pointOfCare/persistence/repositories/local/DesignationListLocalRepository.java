/*
 * Keeps the list of designations in the local database and serves it to the domain layer.
 * getDesignationsList reads every row through getItems and maps the whole list with
 * DesignationListDatabaseConverter inside an Observable built by RxUtils. storeItems passes the
 * full list to the DAO's insertClean in one call, and deleteItems empties the table.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.domain.repositories.IDesignationRepository;
import renroVik.pointOfCare.persistence.convertors.designation.DesignationListDatabaseConverter;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Designation;
import renroVik.pointOfCare.room.DesignationDao;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.List;

public class DesignationListLocalRepository implements DBRepositoryInterface<List<Designation>>, IDesignationRepository {
    private DesignationListDatabaseConverter mDbConverter = new DesignationListDatabaseConverter();

    private DesignationDao designationDao;

    public DesignationListLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        designationDao = appDatabase.designationDao();
    }

    @Override
    public List<Designation> getItems() {
        return designationDao.getAll();
    }

    @Override
    public List<Designation> getItemsById(long id) {
        return null;
    }

    @Override
    public void storeItems(List<Designation> items) {
        // The list is written as a whole in one DAO call rather than row by row.
        designationDao.insertClean(items);
    }

    @Override
    public void deleteItems() {
        designationDao.deleteAll();
    }

    @Override
    public Observable<List<DesignationDomainModel>> getDesignationsList() {
        // The read is passed as a lambda, so when and on which thread getItems queries the
        // database is up to RxUtils.
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItems()));
    }
}
