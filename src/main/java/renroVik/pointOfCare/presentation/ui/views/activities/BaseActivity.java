/*
 * Common base for screens. onCreate opens the database, the API service, the login and
 * authentication repositories and analytics. An inactivity logout timer runs on a main-thread
 * handler. It is restarted on resume and on each user interaction while the app is visible, and
 * cancelled on stop. A connectivity subscription, created in onStart and disposed in onStop, keeps
 * isInternetOn and the status bar colour current. Logout goes through logoutSelected: it either
 * shows an offline dialog or calls deleteUserData. That method clears stored keys, filters and
 * local tables, and for workspace users also resets global flags and the AppAuth state.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LoginLocalRepository;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.presentation.ui.views.fragments.LoginFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.LogoutUserOfflineDialogFragment;
import renroVik.pointOfCare.presentation.utils.ActivityLifeCycleHandler;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;
import renroVik.pointOfCare.utils.network.InternetConnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import net.openid.appauth.AuthState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class BaseActivity extends AppCompatActivity {

    protected ApiService apiService;
    protected AppDatabase db;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LoginLocalRepository loginRepository;
    private AuthenticationLocalRepository authenticationRepository;
    private Disposable mConnectivitySubscription;
    private boolean isInternetOn = false;
    private ScheduledExecutorService scheduler;

    /* logout tracking */
    private final DisconnectHandler mHandler = new DisconnectHandler(this);
    /**
     * Runs on the main thread once the logout delay passes with no reset. It only logs out if the
     * stored logged-in flag is true or the user is a workspace user.
     */
    private Runnable disconnectCallback = () -> {
        // Perform any required operation on disconnect
        boolean isUserLoggedIn = Hawk.get("user_logged_key", false);
        if(isUserLoggedIn || Globals.IS_WORKSPACE_USER)
        logoutOnInactivity();
    };

    /**
     * removeCallbacks drops every pending post of this runnable, so at most one timeout is pending
     * after each reset. The list date is stored with the current time.
     */
    public void resetDisconnectTimer() {
        mHandler.removeCallbacks(disconnectCallback);
        mHandler.postDelayed(disconnectCallback, Utils.setLogoutTime());
        HawkHelper.storeListDate(HawkHelper.getStartDate(), new Date());
    }

    public void stopDisconnectTimer() {
        Log.e("Interaction", "STOP at :" + System.currentTimeMillis());
        mHandler.removeCallbacks(disconnectCallback);
    }

    /**
     * Holds the activity only weakly and ignores messages. Only the posted runnables do anything.
     */
    private static class DisconnectHandler extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        public DisconnectHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = AppDatabase.getInstance(this);
        apiService = ApiRestAdapter.createService(ApiService.class);
        loginRepository = new LoginLocalRepository();
        authenticationRepository = new AuthenticationLocalRepository();

        initFirebase();
    }

    protected void initFirebase() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the inactivity countdown, then asks for a pattern lock if no
        // password or PIN is set.
        resetDisconnectTimer();
        if (!Utils.isPassOrPinSet(this)) {
            Utils.showLockPatternDialog(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After an update is detected, the version is saved, the logged-in flag is removed and a
        // session-expired event is posted. Removing the flag also stops the inactivity timer from
        // logging out non-workspace users.
        if (Utils.isAppUpdated(this)) {
            Log.e("TEST-BaseActivity","User - logged out !!"+getClass().getCanonicalName());
            Utils.saveVersionNameAndCode(this);
            Hawk.delete("user_logged_key");
            EventBus.getDefault().post(new BaseEvent(null, BaseEvent.TYPE_SESSION_EXPIRED));
        }
        // Paired with unregisterNetworkListener in onStop, so each start opens one fresh
        // subscription.
        registerNetworkListener();
    }

    public void registerNetworkListener() {
        Utils.logAnalyticsSyncState(this);
        // Connectivity is observed on the io scheduler but delivered on the main thread, because
        // the handler changes the window's status colour.
        mConnectivitySubscription = InternetConnection.getInstance().observeInternet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOn -> {
                    internetConnectionState(isOn);
                });
    }

    public void unregisterNetworkListener() {
        // The null and disposed checks let this be called more than once without error.
        if (mConnectivitySubscription != null && !mConnectivitySubscription.isDisposed()) {
            mConnectivitySubscription.dispose();
            mConnectivitySubscription = null;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop means a stopped screen never fires the logout. onResume starts the
        // countdown again.
        stopDisconnectTimer();
        unregisterNetworkListener();
    }

    /**
     * Receives BaseEvent posts from the EventBus on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChangedEvent(BaseEvent messageEvent) {
        if (messageEvent.getType() != BaseEvent.TYPE_SESSION_EXPIRED) {
            messageEvent.getType();
        }
    }

    protected void logoutOnInactivity() {
        FirebaseCrashlytics.getInstance().log("base_activity, logoutOnInactivity()");
        // Marks the timeout globally. deleteUserData sets this back to false.
        Globals.IS_UserTimedOut = true;
        /*
         * navigate back to LoginActivity.java
         * and flag user
         */
        Intent loginIntent = new Intent(BaseActivity.this, LoginActivity.class);
        loginIntent.putExtra("user", HawkHelper.getUsername());
        // The login screen receives the stored username and a login flag set to true.
        loginIntent.putExtra("login_flag", true);
        startActivity(loginIntent);
    }

    public void deleteUserData() {
        LoginActivity loginActivity = new LoginActivity();
        loginActivity.logOutSelected();

        Hawk.delete("user_logged_key");
        Hawk.delete("fake_login_open");
        Hawk.delete("designation");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("agency_screen");

        HawkHelper.clearFiltersData();
        HawkHelper.clearResFiltersData();
        // Starts the main activity through IntentUtils. Subclasses can override this step because
        // it is protected.
        executeLogoutActivityChange();

        //also clear the data caches

        new LoginFragment().clearUserInputText();
        new DesignationListLocalRepository().deleteItems();
        new ActionsLocalRepository().deleteItems();
        loginRepository.deleteItems();
        Globals.LOGOUT_SELECTED = true;
        Hawk.delete("facility_name");
        Hawk.delete("user_info_key");
        Hawk.delete("authorization_token_key");
        Hawk.delete("can_modify_observations");
        Hawk.delete("can_modify_progressnotes");
        Hawk.delete("can_modify_permissions");
        Hawk.delete("can_modify_selected_user");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("ENCRYPTION_KEY");
        Hawk.delete("agency_screen");

        Globals.IS_UserTimedOut = false;
        // Workspace users also get refresh-token calls, sign-out, cleared global designation and
        // chart lists, and a reset auth state.
        if (Globals.IS_WORKSPACE_USER){
            Hawk.delete(Globals.USER_EMAIL);
            Globals.isAgencyUserMigAuthenticated = false;
            Hawk.delete("login_flag");
            Globals.IS_WorkspaceUserLoggedIn = false;
            MainActivity mainActivity = new MainActivity();
            mainActivity.executeRefreshTokenService(true);
            mainActivity.executeRefreshTokenServiceForMpocToken(true);
            mainActivity.signOut();
            Globals.IS_WORKSPACE_USER = false;
            if (Globals.finalDesignationList != null) {Globals.finalDesignationList.clear();}
            if (Globals.mappedCharts != null) {Globals.mappedCharts.clear();}
            Globals.IS_WORKSPACE_AGENCY_USER = false;
            // The new AuthState keeps only the service configuration and, if present, the last
            // registration response, so earlier tokens are not carried over.
            AuthStateManager authStateManager = AuthStateManager.getInstance(this);
            AuthState current = authStateManager.getCurrent();
            AuthState clearedState = new AuthState(current.getAuthorizationServiceConfiguration());
            if (current.getLastRegistrationResponse() != null) {
                clearedState.update(current.getLastRegistrationResponse());
            }
            authStateManager.replace(clearedState);
        }
    }

    protected void logoutSelected(boolean isNetworkNotAvailable, Activity activity) {
        // The offline dialog is shown only when the caller says the network is unavailable and the
        // listener last reported offline. isInternetOn starts as false, so before the first
        // connectivity update the device counts as offline. Otherwise the data is deleted at once.
        if (isNetworkNotAvailable && !isInternetOn) {
            try {
                LogoutUserOfflineDialogFragment.newInstance(activity, this).show(getFragmentManager(), "dialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            deleteUserData();
        }
    }

    protected void executeLogoutActivityChange() {
        IntentUtils.startMainActivity(this);
    }

    public void internetConnectionState(boolean isConnected) {
        Utils.setStatusColor(this.getWindow(), this, isConnected);
        // This flag is the connectivity state that logoutSelected checks.
        isInternetOn = isConnected;
    }

    /**
     * Returns the raw observable with no schedulers applied, so the caller chooses the threads.
     */
    protected Observable<Boolean> checkInternet() {
        return InternetConnection.getInstance()
                .observeInternet();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Interactions only restart the timer while the app is visible.
        if (ActivityLifeCycleHandler.isApplicationVisible()) {
            resetDisconnectTimer();
        }
    }

    /**
     * On an organisation change, the organisation data in Hawk plus the login and authentication
     * tables are cleared.
     */
    protected void organisationChanged() {
        // clear existing organization data
        HawkHelper.cleanupOrganizationData();
        loginRepository.deleteItems();
        authenticationRepository.deleteItems();
    }

    /**
     * Turns a Date into a string of the same wall-clock time in DateTimeUtils' zone. For example,
     * 14:05:30.250 in the device zone is formatted as "dd MMM yyyy HH:mm:ss" and parsed back as
     * the LocalDateTime 14:05:30. It then becomes 14:05:30 in the target zone, so milliseconds are
     * dropped. The result is an ISO string carrying that zone's offset.
     */
    public String formatedLogOutDate(Date date){
        DateFormat newDate = new SimpleDateFormat("dd MMM yyyy");
        DateFormat newTime = new SimpleDateFormat("HH:mm:ss");

        String stringDate = newDate.format(date);
        String stringTime = newTime.format(date);

        String dateTimeString = stringDate + " " + stringTime;
        DateTimeFormatter dateTimePattern = DateTimeFormat.forPattern("dd MMM yyyy HH:mm:ss");
        LocalDateTime localDateTime = LocalDateTime.parse(dateTimeString, dateTimePattern);
        DateTime dateTime = localDateTime.toDateTime(DateTimeUtils.getTimezone());

        return dateTime.toString();
    }
}
