/*
 * Stores a facility together with its locations, residents and mapped chart ids, and answers
 * per-resident questions straight from the DAOs: summary care plan, chart enablement, fluid intake
 * figures and height. A read by id assembles a Facility from four sources, with residents
 * delegated to ResidentListLocalRepository. storeItems writes the facility row, then each
 * non-empty child list, and finally parses the facility's nomenclature JSON into a string map and
 * saves the resident and care plan nomenclatures through HawkHelper. The Gson instance and map
 * Type used for that parsing are built once in the constructor.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;
import renroVik.pointOfCare.persistence.convertors.facility.FacilityDatabaseConverter;
import renroVik.pointOfCare.presentation.utils.NomenclatureHelper;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.room.FacilityDao;
import renroVik.pointOfCare.room.FacilityMappedChartDao;
import renroVik.pointOfCare.room.Location;
import renroVik.pointOfCare.room.LocationDao;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.room.ResidentChartStatusDao;
import renroVik.pointOfCare.room.ResidentDao;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class FacilityLocalRepository implements DBRepositoryInterface<Facility>, IFacilityRepository {
    private FacilityDatabaseConverter mFacilityConverter = new FacilityDatabaseConverter();

    private FacilityDao facilityDao;
    private LocationDao locationDao;
    private ResidentDao residentDao;
    private ResidentChartStatusDao residentChartStatusDao;
    private FacilityMappedChartDao facilityMappedChartDao;

    /**
     * Residents are read and written through this repository, so each resident is loaded by
     * ResidentLocalRepository rather than in one ResidentDao query.
     */
    private ResidentListLocalRepository residentListLocalRepository;

    // used for nomenclatures
    private Gson gson;
    /**
     * Holds the full generic type HashMap<String, String>. Erasure would otherwise hide the type
     * arguments from Gson, so this Type is passed to fromJson.
     */
    private Type nomenclatureMapType;

    public FacilityLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();

        facilityDao = appDatabase.facilityDao();
        locationDao = appDatabase.locationDao();
        residentDao = appDatabase.residentDao();
        residentChartStatusDao = appDatabase.residentChartStatusDao();
        facilityMappedChartDao = appDatabase.facilityMappedChartDao();

        residentListLocalRepository = new ResidentListLocalRepository();

        gson = new Gson();
        nomenclatureMapType = new TypeToken<HashMap<String, String>>() {}.getType();
    }

    @Override
    public Observable<FacilityDomainModel> getFacilityDetails(long facilityId) {
        // The lookup runs inside the lambda, so its timing and thread are set by RxUtils, and
        // getItemsById's empty-Facility fallback keeps reverseTransform from seeing null.
        return RxUtils.createCompletableObservable(() -> mFacilityConverter.reverseTransform(getItemsById(facilityId)));
    }

    @Override
    public Facility getItemsById(long id) {
        Facility facility = facilityDao.getById(id);

        if (facility != null) {
            facility.locations = locationDao.getByFacilityId(id);
            facility.residents = residentListLocalRepository.getResidentsByFacilityId(id);
            facility.mappedCharts = facilityMappedChartDao.getChartIdsByFacilityId(id);
        }else {
            facility = new Facility();
        }

        return facility;
    }

    @Override
    public Facility getItems() {
        // Unlike getItemsById, this returns the DAO's current facility without attaching
        // locations, residents or mapped charts.
        return facilityDao.getCurrentFacility();
    }

    @Override
    public void storeItems(Facility items) {
        facilityDao.insertClean(items);

        if (items.residents != null && items.residents.size() > 0) {
            // ResidentListLocalRepository.storeItems calls residentLocalRepository.deleteItems
            // before storing each resident in this list.
            residentListLocalRepository.storeItems(items.residents);
        }

        if (items.locations != null && items.locations.size() > 0) {
            locationDao.insertClean(items.locations, items.id);
        }

        if (items.mappedCharts != null && items.mappedCharts.size() > 0) {
            facilityMappedChartDao.insertClean(items.mappedCharts, items.id);
        }

        // Gson returns null for a null JSON string, so nomenclatures is null when the facility
        // carries no nomenclature JSON. That null is passed unchanged to NomenclatureHelper.
        HashMap<String, String> nomenclatures = getNomenclature(items);
        HawkHelper.storeResidentNomenclature(NomenclatureHelper.getResidentNomenclature(nomenclatures, true));
        HawkHelper.storeCarePlanNomenclature(NomenclatureHelper.getCarePlanNomenclature(nomenclatures, true));
    }

    @Override
    public void deleteItems() {
        // Only the facility table is cleared here; no location, resident or mapped chart rows are
        // deleted by this call.
        facilityDao.deleteAll();
    }

    @Override
    public boolean getHasSummaryCarePlanFlag(int residentId) {
        return residentDao.getHasSummaryCarePlanFlagForResidentId(residentId);
    }

    @Override
    public boolean getChartIDState(int residentId, int chartId) {
        return residentChartStatusDao.isChartEnabledForResident(residentId, chartId);
    }

    @Override
    public String getSummaryCarePlanMsg(int residentId) {
        return residentDao.getSummaryCarePlanMissingMessageForResidentId(residentId);
    }

    @Override
    public boolean getHasFluidCombinedFluidIntakeTotal(int residentId) {
        return residentDao.getHasFluidCombinedFluidIntakeAmountForResidentId(residentId);
    }

    public double getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(int residentId) {
        return residentDao.getConsumedFluidCombinedFluidIntakeAmountMlsForResidentId(residentId);
    }

    public double getRecommendedMlsRangeLowerBoundForResidentId(int residentId) {
        return residentDao.getRecommendedMlsRangeLowerBoundForResidentId(residentId);
    }

    public double getRecommendedMlsRangeUpperBoundForResidentId(int residentId) {
        return residentDao.getRecommendedMlsRangeUpperBoundForResidentId(residentId);
    }

    public double getHeightForResidentId(int residentId) {
        return residentDao.getHeightForResidentId(residentId);
    }

    public List<Location> getLocations(long facilityId) {
        return locationDao.getByFacilityId(facilityId);
    }

    public List<Location> getLocationsForCurrentFacility() {
        // Resolves the current facility id first, then loads its locations.
        // getResidentsForCurrentFacility follows the same two steps for residents.
        long currentFacilityId = facilityDao.getCurrentFacilityId();
        return locationDao.getByFacilityId(currentFacilityId);
    }

    public List<Resident> getResidentsForCurrentFacility() {
        long currentFacilityId = facilityDao.getCurrentFacilityId();
        return residentListLocalRepository.getResidentsByFacilityId(currentFacilityId);
    }

    /**
     * Returns null for a null facility. Otherwise getNomenclatures is parsed as a JSON object
     * mapping string keys to string values.
     */
    private HashMap<String, String> getNomenclature(Facility facility) {
        return facility != null ? gson.fromJson(facility.getNomenclatures(), nomenclatureMapType) : null;
    }
}
