/*
 * Hosts the login flow. onCreate makes sure the Hawk store is initialised, then shows a
 * LoginFragment built from the "user" and "login_flag" extras of its launching intent. Between
 * onStart and onStop it subscribes to the InternetConnection observable and recolours the status
 * bar on the main thread for each connectivity change. logOutSelected clears stored session data;
 * for workspace users it also stops token refresh, resets workspace globals and swaps the stored
 * AuthState for a cleared one.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.models.events.CareHomeSelected;
import renroVik.pointOfCare.models.events.WelcomeScreenClosed;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LoginLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.fragments.LoginFragment;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import net.openid.appauth.AuthState;

public class LoginActivity extends FragmentActivity implements WelcomeScreenClosed, CareHomeSelected {

    private static final int RC_AUTH = 100;
    private static final String EXTRA_FAILED = "failed";
    private static final String TAG = "LoginActivity";
    /**
     * The live connectivity subscription. onStart sets it, and onStop disposes and clears it, so
     * no callback reaches a stopped activity.
     */
    private Disposable mConnectivitySubscription;
    private boolean mUsePendingIntents;
    private String username;
    private boolean flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy =
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        Button done = findViewById(R.id.apply_filters_button);
        done.setVisibility(View.GONE);
        // Hawk must be built before any Hawk call, such as the deletes in logOutSelected. The
        // isBuilt check skips rebuilding when Hawk is already initialised.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }
        Intent intent = getIntent();
        username = intent.getStringExtra("user");
        // A missing "login_flag" extra defaults to false. The flag is logged to Crashlytics and
        // passed to the fragment together with the user name, which may be null.
        flag = intent.getBooleanExtra("login_flag", false);
        FirebaseCrashlytics.getInstance().log("login_activity, oncreate(), flag : "+flag);
        LoginFragment fragment = LoginFragment.newInstance(username,flag);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_frame, fragment, "Login");
        // Replaces whatever is in main_frame and records the change on the back stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerNetworkListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterNetworkListener();
    }

    public void registerNetworkListener() {


        // subscribeOn moves the observing work onto the io scheduler. observeOn delivers each
        // value on the main thread, which internetConnectionState needs because it changes the
        // window's status colour.
        mConnectivitySubscription = InternetConnection.getInstance()
                .observeInternet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wifiOn -> internetConnectionState(wifiOn));

    }

    public void unregisterNetworkListener() {
        // The null and isDisposed checks make a call before registration, or a second call after
        // disposal, do nothing.
        if (mConnectivitySubscription != null && !mConnectivitySubscription.isDisposed()) {
            mConnectivitySubscription.dispose();
            mConnectivitySubscription = null;
        }
    }

    public void internetConnectionState(boolean wifiOn) {


        Utils.setStatusColor(getWindow(), LoginActivity.this, wifiOn);

    }

    /**
     * Removes the stored user, designation, name, permission, facility, token and encryption keys
     * from Hawk. It also empties the designation, login and actions local repositories, clears
     * both filter stores and sets the LOGOUT_SELECTED and IS_UserTimedOut globals.
     */
    public void logOutSelected() {

        Hawk.delete("user_logged_key");
        Hawk.delete("designation");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("agency_screen");
        LoginFragment fragment=new LoginFragment();
        fragment.clearUserInputText();
        DesignationListLocalRepository designationListLocalRepository= new DesignationListLocalRepository();
        designationListLocalRepository.deleteItems();
        LoginLocalRepository loginLocalRepository= new LoginLocalRepository();
        loginLocalRepository.deleteItems();
        ActionsLocalRepository actionsLocalRepository= new ActionsLocalRepository();
        actionsLocalRepository.deleteItems();
        Hawk.delete("user_logged_key");
        Hawk.delete("ENCRYPTION_KEY");
        Hawk.delete("fake_login_open");
        Hawk.delete("designation");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("agency_screen");
        HawkHelper.clearFiltersData();
        HawkHelper.clearResFiltersData();
        Globals.LOGOUT_SELECTED = true;
        Hawk.delete("can_modify_observations");
        Hawk.delete("can_modify_progressnotes");
        Hawk.delete("can_modify_permissions");
        Hawk.delete("can_modify_selected_user");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("facility_name");
        Hawk.delete("agency_screen");

        Hawk.delete("user_info_key");
        Globals.IS_UserTimedOut = false;
        Hawk.delete("authorization_token_key");
        // Only workspace users get this extra teardown. Their email and login flag are removed,
        // the workspace and agency globals are reset, and the cached designation list and chart
        // mappings are emptied if they exist.
        if(Globals.IS_WORKSPACE_USER){
            Hawk.delete("login_flag");
            Hawk.delete(Globals.USER_EMAIL);
            Globals.isAgencyUserMigAuthenticated = false;
            Globals.IS_WorkspaceUserLoggedIn = false;

            MainActivity mainActivity=new MainActivity();
            mainActivity.executeRefreshTokenService(true);
            mainActivity.executeRefreshTokenServiceForMpocToken(true);
            Globals.IS_WORKSPACE_USER = false;

            if (Globals.finalDesignationList != null) {
                Globals.finalDesignationList.clear();
            }
            if (Globals.mappedCharts != null) {
                Globals.mappedCharts.clear();
            }
            Globals.IS_WORKSPACE_AGENCY_USER = false;
            // end the session and clear the authState
            mainActivity.signOut();
            AuthStateManager mStateManager = AuthStateManager.getInstance(this);
            AuthState currentState = mStateManager.getCurrent();
            // The new AuthState keeps only the service configuration and, if one exists, the last
            // registration response, so the client registration survives while tokens and
            // authorization results are dropped. replace then makes it the manager's current
            // state.
            AuthState clearedState = new AuthState(currentState.getAuthorizationServiceConfiguration());
            if (currentState.getLastRegistrationResponse() != null) {
                clearedState.update(currentState.getLastRegistrationResponse());
            }
            mStateManager.replace(clearedState);

        }
    }

    @Override
    public void careHomeSelected(FacilityDomainModel facility) {

    }

    @Override
    public void welcomeClosed() {
        Log.d("ddd","ddd");

    }

    @Override
    public void onBackPressed() {
    }
}
