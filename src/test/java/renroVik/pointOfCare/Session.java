package renroVik.pointOfCare;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.concurrent.Callable;

import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.domain.models.Configuration;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.StartingActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.AssistantActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.CareHomeListFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.LoginFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WelcomeFragment;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.ContextWrapper;
import renroVik.pointOfCare.utils.constants.Globals;
import stub.server.BackendStandIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test fixture: a clean app state and the sign-in through the real screens (organisation key
 * DEM-1234, user carer / Carer123!, care home 10 "Oak House"), against the backend stand-in.
 */
public final class Session {
    /**
     * Credentials and the care home name that signInToCareHome types and picks; tests can reuse
     * them in their own assertions.
     */
    public static final String ORG_KEY = "DEM-1234";
    public static final String USERNAME = "carer";
    public static final String PASSWORD = "Carer123!";
    public static final String CARE_HOME = "Oak House";

    /** Activities the fixture opened; the next reset closes those still open, as their timers would poll on. */
    private static final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * Only static members, so no instance is ever made.
     */
    private Session() {
    }

    /**
     * Records the controller for the next reset to close, and returns it unchanged so a build call
     * can be wrapped inline.
     */
    private static <T extends Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /** Starts and reseeds the stand-in, clears Hawk, Room, EventBus, the OpenID settings and Globals; device locked, online. */
    @SuppressWarnings("unchecked")
    public static void reset(Context context) throws Exception {
        // A controller whose activity is already destroyed throws on close; that is swallowed so
        // the remaining controllers are still closed.
        for (ActivityController<?> controller : opened) {
            try {
                controller.close();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        // Cleared only after closing, so from here on the list holds just the activities of the
        // test that follows.
        opened.clear();
        BackendStandIn.start();
        BackendStandIn.reset();
        // Both context holders are set before Hawk or any singleton is touched, since later steps
        // and the app read the context from them.
        ContextWrapper.initContext(context);
        PointOfCareApplication.setAppContext(context);
        // Hawk is built only once per process; deleteAll then wipes its stored values whether it
        // was just built or carried over from an earlier test.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        Hawk.deleteAll();
        // Each singleton's static field is nulled by reflection, so the next access builds a fresh
        // database, event bus and configuration instead of the previous test's. A renamed field
        // makes getDeclaredField throw NoSuchFieldException, which fails reset.
        Field db = AppDatabase.class.getDeclaredField("appDatabase");
        db.setAccessible(true);
        db.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field config = Configuration.class.getDeclaredField("sInstance");
        config.setAccessible(true);
        config.set(null, null);
        // The holder object is kept and only emptied: its WeakReference now points at nothing, so
        // the next lookup finds no AuthStateManager.
        Field authState = AuthStateManager.class.getDeclaredField("INSTANCE_REF");
        authState.setAccessible(true);
        ((AtomicReference<WeakReference<AuthStateManager>>) authState.get(null)).set(new WeakReference<AuthStateManager>(null));
        // Static login flags and the presenter are cleared so that one test's signed-in or
        // timed-out state cannot change the next test's path through the login screens.
        Globals.IS_WORKSPACE_USER = false;
        Globals.IS_WORKSPACE_AGENCY_USER = false;
        Globals.IS_WorkspaceUserLoggedIn = false;
        Globals.isAgencyUserMigAuthenticated = false;
        Globals.IS_UserTimedOut = false;
        Globals.IS_UserAuthenticated = false;
        Globals.LOGOUT_SELECTED = false;
        Globals.loginPresesnter = null;
        // Reports a secure lock screen to the app.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // As a device does: the last connectivity change is sticky, so each new listener hears the current state.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Launches the manifest's launcher activity (StartingActivity) as the device does. */
    public static ActivityController<StartingActivity> launch(Context context) {
        // Resolves the intent through the package manager, so the launcher entry the manifest
        // declares is what starts the app; setup takes the activity through create, start and
        // resume.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return opened(Robolectric.buildActivity(StartingActivity.class, intent).setup());
    }

    /** Types the organisation key, submits it and returns MainActivity as StartingActivity opens it. */
    public static ActivityController<MainActivity> activate(Context context, String orgKey) {
        ActivityController<StartingActivity> controller = launch(context);
        StartingActivity start = controller.get();
        ((EditText) start.findViewById(R.id.start_edt_activation_first)).setText(orgKey);
        click(start.findViewById(R.id.start_btn_submit));
        waitFor("MainActivity opened", () -> start.isFinishing());
        return replace(controller, MainActivity.class);
    }

    /** As a device does when a finishing activity starts the next one: pauses it, opens the next, then stops and destroys it. */
    public static <T extends Activity> ActivityController<T> replace(ActivityController<? extends Activity> finishing, Class<T> type) {
        // Lifecycle order as on a device: the old activity pauses, the new one is set up and
        // resumed, and only then is the old one stopped and destroyed.
        finishing.pause();
        ActivityController<T> next = openNext(finishing.get(), type);
        finishing.stop().destroy();
        return next;
    }

    /** Builds and shows the activity of that type that was started next (Robolectric keeps one queue of started intents; others are passed over). */
    public static <T extends Activity> ActivityController<T> openNext(Activity from, Class<T> type) {
        // Each getNextStartedActivity call removes the intent from Robolectric's queue, so intents
        // passed over here are gone for later calls; they are kept only for the failure message.
        List<String> passed = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return opened(Robolectric.buildActivity(type, next).setup());
            }
            passed.add(String.valueOf(next));
        }
        // fail throws, so the null return is never reached; it is only there to satisfy the
        // compiler.
        fail("expected " + type.getSimpleName() + " to be started; started: " + passed);
        return null;
    }

    /** On the login screen: username, Next, password, Sign in; waits until the login screen is gone. */
    public static void signIn(MainActivity main, String username, String password) {
        // Each step waits because the screens change on the looper and on Rx threads; the password
        // field becomes visible only after Next is handled.
        waitFor("login screen", () -> current(main) instanceof LoginFragment);
        ((EditText) main.findViewById(R.id.login_edt_username)).setText(username);
        click(main.findViewById(R.id.sign_in_next));
        waitFor("password field", () -> main.findViewById(R.id.login_edt_password).getVisibility() == View.VISIBLE);
        ((EditText) main.findViewById(R.id.login_edt_password)).setText(password);
        click(main.findViewById(R.id.sign_in));
        // Only checks that the login fragment has left the main frame, not which fragment replaced
        // it.
        waitFor("signed in", () -> !(current(main) instanceof LoginFragment));
    }

    /**
     * On the welcome screen: opens the care home list, picks the named home and presses log in; waits for the timeline
     * and its server answers, which would otherwise land after the test and lay out its views during the next one's set-up.
     */
    public static void pickCareHome(MainActivity main, String careHome) {
        waitFor("welcome screen", () -> current(main) instanceof WelcomeFragment);
        click(main.findViewById(R.id.open_carehome_list));
        // The home's name must also be visible, because the list is filled only once its data
        // arrives after the fragment appears.
        waitFor("care home list", () -> current(main) instanceof CareHomeListFragment
                && findText(main.findViewById(R.id.main_frame), careHome) != null);
        // findText returns the TextView inside a row; climbing parents until the direct child of
        // the list gives the row, and findClickable then takes the row or its first child that has
        // a click listener.
        ExpandableListView list = findExpandableList(main.findViewById(R.id.main_frame));
        View item = findText(list, careHome);
        while (!(item.getParent() == list)) {
            item = (View) item.getParent();
        }
        click(findClickable(item));
        // The choice counts as made when the welcome screen is back and the list button shows the
        // picked name.
        waitFor("care home chosen", () -> current(main) instanceof WelcomeFragment
                && careHome.equals(((TextView) main.findViewById(R.id.open_carehome_list)).getText().toString()));
        click(main.findViewById(R.id.login_btn));
        waitFor("home timeline", () -> current(main) instanceof AssistantActionsFragment);
        // Waits out the timeline's server answers so they cannot land during the next test's
        // set-up.
        settle();
    }

    /** The whole path from the launcher: key DEM-1234, carer / Carer123!, care home 10; returns MainActivity on the home timeline. */
    public static ActivityController<MainActivity> signInToCareHome(Context context) {
        ActivityController<MainActivity> main = activate(context, ORG_KEY);
        signIn(main.get(), USERNAME, PASSWORD);
        pickCareHome(main.get(), CARE_HOME);
        return main;
    }

    /** Clicks the view and runs the main looper (ButterKnife ignores a second click before the looper turns). */
    public static void click(View view) {
        // idle runs only what is already due on the main looper and leaves its clock where it is.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap (down, up) at the middle of the view, dispatched from its window as a screen delivers it. */
    public static void touch(View view) {
        // Centre in window coordinates: a view at (100, 200) sized 80 by 40 is tapped at (140,
        // 220). The up event comes 50 ms after the down, well below Android's long-press timeout,
        // so it counts as a tap.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the given items of the open multi-choice dialog and presses OK. */
    public static void tick(int... items) {
        // Asserting non-null guards against no dialog having been shown. Each listed index is
        // clicked once, so an index listed twice is clicked twice.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a choice dialog", dialog);
        for (int item : items) {
            shadowOf(dialog).clickOnItem(item);
        }
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The fragment shown in MainActivity's main frame. */
    public static Fragment current(MainActivity main) {
        // Null when the frame is empty, which makes every instanceof check in the waits false.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /** Runs the main looper, its clock moving 50 ms a turn, until the condition holds (up to 30 s; Rx work runs on real threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        // The deadline is in wall-clock time. Each turn advances the looper's clock by 50 ms and
        // runs what falls due, checks the condition, then sleeps 50 ms for real so Rx threads can
        // progress.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Any exception from the condition, such as a view not yet inflated or a cast
                // failing on the wrong view, counts as not there yet rather than failing the test.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                // The failure shows at most the last eight requests: with 20 recorded it prints
                // indices 12 to 19, with 3 it prints all three.
                List<String> requests = BackendStandIn.state().requests();
                fail("timed out waiting for: " + what + "; last requests: "
                        + requests.subList(Math.max(0, requests.size() - 8), requests.size()));
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits until no RxJava worker runs a task and the main looper has nothing due, eight turns (400 ms) in a row.
     * Screens that show the stored data first and then the server's answer (FacilityRepository) are
     * settled once that answer has landed; before that, a search may be undone and a tapped resident's
     * pager may read the stored residents while the answer deletes and rewrites them. The quiet
     * time outlasts the app's 300 ms debounces (a round's resident fetch), whose timers wait quietly.
     */
    public static void settle() {
        // A one-slot array, so the lambda can update the count. Any busy turn resets it to zero;
        // eight quiet turns in a row, 400 ms of looper clock, end the wait, and waitFor's 30 s
        // limit still applies.
        int[] quietTurns = {0};
        waitFor("the app to settle", () -> {
            boolean quiet = rxWorkersWaiting() && shadowOf(Looper.getMainLooper()).isIdle();
            quietTurns[0] = quiet ? quietTurns[0] + 1 : 0;
            return quietTurns[0] >= 8;
        });
    }

    /** True when every RxJava worker thread waits for its next task. */
    private static boolean rxWorkersWaiting() {
        // Only threads whose names start with "Rx" are checked. Such a thread counts as waiting
        // only when a getTask frame, where a pool worker blocks for its next task, is on its
        // stack. With no Rx threads at all the result is true.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("Rx") && Arrays.stream(thread.getValue())
                    .noneMatch(frame -> frame.getMethodName().equals("getTask"))) {
                return false;
            }
        }
        return true;
    }

    /** The first visible TextView under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // A view that is not visible is skipped together with its whole subtree. The search is
        // depth-first in child order and the text must match exactly, case included.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first, returning the first ExpandableListView found; unlike findText it does not check
     * visibility.
     */
    private static ExpandableListView findExpandableList(View root) {
        if (root instanceof ExpandableListView) {
            return (ExpandableListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ExpandableListView found = findExpandableList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The root is checked before its children, so the outermost clickable view in depth-first
     * order wins; the result is null when no view in the subtree has a click listener.
     */
    private static View findClickable(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
