/*
 * Wraps DailyMessageDao to keep the daily message in the local database. Unlike several sibling
 * repositories, getItems returns the DAO's first message as it comes, with no empty-object
 * fallback applied, so callers must handle an empty table themselves.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.DailyMessage;
import renroVik.pointOfCare.room.DailyMessageDao;
import renroVik.pointOfCare.utils.Utils;

public class DailyMessageLocalRepository implements DBRepositoryInterface<DailyMessage> {
    private DailyMessageDao dailyMessageDao;

    public DailyMessageLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        dailyMessageDao = appDatabase.dailyMessageDao();
    }

    @Override
    public DailyMessage getItems() {
        return dailyMessageDao.getFirstMessage();
    }

    @Override
    public DailyMessage getItemsById(long id) {
        return null;
    }

    @Override
    public void storeItems(DailyMessage items) {
        // The whole message is handed to the DAO's insertClean in a single call.
        dailyMessageDao.insertClean(items);
    }


    @Override
    public void deleteItems() {
        dailyMessageDao.deleteAll();
    }
}
