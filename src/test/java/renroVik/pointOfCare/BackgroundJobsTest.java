/*
 * Drives the signed-in app through Robolectric and checks its background work end to end against
 * BackendStandIn, which records each request with its status. Before each test, setUp resets the
 * session, clears the RunOnce flag by reflection and rebuilds the job queue, so state left by one
 * test's activities does not carry into the next. The activate and signedIn helpers reach
 * MainActivity. The network helper switches connectivity for the app and for BackendStandIn
 * together. The await helper polls a condition while draining the main looper and fails with the
 * request log. The queued and restartJobQueue helpers make their job-queue calls off the main
 * thread.
 */
package renroVik.pointOfCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ModifyMoodActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.StartingActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.LoginFragment;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.RequestsJobManager;
import renroVik.pointOfCare.utils.RunOnce;
import renroVik.pointOfCare.utils.constants.Globals;
import stub.server.BackendStandIn;

/**
 * The work that runs in the background of the signed-in app: the offline outbox and the
 * job queue, tokens and the submission log, the connection indicator and the Wi-Fi dialog, the update
 * check. The network goes off and on through Robolectric's connectivity shadows (and the stand-in stops
 * answering meanwhile). MainActivity's schedules run on the JVM's own timers, whose first runs come a
 * minute or more after the start, so the tests that wait for them take that long.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * RESIDENT_ID and USER_ID are the ids BackendStandIn is asserted against, and TUTORIAL_ID is
     * the tutorial whose completion is queued.
     */
    private static final int RESIDENT_ID = 1;
    private static final int USER_ID = 1;
    private static final int TUTORIAL_ID = 1001;

    /**
     * The Robolectric application, fetched again in each setUp.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Session.reset(context);
        // process-wide state that an earlier test's MainActivity or application left
        Field once = RunOnce.class.getDeclaredField("done");
        // done is private and static, so it needs setAccessible, and get(null) reads it without an
        // instance; setting it to false makes the flag read as not done again.
        once.setAccessible(true);
        ((AtomicBoolean) once.get(null)).set(false);
        // Rebuilt after the reset, so each test starts with a job queue built on this test's
        // application context.
        restartJobQueue();
    }

    /** Session.activate, with StartingActivity destroyed once it has finished, as the device does. */
    private ActivityController<MainActivity> activate() {
        ActivityController<StartingActivity> start = Session.launch(context);
        ((EditText) start.get().findViewById(R.id.start_edt_activation_first)).setText(Session.ORG_KEY);
        start.get().findViewById(R.id.start_btn_submit).performClick();
        // Polls until StartingActivity is finishing, which shows the activation was handled; only
        // then is the next activity looked for.
        Session.waitFor("MainActivity opened", () -> start.get().isFinishing());
        ActivityController<MainActivity> main = Session.openNext(start.get(), MainActivity.class);
        // Runs pause, stop and destroy in that order, so StartingActivity goes through its
        // lifecycle callbacks instead of lingering beside MainActivity.
        start.pause().stop().destroy();
        return main;
    }

    /**
     * Signs in and chooses the care home in one step; the token test splits these steps so it can
     * expire the token between them.
     */
    private MainActivity signedIn() {
        MainActivity main = activate().get();
        Session.signIn(main, Session.USERNAME, Session.PASSWORD);
        Session.pickCareHome(main, Session.CARE_HOME);
        return main;
    }

    /** As on a restart of the app: the job queue is built again from what it stored. */
    private void restartJobQueue() throws Exception {
        // jobManager is a private static field of RequestsJobManager, so it is read and cleared
        // through reflection.
        Field field = RequestsJobManager.class.getDeclaredField("jobManager");
        field.setAccessible(true);
        JobManager old = (JobManager) field.get(null);
        if (old != null) {
            // As with count, the call runs on a one-off executor, and get blocks until destroy
            // returns, so the old queue is stopped before a new one reads the same stored jobs.
            Executors.newSingleThreadExecutor().submit(old::destroy).get();
        }
        // Clearing the field leaves getJobManager(context) no instance to reuse, so it builds a
        // new one.
        field.set(null, null);
        RequestsJobManager.getJobManager(context);
    }

    /** Jobs in the queue; the job queue refuses to count on the main thread. */
    private static int queued() throws Exception {
        // get blocks for the count; an exception thrown by count surfaces from get as an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> RequestsJobManager.getJobManager().count()).get();
    }

    /** The device goes off or on line: the connectivity shadows, their callbacks and broadcast, and the server's reach. */
    private void network(boolean on) throws Exception {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // A null active network makes getActiveNetworkInfo report no connection; the connected
        // Wi-Fi info makes it report one.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Switched together with the shadows, so what the app sees of the network matches whether
        // its requests get answered.
        BackendStandIn.setReachable(on);
        // Each registered callback is told directly, so listeners added through
        // registerNetworkCallback see the change as well as readers of getActiveNetworkInfo.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (on) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
        // The CONNECTIVITY_ACTION broadcast reaches receivers that listen for it instead of for
        // callbacks.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast and any UI updates it posts before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like Session.waitFor, with a longer time-out for the app's schedules. */
    private static void await(String what, long seconds, Callable<Boolean> condition) throws Exception {
        // Deadline in wall-clock time: for example, seconds = 200 gives 200 000 ms from now.
        long end = System.currentTimeMillis() + seconds * 1000;
        // Boolean.TRUE.equals treats a null result as false instead of throwing while unboxing.
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what + "; requests: " + BackendStandIn.state().requests());
            }
            // Each pass drains the main looper so posted work runs, then sleeps 100 ms so
            // background threads and timers can move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * Counts exact matches of a request line such as "GET /facilities/view=groupedByRegions ->
     * 401"; returns zero when the line is absent.
     */
    private static int count(List<String> requests, String request) {
        int n = 0;
        for (String r : requests) {
            n += r.equals(request) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void offlineRecordsAndQueuedJobsAreSentWhenTheNetworkIsBack() throws Exception {
        signedIn();
        // Taken offline before the mood is submitted, so it cannot go out at once.
        network(false);

        Intent intent = new Intent(context, ModifyMoodActivity.class)
                .putExtra(ModifyMoodActivity.RESIDENT_ID, RESIDENT_ID).putExtra("resident_name", "Margaret Hill");
        // setup() runs create, start and resume, so the views can be clicked.
        ModifyMoodActivity mood = Robolectric.buildActivity(ModifyMoodActivity.class, intent).setup().get();
        ((RadioButton) mood.findViewById(R.id.mood_good)).setChecked(true);
        mood.findViewById(R.id.mood_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows the mood was accepted while the device was offline.
        assertEquals("Observation added", ShadowToast.getTextOfLatestToast());
        // the end of a tutorial queues its completion
        new TutorialCongratulationsViewModel(TUTORIAL_ID).completeTutorial();
        // Only the tutorial completion becomes a job; the asserts below expect the mood in Room
        // instead.
        await("job queued", 5, () -> queued() == 1);

        // Rebuilding the queue checks that the pending job is read back from what the queue
        // stored, as after a restart.
        restartJobQueue();
        // Gives the rebuilt queue time to load its stored job before the count.
        Thread.sleep(1000);
        assertEquals("kept in Room", 1, AppDatabase.getInstance(context).moodDao().getAll().size());
        assertEquals("kept by the job queue", 1, queued());
        assertTrue(BackendStandIn.state().moods().isEmpty());
        assertNull(BackendStandIn.state().tutorialState(USER_ID, TUTORIAL_ID));

        network(true);
        // The job goes out within 10 s of the network returning, while the mood waits for
        // MainActivity's timer, which is why that wait allows 200 s.
        await("tutorial completion sent", 10, () -> BackendStandIn.state().tutorialState(USER_ID, TUTORIAL_ID) != null);
        await("mood sent by the schedule", 200, () -> AppDatabase.getInstance(context).moodDao().getAll().isEmpty());
        assertEquals(1, BackendStandIn.state().moods().size());
        assertEquals(4, BackendStandIn.state().moods().get(0).get("moodType").getAsInt());
        assertTrue(BackendStandIn.state().tutorialState(USER_ID, TUTORIAL_ID).get("isCompleted").getAsBoolean());
        // The queue is empty once its job has been answered.
        assertEquals(0, queued());

        // a job leaves the queue only once the server has answered it
        AtomicBoolean ran = new AtomicBoolean();
        // onJobRun is called when a job has run, with its result code; the flag records that it
        // happened.
        RequestsJobManager.getJobManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobRun(Job job, int resultCode) {
                ran.set(true);
            }
        });
        // The loop runs while this test holds the monitor of BackendStandIn.state(); the assertion
        // message shows that the lock is expected to hold back the server's answer, so the job
        // cannot finish within the 5 s window.
        synchronized (BackendStandIn.state()) {
            new TutorialCongratulationsViewModel(TUTORIAL_ID).completeTutorial();
            long end = System.currentTimeMillis() + 5000;
            while (!ran.get() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertFalse("job done before the server answered", ran.get());
        }
        // Once the monitor is released, the answer goes out and the job completes.
        await("job done", 10, ran::get);
    }

    @Test
    public void expiredTokenIsRefreshedAndSubmissionsAreLoggedWithTheServiceAccount() throws Exception {
        MainActivity main = activate().get();
        Session.signIn(main, Session.USERNAME, Session.PASSWORD);
        // Signing in also signs in a service account, whose token is stored under its own Hawk
        // key.
        assertNotNull("service-account sign-in", Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER));
        // Kept so the check after the 401 can show that a new token replaced it.
        String userToken = Hawk.get("authorization_token_key");

        // the user's token expires: the care home list meets a 401, refreshes the token and asks again
        BackendStandIn.state().expireAccessTokens(Session.USERNAME);
        Session.pickCareHome(main, Session.CARE_HOME);
        List<String> requests = BackendStandIn.state().requests();
        // Exactly one 401: the retry after the refresh succeeds instead of failing again.
        assertEquals(1, count(requests, "GET /facilities/view=groupedByRegions -> 401"));
        // indexOf finds the first occurrence, so the refresh must come after the 401; a missing
        // refresh gives -1 and fails.
        assertTrue(requests.indexOf("POST /account/rtoken -> 200") > requests.indexOf("GET /facilities/view=groupedByRegions -> 401"));
        assertFalse(userToken.equals(Hawk.get("authorization_token_key")));

        // a chart records what was submitted; the log schedule posts the record with the service account's token
        Intent intent = new Intent(context, ActionsActivity.class)
                .putExtra("resident_id_list", new ArrayList<>(Arrays.asList(RESIDENT_ID)))
                .putExtra("resident_name_list", new ArrayList<>(Arrays.asList("Margaret Hill")))
                .putExtra("action_type", "weight_action");
        ActionsActivity chart = Robolectric.buildActivity(ActionsActivity.class, intent).setup().get();
        // Uses the static pick below, which passes 0 as the old value.
        pick(chart.findViewById(R.id.weight_kg_picker), 70);
        chart.findViewById(R.id.weight_submit).performClick();
        await("chart sent", 10, () -> !BackendStandIn.state().charts(RESIDENT_ID).isEmpty());
        // The chart goes out within 10 s, while the log waits for its schedule, which gets up to
        // 200 s.
        await("submission log sent", 200, () -> !BackendStandIn.state().logs().isEmpty());
        // Each logged body is an array of entries; the first entry of the first body describes the
        // weight chart just sent.
        JsonObject entry = BackendStandIn.state().logs().get(0).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Weight", entry.get("ChartType").getAsString());
        assertEquals(String.valueOf(RESIDENT_ID), entry.get("ResidentId").getAsString());
    }

    /**
     * Unlike the pick in ChartsBTest, this one passes 0 as the previous value instead of the
     * picker's actual one.
     */
    private static void pick(NumberPicker picker, int value) throws Exception {
        picker.setValue(value);
        // setValue does not notify; a user's scroll does
        Method notify = NumberPicker.class.getDeclaredMethod("notifyChange", int.class, int.class);
        // notifyChange is private, so it is made accessible; NumberPicker uses it to call its
        // value-change listener with the old and new values.
        notify.setAccessible(true);
        notify.invoke(picker, 0, value);
    }

    @Test
    public void connectionIndicatorAndWifiDialogFollowTheNetwork() throws Exception {
        MainActivity main = signedIn();
        Menu drawer = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();

        network(false);
        assertEquals(ContextCompat.getColor(main, R.color.red), main.getWindow().getStatusBarColor());
        assertEquals("Offline", drawer.findItem(R.id.nav_wifi).getTitle().toString());
        // performIdentifierAction runs the drawer item's selection, as tapping it would.
        drawer.performIdentifierAction(R.id.nav_wifi, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("not connected"));
        // Dismissed before going back online, so only the online dialog is showing at the next
        // check.
        dialog.dismiss();

        network(true);
        assertEquals(ContextCompat.getColor(main, R.color.access_green), main.getWindow().getStatusBarColor());
        assertEquals("Online", drawer.findItem(R.id.nav_wifi).getTitle().toString());
        drawer.performIdentifierAction(R.id.nav_wifi, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("The device is connected"));
    }

    @Test
    public void updateCheckFindsNoUpdateAndSignInCarriesOn() throws Exception {
        // "no thanks" to an update offer more than a day ago: the check runs again
        SharedPreferences rater = context.getSharedPreferences("RATER", Context.MODE_PRIVATE);
        // Two days back in milliseconds: 2 × 86 400 000 = 172 800 000 ms, past the one day named
        // above.
        rater.edit().putBoolean("NO THANKS", true).putLong("time", System.currentTimeMillis() - 2 * 86400000L).commit();

        MainActivity main = activate().get();
        Session.waitFor("login screen", () -> Session.current(main) instanceof LoginFragment);
        // The default passed to getBoolean is true, so this passes only if false was written; a
        // removed key would fail.
        assertFalse("the offer is cleared", rater.getBoolean("NO THANKS", true));
        // getLatestDialog is null when no dialog has been shown during this test.
        assertNull("no update offered", ShadowDialog.getLatestDialog());
        Session.signIn(main, Session.USERNAME, Session.PASSWORD);
        // This request shows that sign-in went on past the update check.
        assertTrue(BackendStandIn.state().requests().contains("GET /user/userDataSyncInfo -> 200"));
    }
}
