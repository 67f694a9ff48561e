package renroVik.pointOfCare.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.models.ActionMark;
import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.models.chart.MoodUpdate;
import renroVik.pointOfCare.models.chart.Urine;
import renroVik.pointOfCare.room.AppDatabase;
import retrofit2.Response;
import stub.server.BackendStandIn;
import stub.server.BackendState;

/**
 * Records kept in the Room outbox reach the backend stand-in through Utils's senders and then
 * leave the outbox.
 */
@RunWith(RobolectricTestRunner.class)
public class OutboxTest {

    private static final String ORG_KEY = "DEM-1234";
    private static final int RESIDENT_ID = 1;
    private static final int ACTION_ID = 5001;

    /**
     * Fetched again from AppDatabase.testingInstance before each test. Both the inserts and the
     * outbox polling go through it.
     */
    private AppDatabase db;
    private ApiService apiService;

    @BeforeClass
    public static void startBackend() throws Exception {
        // before ApiRestAdapter is first used: its Retrofit reads the setting once
        System.setProperty("pointOfCare.apiUrl", BackendStandIn.start());
    }

    @Before
    public void signIn() throws Exception {
        // Drops what the previous test sent, so the counts of one checked at the end hold.
        BackendStandIn.reset();
        Context context = RuntimeEnvironment.getApplication();
        // the application does both on start; repeated here so the test does not depend on it
        ContextWrapper.initContext(context);
        // Hawk is built only if it is not built yet, so later tests in the same run reuse it.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        db = AppDatabase.testingInstance(context);
        apiService = ApiRestAdapter.createService(ApiService.class);
        Response<AuthenticateResponseModel> login = apiService
                .doLogin(new AuthenticateModel("carer", "Carer123!", ORG_KEY, ""), ORG_KEY).blockingFirst();
        // Checked before body() is read, so a refused login fails here with a clear assertion.
        assertTrue(login.isSuccessful());
        // Token and organisation key are stored under the same keys the app uses, before any
        // sender runs.
        Hawk.put("authorization_token_key", login.body().getAccessToken());
        Hawk.put("org_key", ORG_KEY);
    }

    @Test
    public void storedRecordsAreSentAndLeaveTheOutbox() throws Exception {
        String now = Utils.getCurrentLocalDate();
        // All four records use RESIDENT_ID and the same timestamp. The checks at the end pick out
        // the volume 250, the note text, mood 4 and ACTION_ID.
        Utils.InsertObservationInRoom(109, new Urine(2, 0, "", RESIDENT_ID, now, now, 1, 250, 0, 0, "",
                null, null, "outbox urine", null, "1"), db);
        Utils.InsertProgressNoteInRoom(new ProgressNoteOutputModel(RESIDENT_ID, now, 0, now, "outbox note",
                null, null, null, "1"), db);
        Utils.InsertMoodInRoom(new MoodUpdate(RESIDENT_ID, "1", null, 4, now, null, null, ""), db);
        Utils.InsertActionStateInRoom(new ActionStateApiModel(ACTION_ID, "1", false, "Resident refused", "",
                now, null, null), db, ActionMark.MARK_AS_NOT_REQUIRED);
        // Confirms the insert reached Room before anything is sent, so an empty outbox later means
        // the senders removed the records.
        assertEquals(1, db.observationDao().getAll().size());

        // The test does not assume the senders have finished when they return; it polls the outbox
        // below.
        Utils.SendObservations(db, apiService);
        Utils.SendProgressNotes(db, apiService);
        Utils.SendMoods(db, apiService);
        Utils.SendActionStates(db, apiService);

        // Polls every 50 ms for at most 15 seconds, about 300 checks. The assertion after it fails
        // if any record is still waiting.
        long deadline = System.currentTimeMillis() + 15000;
        while (outboxSize() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals("outbox emptied", 0, outboxSize());

        BackendState state = BackendStandIn.state();
        List<JsonObject> charts = state.charts(RESIDENT_ID);
        assertEquals(1, charts.size());
        assertEquals("urine", charts.get(0).get("path").getAsString());
        assertEquals(250, charts.get(0).getAsJsonObject("body").get("volumeOutputMl").getAsInt());

        boolean noteArrived = false;
        // A note counts if its JSON text contains the test's text, so other notes already held for
        // the resident do not affect the check.
        for (JsonObject note : state.progressNotes(RESIDENT_ID)) {
            noteArrived |= note.toString().contains("outbox note");
        }
        assertTrue("progress note arrived", noteArrived);

        assertEquals(1, state.moods().size());
        assertEquals(4, state.moods().get(0).get("moodType").getAsInt());

        assertEquals(1, state.actionStates().size());
        // The action state is recorded with the kind notRequired, from MARK_AS_NOT_REQUIRED, and a
        // body whose id is ACTION_ID.
        assertEquals("notRequired", state.actionStates().get(0).get("kind").getAsString());
        assertEquals(ACTION_ID, state.actionStates().get(0).getAsJsonObject("body").get("id").getAsInt());
    }

    /**
     * Sum of the four outbox tables. Zero means every inserted record was sent and removed.
     */
    private int outboxSize() {
        return db.observationDao().getAll().size() + db.progressNoteDao().getAll().size()
                + db.moodDao().getAll().size() + db.actionStateDao().getAll().size();
    }
}
