/*
 * Hosts the app's main screen, swapping fragments inside main_frame and acting as the view that
 * MainPresenter drives through the MainInterfaceView callbacks. The name of the top back-stack
 * entry is copied into fragmentTag, and that value steers back handling, spinner events and menu
 * refreshes. For workspace users it completes an OpenID authorization-code flow with AppAuth,
 * stores the resulting tokens in Hawk and hands them to the login presenter. Several single-thread
 * scheduled executors refresh tokens and periodically upload queued observations, moods, progress
 * notes, action states and logs through the shared ApiService. Hawk must be built and the views
 * bound before any of these callbacks run, which onCreate does first.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.domain.models.Configuration;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.domain.models.LocationDomainModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.models.TutorialMap;
import renroVik.pointOfCare.domain.models.TutorialType;
import renroVik.pointOfCare.domain.service.LoginService;
import renroVik.pointOfCare.models.FacilitiesByRegionModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.models.events.CareHomeSelected;
import renroVik.pointOfCare.models.events.WelcomeScreenClosed;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DailyMessageLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.presentation.ui.views.fragments.AgencyUserFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.AssistantActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.LoginFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.MessageOfTheDayFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.MultipleSelectionResidentsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentsListFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.WelcomeFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions.MultipleActionsFragment;
import renroVik.pointOfCare.presentation.ui.views.iview.IDailyMessage;
import renroVik.pointOfCare.presentation.ui.views.iview.MainInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.iview.OkInteractionListener;
import renroVik.pointOfCare.presentation.ui.views.presenters.MainPresenter;
import renroVik.pointOfCare.presentation.utils.NomenclatureHelper;
import renroVik.pointOfCare.room.DailyMessage;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.utils.FirebaseLogger;
import renroVik.pointOfCare.utils.InfoThatShouldBeReceived;
import renroVik.pointOfCare.utils.RunOnce;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;
import renroVik.pointOfCare.utils.rx.CustomRxObserver;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceDiscovery;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the presenter's view contract, it receives welcomeClosed, careHomeSelected and
 * onOkFragmentInteraction from its fragments, and it listens to back-stack changes to keep
 * fragmentTag current.
 */
