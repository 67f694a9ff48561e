/*
 * Runs under Robolectric with a fresh Room database for each test. One test writes a facility with
 * its locations, residents, chart states, profile sections and fluid range through
 * FacilityLocalRepository, then reads it back as Room entities and, through getFacilityDetails, as
 * a domain model. The other passes an API facility through FacilityApiConverter into the domain,
 * through FacilityDatabaseConverter into Room, and back the same way, checking that fields survive
 * each step. setUp sets the context holders and Hawk before AppDatabase.getInstance runs. The
 * singleton field is cleared before and after each test, so no test gets another test's database.
 */
package renroVik.pointOfCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import renroVik.pointOfCare.data.converter.facility.FacilityApiConverter;
import renroVik.pointOfCare.data.models.FacilityApiModel;
import renroVik.pointOfCare.data.models.FluidRecomApiModel;
import renroVik.pointOfCare.data.models.LocationApiModel;
import renroVik.pointOfCare.data.models.ProfileSectionApiModel;
import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.persistence.convertors.facility.FacilityDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.room.Location;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.room.ResidentChartStatus;
import renroVik.pointOfCare.room.ResidentProfileSection;
import renroVik.pointOfCare.utils.ContextWrapper;
import renroVik.pointOfCare.utils.Utils;

/**
 * The data layer as the app joins it: the Room database built by AppDatabase.getInstance, the
 * local facility repository, and the API, domain and Room models joined by the converters and the
 * transformer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Used as the facility id, as each location's parent id and as each resident's
     * currentFacilityId, so every stored row points at the one facility that
     * getItemsById(FACILITY_ID) reads back.
     */
    private static final long FACILITY_ID = 7;

    /**
     * The instance built in setUp; the first test checks that Utils.getRoomDB hands out this same
     * object, so the repositories read and write through it.
     */
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the application does these on start; repeated here so the test does not depend on it
        ContextWrapper.initContext(context);
        PointOfCareApplication.setAppContext(context);
        // Hawk is set up only when it isn't already built, so a later test in the same run reuses
        // the first set-up instead of building it again.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        // Clearing the singleton first makes getInstance build a new database for this test's
        // application, rather than return the one an earlier test built.
        forgetDatabase();
        db = AppDatabase.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        // Closed before the field is cleared, so a later getInstance cannot return an instance
        // that is already closed.
        db.close();
        forgetDatabase();
    }

    /** AppDatabase keeps one instance per process; each test here starts from a new one. */
    private static void forgetDatabase() throws Exception {
        // The private static field is looked up by its exact name; renaming it in AppDatabase
        // makes getDeclaredField throw NoSuchFieldException. set takes a null target because the
        // field is static.
        Field instance = AppDatabase.class.getDeclaredField("appDatabase");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void facilityWithLocationsAndResidentsIsStoredAndReadBack() {
        assertSame(db, Utils.getRoomDB());

        Facility facility = new Facility();
        facility.setId(FACILITY_ID);
        facility.setFacilityName("Rose House");
        facility.setRegionId(2);
        facility.setRegionName("North");
        facility.setProgressNoteTimeFutureAllowance(60);
        facility.setProgressNoteTimePastAllowance(30);
        facility.setNomenclatures("{\"ResidentNomenclature\":\"Client\"}");
        // The two locations go into a growable ArrayList because addLocation then adds a third,
        // which is why three locations come back. A bare Arrays.asList list is fixed-size.
        facility.setLocations(new ArrayList<>(Arrays.asList(
                new Location("Ground floor", 11, FACILITY_ID),
                new Location("First floor", 12, FACILITY_ID))));
        facility.addLocation("All locations");
        facility.setResidents(Arrays.asList(
                resident(101, "Ada", 11),
                resident(102, "Grace", 12)));
        // Chart 109 here matches the chart id that resident() gives each resident's single chart
        // state.
        facility.setMappedCharts(Arrays.asList(109, 110));

        FacilityLocalRepository repository = new FacilityLocalRepository();
        repository.storeItems(facility);

        // Read through a second repository object, so the result has to come from the database and
        // not from anything the first object holds.
        Facility stored = new FacilityLocalRepository().getItemsById(FACILITY_ID);
        assertEquals("Rose House", stored.getFacilityName());
        assertEquals("North", stored.getRegionName());
        assertEquals(30, stored.getProgressNoteTimePastAllowance());
        assertEquals(3, stored.getLocations().size());
        List<String> locationNames = new ArrayList<>();
        for (Location location : stored.getLocations()) {
            locationNames.add(location.getLocationName());
        }
        // containsAll checks only membership, because the order in which the locations come back
        // isn't asserted.
        assertTrue(locationNames.containsAll(Arrays.asList("All locations", "Ground floor", "First floor")));
        assertEquals(Arrays.asList(109, 110), stored.getMappedCharts());
        assertEquals(2, stored.getResidents().size());
        // The residents' stored order isn't assumed: whichever of the first two has id 101 is
        // taken.
        Resident ada = stored.getResidents().get(0).getId() == 101 ? stored.getResidents().get(0) : stored.getResidents().get(1);
        assertEquals("Ada", ada.getFirstName());
        assertEquals(11, ada.getCurrentLocationId());
        assertEquals(1, ada.getResidentChartStates().size());
        assertEquals("Urine", ada.getResidentChartStates().get(0).getChartName());
        assertEquals("Likes", ada.getProfileSections().get(0).getName());
        assertEquals(1500.0, ada.getFluidRecommendedMlsRange().getLowerBound(), 0.001);
        // True because resident() sets hasSummaryCarePlan on every resident; the flag is read by
        // resident id.
        assertTrue(repository.getHasSummaryCarePlanFlag(101));
        assertEquals(2, repository.getResidentsForCurrentFacility().size());

        // the same facility through the Room-to-domain converter the services use
        FacilityDomainModel domain = repository.getFacilityDetails(FACILITY_ID).blockingFirst();
        assertEquals("Rose House", domain.getFacilityName());
        assertEquals(3, domain.getLocations().size());
        assertEquals(2, domain.getResidents().size());
        // The nomenclatures go in as a JSON string on the Room entity and come out of the
        // converter as a map keyed by the JSON field name.
        assertEquals("Client", domain.getNomenclatures().get("ResidentNomenclature"));
    }

    @Test
    public void apiModelGoesToDomainAndRoomAndBack() {
        // The constructor's arguments are positional; later checks use only the id, the first name
        // and the full name given here.
        ResidentApiModel apiResident = new ResidentApiModel(101, "Ada", "Lovelace", "Ada", "4", "Ada Lovelace",
                3, "1950-01-01", "None", "", "", "943 476 5919", "Soft", 165, false);
        apiResident.setCurrentFacilityId(FACILITY_ID);
        apiResident.setCurrentLocationId(11);
        FluidRecomApiModel range = new FluidRecomApiModel();
        range.setLowerBound(1500);
        range.setUpperBound(2000);
        apiResident.setFluidRecommendedMlsRange(range);
        ProfileSectionApiModel section = new ProfileSectionApiModel();
        section.setId(5);
        section.setName("Likes");
        section.setBody("Gardening");
        apiResident.setProfileSections(new ArrayList<>(Arrays.asList(section)));

        FacilityApiModel api = new FacilityApiModel(FACILITY_ID, 2, "Rose House", 60, 30,
                new ArrayList<>(Arrays.asList(new LocationApiModel("Ground floor", 11, FACILITY_ID))),
                new ArrayList<>(Arrays.asList(apiResident)), "North");
        api.setMappedCharts(Arrays.asList(109));
        HashMap<String, String> nomenclatures = new HashMap<>();
        nomenclatures.put("ResidentNomenclature", "Client");
        api.setNomenclatures(nomenclatures);

        // Going by the calls here, reverseTransform turns an API model into a domain model and
        // transform turns a domain model into an API model. For FacilityDatabaseConverter,
        // transform goes domain to Room and reverseTransform goes Room to domain.
        FacilityDomainModel domain = new FacilityApiConverter().reverseTransform(api);
        assertEquals("Rose House", domain.getFacilityName());
        ResidentDomainModel domainResident = domain.getResidents().get(0);
        assertEquals("Ada", domainResident.getFirstName());
        assertEquals(2000.0, domainResident.getFluidRecommendedMlsRange().getUpperBound(), 0.001);
        assertEquals("Gardening", domainResident.getProfileSections().get(0).getBody());

        Facility room = new FacilityDatabaseConverter().transform(domain);
        assertEquals(FACILITY_ID, room.getId());
        assertEquals("Ground floor", room.getLocations().get(0).getLocationName());
        Resident roomResident = room.getResidents().get(0);
        assertEquals(101, roomResident.getId());
        assertEquals(1500.0, roomResident.getFluidRecommendedMlsRange().getLowerBound(), 0.001);
        ResidentProfileSection roomSection = roomResident.getProfileSections().get(0);
        assertEquals(5, roomSection.getId());
        // On the Room side the nomenclatures are only checked for being set; their value is
        // checked after the round trip back to the API model.
        assertNotNull(room.getNomenclatures());

        // Room to domain, then domain to API: the reverse of the two steps above, so each field
        // below has passed through all four conversions.
        FacilityApiModel back = new FacilityApiConverter().transform(new FacilityDatabaseConverter().reverseTransform(room));
        assertEquals(FACILITY_ID, back.getId());
        assertEquals("Rose House", back.getFacilityName());
        assertEquals(60, back.getProgressNoteTimeFutureAllowance());
        assertEquals(Arrays.asList(109), back.getMappedCharts());
        assertEquals("Client", back.getNomenclatures().get("ResidentNomenclature"));
        assertEquals(11, back.getLocations().get(0).getId());
        ResidentApiModel backResident = back.getResidents().get(0);
        assertEquals("Ada Lovelace", backResident.getFullName());
        assertEquals(11, backResident.getCurrentLocationId());
        assertEquals(1500.0, backResident.getFluidRecommendedMlsRange().getLowerBound(), 0.001);
        assertEquals("Likes", backResident.getProfileSections().get(0).getName());
    }

    /**
     * Builds a Room Resident in FACILITY_ID at the given location, with the summary care plan flag
     * set, a fluid range of 1500 to 2000 and one profile section. Its single chart state is chart
     * 109, enabled for the resident and the facility. Fields are set directly after construction.
     */
    private static Resident resident(int id, String firstName, long locationId) {
        Resident resident = new Resident(id, firstName, "Smith", firstName, "1", firstName + " Smith",
                3, "1950-01-01", "", "", "", "", "", 165, false);
        resident.currentFacilityId = FACILITY_ID;
        resident.currentLocationId = locationId;
        resident.hasSummaryCarePlan = true;
        resident.fluidRecommendedMlsRange = new renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange(1500, 2000);

        ResidentChartStatus urine = new ResidentChartStatus();
        urine.setChartId(109);
        urine.setChartName("Urine");
        urine.setIsEnabled(true);
        urine.setIsEnabledForFacility(true);
        resident.residentChartStates = new ArrayList<>(Arrays.asList(urine));

        ResidentProfileSection likes = new ResidentProfileSection();
        likes.setName("Likes");
        likes.setBody("Gardening");
        resident.profileSections = new ArrayList<>(Arrays.asList(likes));
        return resident;
    }
}
