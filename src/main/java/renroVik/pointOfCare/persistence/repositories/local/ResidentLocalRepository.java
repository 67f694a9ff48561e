/*
 * Reads and writes a resident and its child records in the local Room database, and offers the
 * assembled resident as a domain model stream. The constructor takes every DAO from the shared
 * database once. getItemsById loads the resident row and then fills its chart states, indicators
 * with their items, active wounds, infection locations and profile sections. storeItems does the
 * reverse: it writes the resident row first, then each child list keyed by the resident's uid.
 * getResident wraps getItemsById and the converter's reverseTransform for callers of
 * IResidentRepository.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.repositories.IResidentRepository;
import renroVik.pointOfCare.persistence.convertors.resident.ResidentDatabaseConverter;
import renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.room.ResidentActiveWoundDao;
import renroVik.pointOfCare.room.ResidentChartStatusDao;
import renroVik.pointOfCare.room.ResidentDao;
import renroVik.pointOfCare.room.ResidentIndicator;
import renroVik.pointOfCare.room.ResidentIndicatorDao;
import renroVik.pointOfCare.room.ResidentIndicatorItemDao;
import renroVik.pointOfCare.room.ResidentInfectionDao;
import renroVik.pointOfCare.room.ResidentProfileSectionDao;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.List;

public class ResidentLocalRepository implements IResidentRepository, DBRepositoryInterface<Resident> {
    private ResidentDao residentDao;
    private ResidentChartStatusDao residentChartStatusDao;
    private ResidentIndicatorDao residentIndicatorDao;
    private ResidentIndicatorItemDao residentIndicatorItemDao;
    private ResidentActiveWoundDao residentActiveWoundDao;
    private ResidentInfectionDao residentInfectionDao;
    private ResidentProfileSectionDao residentProfileSectionDao;
    /**
     * Turns the assembled Room Resident into a ResidentDomainModel in getResident.
     */
    private ResidentDatabaseConverter mDbConverter = new ResidentDatabaseConverter();

    public ResidentLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();
        residentDao = appDatabase.residentDao();
        residentChartStatusDao = appDatabase.residentChartStatusDao();
        residentIndicatorDao = appDatabase.residentIndicatorDao();
        residentIndicatorItemDao = appDatabase.residentIndicatorItemDao();
        residentActiveWoundDao = appDatabase.residentActiveWoundDao();
        residentInfectionDao = appDatabase.residentInfectionDao();
        residentProfileSectionDao = appDatabase.residentProfileSectionDao();
    }

    @Override
    public Resident getItems() {
        return null;
    }

    @Override
    public Resident getItemsById(long id) {
        Resident resident = residentDao.getById(id);
        if (resident != null) {
            // The range object is rebuilt from the two stored bound columns, mirroring storeItems,
            // which flattens the range into those columns.
            resident.fluidRecommendedMlsRange = new FluidRecommendedMlsRange(
                    resident.fluidRecommendedMlsRangeLowerBound, resident.fluidRecommendedMlsRangeUpperBound);

            resident.residentChartStates = residentChartStatusDao
                    .getByResidentId((int) id);

            resident.residentIndicators = residentIndicatorDao
                    .getByResidentId((int) id);
            // Each indicator's items are fetched by the indicator's own uid, not by the resident
            // id, so the indicators must be loaded before this loop runs.
            for (ResidentIndicator residentIndicator : resident.residentIndicators) {
                residentIndicator.childList = residentIndicatorItemDao
                        .getByResidentIndicatorId(residentIndicator.uid);
            }

            resident.activeWounds = residentActiveWoundDao
                    .getByResidentId((int) id);

            resident.infectionLocations = residentInfectionDao
                    .getByResidentId((int) id);

            resident.profileSections = residentProfileSectionDao
                    .getByResidentId((int) id);
        } else {
            // A missing resident yields a blank Resident rather than null, so getResident always
            // has an entity to convert.
            resident = new Resident();
        }
        return resident;
    }

    public List<Integer> getAllIdsByCurrentLocationId(long currentLocationId) {
        return residentDao.getAllIdsByCurrentLocationId(currentLocationId);
    }

    public List<Integer> getAllIdsByFacilityId(long facilityId) {
        return residentDao.getAllIdsByFacilityId(facilityId);
    }

    public List<Integer> getAllIds() {
        return residentDao.getAllIds();
    }

    @Override
    public void storeItems(Resident item) {
        // When the range is null, the bound columns keep whatever values the item already holds.
        if (item.fluidRecommendedMlsRange != null) {
            item.fluidRecommendedMlsRangeLowerBound = item.fluidRecommendedMlsRange.getLowerBound();
            item.fluidRecommendedMlsRangeUpperBound = item.fluidRecommendedMlsRange.getUpperBound();
        }
        // The resident row is written before its children, which are all keyed by item.uid.
        residentDao.insert(item);
        residentChartStatusDao.insertClean(item.residentChartStates, item.uid);

        List<Long> residentIndicatorItemIDs = residentIndicatorDao.insertClean(item.residentIndicators, item.uid);
        // Indicators and returned ids are paired by position. If insertClean returns ids 11 and 12
        // for indicators A and B, A's items are stored under 11 and B's under 12.
        // residentIndicators must be non-null here.
        for (int i = 0; i < item.residentIndicators.size(); i++) {
            residentIndicatorItemDao.insertClean(item.residentIndicators.get(i).childList, residentIndicatorItemIDs.get(i).intValue());
        }

        residentActiveWoundDao.insertClean(item.activeWounds, item.uid);
        residentInfectionDao.insertClean(item.infectionLocations, item.uid);
        residentProfileSectionDao.insertClean(item.profileSections, item.uid);
    }

    @Override
    public void deleteItems() {
        residentDao.deleteAll();
    }

    /**
     * The DAO takes the resident id first, so the arguments are passed in the reverse of this
     * method's order.
     */
    public void setMood(int newMoodValue, int residentId) {
        residentDao.setMood(residentId, newMoodValue);
    }

    /*
        Domain models functions
     */
    @Override
    public Observable<ResidentDomainModel> getResident(int residentId) {
        // Loading and conversion are handed to RxUtils as a lambda instead of being run here
        // directly.
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItemsById(residentId)));
    }
}
