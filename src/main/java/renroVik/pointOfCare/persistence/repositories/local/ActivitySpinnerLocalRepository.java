/*
 * Persists the activity spinner and its items in two local tables linked by the spinner uid.
 * getItems reads the first spinner and attaches its items, returning an empty ActivitySpinner when
 * none is stored. storeItems writes the spinner first so that its returned uid can key the item
 * rows.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.room.ActivitySpinner;
import renroVik.pointOfCare.room.ActivitySpinnerDao;
import renroVik.pointOfCare.room.ActivitySpinnerItemDao;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;

public class ActivitySpinnerLocalRepository implements DBRepositoryInterface<ActivitySpinner> {
    private ActivitySpinnerDao activitySpinnerDao;
    private ActivitySpinnerItemDao activitySpinnerItemDao;

    public ActivitySpinnerLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        activitySpinnerDao = appDatabase.activitySpinnerDao();
        activitySpinnerItemDao = appDatabase.activitySpinnerItemDao();
    }

    @Override
    public ActivitySpinner getItems() {
        // Only the first stored spinner is read, so one spinner is expected in the table.
        ActivitySpinner activitySpinner = activitySpinnerDao.getFirstActivitySpinner();
        if (activitySpinner != null) {
            activitySpinner.setData(activitySpinnerItemDao.getActivitySpinnerItems(activitySpinner.uid));
        }else {
            activitySpinner = new ActivitySpinner();
        }

        return activitySpinner;
    }

    @Override
    public ActivitySpinner getItemsById(long id) {
        return null;
    }

    @Override
    public void storeItems(ActivitySpinner items) {
        // The spinner must be written first because its returned uid keys the item rows. items
        // must not be null, since items.getData() is called without a check.
        long activitySpinnerUid = activitySpinnerDao.insertClean(items);
        activitySpinnerItemDao.insertClean(items.getData(), activitySpinnerUid);
    }

    @Override
    public void deleteItems() {
        activitySpinnerDao.deleteAll();
    }
}
