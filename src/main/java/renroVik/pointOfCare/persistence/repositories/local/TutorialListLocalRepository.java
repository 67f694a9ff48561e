/*
 * Keeps the tutorial list in the local Room database and serves it as domain models filtered by
 * the facility's chart mapping. getTutorials converts every stored tutorial, then passes the list
 * through TutorialChartMappingFilter, which reads facility data from a local facility repository.
 * The three state methods each set one flag to true on a single tutorial row.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.repositories.ITutorialRepository;
import renroVik.pointOfCare.persistence.TutorialChartMappingFilter;
import renroVik.pointOfCare.persistence.convertors.tutorial.TutorialListDatabaseConverter;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Tutorial;
import renroVik.pointOfCare.room.TutorialDao;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.List;

public class TutorialListLocalRepository implements DBRepositoryInterface<List<Tutorial>>, ITutorialRepository {
    private TutorialDao tutorialDao;
    private final TutorialListDatabaseConverter mDbConverter = new TutorialListDatabaseConverter();

    private final TutorialChartMappingFilter mChartMappingFilter = new TutorialChartMappingFilter(new FacilityLocalRepository());

    public TutorialListLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();
        tutorialDao = appDatabase.tutorialDao();
    }

    @Override
    public List<Tutorial> getItems() {
        return tutorialDao.getAll();
    }

    @Override
    public List<Tutorial> getItemsById(long id) {
        // Despite the list return type, the lookup is by a single tutorial id, narrowed to int.
        return tutorialDao.getTutorialById((int) id);
    }

    @Override
    public void storeItems(List<Tutorial> items) {
        tutorialDao.insertClean(items);
    }

    @Override
    public void deleteItems() {
        tutorialDao.deleteAll();
    }

    @Override
    public Observable<List<TutorialDomainModel>> getTutorials() {
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItems()))
                .concatMap(mChartMappingFilter::getFacilityChartMappedTutorials);
    }

    @Override
    public void completeTutorial(Integer tutorialId) {
        tutorialDao.setCompleted(true, tutorialId);
    }

    @Override
    public void remindLaterTutorial(Integer tutorialId) {
        tutorialDao.setRemindLater(true, tutorialId);
    }

    @Override
    public void skipTutorial(Integer tutorialId) {
        tutorialDao.setSkipped(true, tutorialId);
    }
}
