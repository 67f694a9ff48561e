/*
 * Groups five DAOs so that one call can empty the locally stored facility, daily message,
 * tutorial, mood and resident progress note tables. The delete operation is the part of
 * DBRepositoryInterface this class gives real behaviour.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.DailyMessageDao;
import renroVik.pointOfCare.room.FacilityDao;
import renroVik.pointOfCare.room.MoodDao;
import renroVik.pointOfCare.room.ResidentProgressNoteDao;
import renroVik.pointOfCare.room.TutorialDao;
import renroVik.pointOfCare.utils.Utils;

public class LoginLocalRepository implements DBRepositoryInterface<String> {
    private FacilityDao facilityDao;
    private DailyMessageDao dailyMessageDao;
    private TutorialDao tutorialDao;
    private MoodDao moodDao;
    private ResidentProgressNoteDao residentProgressNoteDao;

    public LoginLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        facilityDao = appDatabase.facilityDao();
        dailyMessageDao = appDatabase.dailyMessageDao();
        tutorialDao = appDatabase.tutorialDao();
        moodDao = appDatabase.moodDao();
        residentProgressNoteDao = appDatabase.residentProgressNoteDao();
    }

    @Override
    public String getItems() {
        return null;
    }

    @Override
    public String getItemsById(long id) {
        return null;
    }

    @Override
    public void storeItems(String items) {

    }

    @Override
    public void deleteItems() {
        facilityDao.deleteAll();
        dailyMessageDao.deleteAll();
        tutorialDao.deleteAll();
        moodDao.deleteAll();
        residentProgressNoteDao.deleteAll();
    }
}
