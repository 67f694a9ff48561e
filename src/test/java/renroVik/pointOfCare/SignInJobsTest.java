/*
 * Drives the app's sign-in jobs end to end under Robolectric. Each test starts from Session.reset,
 * opens real activities, types into their fields and clicks, then checks what ended up in Hawk,
 * Room and the request log kept by BackendStandIn. The helpers follow one pattern: act, then idle
 * the main looper so posted work and dialogs settle before anything is asserted. assertDialogShows
 * waits for a showing dialog whose view tree holds the expected text, then closes it with its
 * positive button, so the next step starts with no dialog open. goOffline and goOnline swap the
 * shadow ConnectivityManager's active network and broadcast the change.
 */
package renroVik.pointOfCare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LabelsListLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.LoginActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.LoginWorkspaceActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.StartingActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.AgencyUserFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.AssistantActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.LoginFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.MessageOfTheDayFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WelcomeFragment;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.utils.constants.Globals;
import stub.identity.IdentityStandIn;
import stub.server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activation, sign-in, workspace sign-in, agency user, care home, message of the day,
 * re-login after inactivity, change of organisation and logout, through the real screens against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Typed on the login screen in place of a carer username; the workspace test expects it back
     * as the login_hint query parameter, as the welcome name and as the stored user_info_key.
     */
    private static final String WORKSPACE_USER = "jane.doe@workspace.example";
    /**
     * The Robolectric application, fetched again before each test; helpers use it for strings,
     * system services and the package manager.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Runs before every test, so each one begins from the same state; the asserts that no
        // organisation key is stored rely on nothing being left over from an earlier test.
        Session.reset(context);
    }

    @Test
    public void activationChecksTheKeyStoresItAndIsSkippedOnceStored() {
        StartingActivity start = Session.launch(context).get();
        // This key is expected to fail the local format check and give the format error; the next
        // one passes the format but is refused as invalid.
        submitKey(start, "DEM-12");
        assertDialogShows(R.string.activation_code_format_error);
        submitKey(start, "ZZZ-9999");
        assertDialogShows(R.string.error_activation_code_invalid);
        // Neither refused key may be kept.
        assertNull(HawkHelper.getOrganizationKey());

        // Activation with the accepted key stores both the key and the organisation name, and the
        // name arrives through the getOrgName request asserted below.
        Session.activate(context, Session.ORG_KEY);
        assertEquals(Session.ORG_KEY, HawkHelper.getOrganizationKey());
        assertEquals("Demo Care Group", HawkHelper.getOrganizationName());
        // Log entries read as "METHOD path -> status", so contains matches one whole entry, status
        // included.
        assertTrue(requests().contains("GET /account/getOrgName -> 200"));

        // A stored key: the launcher moves straight on to MainActivity, asking the server nothing.
        int asked = countOf("/account/");
        // asked counts account calls made so far; an equal count after the second launch shows
        // that launch made none, e.g. 1 before and 1 after.
        StartingActivity again = Session.launch(context).get();
        // getNextStartedActivity takes the intent the launcher fired, which must name
        // MainActivity.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(asked, countOf("/account/"));
    }

    @Test
    public void signInWithPasswordRefusesEmptyAndWrongOnesThenReachesTheWelcomeScreen() {
        MainActivity main = Session.activate(context, Session.ORG_KEY).get();
        Session.waitFor("login screen", () -> Session.current(main) instanceof LoginFragment);

        // next waits for the password field to be visible, so the second step is expected to open
        // even for an empty username; the empty username is reported only once sign-in is pressed.
        next(main, "");
        signInWith(main, "");
        assertDialogShows(R.string.username_mandatory);
        // Returns to the username step so that a real username can be entered.
        Session.click(main.findViewById(R.id.back_to_credentials));
        next(main, Session.USERNAME);
        signInWith(main, "");
        assertDialogShows(R.string.password_mandatory);
        // A wrong password reaches the server, which answers 400 and produces the
        // incorrect-credentials dialog.
        signInWith(main, "Wrong123!");
        assertDialogShows(R.string.error_username_password_incorrect);
        assertTrue(requests().contains("POST /account/login -> 400"));
        // With no active network, sign-in shows the no-internet dialog; goOnline restores a
        // connected wifi network before the last attempt.
        goOffline();
        signInWith(main, Session.PASSWORD);
        assertDialogShows(R.string.error_no_internet);
        goOnline();

        // The successful sign-in is checked through what it leaves behind: a token, user id "1",
        // the rights and subscription flags, the username and the name shown on the welcome
        // screen.
        signInWith(main, Session.PASSWORD);
        Session.waitFor("welcome screen", () -> Session.current(main) instanceof WelcomeFragment);
        assertTrue(requests().contains("GET /user/userDataSyncInfo -> 200"));
        assertNotNull(Hawk.get("authorization_token_key"));
        assertEquals("1", Hawk.get("user_id"));
        assertEquals(true, Hawk.get("can_modify_observations"));
        assertTrue(HawkHelper.hasAssistantSubscription());
        assertEquals(Session.USERNAME, Hawk.get("user_info_key"));
        assertEquals("Carer", ((TextView) main.findViewById(R.id.welcome_txt_name)).getText().toString());
    }

    @Test
    public void workspaceUserSignsInThroughTheIdentityProvider() throws Exception {
        // The identity provider is started and its request log cleared, so the token request
        // checked below can only come from this test.
        IdentityStandIn.start();
        IdentityStandIn.reset();
        // Without an installed browser, AppAuth would have no activity to send its authorisation
        // request to.
        installBrowser();
        ActivityController<MainActivity> mainController = Session.activate(context, Session.ORG_KEY);
        MainActivity main = mainController.get();
        Session.waitFor("login screen", () -> Session.current(main) instanceof LoginFragment);
        ((EditText) main.findViewById(R.id.login_edt_username)).setText(WORKSPACE_USER);
        // For this username, next starts another activity instead of showing the password field;
        // the wait ends once an intent is queued.
        Session.click(main.findViewById(R.id.sign_in_next));
        Session.waitFor("workspace sign-in opened", () -> shadowOf(main).peekNextStartedActivity() != null);

        // LoginWorkspaceActivity makes the AppAuth request; AppAuth's management activity opens the browser.
        mainController.pause();
        // The pause and stop calls on each side follow the order a real hand-over uses: the caller
        // pauses, the next activity starts, and only then does the caller stop.
        ActivityController<LoginWorkspaceActivity> workspace = Session.openNext(main, LoginWorkspaceActivity.class);
        ActivityController<AuthorizationManagementActivity> management = Session.replace(workspace, AuthorizationManagementActivity.class);
        mainController.stop();
        management.pause().stop();
        // The intent that AppAuth fired for the browser carries the full authorisation request as
        // its data URI.
        Intent browser = shadowOf(management.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri request = browser.getData();
        assertEquals("/connect/authorize", request.getPath());
        assertEquals(WORKSPACE_USER, request.getQueryParameter("login_hint"));
        // login_hint must be the typed username, and tenant must be the value this organisation is
        // expected to send.
        assertEquals("demo-workspace", request.getQueryParameter("tenant"));

        // The browser follows the provider's answer: the redirect comes back to the app.
        Uri redirect = Uri.parse(IdentityStandIn.authorize(request.toString()));
        // Built the way a browser redirect reaches the app: a browsable VIEW intent aimed at
        // AppAuth's redirect receiver.
        Intent back = new Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
                .setClassName(context, RedirectUriReceiverActivity.class.getName());
        ActivityController<RedirectUriReceiverActivity> receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class, back).setup();
        receiver.pause();
        // The receiver passes the redirect on through the intent it starts; delivering that intent
        // to the management activity and restarting it lets it finish the flow.
        management.newIntent(shadowOf(receiver.get()).getNextStartedActivity()).restart().resume();
        receiver.stop().destroy();

        // MainActivity exchanges the code; loginForToken trades the provider's token for the backend's.
        MainActivity signedIn = Session.replace(management, MainActivity.class).get();
        assertTrue(IdentityStandIn.requests().contains("POST /connect/token -> 200"));
        // At first the stored token may be the provider's own; the wait ends once
        // IdentityStandIn.userOf no longer maps it to a user, which is read as the backend token
        // having replaced it.
        Session.waitFor("backend token", () -> {
            String stored = Hawk.get("authorization_token_key");
            return stored != null && IdentityStandIn.userOf(stored) == null;
        });
        String token = Hawk.get("authorization_token_key");
        // The stored token must pass the backend's user-status check for this organisation;
        // blockingFirst waits for the first response.
        assertTrue(ApiRestAdapter.createService(ApiService.class).checkUserStatus("bearer " + token, Session.ORG_KEY)
                .blockingFirst().isSuccessful());
        Session.waitFor("welcome screen", () -> Session.current(signedIn) instanceof WelcomeFragment);
        assertEquals(WORKSPACE_USER, ((TextView) signedIn.findViewById(R.id.welcome_txt_name)).getText().toString());
        assertEquals(WORKSPACE_USER, Hawk.get("user_info_key"));

        // The care home list reads the user's rights again: this user may flag actions but not assign users.
        Session.click(signedIn.findViewById(R.id.open_carehome_list));
        // login_flag appearing marks that the rights were read again.
        Session.waitFor("rights read", () -> Hawk.get("login_flag") != null);
        assertTrue(HawkHelper.getCanModifyPriority());
        assertFalse(HawkHelper.getCanModifySelectedUser());
        // Back closes the care home list and returns to the welcome screen.
        signedIn.onBackPressed();
        Session.waitFor("welcome screen", () -> Session.current(signedIn) instanceof WelcomeFragment);

        // Logging out signs the workspace user out of the provider's state as well.
        Session.click(signedIn.findViewById(R.id.logout_layout));
        Session.waitFor("login screen", () -> Session.current(signedIn) instanceof LoginFragment);
        // After logout the workspace flag is off, the backend token is gone and the AppAuth state
        // is no longer authorised.
        assertFalse(Globals.IS_WORKSPACE_USER);
        assertNull(Hawk.get("authorization_token_key"));
        assertFalse(AuthStateManager.getInstance(context).getCurrent().isAuthorized());
    }

    @Test
    public void agencyUserGivesNamesAndDesignation() {
        MainActivity main = Session.activate(context, Session.ORG_KEY).get();
        // The "agency" account leads to the agency screen instead of the welcome screen.
        Session.signIn(main, "agency", "Agency123!");
        // Waiting for three spinner entries makes sure the designations have loaded before the
        // form is used.
        Session.waitFor("agency screen with designations", () -> Session.current(main) instanceof AgencyUserFragment
                && ((Spinner) main.findViewById(R.id.designation_spinner)).getCount() == 3);
        assertTrue(requests().contains("GET /account/agencyStaffDesignations -> 200"));

        // Submitting the empty form is refused with the first-name dialog.
        Session.click(main.findViewById(R.id.agency_btn_submit));
        assertDialogShows(R.string.first_name_mandatory);

        ((EditText) main.findViewById(R.id.agency_login_edt_firstname)).setText("Sam");
        ((EditText) main.findViewById(R.id.agency_login_edt_lastname)).setText("Temp");
        ((Spinner) main.findViewById(R.id.designation_spinner)).setSelection(2);
        // Position 2 is the third designation, stored as "SC" together with both names.
        Session.click(main.findViewById(R.id.agency_btn_submit));
        Session.waitFor("welcome screen", () -> Session.current(main) instanceof WelcomeFragment);
        assertEquals("Sam", Hawk.get("first_name"));
        assertEquals("Temp", Hawk.get("last_name"));
        assertEquals("SC", Hawk.get("designation"));
    }

    @Test
    public void messageOfTheDayPopsUpOnceADayAndIsInTheDrawer() {
        String message = "Fire drill at 14:00 today. Please check the fluid charts before handover.";
        MainActivity main = Session.activate(context, Session.ORG_KEY).get();
        // This test uses the "senior" account, which has a message of the day set.
        Session.signIn(main, "senior", "Senior123!");
        Session.pickCareHome(main, Session.CARE_HOME);
        // The pop-up is recognised by the message text inside the latest showing dialog, not by
        // the dialog's type.
        Session.waitFor("message of the day", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && dialogTexts(ShadowDialog.getLatestDialog()).contains(message));
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // Confirming the pop-up records that the message was read.
        assertNotNull(Hawk.get("message_read_key"));

        // The drawer entry opens a screen that shows the same text.
        clickDrawerItem(main, R.id.nav_message_of_the_day);
        Session.waitFor("message of the day screen", () -> Session.current(main) instanceof MessageOfTheDayFragment);
        assertEquals(message, ((TextView) main.findViewById(R.id.dialog_daily_text)).getText().toString());

    }

    @Test
    public void pickingACareHomeLoadsItAndOpensTheTimeline() {
        MainActivity main = Session.activate(context, Session.ORG_KEY).get();
        Session.signIn(main, Session.USERNAME, Session.PASSWORD);
        Session.waitFor("welcome screen", () -> Session.current(main) instanceof WelcomeFragment);

        // Log in with no care home chosen: WelcomePresenter refuses it.
        Session.click(main.findViewById(R.id.login_btn));
        // Pressing login before a care home is chosen shows the select-care-home dialog and leaves
        // the welcome screen in place.
        assertDialogShows(R.string.select_care_home);
        assertTrue(Session.current(main) instanceof WelcomeFragment);

        Session.pickCareHome(main, Session.CARE_HOME);
        // Read as a Number so that the check holds whether Hawk returns an Integer or a Long.
        assertEquals(10L, ((Number) Hawk.get("facility_id")).longValue());
        assertEquals(Session.CARE_HOME, Hawk.get("facility_name"));
        // Care home details reach Room after the pick, so the test polls until facility 10 holds
        // its four residents.
        Session.waitFor("care home details in Room", () -> new FacilityLocalRepository().getItemsById(10).getResidents().size() == 4);
        Facility stored = new FacilityLocalRepository().getItemsById(10);
        assertEquals(Session.CARE_HOME, stored.getFacilityName());
        assertFalse(new LabelsListLocalRepository().getItems().isEmpty());
        assertTrue(requests().contains("GET /facilities/10 -> 200"));
        assertTrue(requests().contains("GET /actions/labels -> 200"));
    }

    @Test
    public void afterInactivityTheUserSignsInAgainAndReturnsToTheTimeline() {
        // Starts already signed in and on a care home.
        ActivityController<MainActivity> controller = Session.signInToCareHome(context);
        MainActivity main = controller.get();

        // Advances the main looper's clock by five minutes so that tasks scheduled for that delay
        // run; the main screen then has LoginActivity queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        controller.pause();
        ActivityController<LoginActivity> relogin = Session.openNext(main, LoginActivity.class);
        controller.stop();
        LoginActivity login = relogin.get();
        Session.waitFor("re-login screen", () -> login.findViewById(R.id.login_edt_password) != null);
        // The re-login screen is expected to fill in the username already.
        assertEquals(Session.USERNAME, ((EditText) login.findViewById(R.id.login_edt_username)).getText().toString());

        ((EditText) login.findViewById(R.id.login_edt_password)).setText("Wrong123!");
        Session.click(login.findViewById(R.id.sign_in));
        assertDialogShows(R.string.error_username_password_incorrect);
        // A wrong password leaves the re-login screen open.
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.login_edt_password)).setText(Session.PASSWORD);
        Session.click(login.findViewById(R.id.sign_in));
        // The correct password finishes the re-login screen; main is then restarted and must be
        // back on the timeline with the logged-in flag set.
        Session.waitFor("re-login screen closed", login::isFinishing);
        relogin.pause();
        controller.restart().resume();
        relogin.stop().destroy();
        assertTrue(Session.current(main) instanceof AssistantActionsFragment);
        assertEquals(true, Hawk.get("user_logged_key"));

        // Timed out again, the re-login screen's "Change User" signs the user out and opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        LoginActivity again = Session.openNext(main, LoginActivity.class).get();
        // "Change User" is expected to clear the logged-in flag and the token at once, before the
        // main screen opens.
        Session.click(again.findViewById(R.id.change_user_tv));
        assertNull(Hawk.get("user_logged_key"));
        assertNull(Hawk.get("authorization_token_key"));
        Session.openNext(again, MainActivity.class);
    }

    @Test
    public void changingTheOrganisationClearsItAndGoesBackToActivation() {
        MainActivity main = Session.signInToCareHome(context).get();
        clickDrawerItem(main, R.id.nav_change_org);
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        // The next screen must be the starting screen, and main must be finishing.
        Session.openNext(main, StartingActivity.class);
        assertTrue(main.isFinishing());
        assertNull(HawkHelper.getOrganizationKey());

        // The login screen's link does the same.
        MainActivity second = Session.activate(context, "OTH-5678").get();
        Session.waitFor("login screen", () -> Session.current(second) instanceof LoginFragment);
        Session.click(second.findViewById(R.id.change_organisation));
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        Session.openNext(second, StartingActivity.class);
        assertNull(HawkHelper.getOrganizationKey());
    }

    @Test
    public void logoutClearsTheUserAndOfflineAsksFirst() {
        MainActivity main = Session.signInToCareHome(context).get();
        Session.click(main.findViewById(R.id.logout_layout));
        Session.waitFor("login screen", () -> Session.current(main) instanceof LoginFragment);
        assertNull(Hawk.get("authorization_token_key"));
        assertNull(Hawk.get("user_logged_key"));
        assertNull(Hawk.get("facility_name"));
        // Unlike a change of organisation, logout keeps the organisation key.
        assertEquals(Session.ORG_KEY, HawkHelper.getOrganizationKey());

        Session.signIn(main, Session.USERNAME, Session.PASSWORD);
        Session.pickCareHome(main, Session.CARE_HOME);
        // Offline, logout first asks; the timeline stays until "logout anyway" is pressed.
        goOffline();
        Session.click(main.findViewById(R.id.logout_layout));
        Session.waitFor("offline logout question", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.logoutAnywaybtnOM) != null);
        assertTrue(Session.current(main) instanceof AssistantActionsFragment);
        Session.click(ShadowDialog.getLatestDialog().findViewById(R.id.logoutAnywaybtnOM));
        Session.waitFor("login screen", () -> Session.current(main) instanceof LoginFragment);
        assertNull(Hawk.get("authorization_token_key"));
    }

    // ------------------------------------------------------------------ helpers

    /** A device has a browser: AppAuth looks for one that handles http and https links. */
    private void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        // The package record is given a signature so that it has one when the browser lookup reads
        // it.
        browser.signatures = new Signature[]{new Signature("0123456789abcdef")};
        browser.applicationInfo = new ApplicationInfo();
        browser.applicationInfo.packageName = browser.packageName;
        shadowOf(context.getPackageManager()).installPackage(browser);
        ComponentName activity = new ComponentName(browser.packageName, browser.packageName + ".Browser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // CATEGORY_DEFAULT is what lets an implicit VIEW intent resolve to this activity.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /**
     * Types the key into the first activation field and submits it; the caller checks the result.
     */
    private static void submitKey(StartingActivity start, String key) {
        ((EditText) start.findViewById(R.id.start_edt_activation_first)).setText(key);
        Session.click(start.findViewById(R.id.start_btn_submit));
    }

    /**
     * Moves from the username step to the password step, and returns only once the password field
     * is visible.
     */
    private static void next(MainActivity main, String username) {
        ((EditText) main.findViewById(R.id.login_edt_username)).setText(username);
        Session.click(main.findViewById(R.id.sign_in_next));
        Session.waitFor("password field", () -> main.findViewById(R.id.login_edt_password).getVisibility() == View.VISIBLE);
    }

    /**
     * Does not wait; the caller waits for either a dialog or a new fragment.
     */
    private static void signInWith(MainActivity main, String password) {
        ((EditText) main.findViewById(R.id.login_edt_password)).setText(password);
        Session.click(main.findViewById(R.id.sign_in));
    }

    /** Waits for a shown dialog holding the string, then closes it with its button. */
    private void assertDialogShows(int message) {
        // Resolves the resource to text so it can be compared with what the dialog shows.
        String text = context.getString(message);
        Session.waitFor("dialog: " + text, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && dialogTexts(ShadowDialog.getLatestDialog()).contains(text));
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Handles both the androidx and the framework AlertDialog, since dialogs of either kind may be
     * shown; the latest shown dialog must be one of the two.
     */
    private static void clickDialogButton(int which) {
        Session.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        // Idling lets the click handler and any dismissal run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects every text in the dialog's window, title, message and button labels alike.
     */
    private static List<String> dialogTexts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first over the view tree; buttons and edit fields are TextViews too, so their text is
     * included.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Calls the navigation listener directly, without opening the drawer, then idles so the chosen
     * action runs.
     */
    private static void clickDrawerItem(MainActivity main, int itemId) {
        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.navigation_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A connected wifi network; the sticky broadcast lets receivers see the latest state even if
     * they register after it is sent.
     */
    private void goOnline() {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null active network reads as no connection to code that asks ConnectivityManager.
     */
    private void goOffline() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every request the backend has logged in this test, in the order received.
     */
    private static List<String> requests() {
        return BackendStandIn.state().requests();
    }

    /**
     * Counts entries containing part as a substring; "/account/" matches getOrgName and login
     * alike.
     */
    private static int countOf(String part) {
        int n = 0;
        for (String r : requests()) {
            if (r.contains(part)) n++;
        }
        return n;
    }
}