public class MainActivity extends BaseNavigationActivity implements MainInterfaceView, FragmentManager.OnBackStackChangedListener, WelcomeScreenClosed, CareHomeSelected, OkInteractionListener {
    /**
     * Bundle key that onCreate reads from savedInstanceState to restore the user-info JSON for
     * workspace users.
     */
    public static final String KEY_USER_INFO = "userInfo";
    /**
     * Log tag used by the token request and user-info paths.
     */
    private static final String TAG = "TokenActivity";
    /**
     * Replaced wholesale by getFacilityChartList, so it may become null or empty;
     * onSingleCareHomeAssigned passes it straight to AssistantActionsFragment.
     */
    public List<Integer> mappedCharts = new ArrayList<>();
    /**
     * Held in an AtomicReference because fetchUserInfo sets it from mExecutor's worker thread,
     * while onCreate sets it on the main thread.
     */
    private final AtomicReference<JSONObject> mUserInfoJson = new AtomicReference<>();
    /**
     * These views are injected by ButterKnife.bind in onCreate after setContentView, so they are
     * null before that call.
     */
    @BindView(R.id.search_icon)
    ImageButton searchIcon;
    @BindView(R.id.searchView)
    MaterialSearchView searchView;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.spinner_location)
    Spinner locationSpinner;
    @BindView(R.id.close_icon)
    ImageButton closeIcon;
    @BindView(R.id.apply_filters_button)
    Button applyFilter;
    /**
     * Both views are looked up in navigationView during onCreate. The setUpMenu methods
     * dereference them, so those methods must not run before that lookup.
     */
    private LinearLayout logout_layout;
    private TextView appIdTextview;
    /**
     * Built in onCreate and rebuilt in onResume whenever it is null. onPause calls sleep on it and
     * onDestroy calls destroy.
     */
    private MainPresenter presenter;
    private ApiService apiService;
    /**
     * Non-null while the daily-message dialog is showing, and showMessage opens no second dialog
     * during that time. Both dialog buttons reset it to null.
     */
    private Dialog mRemindLaterDialog;
    /**
     * Starts as an empty string rather than null, so the equals checks in onBackPressed and
     * spinnerItemSelected cannot throw before the first back-stack change sets it.
     */
    private String fragmentTag = "";
    private DailyMessageLocalRepository dailyMessageLocalRepository;
    private FacilityLocalRepository facilityRepository;
    private AuthenticationLocalRepository authenticateRepository;
    private LoginService loginService;
    /**
     * Static, so it is shared by every instance and outlives activity recreation while the process
     * lives. successRequest writes it; onOkFragmentInteraction and getMessageOfTheDayModel read
     * it, and it is null until the first success.
     */
    private static DailyMessage dailyMessage;
    /**
     * Request code passed by endSession to startActivityForResult and matched in onActivityResult.
     */
    private static final int END_SESSION_REQUEST_CODE = 911;

    /**
     * Both are created in onCreate by the start methods below and are shut down in onDestroy.
     */
    private ScheduledExecutorService userScheduler, superUserScheduler;
    private ScheduledExecutorService mpocScheduler;
    /**
     * Access-token expiry copied from the AuthState in displayAuthorized and mirrored into
     * Globals.expiresAtWorkspaceToken.
     */
    private Long expiresAt;
    /**
     * These four are assigned only on the workspace branch of onCreate, and mAuthService only when
     * no configuration change was detected, so they stay null otherwise.
     */
    private AuthStateManager mStateManager;
    private ExecutorService mExecutor;
    private AuthorizationService mAuthService;
    private Configuration mConfiguration;

    /**
     * Serializes and parses the queued InfoThatShouldBeReceived list in sendObservationLogs.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A thread policy built with permitAll turns off StrictMode's thread checks, so disk or
        // network work on the main thread is not flagged.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Guarded by isBuilt so that a recreated activity does not rebuild Hawk. Hawk must be
        // ready before the put calls later in onCreate and in setPhoneUUID.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }

        // The same ApiService instance feeds loginService, the presenter, the upload schedules and
        // the direct calls in this class.
        apiService = ApiRestAdapter.createService(ApiService.class);
        loginService = new LoginService(apiService);
        // Must follow setContentView so the annotated views exist; init() below uses them.
        ButterKnife.bind(this);

        dailyMessageLocalRepository = new DailyMessageLocalRepository();
        facilityRepository = new FacilityLocalRepository();
        authenticateRepository = new AuthenticationLocalRepository();

        if (presenter == null) {
            presenter = new MainPresenter(this, apiService, InternetConnection.getInstance(), dailyMessageLocalRepository, facilityRepository, authenticateRepository);
        }

        // Guarded because onResume also registers, and EventBus throws when a subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // From here on every back-stack change calls onBackStackChanged, which updates
        // fragmentTag.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        init();

        // The super-user and refresh-token schedulers start before the workspace branch, so they
        // run even when a configuration change makes onCreate return early.
        startUpdateSuperUserToken();
        startExecuteRefreshToken();

        logout_layout = (LinearLayout) navigationView.findViewById(R.id.logout_layout);
        appIdTextview = (TextView) navigationView.findViewById(R.id.app_id);
        if (Globals.IS_WORKSPACE_USER) {
            mStateManager = AuthStateManager.getInstance(this);
            mExecutor = Executors.newSingleThreadExecutor();
            mConfiguration = Configuration.getInstance(this);
            Configuration configuration = Configuration.getInstance(this);
            // On a configuration change the user is signed out and onCreate returns here. The
            // app UUID and the upload schedules below are not set up for this instance.
            if (configuration.hasConfigurationChanged()) {
                Toast.makeText(this, "Configuration change detected", Toast.LENGTH_SHORT).show();
                signOut();
                return;
            }

            // The AuthorizationService uses the configuration's connection builder for its HTTP
            // calls. performTokenRequest, fetchUserInfo and endSession use it, and onDestroy
            // disposes it.
            mAuthService = new AuthorizationService(
                    this,
                    new AppAuthConfiguration.Builder()
                            .setConnectionBuilder(configuration.getConnectionBuilder())
                            .build());

            // When a saved user-info string exists, it is parsed and its "name" is copied into
            // Hawk. A parse failure is logged and leaves mUserInfoJson unset.
            if (savedInstanceState != null && savedInstanceState.getString(KEY_USER_INFO) != null) {
                try {
                    mUserInfoJson.set(new JSONObject(savedInstanceState.getString(KEY_USER_INFO)));
                    JSONObject userInfoJson = mUserInfoJson.get();
                    if (userInfoJson != null && userInfoJson.has("name")) {
                        //refresh HawkStorage key with the latest updated user full name
                        try {
                            String userFullName = userInfoJson.getString("name");
                            Hawk.put("full_user_info_key", userFullName);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "Failed to parse saved user info JSON, discarding", ex);
                }
            }
        }

        // Makes sure Hawk's app_id holds the persisted install UUID before the menus read the app
        // id.
        setPhoneUUID();
        // The four upload schedules are passed to RunOnce as one block. Each creates a local
        // executor, so none of them is among those shut down in onDestroy.
        RunOnce onceOnly = new RunOnce();
        onceOnly.run(() -> {
            createSendObservationLogsSchedule();
            createSendObservationsSchedule();
            createSendProgressNotesSchedule();
            createSendActionStatesSchedule();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For workspace users, reads the AppAuth response or error carried by the launching
        // intent. Since getIntent returns the same intent until it is replaced, each onStart sees
        // the same response again.
        if (Globals.IS_WORKSPACE_USER) {
            // onDestroy shuts mExecutor down, so a shut-down executor is replaced before
            // fetchUserInfo can submit work to it.
            if (mExecutor != null && mExecutor.isShutdown()) {
                mExecutor = Executors.newSingleThreadExecutor();
            }

            AuthorizationResponse resp = AuthorizationResponse.fromIntent(getIntent());
            AuthorizationException ex = AuthorizationException.fromIntent(getIntent());

            if (resp != null || ex != null) {
                mStateManager.updateAfterAuthorization(resp, ex);
            }

            // A response carrying an authorization code starts the token exchange. An error, or
            // neither value, passes a message to displayNotAuthorized instead.
            if (resp != null && resp.authorizationCode != null) {
                // authorization code exchange is required
                mStateManager.updateAfterAuthorization(resp, ex);
                exchangeAuthorizationCode(resp);
            } else if (ex != null) {
                displayNotAuthorized("Authorization flow failed: " + ex.getMessage());
            } else {
                displayNotAuthorized("No authorization state retained - reauthorization required");
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        searchIcon.setVisibility(View.GONE);
        actionBarTitle.setText(R.string.home);
        searchView.setVoiceSearch(false);
        searchView.showVoice(false);
        closeIcon.setVisibility(View.GONE);
        applyFilter.setVisibility(View.GONE);
    }

    /**
     * Maps the current fragmentTag to an event type and posts the spinner position on EventBus.
     * Both resident-list fragments share the same key and event type, and any other tag posts
     * nothing.
     */
    public void spinnerItemSelected() {
        if (fragmentTag.equals(AssistantActionsFragment.class.getSimpleName())) {
            Bundle bundle = new Bundle();
            bundle.putInt("actions_spinner_position", getItemPosition());
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_ACTIONS_LIST, bundle));
        } else if (fragmentTag.equals(ResidentsListFragment.class.getSimpleName())) {
            Bundle bundle = new Bundle();
            bundle.putInt("residents_list_spinner_position", getItemPosition());
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_RESIDENTS_LIST, bundle));
        } else if (fragmentTag.equals(MultipleSelectionResidentsFragment.class.getSimpleName())) {
            Bundle bundle = new Bundle();
            bundle.putInt("residents_list_spinner_position", getItemPosition());
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_RESIDENTS_LIST, bundle));
        }

    }

    /**
     * Despite its name, it reacts only to session-expired and access-denied events, which it runs
     * on the main thread because of ThreadMode.MAIN. It logs out with false, whereas logOutUser
     * passes true.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(BaseEvent event) {
        if (event.getType() == BaseEvent.TYPE_SESSION_EXPIRED || event.getType() == BaseEvent.TYPE_ACCESS_DENIED) {
            logoutSelected(false, this);
        }
    }

    @Override
    protected void executeLogoutActivityChange() {
        // The back stack is cleared before the login fragment is loaded, so pressing back cannot
        // return to screens from the logged-in session.
        Utils.clearBackStack(MainActivity.this);
        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), new LoginFragment(), true, LoginFragment.class.getSimpleName());
        setUpMenuLoggedOut();
    }

    @Override
    protected void homeSelected() {
        // With an assistant subscription, it reloads AssistantActionsFragment unless that fragment
        // is already on top. Without one, it shows the message of the day and then stores the
        // subscription flag as true, so the next call takes the first branch. Exceptions are only
        // logged, leaving the current fragment in place.
        try {
            if (HawkHelper.hasAssistantSubscription()) {
                if (fragmentTag == null || !fragmentTag.equals(AssistantActionsFragment.class.getSimpleName())) {
                    Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), AssistantActionsFragment.newInstance(
                            HawkHelper.getResidentNomenclature(), new ArrayList<>(Arrays.asList(HawkHelper.getChartList()))),
                            false, AssistantActionsFragment.class.getSimpleName());
                }
            } else {
                Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), MessageOfTheDayFragment.newInstance(HawkHelper.getMessageOfTheDay()), false, MessageOfTheDayFragment.class.getSimpleName());
                HawkHelper.storeSubscriptionToAssistant(true);
            }
        } catch (NullPointerException e) {
            Log.e("MainActivity", "Found Null pointer Exception ");
        } catch (RuntimeException d) {
            Log.e("MainActivity", "Found RuntimeException ");
        }
    }

    @Override
    protected void messageOfTheDay() {
        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), MessageOfTheDayFragment.newInstance(HawkHelper.getMessageOfTheDay()), true, MessageOfTheDayFragment.class.getSimpleName());
    }

    @Override
    protected void residentsList() {
        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), ResidentsListFragment.newInstance(), true, ResidentsListFragment.class.getSimpleName());
    }

    @Override
    protected void observationsRound() {
        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), new MultipleActionsFragment(), true, MultipleActionsFragment.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The presenter is paused here and destroyed in onDestroy. onResume reuses the same
        // presenter unless it is null.
        if (presenter != null) presenter.sleep();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes precedence and is closed first. A press with an empty back stack
        // falls through to the default handling.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // When the top fragment is the login, welcome, assistant-actions or agency screen,
            // back clears the search and calls finishAffinity, ending the task instead of popping
            // to an earlier entry.
            if (fragmentTag.equals(LoginFragment.class.getSimpleName()) || fragmentTag.equals(WelcomeFragment.class.getSimpleName()) ||
                    fragmentTag.equals(AssistantActionsFragment.class.getSimpleName()) || fragmentTag.equals(AgencyUserFragment.class.getSimpleName())) {
                if (searchView.isSearchOpen()) {
                    searchView.closeSearch();
                }
                searchView.setVisibility(View.GONE);
                updateActionBarTitle(NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()));
                actionBarDrawerToggle.syncState();
                finishAffinity();
            } else {
                if (searchView != null && searchView.isSearchOpen()) {
                    // If closing the search throws IllegalStateException, the default back
                    // handling runs, and the code below still pops the back stack as well.
                    try {
                        searchView.closeSearch();
                    } catch (IllegalStateException ex) {
                        super.onBackPressed();
                    }
                }
                if (searchView != null)
                    searchView.setVisibility(View.GONE);
                updateActionBarTitle(NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()));
                actionBarDrawerToggle.syncState();
                getSupportFragmentManager().popBackStack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) presenter.destroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (Globals.IS_WORKSPACE_USER) {
            // Only when both objects exist are they released. After the configuration-change
            // return in onCreate, mAuthService is null and the executor is not shut down here.
            if (mAuthService != null && mExecutor != null) {
                mAuthService.dispose();
                mExecutor.shutdownNow();
            }
        }

        // The token and re-login schedulers kept in fields are shut down here.
        if (superUserScheduler != null && !(superUserScheduler.isShutdown()))
            superUserScheduler.shutdownNow();
        if (userScheduler != null && !(userScheduler.isShutdown()))
            userScheduler.shutdownNow();
        if (mpocScheduler != null)
            mpocScheduler.shutdownNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the base init only, so the toolbar views that init() in this class hides keep
        // whatever state the current fragment gave them.
        super.init();

        // Rebuilt here as well as in onCreate, so the handleOnResumeFragments call below always
        // has a presenter.
        if (presenter == null) {
            presenter = new MainPresenter(this, apiService, InternetConnection.getInstance(), dailyMessageLocalRepository, facilityRepository, authenticateRepository);
        }

        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Records the count of pending sync items in the Crashlytics log, only while a connection
        // is available.
        if (Utils.hasInternetConnection(this)) {
            FirebaseCrashlytics.getInstance().log("Charts not synced while online  : " + Utils.getQueueCount(this));
        }

        // On every resume for workspace users, the stored AuthState is replaced by one holding
        // only the service configuration and the last registration response. Access and refresh
        // tokens are not carried over.
        if (Globals.IS_WORKSPACE_USER) {
            AuthStateManager stateManager = AuthStateManager.getInstance(this);
            AuthState authState = stateManager.getCurrent();
            AuthState clearedState = new AuthState(authState.getAuthorizationServiceConfiguration());
            if (authState.getLastRegistrationResponse() != null) {
                clearedState.update(authState.getLastRegistrationResponse());
            }
            stateManager.replace(clearedState);
        }

        // The presenter picks which fragment to show from the logged-in flag, the agency-screen
        // flag and the care-home flag, plus the current fragmentTag. The last two default to false
        // when absent; the logged-in flag has no default and may be null.
        presenter.handleOnResumeFragments(Hawk.get("user_logged_key"), Hawk.get("agency_screen", false), Hawk.get("show_carehome_selection", false), fragmentTag);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackStackChanged() {
        // Only a non-null entry name replaces fragmentTag. When the stack empties, the title is
        // cleared but fragmentTag keeps its last value, which refreshMenu below still receives.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
            if (backStackEntry.getName() != null) {
                fragmentTag = backStackEntry.getName();
                presenter.updateActionBar(fragmentTag);
            }
        } else {
            setTitle("");
        }

        // Workspace users take their display name from user_info_key, which displayAuthorized
        // fills from the stored email; other users take the first name from HawkHelper.
        if (!Globals.IS_WORKSPACE_USER) {
            username = HawkHelper.getUserFirstName();
        } else {
            username = Hawk.get("user_info_key");
        }

        if (fragmentTag != null) {
            presenter.refreshMenu(Hawk.get("user_logged_key"), fragmentTag);
        }
    }

    public void markDailyMessageAsRead() {
        // Saves the read time as a "dd/MM/yyyy HH:mm:ss" string under message_read_key. The
        // English locale keeps the digits and layout fixed whatever the device language, and
        // shouldShowMessageOfTheDay later receives this value as an Object.
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        String strCurrentTime = sdf.format(currentTime);
        Hawk.put("message_read_key", strCurrentTime);
    }

    @Override
    public void successRequest(DailyMessage response) {

        // The response is cached in the static field and its text is stored before the
        // release-notes check, so the message is kept even when it is not shown now.
        dailyMessage = response;

        HawkHelper.storeMessageOfTheDay(response.getMessage());

        Date currentTime = Calendar.getInstance().getTime();

        Object messageRead = Hawk.get("message_read_key");

        try {
            // The presenter decides whether to show the message only when release notes are
            // available. A NullPointerException there is printed and ignored.
            if (HawkHelper.isReleaseNotesAvailable())
                presenter.shouldShowMessageOfTheDay(currentTime, messageRead, response);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void errorRequest(String response) {
        Utils.showErrorDialog(this, response);
    }

    @Override
    public void errorRequest(int errorCode) {
        // errorCode is a string resource id and is resolved with getString before the dialog is
        // shown.
        Utils.showErrorDialog(this, getString(errorCode));
    }

    @Override
    public void notificationMessage(int response) {
        Utils.showNotificationDialog(this, getString(response), null);
    }

    public int getItemPosition() {
        // Returns -1 when the spinner is not bound. Otherwise the presenter maps the selected
        // item, which is null when the spinner has no adapter or no items.
        if (locationSpinner != null) {
            Object location = locationSpinner.getSelectedItem();
            return presenter.getItemPosition(location);
        }
        else return -1;
    }

    @Override
    public void getDailyMessage() {
        presenter.getMessageOfTheDay();
    }

    @Override
    public void openAssistantActions() {
        // The fragment is loaded only for subscribed users, but username is refreshed in every
        // case.
        if (HawkHelper.hasAssistantSubscription()) {
            try {
                Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), AssistantActionsFragment.newInstance(
                        HawkHelper.getResidentNomenclature(), new ArrayList<>(Arrays.asList(HawkHelper.getChartList()))),
                        true, AssistantActionsFragment.class.getSimpleName());
                presenter.updateLocationSpinner();
            } catch (NullPointerException e) {
                Log.e("MainActivity", "Found Null pointer Exception ");
            } catch (RuntimeException d) {
                Log.e("MainActivity", "Found RuntimeException ");
            }
        }
        username = HawkHelper.getUserFirstName();
    }

    @Override
    public void openLogIn() {
        FirebaseCrashlytics.getInstance().log("main_activity, openLogIn()");
        try {
            Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), new LoginFragment(), true, LoginFragment.class.getSimpleName());
        } catch (NullPointerException e) {
            Log.e("MainActivity", "Found Null pointer Exception ");
        } catch (RuntimeException d) {
            Log.e("MainActivity", "Found RuntimeException ");
        }
    }

    @Override
    public void openAgencyLogIn() {
        try {
            // The agency screen is loaded only when a chart list is stored; otherwise the call
            // does nothing.
            if (HawkHelper.getChartList() != null)
                Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), AgencyUserFragment.newInstance(new ArrayList<>(Arrays.asList(HawkHelper.getChartList()))), true, AgencyUserFragment.class.getSimpleName());
        } catch (NullPointerException e) {
            Log.e("MainActivity", "Found Null pointer Exception ");
        } catch (RuntimeException d) {
            Log.e("MainActivity", "Found RuntimeException ");
        }
    }

    @Override
    public void openWelcomePage() {
        username = HawkHelper.getUserFirstName();
        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), new WelcomeFragment(), true, WelcomeFragment.class.getSimpleName());
    }

    @Override
    public void openSingleActionMenu() {
        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), new MultipleActionsFragment(), true, MultipleActionsFragment.class.getSimpleName());
    }

    @Override
    public void updateLocationsSpinner(ArrayList<String> locationList) {
        // Keeps the previous index when it still fits the new list, otherwise falls back to 0.
        // With a selection of 3 and a new list of 2 names, 3 >= 2 gives 0, and an unselected
        // spinner (-1) also gives 0.
        int oldPosition = locationSpinner.getSelectedItemPosition();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.location_item, locationList);
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        locationSpinner.setAdapter(adapter);
        int newPosition = oldPosition >= locationList.size() || oldPosition < 0?
                0 : oldPosition;
        locationSpinner.setSelection(newPosition);
    }

    @Override
    public void setUpMenuLoggedIn() {
        // The presenter refreshes the spinner before the menu items are shown. The home entry
        // appears only with an assistant subscription, and the residents title uses the plural
        // nomenclature when one exists.
        Log.e("spinner", "changed 4");
        presenter.updateLocationSpinner();
        logout_layout.setVisibility(View.VISIBLE);
        if (HawkHelper.hasAssistantSubscription()) {
            navigationView.getMenu().findItem(R.id.nav_home).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.nav_home).setVisible(false);
        }
        navigationView.getMenu().findItem(R.id.nav_username).setTitle(HawkHelper.getUserFirstName());
        navigationView.getMenu().findItem(R.id.nav_username).setVisible(true);
        navigationView.getMenu().findItem(R.id.nav_tutorials).setVisible(true);
        navigationView.getMenu().findItem(R.id.nav_message_of_the_day).setVisible(true);
        navigationView.getMenu().findItem(R.id.nav_residents).setVisible(true);
        if (NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()) != null)
            navigationView.getMenu().findItem(R.id.nav_residents).setTitle(NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()));
        navigationView.getMenu().findItem(R.id.nav_observations).setVisible(true);
        appIdTextview.setVisibility(View.VISIBLE);
        appIdTextview.setText("AppId : " + HawkHelper.getAppID());
    }

    /**
     * Uses INVISIBLE rather than GONE, so the spinner and title keep their space in the toolbar
     * layout.
     */
    public void hideItemsOnToolbar() {
        if (locationSpinner != null)
            locationSpinner.setVisibility(View.INVISIBLE);
        if (actionBarTitle != null)
            actionBarTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setUpMenuLoggedOut() {
        // The null check covers navigationView only; logout_layout and appIdTextview are used
        // inside it and must already be set.
        if (navigationView != null) {
            logout_layout.setVisibility(View.INVISIBLE);
            navigationView.getMenu().findItem(R.id.nav_home).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_username).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_tutorials).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_message_of_the_day).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_residents).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_observations).setVisible(false);
            appIdTextview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setUpMenuAgencyScreen() {
        logout_layout.setVisibility(View.VISIBLE);
        navigationView.getMenu().findItem(R.id.nav_home).setVisible(false);
        // The username title is set to the logged-in text even though the item is hidden on this
        // screen.
        navigationView.getMenu().findItem(R.id.nav_username).setTitle(String.format("%s%s", getString(R.string.logged_in_menu), HawkHelper.getUserFirstName()));
        navigationView.getMenu().findItem(R.id.nav_username).setVisible(false);
        navigationView.getMenu().findItem(R.id.nav_tutorials).setVisible(false);
        navigationView.getMenu().findItem(R.id.nav_message_of_the_day).setVisible(false);
        navigationView.getMenu().findItem(R.id.nav_residents).setVisible(false);
        navigationView.getMenu().findItem(R.id.nav_observations).setVisible(false);
    }

    @Override
    public void setUpMenuCareHome() {
        logout_layout.setVisibility(View.VISIBLE);
        navigationView.getMenu().findItem(R.id.nav_username).setVisible(true);
        navigationView.getMenu().findItem(R.id.nav_username).setTitle(String.format("%s%s", getString(R.string.logged_in_menu), HawkHelper.getUserFirstName()));
        if (HawkHelper.hasAssistantSubscription()) {
            navigationView.getMenu().findItem(R.id.nav_home).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.nav_home).setVisible(false);
        }
        navigationView.getMenu().findItem(R.id.nav_tutorials).setVisible(true);
        navigationView.getMenu().findItem(R.id.nav_message_of_the_day).setVisible(true);
        navigationView.getMenu().findItem(R.id.nav_residents).setVisible(true);
        if (NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()) != null)
            navigationView.getMenu().findItem(R.id.nav_residents).setTitle(NomenclatureHelper.makePlural(HawkHelper.getResidentNomenclature()));
        navigationView.getMenu().findItem(R.id.nav_observations).setVisible(true);
    }

    @Override
    public void updateActionBarTitle(String titleRes) {
        actionBarTitle.setText(titleRes);
    }

    @Override
    public void updateLocationSpinnerVisibility(boolean visibility) {
        updateViewVisibility(locationSpinner, visibility);
        // A new drawable created from the background's constant state is tinted white with
        // SRC_ATOP and set as the background. setBackground needs API 16, and
        // setBackgroundDrawable covers older devices.
        Drawable testSpinner = locationSpinner.getBackground().getConstantState().newDrawable();
        testSpinner.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            locationSpinner.setBackground(testSpinner);
        } else {
            locationSpinner.setBackgroundDrawable(testSpinner);
        }
    }

    @Override
    public void updateSearchIconVisibility(boolean visibility) {
        updateViewVisibility(searchIcon, visibility);
    }

    @Override
    public void updateSearchBarVisibility(boolean visibility) {
        updateViewVisibility(searchView, visibility);
    }

    @Override
    public void updateCloseIconVisibility(boolean visibility) {
        updateViewVisibility(closeIcon, visibility);
    }

    @Override
    public void updateApplyFilterVisibility(boolean visibility) {
        updateViewVisibility(applyFilter, visibility);
    }

    @Override
    public void facilityDetailsSuccess(FacilityDomainModel response) {
        // Location names are collected in the facility's order. An empty location list leaves the
        // spinner empty.
        List<LocationDomainModel> locationsList = response.getLocations();
        ArrayList<String> locationNames = new ArrayList<>();
        for (int i = 0; i < locationsList.size(); i++) {
            locationNames.add(locationsList.get(i).getLocationName());
        }

        TutorialMap.initEnumMap();

        // Either branch loads the home fragment and moves the navigation to home. The spinner is
        // filled only afterwards, from the collected names.
        if (HawkHelper.hasAssistantSubscription()) {
            Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(), AssistantActionsFragment.newInstance(
                    HawkHelper.getResidentNomenclature(), new ArrayList<>(Arrays.asList(HawkHelper.getChartList()))),
                    true, AssistantActionsFragment.class.getSimpleName());
            navigationHome();
        } else {
            Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(),
                    MessageOfTheDayFragment.newInstance(HawkHelper.getMessageOfTheDay()), true, MessageOfTheDayFragment.class.getSimpleName());
            navigationHome();
        }
        updateLocationsSpinner(locationNames);
    }

    @Override
    public void getFacilityChartList(List<Integer> data) {
        // A null list is stored as an empty array, while mappedCharts takes the list as given. For
        // the list [3, 7], the stored array is {3, 7}.
        Integer[] emptyList = new Integer[(data != null ? data.size() : 0)];
        HawkHelper.storeListOfCharts(data != null ? data.toArray(emptyList) : new Integer[0]);
        mappedCharts = data;
    }

    @Override
    public void showMessage(String messageOfTheDay) {
        // Opens the dialog only for a non-empty message and when no dialog is open. The two-second
        // sleep blocks the calling thread, and isFinishing is checked afterwards so that no dialog
        // opens on a closing activity.
        if (messageOfTheDay != null && !messageOfTheDay.equals("") &&
                (mRemindLaterDialog == null)) {
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!isFinishing()) {
                mRemindLaterDialog = Utils.showDailyMessage(this, messageOfTheDay, new IDailyMessage() {
                    @Override
                    public void onMarkAsReadClicked() {
                        markDailyMessageAsRead();
                        presenter.dailyMessageWasDismissed();
                        mRemindLaterDialog = null;
                    }

                    @Override
                    public void onRemindLaterClicked() {
                        presenter.dailyMessageWasDismissed();
                        mRemindLaterDialog = null;
                    }
                });
            }
        }
    }

    @Override
    public void showTutorials(List<TutorialDomainModel> list) {
        // Iterator.remove drops the assistant tutorial for unsubscribed users without a
        // ConcurrentModificationException. The caller's list is changed in place, so it must be
        // modifiable.
        Iterator<TutorialDomainModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            TutorialDomainModel model = iterator.next();
            if (model.getId() == TutorialType.ASSISTANT.getId() && !HawkHelper.hasAssistantSubscription()) {
                iterator.remove();
            }
        }
        IntentUtils.startTutorialActivityWithPresentation(this, list);
    }

    private void updateViewVisibility(View view, boolean visibility) {
        // False maps to GONE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void logOutUser() {
        // Logs out with true, then for workspace users also clears the AppAuth state through
        // signOut.
        logoutSelected(true, this);
        if(Globals.IS_WORKSPACE_USER)
            signOut();
    }

    @Override
    public void loadingView(boolean show) {

    }

    @Override
    public void stopUserInteractions(boolean stop) {

    }

    @Override
    public void welcomeClosed() {
        // Labels are fetched for subscribed or workspace users, and agency users are sent to the
        // agency screen. The message, facility and tutorial preloads run for everyone.
        if (HawkHelper.hasAssistantSubscription() || Globals.IS_WORKSPACE_USER) {
            presenter.fetchLabelsList();
        }
        if (Globals.IS_WORKSPACE_AGENCY_USER)
            openAgencyLogIn();

        presenter.getMessageOfTheDay();
        presenter.preloadFacilityInfo();
        presenter.preloadTutorialList();

        FirebaseLogger.logUserId(getFirebaseAnalytics());
    }

    public void logAnalyticsUserDetails() {
        // Callers run it on an instance they create, which has no context of its own, so the
        // application context is used.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PointOfCareApplication.getAppContext());
        Bundle bundle = new Bundle();
        // The queue count gets a trailing space appended. The resident id is joined with an empty
        // string, so a missing value is stored as the text "null".
        bundle.putString("getQueueCount", Utils.getQueueCount(PointOfCareApplication.getAppContext()).count() + " ");
        bundle.putString("userId", (String) Hawk.get("user_id"));
        bundle.putString("resID", Hawk.get("SAVE_RESIDENT_ID") + "");
        mFirebaseAnalytics.setDefaultEventParameters(bundle);
    }

    @Override
    public void showReleaseNotes(boolean success) {

    }

    @Override
    public void labelsList(List<LabelsDomainModel> body) {

    }

    @Override
    public void careHomeSelected(FacilityDomainModel model) {
        // The care home's allowed future and past times for progress notes are kept in Hawk under
        // the time-limit keys.
        Hawk.put("future_time_limit", model.getProgressNoteTimeFutureAllowance());
        Hawk.put("past_time_limit", model.getProgressNoteTimePastAllowance());
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    public void onOkFragmentInteraction(boolean isOkClicked) {
        Date currentTime = Calendar.getInstance().getTime();

        Object messageRead = Hawk.get("message_read_key");

        // Uses the static dailyMessage, which is still null if successRequest has not run in this
        // process.
        if (isOkClicked) presenter.shouldShowMessageOfTheDay(currentTime, messageRead, dailyMessage);
    }

    public DailyMessage getMessageOfTheDayModel() {
        return dailyMessage;
    }

    private void displayLoading(String message) {
        // Shows the loading container with the given text and hides both the authorized and the
        // not-authorized views.
        findViewById(R.id.loading_container).setVisibility(View.VISIBLE);
        findViewById(R.id.authorized).setVisibility(View.GONE);
        findViewById(R.id.not_authorized).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.loading_description)).setText(message);
    }

    private void displayAuthorized() {
        // Must run on the main thread, which is why the token callbacks post it with
        // runOnUiThread. Non-workspace users store the access token directly; for workspace users,
        // checkSingleCarehomeForWorkspaceUser stores it and requests the facilities.
        Globals.IS_UserAuthenticated = true;
        AuthState state = mStateManager.getCurrent();

        Log.d("INFOTOKENMAIN", "Token received, scope " + state.getScope());

        if (!Globals.IS_WORKSPACE_USER)
            Hawk.put("authorization_token_key", state.getAccessToken());
        else {
            checkSingleCarehomeForWorkspaceUser();
        }

        Hawk.put("user_info_key", Hawk.get(Globals.USER_EMAIL));

        Hawk.put("user_logged_key", true);

        // After the logged-in flag is set, the token is handed to the login presenter and the
        // two-hour MPoC re-login schedule is restarted without logout.
        doLoginForToken(state.getAccessToken());
        executeRefreshTokenServiceForMpocToken(false);

        expiresAt = state.getAccessTokenExpirationTime();
        Globals.expiresAtWorkspaceToken = expiresAt;

        Log.d("INFOTOKENMAIN", "User logged " + Hawk.get("user_logged_key"));
    }

    private void doLoginForToken(String accessToken) {
        // Passes the access token to the login presenter held in Globals.
        Globals.loginPresesnter.loginForToken(accessToken);
    }

    public void refreshAccessToken() {
        // Builds a refresh request from the current AuthState; the result arrives in
        // handleAccessTokenResponse. executeRefreshTokenService calls this from its scheduler
        // thread.
        performTokenRequest(
                mStateManager.getCurrent().createTokenRefreshRequest(),
                this::handleAccessTokenResponse);
    }

    private void exchangeAuthorizationCode(AuthorizationResponse authorizationResponse) {
        // Trades the authorization code from the redirect for tokens; the result arrives in
        // handleCodeExchangeResponse.
        performTokenRequest(
                authorizationResponse.createTokenExchangeRequest(),
                this::handleCodeExchangeResponse);
    }

    private void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        ClientAuthentication clientAuthentication;
        try {
            // When the stored state's client authentication method is unsupported, no request is
            // sent and displayNotAuthorized receives the reason.
            clientAuthentication = mStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Log.d(TAG, "Token request cannot be made, client authentication for the token "
                    + "endpoint could not be constructed (%s)", ex);
            displayNotAuthorized("Client authentication method is unsupported");
            return;
        }

        mAuthService.performTokenRequest(
                request,
                clientAuthentication,
                callback);
    }

    public void executeRefreshTokenService(boolean logout) {
        // For non-workspace users and not logging out, it refreshes the access token every 20
        // minutes after a 10-minute delay. For workspace users the new scheduler is shut down at
        // once, and the scheduler is not kept in a field.
        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();
        if (!Globals.IS_WORKSPACE_USER) {
            if (!logout) {
                scheduler.scheduleAtFixedRate
                        (() -> {
                            refreshAccessToken();
                        }, 10, 20, TimeUnit.MINUTES);
            }
        } else {
            scheduler.shutdownNow();
        }
    }

    /**
     * Each call shuts down the previous scheduler and keeps the new one in a field, which is shut
     * down in onDestroy. With logout true it is shut down at once.
     */
    public void executeRefreshTokenServiceForMpocToken(boolean logout) {
        if (mpocScheduler != null)
            mpocScheduler.shutdownNow();
        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();
        mpocScheduler = scheduler;
        // Every 120 minutes after a 10-minute delay, it logs in again with whatever token Hawk
        // holds under authorization_token_key at that moment.
        if (Globals.IS_WORKSPACE_USER) {
            if (!logout)
                scheduler.scheduleAtFixedRate
                        (() -> {
                            Globals.loginPresesnter.loginForToken((String) Hawk.get("authorization_token_key"));
                        }, 10, 120, TimeUnit.MINUTES);
            else {
                scheduler.shutdownNow();
            }

        }
    }

    public void startUpdateSuperUserToken() {
        // With an initial delay of 0, the super-user login runs at once on the executor thread and
        // then every 20 minutes.
        superUserScheduler = Executors.newSingleThreadScheduledExecutor();
        superUserScheduler.scheduleAtFixedRate(() -> {
            loginService.doLoginSuperUser();
        }, 0, 20, TimeUnit.MINUTES);
    }

    public void startExecuteRefreshToken() {
        // The observer's queue and recall hooks do nothing here; only its
        // executeRefreshTokenRequest is used, at once and then every 120 minutes.
        CustomRxObserver customRxObserver = new CustomRxObserver() {
            @Override
            public void addInQueue() {

            }

            @Override
            public void recallRequest(String token) {

            }
        };
        userScheduler = Executors.newSingleThreadScheduledExecutor();
        userScheduler.scheduleAtFixedRate(customRxObserver::executeRefreshTokenRequest, 0, 120, TimeUnit.MINUTES);
    }

    private void handleAccessTokenResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authException) {
        // A null response is ignored along with any error. Otherwise the AuthState is updated, the
        // token expiry is mirrored into Globals, and displayAuthorized runs again on the main
        // thread.
        if (tokenResponse != null) {
            mStateManager.updateAfterTokenResponse(tokenResponse, authException);
            Date currenttime = new Date(System.currentTimeMillis());
            if (!Globals.IS_WORKSPACE_USER) {
                Hawk.put("authorization_token_key", tokenResponse.accessToken);
            }
            Log.d("tokenResponse", currenttime + ": access token changed");
            Globals.expiresAtWorkspaceToken = tokenResponse.accessTokenExpirationTime;
            runOnUiThread(this::displayAuthorized);
        }
    }

    private void handleCodeExchangeResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authException) {
        // The AuthState is updated even on failure, and isAuthorized decides the branch. On
        // failure the error code, when present, is appended directly to the message text.
        mStateManager.updateAfterTokenResponse(tokenResponse, authException);
        if (!mStateManager.getCurrent().isAuthorized()) {
            final String message = "Authorization Code exchange failed"
                    + ((authException != null) ? authException.error : "");

            runOnUiThread(() -> displayNotAuthorized(message));
        } else {
            runOnUiThread(this::displayAuthorized);
        }
    }

    private void fetchUserInfo() {
        // performActionWithFreshTokens refreshes the tokens when needed, then calls the
        // three-argument overload with the tokens or the error.
        mStateManager.getCurrent().performActionWithFreshTokens(mAuthService,
                this::fetchUserInfo);
    }

    private void fetchUserInfo(String accessToken, String idToken, AuthorizationException ex) {
        // A refresh error clears the user info but still proceeds to displayAuthorized. The
        // malformed-URL and request failures below do the same.
        if (ex != null) {
            Log.e(TAG, "Token refresh failed when fetching user info");
            mUserInfoJson.set(null);
            runOnUiThread(this::displayAuthorized);
            return;
        }

        AuthorizationServiceDiscovery discovery =
                mStateManager.getCurrent()
                        .getAuthorizationServiceConfiguration()
                        .discoveryDoc;

        URL userInfoEndpoint;
        try {
            // A user-info endpoint from the configuration takes priority over the one in the
            // discovery document.
            userInfoEndpoint =
                    (mConfiguration.getUserInfoEndpointUri() != null) ?
                            new URL(mConfiguration.getUserInfoEndpointUri().toString()) :
                            new URL(discovery.getUserinfoEndpoint().toString());
        } catch (MalformedURLException urlEx) {
            Log.e(TAG, "Failed to construct user info endpoint URL", urlEx);
            mUserInfoJson.set(null);
            runOnUiThread(this::displayAuthorized);
            return;
        }

        // The request runs on mExecutor with a bearer token and redirects disabled. The body is
        // read as UTF-8 and parsed into mUserInfoJson, and displayAuthorized is posted whether or
        // not this succeeds.
        mExecutor.submit(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) userInfoEndpoint.openConnection();
                conn.setRequestProperty("Authorization", "Bearer " + accessToken);
                conn.setInstanceFollowRedirects(false);
                String response = Okio.buffer(Okio.source(conn.getInputStream()))
                        .readString(Charset.forName("UTF-8"));
                mUserInfoJson.set(new JSONObject(response));
            } catch (IOException ioEx) {
                Log.e(TAG, "Network error when querying userinfo endpoint", ioEx);
                showSnackbar("Fetching user info failed");
            } catch (JSONException jsonEx) {
                Log.e(TAG, "Failed to parse userinfo response");
                showSnackbar("Failed to parse user info");
            }

            runOnUiThread(this::displayAuthorized);
        });
    }

    private void displayNotAuthorized(String error) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful end-session result signs out. Any other request code or result,
        // including results of unrelated requests, shows the cancellation toast.
        if (requestCode == END_SESSION_REQUEST_CODE && resultCode == RESULT_OK) {
            signOut();
        } else {
            displayEndSessionCancelled();
        }

    }

    private void displayEndSessionCancelled() {
        Toast.makeText(getApplicationContext(), "Sign out canceled", Toast.LENGTH_LONG).show();
    }

    private void showSnackbar(String message) {
        // The snackbar is anchored to the coordinator view of the activity layout.
        Snackbar.make(findViewById(R.id.coordinator), message, Snackbar.LENGTH_SHORT)
                .show();
    }

    private void setPhoneUUID() {
        // The UUID is created once and committed synchronously to the NotesAndObservationsFile
        // preferences, so it stays the same across launches until the app data is cleared. It is
        // copied into Hawk's app_id on every onCreate.
        SharedPreferences pref = getSharedPreferences("NotesAndObservationsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        String phoneUUID = pref.getString("UUID", null);
        if (phoneUUID == null) {
            phoneUUID = UUID.randomUUID().toString();
            Log.d("UUID", phoneUUID);
            editor.putString("UUID", phoneUUID);
            editor.commit();
        }
        Hawk.put("app_id", phoneUUID);
    }

    private void createSendObservationLogsSchedule() {
        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();
        // The period is picked once per schedule. Here it is between 480 and 540 seconds, and the
        // first run comes after 60 seconds.
        int delay = getRandomSecondsBetween(480, 540);
        scheduler.scheduleAtFixedRate
                (() -> {
                    sendObservationLogs();
                }, 60, delay, TimeUnit.SECONDS);
    }

    private void createSendObservationsSchedule() {
        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();
        // Each tick sends observations and then moods, using db from the base activity. The period
        // is between 120 and 180 seconds, starting after 60.
        int delay = getRandomSecondsBetween(120, 180);
        scheduler.scheduleAtFixedRate
                (() -> {
                    Utils.SendObservations(db, apiService);
                    Utils.SendMoods(db, apiService);
                }, 60, delay, TimeUnit.SECONDS);
    }

    private void createSendProgressNotesSchedule() {
        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();
        // The first run is delayed 120 seconds and the period is between 180 and 240 seconds, so
        // this upload starts later than the observations upload.
        int delay = getRandomSecondsBetween(180, 240);
        scheduler.scheduleAtFixedRate
                (() -> {
                    Utils.SendProgressNotes(db, apiService);
                }, 120, delay, TimeUnit.SECONDS);

    }

    private void createSendActionStatesSchedule() {
        ScheduledExecutorService scheduler =
                Executors.newSingleThreadScheduledExecutor();
        // The first run is delayed 180 seconds and the period is between 300 and 360 seconds.
        int delay = getRandomSecondsBetween(300, 360);
        scheduler.scheduleAtFixedRate
                (() -> {
                    Utils.SendActionStates(db, apiService);
                }, 180, delay, TimeUnit.SECONDS);
    }

    private int getRandomSecondsBetween(int minimum, int maximum) {
        // Both bounds are included because the span is widened by one and the cast truncates. For
        // 120 and 180 the span is 61, so 0.0 gives 120 and 0.999 gives 60.94 + 120 = 180.94, which
        // truncates to 180.
        return (int) (Math.random() * (maximum - minimum + 1) + minimum);
    }

    private void sendObservationLogs() {
        Log.d("NotesAndObs", "sending obs");
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<InfoThatShouldBeReceived>>() {
        }.getType();

        SharedPreferences pref = getSharedPreferences("NotesAndObservationsFile", MODE_PRIVATE);
        if (pref == null) return;
        SharedPreferences.Editor editor = pref.edit();
        // The "nothing" default marks a missing list, so nothing is sent until a list has been
        // stored under infoList.
        String infoListJson = pref.getString("infoList", "nothing");
        if (infoListJson != null && !infoListJson.equals("nothing")) {

            ArrayList<InfoThatShouldBeReceived> infoList = gson.fromJson(infoListJson, type);
            if (infoList != null && infoList.size() > 0) {

                // The upload uses the super-user token with a "bearer " prefix. It runs on the io
                // scheduler, with results observed on the main thread.
                apiService.sendNotesAndChartsLogs("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER), infoList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseModel<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("myresponse", "subscribe");
                    }

                    @Override
                    public void onNext(ResponseModel<String> response) {
                        // On success the list is emptied and written back as an empty JSON array,
                        // through the editor created before the request.
                        if (response.isSuccessful()) {
                            infoList.clear();
                            String infoListJson = gson.toJson(infoList, type);
                            editor.putString("infoList", infoListJson);
                            editor.commit();
                        }
                        Log.d("myresponse", response.toString());
                        Log.d("myresponse data", response.getData() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("myresponse", "error " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("myresponse", "complete");
                    }
                });
            }
        }
        //Push analytics to firebase
        Utils.logAnalyticsSyncState(this);
    }

    // BEGIN INTEGRATION FOR WORKSPACE
    private void endSession() {
        // Builds an end-session request with the ID token hint and the configured post-logout
        // redirect. The result returns to onActivityResult under END_SESSION_REQUEST_CODE.
        AuthState currentState = mStateManager.getCurrent();
        Intent endSessionIntent = mAuthService.getEndSessionRequestIntent(
                new EndSessionRequest.Builder(currentState.getAuthorizationServiceConfiguration())
                        .setIdTokenHint(currentState.getIdToken())
                        .setPostLogoutRedirectUri(mConfiguration.getEndSessionUri())
                        .build());

        startActivityForResult(endSessionIntent, END_SESSION_REQUEST_CODE);
    }

    public void signOut() {
        setUpMenuLoggedOut();
        // LoginActivity is created with new and never started, so logOutSelected runs on an
        // instance with no context of its own.
        LoginActivity loginActivity = new LoginActivity();
        loginActivity.logOutSelected();
        try {
            // Keeps only the service configuration and the last registration response, dropping
            // the tokens. Any exception is printed and ignored so the logout steps above still
            // count.
            if (mStateManager != null) {
                AuthState currentState = mStateManager.getCurrent();

                AuthState clearedState =
                        new AuthState(currentState.getAuthorizationServiceConfiguration());
                if (currentState.getLastRegistrationResponse() != null) {
                    clearedState.update(currentState.getLastRegistrationResponse());
                }
                mStateManager.replace(clearedState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkSingleCarehomeForWorkspaceUser() {
        if (Globals.IS_WORKSPACE_USER) {
            // The current access token is stored first, because the request below reads it back
            // from Hawk together with org_key.
            String token = mStateManager.getCurrent().getAccessToken();
            Hawk.put("authorization_token_key", token);
            Log.e("REQUEST_COUNT", "get facilities by region for single carehome");
            apiService.getFacilitiesByRegion("bearer " + Hawk.get("authorization_token_key"), Hawk.get("org_key"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomRxObserver<ResponseModel<List<FacilitiesByRegionModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onNext(ResponseModel<List<FacilitiesByRegionModel>> value) {
                            super.onNext(value);
                            value.isSuccessful();
                        }

                        @Override
                        public void addInQueue() {

                        }

                        @Override
                        public void recallRequest(String token) {
                            // When CustomRxObserver asks for a retry, the whole method runs again
                            // and re-reads the token from mStateManager.
                            checkSingleCarehomeForWorkspaceUser();
                        }
                    });


        }
    }

    public void storeCareHome(Facility facility) {
        // A null facility is ignored. Otherwise the stored facilities are deleted and the facility
        // is stored with an extra "All locations" entry added to it.
        if (facility != null) {
            facilityRepository.deleteItems();
            facility.addLocation("All locations");
            facilityRepository.storeItems(facility);
        }
    }

    public void onSingleCareHomeAssigned(FacilityDomainModel model) {
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }

        // Stores the facility id and name and sets show_carehome_selection, which onResume passes
        // to the presenter. The fragment then gets mappedCharts, which may be null or empty if no
        // chart list has been delivered.
        Hawk.put("facility_id", model.getId());
        Hawk.put("facility_name", model.getFacilityName());
        Hawk.put("show_carehome_selection", true);

        Utils.loadFragment(R.id.main_frame, getSupportFragmentManager(),
                AssistantActionsFragment.newInstance(HawkHelper.getResidentNomenclature(),
                 mappedCharts), true, AssistantActionsFragment.class.getSimpleName());
        }
}
//END INTEGRATION FOR WORKSPACE
