package renroVik.pointOfCare;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsFilterFragment;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.NotRequiredActionActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentDetailsFilterActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentsPagerActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.MissedActionActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.MultipleSelectionResidentsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentDetailsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions.MultipleActionsFragment;
import stub.server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renroVik.pointOfCare.Session.waitFor;

/**
 * The actions timelines and their filters, doing a due action, not required, a
 * missed action, assign and flag, and the observations round, through the real screens against the
 * backend stand-in (its actions are due, upcoming and missed relative to the time it was seeded).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ActionsJobsTest {

    private Context context;
    /**
     * Replaced when a test signs in again, as the assign test does; open() and back() act on
     * whichever controller is current.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Tests read recorded states from index 0 and check that none exist before a submit, so
        // they rely on each test starting with nothing recorded.
        context = RuntimeEnvironment.getApplication();
        Session.reset(context);
    }

    // ------------------------------------------------------------------ home actions timeline

    @Test
    public void homeTimelineShowsItsSectionsAndNarrowsByLocationAndFilter() {
        home();
        // The counts are the numbers in the section headers: 6 due, 3 upcoming and 3 missed after
        // sign-in.
        assertEquals("6", count("DUE"));
        assertEquals("3", count("UPCOMING"));
        assertEquals("3", count("MISSED"));
        List<String> due = rows();
        assertTrue(due.toString(), due.contains("Fluid intake | Margaret Hill | LATE"));
        assertTrue(due.toString(), due.contains("Fluid combined | Edith Clarke"));

        location("First floor");
        // A location reloads asynchronously, so the test waits for the due count to become 2
        // instead of reading it right away.
        waitFor("first floor only", () -> "2".equals(count("DUE")));
        assertEquals(Arrays.asList("Sighting | George Patel | LATE", "Fluid combined | Edith Clarke"), rows());
        assertEquals("1", count("UPCOMING"));
        assertEquals("2", count("MISSED"));
        location("All locations");
        waitFor("all locations", () -> "6".equals(count("DUE")));

        // The due section's filter: residents Margaret Hill, applied.
        filterImage("DUE").performClick();
        waitFor("filter screen", () -> filterScreen() != null);
        click(Session.findText(filterList(), "RESIDENTS"));
        click(Session.findText(filterList(), "Margaret Hill"));
        main.findViewById(R.id.apply_filters_button).performClick();
        // Both conditions are needed so rows are read only after the filter fragment is gone; due
        // drops from 6 to 2 while upcoming stays 3, so the filter acts on its own section only.
        waitFor("filtered timeline", () -> filterScreen() == null && "2".equals(count("DUE")));
        assertEquals(Arrays.asList("Fluid intake | Margaret Hill | LATE", "Repositioning | Margaret Hill"), rows());
        assertEquals("3", count("UPCOMING"));
        assertTrue(filterImage("DUE").isActivated());

        // It stays applied when the timeline shows again; the section's filter image clears it.
        controller.pause().resume();
        waitFor("still filtered", () -> "2".equals(count("DUE")));
        filterImage("DUE").performClick();
        waitFor("filter cleared", () -> "6".equals(count("DUE")));
    }

    // ------------------------------------------------------------------ a resident's actions tab

    @Test
    public void residentActionsTabFiltersEachSectionOnItsOwn() {
        home();
        // openResident leaves the main activity paused under the pager.
        ActivityController<ResidentsPagerActivity> pagerController = openResident("Margaret Hill");
        View page = page(pagerController.get());
        click(page.findViewById(R.id.assistant_actions_button));
        View tab = page.findViewById(R.id.resident_details_container);
        waitFor("resident's actions", () -> "2".equals(count(tab, "DUE")));
        assertEquals("2", count(tab, "UPCOMING"));
        assertEquals("1", count(tab, "MISSED"));
        // Rows in a resident's tab have an empty resident name, so rows() leaves out that part.
        assertEquals(Arrays.asList("Fluid intake | LATE", "Repositioning"), rows(tab));

        // The upcoming section's filter: charts, Activities.
        click(filterImage(tab, "UPCOMING"));
        // Here the filter is a separate activity rather than the fragment the home timeline uses,
        // so it is built with openNext and the pager is paused under it by hand.
        ActivityController<ResidentDetailsFilterActivity> filter = Session.openNext(pagerController.get(), ResidentDetailsFilterActivity.class);
        pagerController.pause();
        View charts = filter.get().findViewById(R.id.actions_filter_view);
        click(Session.findText(charts, "CHARTS"));
        click(Session.findText(charts, "Activities"));
        click(filter.get().findViewById(R.id.apply_filters_button));
        // Apply finishes the filter activity; the pager is then resumed by the test itself, since
        // Robolectric does not move the lifecycle on its own.
        assertTrue(filter.get().isFinishing());
        pagerController.resume();
        // Only upcoming narrows from 2 to 1; due stays 2 and its filter image stays inactive.
        waitFor("upcoming narrowed", () -> "1".equals(count(tab, "UPCOMING")));
        assertEquals("2", count(tab, "DUE"));
        assertTrue(filterImage(tab, "UPCOMING").isActivated());
        assertFalse(filterImage(tab, "DUE").isActivated());

        click(filterImage(tab, "UPCOMING"));
        waitFor("upcoming filter cleared", () -> "2".equals(count(tab, "UPCOMING")));
    }

    // ------------------------------------------------------------------ do a due action

    @Test
    public void doingADueActionCompletesItOnTheServer() {
        home();
        View row = row("Sighting", "George Patel");
        click(row);
        click(row.findViewById(R.id.open_chart_button));
        ActionsActivity chart = open(ActionsActivity.class);
        assertEquals("Sighting", ((TextView) chart.findViewById(R.id.action_title_type)).getText().toString());
        ((Spinner) chart.findViewById(R.id.sighting_type_spinner)).setSelection(1);
        ((EditText) chart.findViewById(R.id.resident_seen_inputfiled_et)).setText("Lounge");
        ((Spinner) chart.findViewById(R.id.resident_state_spinner)).setSelection(1);
        ((EditText) chart.findViewById(R.id.resident_shirtblouse_et)).setText("Blue");
        click(chart.findViewById(R.id.sighting_submit));
        waitFor("chart sent and action completed", () -> chart.isFinishing()
                && !BackendStandIn.state().charts(4).isEmpty()
                && !BackendStandIn.state().action(5008).get("requiresHandling").getAsBoolean());
        assertEquals("sighting", BackendStandIn.state().charts(4).get(0).get("path").getAsString());

        back();
        // After returning, due drops from 6 to 5 and the row is gone.
        waitFor("left the due list", () -> "5".equals(count("DUE")));
        assertNull(row("Sighting", "George Patel"));
    }

    // ------------------------------------------------------------------ not required

    @Test
    public void markingAnActionNotRequiredNeedsTheAdditionalInformation() {
        home();
        View row = row("Repositioning", "Margaret Hill");
        click(row);
        click(row.findViewById(R.id.not_required_button));
        NotRequiredActionActivity screen = open(NotRequiredActionActivity.class);
        assertEquals("Margaret Hill", ((TextView) screen.findViewById(R.id.action_title_name)).getText().toString());
        assertEquals("Reposition", ((TextView) screen.findViewById(R.id.action_title_type)).getText().toString());

        // With the additional information empty, submit must show the mandatory toast, send
        // nothing and keep the screen open.
        click(screen.findViewById(R.id.combined_submit));
        assertEquals(context.getString(R.string.mandatory_info), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.state().actionStates().isEmpty());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.additional_information)).setText("Sleeping after lunch");
        click(screen.findViewById(R.id.combined_submit));
        waitFor("state sent", () -> !BackendStandIn.state().actionStates().isEmpty());
        // The test never picks a reason, so "Resident refused" is the reason the screen sends when
        // none is chosen.
        JsonObject state = BackendStandIn.state().actionStates().get(0);
        assertEquals("notRequired", state.get("kind").getAsString());
        assertEquals(5003, state.getAsJsonObject("body").get("id").getAsInt());
        assertEquals("Resident refused", state.getAsJsonObject("body").get("reason").getAsString());
        assertEquals("Sleeping after lunch", state.getAsJsonObject("body").get("additionalInfo").getAsString());
        assertTrue(screen.isFinishing());

        back();
        waitFor("left the due list", () -> "5".equals(count("DUE")));
    }

    // ------------------------------------------------------------------ missed action

    @Test
    public void aMissedActionIsCompletedAsAnException() {
        home();
        click(Session.findText(timeline(), "DUE"));
        click(Session.findText(timeline(), "MISSED"));
        // row() only finds rows the list has laid out, so the missed row must be shown before it
        // is looked up.
        View row = row("MUST", "George Patel");
        click(row);
        click(row.findViewById(R.id.set_exception_button));
        MissedActionActivity screen = open(MissedActionActivity.class);
        assertEquals("George Patel", ((TextView) screen.findViewById(R.id.action_title_name)).getText().toString());
        assertEquals("MUST", ((TextView) screen.findViewById(R.id.action_title_type)).getText().toString());
        ((EditText) screen.findViewById(R.id.missed_reason)).setText("Scales broken");
        ((EditText) screen.findViewById(R.id.additional_information)).setText("Weighed on the ward scales instead");
        click(screen.findViewById(R.id.combined_submit));
        waitFor("state sent", () -> !BackendStandIn.state().actionStates().isEmpty());
        JsonObject state = BackendStandIn.state().actionStates().get(0);
        // A missed action is sent with the kind "completedExceptional", and afterwards action 5014
        // no longer requires handling.
        assertEquals("completedExceptional", state.get("kind").getAsString());
        assertEquals(5014, state.getAsJsonObject("body").get("id").getAsInt());
        assertEquals("Scales broken", state.getAsJsonObject("body").get("reason").getAsString());
        assertFalse(BackendStandIn.state().action(5014).get("requiresHandling").getAsBoolean());
        assertTrue(screen.isFinishing());

        back();
        // Missed drops from 3 to 2 once the main screen resumes.
        waitFor("left the missed list", () -> "2".equals(count("MISSED")));
    }

    // ------------------------------------------------------------------ assign and flag

    @Test
    public void assigningAndFlaggingAnAction() throws Exception {
        home();
        View row = row("Repositioning", "Margaret Hill");
        click(row);
        click(row.findViewById(R.id.user_selection_spinner));
        AlertDialog users = (AlertDialog) ShadowDialog.getLatestDialog();
        // The user list loads after the dialog opens, so the test waits for the name before
        // clicking it.
        waitFor("assignable users", () -> Session.findText(users.findViewById(R.id.recyclerView), "Ben Senior") != null);
        click(Session.findText(users.findViewById(R.id.recyclerView), "Ben Senior"));
        waitFor("assigned", () -> BackendStandIn.state().action(5003).get("assignedToUserId").getAsInt() == 2);
        assertEquals("Assigned user: Ben Senior", ((TextView) row.findViewById(R.id.assigned_user_display)).getText().toString());

        // The checkbox toggles the flag; flagging sends at once, while unflagging first asks for
        // confirmation.
        click(row.findViewById(R.id.action_item_checkbox));
        waitFor("flagged", () -> BackendStandIn.state().action(5003).get("isFlagged").getAsBoolean());
        assertEquals(View.VISIBLE, row.findViewById(R.id.action_item_flag_image).getVisibility());
        click(row.findViewById(R.id.action_item_checkbox));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.deprioritize_action_yes));
        waitFor("unflagged", () -> !BackendStandIn.state().action(5003).get("isFlagged").getAsBoolean());
        assertEquals(View.GONE, row.findViewById(R.id.action_item_flag_image).getVisibility());

        // A user without the assign and flag permissions (of one care home, picked by itself) gets neither control.
        controller.pause().stop();
        Session.reset(context);
        controller = Session.activate(context, Session.ORG_KEY);
        main = controller.get();
        Session.signIn(main, "trainee", "Trainee123!");
        waitFor("timeline loaded", () -> row("Repositioning", "Margaret Hill") != null);
        View own = row("Repositioning", "Margaret Hill");
        click(own);
        // The trainee can still open the chart, but the assign and flag controls stay hidden.
        assertEquals(View.VISIBLE, own.findViewById(R.id.open_chart_button).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.select_user_layout).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.priority_layout).getVisibility());
    }

    // ------------------------------------------------------------------ observations round

    /** A fluid intake round: a tap on a resident in the round's list switches the empty form to that resident. */
    @Test
    public void observationsRoundTakesOneChartThroughSeveralResidents() {
        home();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_observations, 0);
        waitFor("charts of the round", () -> Session.current(main) instanceof MultipleActionsFragment
                && main.findViewById(R.id.resident_fluid_combined_text) != null && main.findViewById(R.id.resident_fluid_combined_text).isShown());
        click(main.findViewById(R.id.resident_fluid_combined_text));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fluid_intake_combined));
        View residents = main.findViewById(R.id.main_frame);
        waitFor("residents of the round", () -> Session.current(main) instanceof MultipleSelectionResidentsFragment
                && Session.findText(residents, "Arthur Green") != null);
        click(Session.findText(residents, "Margaret Hill"));
        click(Session.findText(residents, "Arthur Green"));
        // Done starts the chart activity for the selected residents.
        click(main.findViewById(R.id.multiple_selection_done));
        ActionsActivity chart = open(ActionsActivity.class);
        // the first resident's server answer comes 300 ms after the screen opens; any later answer reopens the form
        Session.settle();

        // Arthur Green is visited before Margaret Hill, the reverse of the selection order, so
        // switching residents from the list is what gets tested.
        for (String resident : new String[]{"Arthur Green", "Margaret Hill"}) {
            waitFor("list of the round", () -> Session.findText(chart.findViewById(R.id.multiple_actions_resident_list), resident) != null);
            click(Session.findText(chart.findViewById(R.id.multiple_actions_resident_list), resident));
            // Settling after each switch lets that resident's answer arrive before the fields are
            // filled, so it cannot reopen the form over typed values.
            Session.settle();
            assertEquals(resident, ((TextView) chart.findViewById(R.id.action_title_name)).getText().toString());
            click(chart.findViewById(R.id.fluid_intake_spinner));
            // Runs work the spinner click queued, before the text fields are filled.
            Session.tick(0);
            ((EditText) chart.findViewById(R.id.fluid_intake_type)).setText("Tea");
            ((EditText) chart.findViewById(R.id.fluid_amount)).setText("150");
            click(chart.findViewById(R.id.fluid_intake_submit));
        }
        // Both submits must arrive, one chart each under 1 and under 2, before the round counts as
        // done.
        waitFor("round done", () -> chart.isFinishing() && BackendStandIn.state().charts().size() == 2);
        assertEquals("fluidCombined", BackendStandIn.state().charts(1).get(0).get("path").getAsString());
        assertEquals("fluidCombined", BackendStandIn.state().charts(2).get(0).get("path").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    private void home() {
        controller = Session.signInToCareHome(context);
        main = controller.get();
        // Both checks are needed so the rows are laid out, not only the header count set.
        waitFor("timeline loaded", () -> "6".equals(count("DUE")) && rows().size() == 6);
    }

    /** The timeline row of that action and resident, or null. */
    private View row(String action, String resident) {
        ViewGroup list = (ViewGroup) timeline();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.list_item_action_name);
            // Children without an action name view are skipped, so they never match.
            if (name != null && action.equals(name.getText().toString())
                    && resident.equals(((TextView) row.findViewById(R.id.list_subitem_resident_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** Drawer -> residents, taps the resident and shows the pager it opens, the page loaded. */
    private ActivityController<ResidentsPagerActivity> openResident(String name) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_residents, 0);
        waitFor("residents list", () -> Session.findText(main.findViewById(R.id.residents_list), name) != null);
        // Lets the list finish loading before the click, so the click reaches a bound row.
        Session.settle();
        click(Session.findText(main.findViewById(R.id.residents_list), name));
        ActivityController<ResidentsPagerActivity> pager = Session.openNext(main, ResidentsPagerActivity.class);
        // The main activity is paused under the pager, as it would be on a device.
        controller.pause();
        waitFor("resident page", () -> page(pager.get()) != null);
        return pager;
    }

    /** The shown page of the resident pager. */
    private static View page(ResidentsPagerActivity pager) {
        // Several page fragments can be attached at once; only the resumed one is the page being
        // shown.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResidentDetailsFragment && f.isResumed()) {
                return f.getView();
            }
        }
        return null;
    }

    /** Builds the activity the main screen started last; the main screen pauses under it. */
    private <T extends android.app.Activity> T open(Class<T> type) {
        // The activity must already have been started by the main screen, or openNext has nothing
        // to build.
        ActivityController<T> next = Session.openNext(main, type);
        controller.pause();
        waitFor(type.getSimpleName(), () -> true);
        return next.get();
    }

    /** Back on the main screen once the opened one has finished. */
    private void back() {
        // Only resumes the main screen; the opened screen is not finished here, and tests check
        // isFinishing themselves.
        controller.resume();
    }

    private View timeline() {
        return main.findViewById(R.id.action_recycler_rv);
    }

    /** The count a timeline section's header shows, or null while it is not shown. */
    private String count(String section) {
        return count(timeline(), section);
    }

    private static String count(View root, String section) {
        TextView title = Session.findText(root, section);
        // The title is found by its text and the number is read from its parent, so a section's
        // title text must appear once in root; null while the section is not shown.
        return title == null ? null : ((TextView) ((View) title.getParent()).findViewById(R.id.section_numbers)).getText().toString();
    }

    private View filterImage(String section) {
        return filterImage(timeline(), section);
    }

    private static View filterImage(View root, String section) {
        // Unlike count, this throws NullPointerException when the section title is not shown.
        return ((View) Session.findText(root, section).getParent()).findViewById(R.id.filters);
    }

    /** The action rows shown, in order: "action[ | resident][ | LATE]". */
    private List<String> rows() {
        return rows(timeline());
    }

    private static List<String> rows(View root) {
        List<String> rows = new ArrayList<>();
        // Reads only the children the RecyclerView has laid out, which is why the class asks for a
        // tall screen.
        ViewGroup list = root.findViewById(R.id.action_recycler_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView action = row.findViewById(R.id.list_item_action_name);
            if (action != null) {
                CharSequence resident = ((TextView) row.findViewById(R.id.list_subitem_resident_name)).getText();
                // An empty resident text drops the middle part, giving for example "Fluid intake |
                // LATE" in a resident's tab.
                String text = resident.length() > 0 ? action.getText() + " | " + resident : action.getText().toString();
                rows.add(row.findViewById(R.id.late_action_tag).getVisibility() == View.VISIBLE ? text + " | LATE" : text);
            }
        }
        return rows;
    }

    private void location(String name) {
        Spinner spinner = main.findViewById(R.id.spinner_location);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                return;
            }
        }
        // No match fails the test at once, so a renamed location does not silently leave the
        // previous selection in place.
        throw new AssertionError("no location " + name);
    }

    private ActionsFilterFragment filterScreen() {
        // Null once the filter fragment is removed, which the waits at the filter steps rely on.
        return (ActionsFilterFragment) main.getSupportFragmentManager().findFragmentByTag(ActionsFilterFragment.class.getSimpleName());
    }

    private View filterList() {
        return main.findViewById(R.id.actions_filter_view);
    }

    private static void click(View view) {
        assertNotNull(view);
        // Climbs from a text view found by its text up to the row or button that handles the
        // click; if no ancestor qualifies, the climb ends in an exception.
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling 100 ms runs the click's posted and delayed work before the caller's next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
