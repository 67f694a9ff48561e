/*
 * Exercises the tutorial feature through its real screens. Tests sign in, open tutorials from the
 * drawer or from an offer made after sign-in, tap through MaterialShowcaseView steps, then check
 * the outcome both in Room's tutorial table and in the per-user tutorial state BackendStandIn
 * records. Showcase steps and dialogs appear after posted work, so the helpers poll: awaitShowcase
 * and walkToCongratulations advance the main looper and search the window's view tree, findText
 * fails when a label is missing, and awaitServerState waits for a named flag to become true for a
 * user and tutorial. One test checks TutorialVersionFilter directly, with no screens.
 */
package renroVik.pointOfCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.service.helper.TutorialVersionFilter;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialListActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.TutorialWithPresentationActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.TutorialCongratulationsFragment;
import renroVik.pointOfCare.utils.Utils;
import stub.server.BackendStandIn;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * The tutorial list from the drawer, running a tutorial to its end over the
 * demo resident and care plan, and a tutorial offered after sign-in (start, skip, remind later).
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobsTest {

    /** The seed's users "carer" and "senior". */
    private static final int CARER = 1;
    /**
     * The user id that the offered-tutorial test checks server state against after signing in as
     * "senior".
     */
    private static final int SENIOR = 2;

    /**
     * The Robolectric application, fetched again before each test.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Session.reset(context);
    }

    @Test
    public void tutorialListFromTheDrawerShowsTheTutorialsAndStartsOne() {
        TutorialListActivity list = openTutorialList(Session.signInToCareHome(context).get());
        RecyclerView rows = list.findViewById(R.id.tutorial_recycler_view);

        // The titles are listed in row order; the later tests rely on this order to map rows to
        // tutorial ids.
        assertEquals(Arrays.asList("Reposition", "Fluid Intake", "Summary Care Plan", "User Profile", "Action Schedules"), titles(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            assertFalse(((TextView) row.findViewById(R.id.tutorial_description)).getText().toString().isEmpty());
            assertNotNull(((android.widget.ImageView) row.findViewById(R.id.tutorial_icon)).getDrawable());
        }
        assertTrue(BackendStandIn.state().requests().contains("GET /mobileTutorials/status -> 200"));
        // Opening the list leaves all five tutorials stored in Room.
        assertEquals(5, Utils.getRoomDB().tutorialDao().getAll().size());

        // Row index 2 is "Summary Care Plan", so the tutorial that opens must be 1003.
        Session.click(findText(rows.getChildAt(2), "Start"));
        TutorialActivity tutorial = Session.openNext(list, TutorialActivity.class).get();
        assertEquals(1003, tutorial.getmCurrentTutorialId());
    }

    @Test
    public void eachTutorialRunsToItsEndAndIsCompletedLocallyAndOnTheServer() {
        TutorialListActivity list = openTutorialList(Session.signInToCareHome(context).get());
        RecyclerView rows = list.findViewById(R.id.tutorial_recycler_view);
        // ids and steps pair up by index with the rows, e.g. row 0 is 1001 and takes 7 taps to
        // finish.
        int[] ids = {1001, 1002, 1003, 1004, 1005};
        int[] steps = {7, 5, 3, 3, 2};
        for (int i = 0; i < ids.length; i++) {
            Session.click(findText(rows.getChildAt(i), "Start"));
            TutorialActivity tutorial = Session.openNext(list, TutorialActivity.class).get();

            assertEquals(steps[i], walkToCongratulations(tutorial));
            assertTrue(findText(tutorial.findViewById(R.id.fragment_content),
                    "You have completed the " + titles(rows).get(i) + " tutorial.") != null);
            Session.click(tutorial.findViewById(R.id.dialog_button_ok));
            assertTrue(tutorial.isFinishing());

            // Completion must be recorded in Room and, separately, on the server for the carer.
            assertTrue(Utils.getRoomDB().tutorialDao().getTutorialById(ids[i]).get(0).isCompleted());
            awaitServerState(CARER, ids[i], "isCompleted");
        }
    }

    @Test
    public void leavingATutorialEarlyAsksFirst() {
        TutorialListActivity list = openTutorialList(Session.signInToCareHome(context).get());
        RecyclerView rows = list.findViewById(R.id.tutorial_recycler_view);
        Session.click(findText(rows.getChildAt(1), "Start"));
        TutorialActivity tutorial = Session.openNext(list, TutorialActivity.class).get();
        // Waits for the first step so that back is pressed while the tutorial is really running.
        awaitShowcase(tutorial);

        // Back asks; "No" stays in the tutorial.
        tutorial.onBackPressed();
        clickConfirmation(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(tutorial.isFinishing());

        // The close bar shown with the showcase asks too; "Yes" leaves, nothing is completed.
        Dialog closeBar = null;
        // Of all the dialogs shown, this keeps the last one still showing that holds the close
        // button.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_close) != null) closeBar = d;
        }
        assertNotNull("the close bar shows over the showcase", closeBar);
        Session.click(closeBar.findViewById(R.id.btn_close));
        clickConfirmation(DialogInterface.BUTTON_POSITIVE);
        assertTrue(tutorial.isFinishing());
        // Leaving early completes nothing locally and records no server state at all, so the
        // lookup returns null.
        assertFalse(Utils.getRoomDB().tutorialDao().getTutorialById(1002).get(0).isCompleted());
        assertNull(BackendStandIn.state().tutorialState(CARER, 1002));
    }

    @Test
    public void tutorialsFollowTheRunningAppVersion() {
        // fresh is introduced on 290; retired is introduced on 280 and retired on 288. For running
        // version 290, both filters keep only fresh.
        TutorialDomainModel fresh = new TutorialDomainModel();
        fresh.setIntroducedOnVersion(290);
        TutorialDomainModel retired = new TutorialDomainModel();
        retired.setIntroducedOnVersion(280);
        retired.setRetiredOnVersion(288);
        TutorialVersionFilter filter = new TutorialVersionFilter(290);

        // on version 290 the tutorial new in 290 is offered and listed, the one retired on 288 neither
        assertEquals(Arrays.asList(fresh), filter.filterDismissedTutorials(new ArrayList<>(Arrays.asList(fresh, retired))));
        assertEquals(Arrays.asList(fresh), filter.filterRetiredTutorials(new ArrayList<>(Arrays.asList(fresh, retired))));
    }

    @Test
    public void anOfferedTutorialCanBePutOffSkippedOrStarted() {
        // Of the seed's tutorials only 1003 is new in this version (introduced on 285): it is offered
        // once the daily message is settled.
        MainActivity main = Session.activate(context, Session.ORG_KEY).get();
        Session.signIn(main, "senior", "Senior123!");
        Session.pickCareHome(main, Session.CARE_HOME);
        // The daily message comes first, and the offer follows only after it is confirmed.
        Session.waitFor("message of the day", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Session.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Session.waitFor("a tutorial offered", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent offered = shadowOf(main).peekNextStartedActivity();
        assertEquals(TutorialWithPresentationActivity.class.getName(), offered.getComponent().getClassName());
        // The offer carries only 1003 in its id list.
        assertEquals(Arrays.asList(1003), offered.getIntegerArrayListExtra("tutorial_list_ids"));

        TutorialWithPresentationActivity offer = Session.openNext(main, TutorialWithPresentationActivity.class).get();
        assertNotNull(Session.findText(offer.findViewById(R.id.fragment_content), "Summary Care Plan"));
        Session.click(findText(offer.findViewById(R.id.fragment_content), "Remind me later"));
        assertTrue(offer.isFinishing());
        // "Remind me later" finishes the offer and sets the remind-later flag in Room and on the
        // server for the senior user.
        assertTrue(Utils.getRoomDB().tutorialDao().getTutorialById(1003).get(0).isRemindLater());
        awaitServerState(SENIOR, 1003, "isRemindLater");

        // Each choice finishes the offer, so the next choice needs a new activity built from the
        // same intent.
        offer = Robolectric.buildActivity(TutorialWithPresentationActivity.class, offered).setup().get();
        Session.click(findText(offer.findViewById(R.id.fragment_content), "Skip"));
        assertTrue(offer.isFinishing());
        assertTrue(Utils.getRoomDB().tutorialDao().getTutorialById(1003).get(0).isSkipped());
        awaitServerState(SENIOR, 1003, "isSkipped");

        offer = Robolectric.buildActivity(TutorialWithPresentationActivity.class, offered).setup().get();
        Session.click(findText(offer.findViewById(R.id.fragment_content), "Start"));
        // Started from the offer, 1003 takes the same 3 steps as it does from the list.
        assertEquals(3, walkToCongratulations(offer));
        Session.click(offer.findViewById(R.id.dialog_button_ok));
        assertTrue(offer.isFinishing());
        awaitServerState(SENIOR, 1003, "isCompleted");
    }

    // --- helpers

    private TutorialListActivity openTutorialList(MainActivity main) {
        NavigationView nav = main.findViewById(R.id.navigation_view);
        // Calls the navigation listener directly, then idles so the list activity gets started.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_tutorials));
        shadowOf(Looper.getMainLooper()).idle();
        TutorialListActivity list = Session.openNext(main, TutorialListActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.tutorial_recycler_view);
        // Waits until all five rows are laid out, since the tests read rows by index.
        Session.waitFor("the tutorial list", () -> rows.getChildCount() == 5);
        return list;
    }

    /** Taps each showcase step as it appears until the congratulations screen shows; returns the steps tapped. */
    private static int walkToCongratulations(TutorialActivity tutorial) {
        int steps = 0;
        while (!(content(tutorial) instanceof TutorialCongratulationsFragment)) {
            MaterialShowcaseView step = awaitShowcase(tutorial);
            Session.click(step);
            steps++;
            // Waits for the tapped step to leave the view tree so that the next search cannot find
            // it again.
            Session.waitFor("the step to go", () -> step.getParent() == null);
            // Stops a runaway walk after 20 taps.
            assertTrue("too many steps", steps < 20);
            // After each tap, either the congratulations screen or a new step must appear.
            Session.waitFor("the next step", () -> content(tutorial) instanceof TutorialCongratulationsFragment
                    || findShowcase(tutorial.getWindow().getDecorView()) != null);
        }
        return steps;
    }

    private static Fragment content(TutorialActivity tutorial) {
        // The fragment in the tutorial's content container; walkToCongratulations compares it
        // against the congratulations fragment.
        return tutorial.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private static MaterialShowcaseView awaitShowcase(Activity activity) {
        MaterialShowcaseView[] found = new MaterialShowcaseView[1];
        // The limit is 30 seconds of real time, while each loop advances the looper's clock by 100
        // ms.
        long end = System.currentTimeMillis() + 30000;
        // The first layout of a chart screen takes several seconds here, so this waits longer than waitFor.
        while ((found[0] = findShowcase(activity.getWindow().getDecorView())) == null) {
            assertTrue("no showcase appeared", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return found[0];
    }

    private static MaterialShowcaseView findShowcase(View view) {
        // Depth-first, returning the first showcase found.
        if (view instanceof MaterialShowcaseView) return (MaterialShowcaseView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MaterialShowcaseView found = findShowcase(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        // Reads only the rows currently laid out as children.
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.tutorial_title)).getText().toString());
        }
        return titles;
    }

    private static View findText(View root, String text) {
        // Wraps Session.findText so a missing label fails with the text in the message.
        TextView found = Session.findText(root, text);
        assertNotNull("no '" + text + "' on screen", found);
        return found;
    }

    private static void clickConfirmation(int which) {
        Session.waitFor("the exit confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the dialog is the exit confirmation by its message before clicking a button.
        assertNotNull(Session.findText(dialog.getWindow().getDecorView(),
                RuntimeEnvironment.getApplication().getString(R.string.exit_tutorial_confirmation_msg)));
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitServerState(int userId, int tutorialId, String flag) {
        Session.waitFor(flag + " of " + tutorialId + " on the server", () -> {
            JsonObject state = BackendStandIn.state().tutorialState(userId, tutorialId);
            // A null state means nothing is recorded yet, so the wait continues until the flag
            // reads true.
            return state != null && state.get(flag).getAsBoolean();
        });
    }
}
