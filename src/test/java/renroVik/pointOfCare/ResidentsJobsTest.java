/*
 * Drives the residents screens end to end under Robolectric, starting each test from a fresh
 * session already signed in to care home 10 and reaching every screen through the drawer, list
 * taps and buttons, as a user would. Each test checks three things: what the views show, what the
 * backend recorded in its request log and stores, and what Room kept. Activities the app starts
 * are brought up with Session.openNext and registered through show, so tearDown closes all of
 * them. The helpers come in two kinds: navigation ones that tap and then run the main looper until
 * a named condition holds through Session.waitFor, and reading ones that pull text, icons and
 * dialog messages out of the view tree.
 */
package renroVik.pointOfCare;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.CareDomainsDetailsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ModifyMoodActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentsPagerActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.CareDomainsDetailsFragmentActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.ProgressNotesListFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentDetailsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentsListFragment;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import stub.server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Residents list, resident pager, details and profile, summary care plan,
 * progress notes, adding a note and changing a mood, from the sign-in through the real screens
 * against the backend stand-in (care home 10 "Oak House": Margaret 1 and Arthur 2 on the ground
 * floor, Edith 3 and George 4 on the first floor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ResidentsJobsTest {

    /**
     * The application context, used for string resources and to reach the Room database.
     */
    private Context context;
    /**
     * The signed-in MainActivity that hosts the drawer and the residents list fragment; every test
     * starts its navigation here.
     */
    private MainActivity main;
    /** The activities a test showed; destroyed afterwards so their timers and requests end with the test. */
    private final List<ActivityController<?>> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Session.reset runs before the sign-in so that no stored data or backend state carries
        // over from the previous test; the sign-in controller goes through show so it is closed
        // with the rest.
        context = RuntimeEnvironment.getApplication();
        Session.reset(context);
        main = show(Session.signInToCareHome(context)).get();
    }

    @After
    public void tearDown() {
        // Closes the newest activity first, so an activity opened on top of another ends before
        // the one under it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            shown.get(i).close();
        }
    }

    // ------------------------------------------------------------------ tests

    /** The list, its location spinner and search, and a tap that opens the resident. */
    @Test
    public void residentsListShowsTheCareHomeResidentsAndOpensOne() {
        RecyclerView list = openResidentsList();
        // Rows come in alphabetical order of full name, and both floors are present, because the
        // list opens with all locations.
        assertEquals(Arrays.asList("Arthur Green", "Edith Clarke", "George Patel", "Margaret Hill"), names(list));
        View margaret = row(list, "Margaret Hill");
        assertEquals("G1", text(margaret, R.id.room_number));
        assertEquals("Peggy", text(margaret, R.id.resident_nickname));
        // Edith has no preferred name, and the row keeps the nickname view INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, row(list, "Edith Clarke").findViewById(R.id.resident_nickname).getVisibility());
        // The mood icons load asynchronously, so assertIcon waits for a bitmap before it compares.
        assertIcon("icon_emotion_good", margaret.findViewById(R.id.resident_item_mood));
        assertIcon("icon_emotion_sad", row(list, "Edith Clarke").findViewById(R.id.resident_item_mood));

        // search by preferred name, room and name
        click(main.findViewById(R.id.search_icon));
        MaterialSearchView search = main.findViewById(R.id.searchView);
        // MaterialSearchView's text field has no id here, so it is found by a depth-first walk of
        // the view's children.
        EditText query = findEditText(search);
        query.setText("peg");
        // Each query is checked by waiting for the list to match, not right after setText; "peg"
        // matches only Margaret, through her preferred name Peggy.
        Session.waitFor("search", () -> names(list).equals(Arrays.asList("Margaret Hill")));
        // "F7" matches George through his room.
        query.setText("F7");
        Session.waitFor("search", () -> names(list).equals(Arrays.asList("George Patel")));
        // "arth" matches Arthur through his name.
        query.setText("arth");
        Session.waitFor("search", () -> names(list).equals(Arrays.asList("Arthur Green")));
        query.setText("");
        // An empty query brings back all four residents.
        Session.waitFor("search cleared", () -> names(list).size() == 4);
        search.closeSearch();

        // the location spinner narrows the list
        Spinner spinner = main.findViewById(R.id.spinner_location);
        // The position is looked up by the item's text, so the test does not depend on the order
        // of the locations.
        spinner.setSelection(spinnerPosition(spinner, "First floor"));
        // Only the first-floor residents remain, still in alphabetical order.
        Session.waitFor("first floor", () -> names(list).equals(Arrays.asList("Edith Clarke", "George Patel")));

        click(row(list, "George Patel"));
        // Robolectric records the started intent instead of launching it, so the test reads the
        // extras from the recorded intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ResidentsPagerActivity.class.getName(), opened.getComponent().getClassName());
        // The intent carries George's resident id 4 and the id of the location the spinner had
        // selected.
        assertEquals(4, opened.getIntExtra("resident_id", 0));
        assertEquals(102, opened.getIntExtra("location_id", 0));
        // The request log holds entries as "METHOD path -> status"; this entry shows that the list
        // was fetched for care home 10.
        assertTrue(BackendStandIn.state().requests().contains("GET /facilities/10 -> 200"));
    }

    /** With the server out of reach (the device still on line), or the session ended, the screen takes touches again. */
    @Test
    public void residentsListIsUsableWhenTheServerIsOutOfReachOrEndsTheSession() throws Exception {
        // opened once on line, the list has stored its residents; opened again, it shows them when the server can't
        openResidentsList();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Pending work runs before the server is cut off, so the second open can show only what
        // the first one stored.
        Session.settle();
        BackendStandIn.setReachable(false);
        openResidentsList();
        // The screen blocks touches through the window's FLAG_NOT_TOUCHABLE bit; it is usable
        // again once flags & that bit is 0.
        Session.waitFor("touches taken", () -> (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        // The loading overlay must be GONE as well, not just the touch block lifted.
        assertEquals(View.GONE, main.findViewById(R.id.progress_layout).getVisibility());

        // back on line with the session ended: the token can't be renewed, and the list is usable too
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        Session.settle();
        BackendStandIn.setReachable(true);
        // With both the access token and the refresh token expired, the list request gets 401 and
        // the renewal at /account/rtoken gets 400.
        BackendStandIn.state().expireAccessTokens(Session.USERNAME);
        BackendStandIn.state().expireRefreshTokens(Session.USERNAME);
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_residents, 0);
        // Both entries only have to be present; contains does not check their order.
        Session.waitFor("session refused", () -> BackendStandIn.state().requests().contains("GET /facilities/10 -> 401")
                && BackendStandIn.state().requests().contains("POST /account/rtoken -> 400"));
        Session.waitFor("touches taken", () -> (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        // Even with the session refused, the overlay is gone and touches are taken.
        assertEquals(View.GONE, main.findViewById(R.id.progress_layout).getVisibility());
    }

    /** The pager starts at the tapped resident; next and previous move on and the header follows. */
    @Test
    public void pagerStartsAtTheTappedResidentAndMovesThroughTheList() {
        // openResident returns only once the tapped resident's name and NHS number are shown.
        ResidentsPagerActivity pager = openResident("Edith Clarke").get();
        assertEquals("Edith Clarke", text(pager, R.id.resident_detail_name));
        assertTrue(text(pager, R.id.resident_detail_locationDetails).contains("First floor"));
        // The header fields sit on the activity, while the NHS number sits on the resumed page's
        // fragment view.
        assertEquals("401 023 2137", text(page(pager), R.id.resident_detail_nhs));

        click(pager.findViewById(R.id.resident_detail_forward));
        // A page change needs frames to be drawn, so settle is used here instead of a plain
        // waitFor.
        settle(pager, () -> "George Patel".equals(text(pager, R.id.resident_detail_name)));
        assertTrue(text(pager, R.id.resident_detail_locationDetails).contains("F7"));
        assertEquals("733 645 8112", text(page(pager), R.id.resident_detail_nhs));

        click(pager.findViewById(R.id.resident_detail_forward));
        settle(pager, () -> "Margaret Hill".equals(text(pager, R.id.resident_detail_name)));
        // The location line has the exact form "<floor> - Room<room>", for example "Ground floor -
        // RoomG1".
        assertEquals("Ground floor - RoomG1", text(pager, R.id.resident_detail_locationDetails));

        click(pager.findViewById(R.id.resident_detail_back));
        // Going back from Margaret returns to George, and his page is loaded again.
        settle(pager, () -> "George Patel".equals(text(pager, R.id.resident_detail_name)));
        assertEquals("733 645 8112", text(page(pager), R.id.resident_detail_nhs));
    }

    /** The header fields from GET /residents/{id}, the indicators and the profile's sections. */
    @Test
    public void residentDetailsAndProfileShowTheServerFields() {
        ResidentsPagerActivity pager = openResident("Margaret Hill").get();
        View page = page(pager);
        assertEquals("Peggy", text(page, R.id.resident_detail_preferred));
        // The server's birth date is shown as day-month-year with dashes.
        assertEquals("12-04-1938", text(page, R.id.resident_detail_birthday));
        assertEquals("485 777 3456", text(page, R.id.resident_detail_nhs));
        // Margaret's record turns the DNAR marker on and leaves the coronavirus marker hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.resident_dnar).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.resident_coronaVirus).getVisibility());
        assertIcon("icon_emotion_good", page.findViewById(R.id.resident_detail_mood));

        // indicators: the header chips, then all of them with See More
        assertNotNull(Session.findText(page.findViewById(R.id.residentIndicators_head), "Falls risk"));
        // The header shows only some indicators; See More opens the full list, which includes
        // "Pressure ulcer risk".
        click(page.findViewById(R.id.resident_seeMore));
        assertNotNull(Session.findText(page.findViewById(R.id.resident_indicators), "Pressure ulcer risk"));

        click(page.findViewById(R.id.viewProfile_ll));
        // The profile's expandable list is added only after the tap, so the test searches the page
        // for it until it appears.
        Session.waitFor("profile", () -> expandableList(page) != null);
        ExpandableListView profile = expandableList(page);
        List<String> sections = new ArrayList<>();
        // Section titles are read from the adapter's groups, so the assertion covers both their
        // names and their order.
        for (int i = 0; i < profile.getExpandableListAdapter().getGroupCount(); i++) {
            sections.add(String.valueOf(profile.getExpandableListAdapter().getGroup(i)));
        }
        assertEquals(Arrays.asList("About me", "Communication", "Special Needs", "Allergies", "Resident Indicators", "Diet"), sections);
        // Group 0 is About me; its text appears only after the group is expanded.
        profile.expandGroup(0);
        Session.waitFor("about me", () -> Session.findText(profile, "Retired teacher. Loves gardening and crosswords.") != null);
        // Group 3 is Allergies.
        profile.expandGroup(3);
        Session.waitFor("allergies", () -> Session.findText(profile, "Penicillin") != null);
    }

    /** The care domains (kept in Room), a domain's details, and a resident without a plan. */
    @Test
    public void summaryCarePlanTabShowsTheDomainsAndOpensOne() {
        ResidentsPagerActivity pager = openResident("Margaret Hill").get();
        View page = page(pager);
        // The summary care plan tab is opened with Session.touch rather than click.
        Session.touch(page.findViewById(R.id.resident_summeryCarePlan_tv));
        Session.waitFor("care domains", () -> Session.findText(page.findViewById(R.id.care_domains_list), "Nutrition and hydration") != null);
        RecyclerView domains = page.findViewById(R.id.care_domains_list);
        // The plan must be both fetched from the server and stored in Room under resident id 1.
        assertTrue(BackendStandIn.state().requests().contains("GET /residents/1/summaryCarePlan -> 200"));
        assertNotNull(AppDatabase.getInstance(context).summaryCarePlanDao().getSummaryCarePlanForResidentId(1));

        click(Session.findText(domains, "Mobility"));
        // Tapping a domain starts CareDomainsDetailsActivity, which in turn starts
        // CareDomainsDetailsFragmentActivity; each one is brought up from the intent its
        // predecessor started.
        Activity careDomain = show(Session.openNext(pager, CareDomainsDetailsActivity.class)).get();
        Activity details = show(Session.openNext(careDomain, CareDomainsDetailsFragmentActivity.class)).get();
        View content = details.findViewById(android.R.id.content);
        Session.waitFor("domain details", () -> Session.findText(content, "Mobility") != null);
        // The domain details include its description and its related risk.
        assertNotNull(Session.findText(content, "Walk with frame and one carer."));
        assertNotNull(Session.findText(content, "Falls"));

        // Edith (the third page on) has no summary care plan: the tab shows the message instead
        click(pager.findViewById(R.id.resident_detail_forward));
        settle(pager, () -> "Arthur Green".equals(text(pager, R.id.resident_detail_name)));
        click(pager.findViewById(R.id.resident_detail_forward));
        settle(pager, () -> "Edith Clarke".equals(text(pager, R.id.resident_detail_name)));
        View edith = page(pager);
        // The view may not exist yet while the page loads, so the wait checks for null before it
        // checks visibility.
        Session.waitFor("no plan message", () -> edith.findViewById(R.id.empty_summary_view) != null
                && edith.findViewById(R.id.empty_summary_view).getVisibility() == View.VISIBLE);
        // the server's message, with the care home's nomenclature put in
        assertEquals(context.getString(R.string.summary_msg) + "The Resident has no summary Care plan yet.", text(edith, R.id.empty_summary_view));
    }

    /** The resident's notes from the server, kept in Room; a pull to refresh brings a new one. */
    @Test
    public void progressNotesTabShowsTheNotesAndRefreshes() {
        ResidentsPagerActivity pager = openResident("Margaret Hill").get();
        View page = page(pager);
        click(page.findViewById(R.id.progress_button));
        // Notes are listed newest first, and the two seeded notes must both appear.
        Session.waitFor("notes", () -> notes(page).equals(Arrays.asList("Mood updated to Good.", "Slept well, ate a full breakfast.")));
        assertTrue(BackendStandIn.state().requests().contains("GET /residents/1/ProgressNotes -> 200"));
        // Room keeps the fetched notes under resident id 1.
        assertEquals(2, AppDatabase.getInstance(context).residentProgressNoteDao().getByResidentId(1).size());

        // a note written elsewhere arrives with the next pull
        ProgressNoteOutputModel elsewhere = new ProgressNoteOutputModel(1, Utils.getCurrentLocalDate(), 10,
                Utils.getCurrentLocalDate(), "Visited by the GP.", null, null, null, "2");
        // blockingFirst waits for the server's answer, so the new note is stored on the server
        // before the refresh asks for the notes.
        assertTrue(ApiRestAdapter.createService(ApiService.class)
                .addNewProgressNote(UrlConstants.getAuthorizationHeader(), elsewhere, Session.ORG_KEY).blockingFirst().isSuccessful());
        SwipeRefreshLayout swipe = page.findViewById(R.id.progress_notes_swipe_refresh);
        // The fragment's onRefresh is called directly, as a pull gesture would call it.
        notesFragment(pager).onRefresh();
        // After the refresh there are three notes, and the new one is first.
        Session.waitFor("refreshed", () -> notes(page).size() == 3 && notes(page).get(0).equals("Visited by the GP."));
        // The refresh indicator must be turned off once the notes have arrived.
        assertFalse(swipe.isRefreshing());
        assertEquals(3, AppDatabase.getInstance(context).residentProgressNoteDao().getByResidentId(1).size());
    }

    /** A note typed in ActionsActivity, at a time picked a few minutes ago, goes through the outbox to the server and shows in the notes. */
    @Test
    public void addedProgressNoteReachesTheServerAndShowsInTheNotes() {
        // The controller is kept so the pager can be paused while ActionsActivity is in front and
        // resumed afterwards.
        ActivityController<ResidentsPagerActivity> pagerController = openResident("Margaret Hill");
        ResidentsPagerActivity pager = pagerController.get();
        click(page(pager).findViewById(R.id.progress_button));
        Session.waitFor("notes", () -> notes(page(pager)).size() == 2);

        ActionsActivity actions = openAddNote(pagerController);
        ((EditText) actions.findViewById(R.id.progress_note_info)).setText("Walked to the garden with her daughter.");
        click(actions.findViewById(R.id.time_picker));
        // The tap on the time field opened the time picker, which is now the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -7);
        // The picked time is formatted as HH:mm; for example, at 14:03 it is "13:56".
        String picked = String.format("%02d:%02d", earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        picker.updateTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        // The positive button accepts the picked time, and the field then shows it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitFor("time accepted", () -> picked.equals(text(actions, R.id.time_picker)));
        click(actions.findViewById(R.id.progress_note_add));
        // The server starts with two notes for Margaret, so a count of 3 means the new one
        // arrived; index 0 holds the newest.
        Session.waitFor("note sent", () -> BackendStandIn.state().progressNotes(1).size() == 3);
        JsonObject sent = BackendStandIn.state().progressNotes(1).get(0);
        assertEquals("Walked to the garden with her daughter.", sent.get("note").getAsString());
        // The sent time carries the picked hour and minute with zero seconds, for example
        // "T13:56:00".
        assertTrue(sent.get("dateTimeOccured").getAsString(), sent.get("dateTimeOccured").getAsString().contains("T" + picked + ":00"));
        // The outbox is the progressNoteDao table, and a note leaves it once the server has
        // accepted it.
        Session.waitFor("outbox emptied", () -> AppDatabase.getInstance(context).progressNoteDao().getAll().isEmpty());
        // The form closes itself after a successful send.
        assertTrue(actions.isFinishing());

        pagerController.resume();
        // Resuming the pager makes its notes list show the new note.
        Session.waitFor("note shown", () -> notes(page(pager)).contains("Walked to the garden with her daughter."));
    }

    /** The note form's checks: an empty note is not sent, and a time outside the care home's allowance is refused. */
    @Test
    public void progressNoteRefusesAnEmptyNoteAndATimeOutsideTheAllowance() {
        ActivityController<ResidentsPagerActivity> pagerController = openResident("Margaret Hill");
        click(page(pagerController.get()).findViewById(R.id.progress_button));
        Session.waitFor("notes", () -> notes(page(pagerController.get())).size() == 2);
        ActionsActivity actions = openAddNote(pagerController);

        click(actions.findViewById(R.id.progress_note_add));
        // With no text typed, Add shows a dialog instead of sending the note.
        Session.waitFor("empty note refused", () -> dialogMessage() != null);
        assertEquals(context.getString(R.string.progress_notes_information_mandatory), dialogMessage());
        // The dialog is dismissed so that dialogMessage reads the next dialog rather than this
        // one.
        ShadowDialog.getLatestDialog().dismiss();

        String shownTime = text(actions, R.id.time_picker);
        click(actions.findViewById(R.id.time_picker));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        // A time two hours ahead falls outside the care home's allowance.
        later.add(Calendar.HOUR_OF_DAY, 2);
        picker.updateTime(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait needs a dialog other than the picker, because the refusal comes up as a new
        // dialog.
        Session.waitFor("time refused", () -> ShadowDialog.getLatestDialog() != picker && dialogMessage() != null);
        assertTrue(dialogMessage(), dialogMessage().startsWith("The time must be within the last"));
        // A refused time leaves the field showing what it showed before.
        assertEquals(shownTime, text(actions, R.id.time_picker));

        // After both refusals the form stays open, the server still has only its two notes, and
        // the outbox is empty.
        assertFalse(actions.isFinishing());
        assertEquals(2, BackendStandIn.state().progressNotes(1).size());
        assertTrue(AppDatabase.getInstance(context).progressNoteDao().getAll().isEmpty());
    }

    /** The chosen mood reaches POST /residents/mood and shows on the resident and in the list. */
    @Test
    public void changedMoodReachesTheServerAndShowsOnTheResident() {
        ActivityController<ResidentsPagerActivity> pagerController = openResident("Margaret Hill");
        ResidentsPagerActivity pager = pagerController.get();
        // Tapping the mood icon starts ModifyMoodActivity; the pager is paused as it would be when
        // another activity covers it.
        click(page(pager).findViewById(R.id.resident_detail_mood));
        pagerController.pause();
        ModifyMoodActivity mood = show(Session.openNext(pager, ModifyMoodActivity.class)).get();
        // The title uses the resident's preferred name.
        assertEquals("How is Peggy feeling?", text(mood, R.id.mood_title));
        mood.findViewById(R.id.mood_happy).performClick();
        click(mood.findViewById(R.id.mood_submit_button));
        // Submitting finishes the activity at once, before the server has the mood, so the request
        // is waited for afterwards.
        assertTrue(mood.isFinishing());

        Session.waitFor("mood sent", () -> BackendStandIn.state().moods().size() == 1);
        JsonObject sent = BackendStandIn.state().moods().get(0);
        assertEquals(1, sent.get("residentId").getAsInt());
        // The happy choice is sent as moodType 5 and stored on Margaret's row in Room.
        assertEquals(5, sent.get("moodType").getAsInt());
        assertEquals(5, AppDatabase.getInstance(context).residentDao().getById(1).mood);

        pagerController.resume();
        // The icon updates only after the pager resumes, and it loads asynchronously, so the test
        // waits for it.
        Session.waitFor("happy on the resident", () -> "icon_emotion_happy".equals(icon(page(pager).findViewById(R.id.resident_detail_mood))));
    }

    // ------------------------------------------------------------------ navigation

    /** Drawer -> residents; waits for the four residents of Oak House. */
    private RecyclerView openResidentsList() {
        // Opening the list through the drawer menu item is the same route the user takes.
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_residents, 0);
        // Both the fragment type and all four rows are needed; a list that is still empty would
        // match the fragment alone.
        Session.waitFor("residents list", () -> Session.current(main) instanceof ResidentsListFragment
                && names(main.findViewById(R.id.residents_list)).size() == 4);
        // the stored residents show first; the server's answer replaces them, undoing a search typed before it
        Session.settle();
        return main.findViewById(R.id.residents_list);
    }

    /** Taps the resident in the list (all locations) and shows the pager it opens, its page loaded. */
    private ActivityController<ResidentsPagerActivity> openResident(String name) {
        // The list opens with all locations, so any of the four residents can be tapped.
        RecyclerView list = openResidentsList();
        click(row(list, name));
        ActivityController<ResidentsPagerActivity> pager = show(Session.openNext(main, ResidentsPagerActivity.class));
        // A non-empty NHS number shows that the resident's details have arrived on the page, not
        // just the name carried from the list.
        Session.waitFor("resident page", () -> name.equals(text(pager.get(), R.id.resident_detail_name))
                && text(page(pager.get()), R.id.resident_detail_nhs).length() > 0);
        return pager;
    }

    /** On the progress notes tab: Add opens ActionsActivity with the note form. */
    private ActionsActivity openAddNote(ActivityController<ResidentsPagerActivity> pagerController) {
        // Add is on the resumed page, so the progress notes tab must already be open.
        click(page(pagerController.get()).findViewById(R.id.progress_notes_add));
        pagerController.pause();
        ActionsActivity actions = show(Session.openNext(pagerController.get(), ActionsActivity.class)).get();
        // The wait ends once the note field exists, which means the form's layout is set.
        Session.waitFor("note form", () -> actions.findViewById(R.id.progress_note_info) != null);
        return actions;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's listeners accept the next tap only then). */
    private static void click(View view) {
        // performClick returns false when no click listener ran, so the assert catches a tap that
        // does nothing.
        assertTrue(view.performClick());
        // Idling runs everything the click posted to the main looper before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers the controller for tearDown and returns it unchanged, so it can wrap any openNext
     * call.
     */
    private <T extends Activity> ActivityController<T> show(ActivityController<T> controller) {
        shown.add(controller);
        return controller;
    }

    /** The shown page's ResidentDetailsFragment view (the pager resumes only the current page). */
    private static View page(FragmentActivity pager) {
        // The pager also creates neighbouring pages, so the fragment type alone could match the
        // wrong resident; the check therefore also requires the fragment to be resumed.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResidentDetailsFragment && f.isResumed()) {
                return f.getView();
            }
        }
        // The test fails here when no page is resumed, for example while a page change is still
        // running.
        throw new AssertionError("no resident page shown");
    }

    /**
     * Looks through the resumed page's child fragments for the notes list and returns the first
     * one found.
     */
    private static ProgressNotesListFragment notesFragment(FragmentActivity pager) {
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResidentDetailsFragment && f.isResumed()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof ProgressNotesListFragment) {
                        return (ProgressNotesListFragment) child;
                    }
                }
            }
        }
        // The test fails here if the progress notes tab was never opened on the shown page.
        throw new AssertionError("no progress notes shown");
    }

    /**
     * Lets the pager's page change run: the clock moves on frame by frame and the window is drawn, as a
     * device's display does (ViewPager scrolls, and reports the scroll, while it is drawn).
     */
    private static void settle(Activity activity, java.util.concurrent.Callable<Boolean> condition) {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects zero sizes, so the canvas is at least 1x1 even before the window
        // has been laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888));
        Session.waitFor("page change", () -> {
            // Each step advances the clock by 20 ms and then draws one frame, which is about 50
            // frames a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
            return condition.call();
        });
    }

    // ------------------------------------------------------------------ reading the screen

    private static List<String> names(RecyclerView list) {
        // Only the rows the RecyclerView has laid out are read; a null list gives an empty list,
        // so waits can start before the list exists.
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.resident_name));
        }
        return names;
    }

    /**
     * Returns the first laid-out row whose name matches, or fails the test if none does.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.resident_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * A null notes list gives an empty list, so waits can run while the tab is still loading.
     */
    private static List<String> notes(View page) {
        List<String> notes = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.progress_notes_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            notes.add(text(list.getChildAt(i), R.id.progress_item_main_text));
        }
        return notes;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if it is not
     * found.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Items are compared through String.valueOf, so the spinner items only need a toString that
     * gives the location name.
     */
    private static int spinnerPosition(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                return i;
            }
        }
        throw new AssertionError("no location " + item);
    }

    /**
     * Depth-first: returns the first EditText in child order, or null when there is none.
     */
    private static EditText findEditText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk as findEditText, returning the first ExpandableListView, or null.
     */
    private static ExpandableListView expandableList(View root) {
        if (root instanceof ExpandableListView) {
            return (ExpandableListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ExpandableListView found = expandableList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when there is no dialog, when the latest one has been dismissed, or when it has
     * no android.R.id.message view, as with a time picker.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : null;
    }

    /** The drawable resource a mood icon shows (Picasso decodes it into a bitmap), or null while loading. */
    private static String icon(ImageView view) {
        // A drawable that is not a bitmap, or a bitmap not yet set, counts as still loading.
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        // Robolectric's shadow bitmap description names the resource the bitmap was decoded from,
        // and the loop looks for each mood's name in that description.
        String description = shadowOf(((BitmapDrawable) drawable).getBitmap()).getDescription();
        for (String mood : new String[]{"angry", "sad", "neutral", "good", "happy"}) {
            if (description.contains("icon_emotion_" + mood)) {
                return "icon_emotion_" + mood;
            }
        }
        // With no mood name found, the whole description is returned so that a failed assertion
        // shows what was loaded.
        return description;
    }

    private static void assertIcon(String expected, ImageView view) {
        // Waits only for some icon to load, then compares once, so a wrong icon fails with both
        // names shown.
        Session.waitFor(expected, () -> icon(view) != null);
        assertEquals(expected, icon(view));
    }
}
