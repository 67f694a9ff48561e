/*
 * Login screen that first takes an email, asks the presenter whether that address belongs to a
 * workspace tenant, and then either opens the workspace portal or shows the password field for a
 * normal sign-in. The class implements ILoginView, so LoginPresenter drives it through callbacks.
 * doLogin signs the credentials, successRequest stores the profile in Hawk, successLogin starts a
 * user-status check with up to two delayed retries, and successCheckUserStatus routes to the
 * agency, welcome or assistant screens. A "login_flag" argument switches it to a re-authentication
 * layout that locks the username to the stored user. On creation it also checks for Play in-app
 * updates, throttled through the "RATER" shared preferences, and offers an install snackbar once a
 * download finishes.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.api.services.IsAccessUserCallback;
import renroVik.pointOfCare.domain.models.AuthStateManager;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.events.WelcomeScreenClosed;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LoginLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.activities.LoginActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.LoginWorkspaceActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.StartingActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.ILoginView;
import renroVik.pointOfCare.presentation.ui.views.presenters.LoginPresenter;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.openid.appauth.AuthState;

public class LoginFragment extends Fragment implements ILoginView {
    /**
     * Delay in milliseconds passed to checkUserStatusFlag for each retry after a failed status
     * check; the first check in successLogin uses zero.
     */
    private static final long DELAY_USER_STATUS_CHECK = 10000;
    /**
     * failedCheckUserStatus retries while retryCount is below this value, so the status check runs
     * at most three times (one first try plus two retries) before retryUserStatusFailed is called.
     */
    private static final int MAX_RETRIES_USER_STATUS = 2;
    public static final String TAG = "Login";
    /**
     * Multiplied into milliseconds in inAppUpdate to decide whether the "displayedTime" stamp is
     * older than this many days.
     */
    private static final Integer DAYS_FOR_FLEXIBLE_UPDATE = 1;

    @BindView(R.id.change_user_tv)
    TextView changeUser;
    @BindView(R.id.logged_out_tv)
    TextView loggedOutTv;
    @BindView(R.id.sign_in)
    Button signInButton;
    @BindView(R.id.sign_in_next)
    Button signInNext;
    @BindView(R.id.progress_layout)
    View loadingLayout;
    @BindView(R.id.back_to_credentials)
    ImageView backToCredentials;
    @BindView(R.id.copy_write_text)
    TextView copyWriteText;
    @BindView(R.id.login_edt_username)
    EditText usernameInput;
    @BindView(R.id.login_edt_password)
    EditText passwordInput;
    @BindView(R.id.change_organisation)
    TextView changeOrganisation;
    @BindView(R.id.organisationName)
    TextView organisationName;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Number of user-status retries made so far; only errorRequest(int) resets it to zero.
     */
    private int retryCount ;

    /**
     * Set in onAttach only when the host implements WelcomeScreenClosed; it stays null for a
     * LoginActivity host, and the welcomeClosed calls are then skipped.
     */
    private WelcomeScreenClosed mCallback;
    private AuthenticationLocalRepository authenticationRepository;
    /**
     * Copied from the "login_flag" argument; true selects the re-authentication path
     * (changesForDummyLogin, verifyViews) instead of the normal verifyEmptyViews path.
     */
    private boolean flag;
    private DesignationListLocalRepository designationListLocalRepository;
    private ApiService apiService;
    private FacilityLocalRepository facilityRepository;
    private LoginLocalRepository loginRepository;
    private LoginPresenter loginPresenter;
    private Context context;
    private Activity activity;
    private Unbinder unbinder;
    /**
     * onDone acts only while this is true and then flips it, so every other editor-action event is
     * ignored.
     */
    private boolean keyboardShown = true;
    private LoginActivity loginActivity;
    private AlertDialog syncDialog;
    /**
     * Chart ids delivered by getFacilityChartList and handed to the agency and assistant
     * fragments; it is an empty list until the presenter supplies them.
     */
    private List<Integer> mappedCharts = new ArrayList<>();
    private AppUpdateManager mAppUpdateManager;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    private InstallStateUpdatedListener installStateUpdatedListener;
    private ExecutorService mExecutor;
    /**
     * Read by isUpdateTypeAllowed before inAppUpdate assigns FLEXIBLE to it, so the first check
     * uses the field's default int value.
     */
    private int inAppUpdateType;
    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private int APP_UPDATE_REQ = 999;
    /**
     * Not assigned in the shown code, so it acts as a zero default when the "time" and
     * "displayedTime" preferences are read.
     */
    private long startTime;
    /**
     * Last "time" stamp read from the "RATER" preferences in onCreate.
     */
    private long start;

    /**
     * Puts the user name under "user" and the re-authentication switch under "login_flag";
     * onCreate reads both back into userName and flag.
     */
    public static LoginFragment newInstance(String s, boolean fakeLoginFlag) {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        args.putString("user", s);
        args.putBoolean("login_flag",fakeLoginFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the host activity. The Toasts, preferences and dialogs later use them,
        // so they are valid only while the fragment is attached.
        context = activity = getActivity();
        apiService = ApiRestAdapter.createService(ApiService.class);
        loginRepository = new LoginLocalRepository();
        authenticationRepository = new AuthenticationLocalRepository();
        facilityRepository = new FacilityLocalRepository();
        designationListLocalRepository = new DesignationListLocalRepository();
        mExecutor = Executors.newSingleThreadExecutor();
        // For workspace users, replaces the stored AuthState with a fresh one. The new state keeps
        // only the service configuration and the last registration response, so earlier session
        // state is dropped.
        if(Globals.IS_WORKSPACE_USER) {
            AuthStateManager authStateManager = AuthStateManager.getInstance(getActivity());
            AuthState mAuthState = authStateManager.getCurrent();
            AuthState newAuthState = new AuthState(mAuthState.getAuthorizationServiceConfiguration());
            if (mAuthState.getLastRegistrationResponse() != null) {
                newAuthState.update(mAuthState.getLastRegistrationResponse());
            }
            authStateManager.replace(newAuthState);
        }
        // When MainActivity is the host, switches its menu and toolbar to the logged-out state.
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).setUpMenuLoggedOut();
            ((MainActivity) getActivity()).hideItemsOnToolbar();
        }

       if(getArguments()!=null){
            userName = getArguments().getString("user");
            flag= getArguments().getBoolean("login_flag");
        }
        // Throttle for the update prompt. If "NO THANKS" is set, the update check runs again only
        // once at least 86400000 ms (24 hours) have passed since "time", and then all three stamps
        // are reset first. Without "NO THANKS", the check runs on every creation while online.
        // Example: "time" stamped 10 hours ago gives a difference below the limit, so no check
        // runs.
        SharedPreferences prefs = context.getSharedPreferences("RATER", Context.MODE_PRIVATE);
        start = prefs.getLong("time", startTime);
        if (prefs.getBoolean("NO THANKS", false)) {
            if ((System.currentTimeMillis() - start) >= 86400000L) {
                if (InternetConnection.getInstance().isInternetAvailable()) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("displayedTime", 0);
                    editor.apply();
                    editor.putLong("time", 0);
                    editor.apply();
                    editor.putBoolean("NO THANKS",false).commit();
                    editor.apply();
                    initiateInAppUpdate();
                }
            }
        }
        else {
            if (InternetConnection.getInstance().isInternetAvailable()) {
                initiateInAppUpdate();
            }
        }
    }

    /**
     * Registers a listener that shows the install snackbar when a flexible download reaches
     * DOWNLOADED, then asks Play for update info through inAppUpdate; onDestroy unregisters the
     * listener.
     */
    private void initiateInAppUpdate() {
        mAppUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();
        try {
            installStateUpdatedListener = state -> {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            };
            mAppUpdateManager.registerListener(installStateUpdatedListener);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        inAppUpdate();
    }

    /**
     * Reports only the outcome of the update flow started with APP_UPDATE_REQ; results for other
     * request codes get no extra handling here.
     */
    @Override
    public void onActivityResult(int requestID, int resultCode, Intent data) {
        super.onActivityResult(requestID, resultCode, data);
        if (requestID == APP_UPDATE_REQ) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(context, "App download starts...", Toast.LENGTH_LONG).show();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(context, "App download canceled.", Toast.LENGTH_LONG).show();
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                Toast.makeText(context, "App download failed.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * When Play reports an available update and the type is allowed, starts the flexible update
     * flow. Before that, if "displayedTime" is older than DAYS_FOR_FLEXIBLE_UPDATE days, it sets
     * "NO THANKS" and stamps "time" and "displayedTime" with the current time, which makes
     * onCreate skip the check for the next day.
     */
    private void inAppUpdate() {
        try {
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(inAppUpdateType)) {
                        SharedPreferences prefs = context.getSharedPreferences("RATER", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        final long start = prefs.getLong("displayedTime", startTime);
                        // Example: with a "displayedTime" of 0, 0 is below now minus
                        // 1000*60*60*24*1 = now minus 86400000, so the stamps are written on the
                        // first prompt.
                        if (start < System.currentTimeMillis() - (1000 * 60 * 60 * 24 * DAYS_FOR_FLEXIBLE_UPDATE)) {
                            editor.putBoolean("NO THANKS",true).commit();
                            editor.putLong("time", System.currentTimeMillis()).apply();
                            editor.putLong("displayedTime", System.currentTimeMillis()).commit();
                        }
                        editor.apply();
                        inAppUpdateType = AppUpdateType.FLEXIBLE;
                        try {
                            mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, getActivity(), APP_UPDATE_REQ);
                        } catch (IntentSender.SendIntentException e) {}
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an indefinite snackbar on the activity's R.id.root view; its INSTALL action calls
     * completeUpdate to apply the downloaded flexible update. getActivity() must be non-null here;
     * a missing resource is only caught and logged.
     */
    private void popupSnackbarForCompleteUpdate() {
        try {
            Snackbar snackbar =
                    Snackbar.make(
                            getActivity().findViewById(R.id.root),
                            "An update has just been downloaded",
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("INSTALL", view -> {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.completeUpdate();
                }
            });
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The host must implement WelcomeScreenClosed or be a LoginActivity; any other host throws
     * MPOCException. Hawk is built here because later lifecycle steps read from it.
     */
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        if (context instanceof WelcomeScreenClosed) {
            mCallback = (WelcomeScreenClosed) context;
        } else if (context instanceof LoginActivity) {
            loginActivity = (LoginActivity) context;
        } else{
            throw new MPOCException(context.toString()
                    + " must implement " + WelcomeScreenClosed.class.getName());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    /**
     * Filled from the "user" argument in onCreate.
     */
    private String userName;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields; they are unusable before this and after unbind in
        // onDestroyView, which is why the callbacks check for null.
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created once and also published through Globals.loginPresesnter, which
        // isValidEmail calls through.
        if(loginPresenter == null) {
            Globals.loginPresesnter = loginPresenter =
                    new LoginPresenter(this, apiService, loginRepository,
                            InternetConnection.getInstance(), authenticationRepository,
                            facilityRepository, designationListLocalRepository);
        }
        usernameInput.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        // The username is capped at 60 characters; the password passes Utils.passwordFilter and is
        // capped at 30.
        int maxLimit = 60;
        usernameInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLimit) });
        usernameInput.setText("");
        int maxLimitPassword = 30;
        passwordInput.setFilters(new InputFilter[] { Utils.passwordFilter, new InputFilter.LengthFilter(maxLimitPassword) });
        passwordInput.setText("");
        if(!StringUtils.isEmpty(HawkHelper.getOrganizationName()) ){
            organisationName.setText(" "+HawkHelper.getOrganizationName());
        }
        copyWriteText.setText(""+Utils.getAppVersionText(context));
        // Marks the re-authentication form as open; submitButtonClicked and onDone set this back
        // to false.
        HawkHelper.storeFakeLoginOpen(true);
        if (flag) {
            changesForDummyLogin();
       }
        Globals.IS_UserAuthenticated = true;
        HawkHelper.storeClearViewsFlag(true);
        Utils.hideKeyboard(view, activity);
        loadingLayout.setVisibility(View.GONE);
        // Clears the typed credentials saved earlier. The watchers below rewrite them on each
        // non-empty change, and getInputCredentials falls back to them when the views are unbound.
        Hawk.delete("emailForToken");
        Hawk.delete("passwordForToken");
        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text never overwrites the saved value, so clearing the field leaves the
                // previous value in Hawk.
                if (s.length() != 0)
                    Hawk.put("emailForToken", usernameInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
		passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    if(passwordInput!=null)
                    Hawk.put("passwordForToken", passwordInput.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds the re-authentication layout. Workspace users get an empty username and a hidden
     * password. Other users get the stored "user_info_key" in lower case, locked with a lock icon
     * and a null key listener (the old listener is kept in the view tag), plus a visible password
     * field and back arrow. It then shows the sign-in button, the change-user link and the
     * logged-out text, and sets IS_UserTimedOut.
     */
    private void changesForDummyLogin(){
       // Only the field setup is guarded; the steps after this block assume signInNext,
       // signInButton, changeUser and loggedOutTv are bound.
       if(usernameInput !=null && passwordInput!=null && backToCredentials!=null) {
            if (Globals.IS_WORKSPACE_USER) {
                passwordInput.setVisibility(View.GONE);
                usernameInput.setText("");
            } else {
                if (Hawk.get("user_info_key") != null) {
                    usernameInput.setText(Hawk.get("user_info_key").toString().toLowerCase());
                }
                passwordInput.setVisibility(View.VISIBLE);
                usernameInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_lock_black_18, 0);
                usernameInput.setTag(usernameInput.getKeyListener());
                backToCredentials.setVisibility(View.VISIBLE);
                usernameInput.setKeyListener(null);
            }
        }
        signInNext.setVisibility(View.GONE);
        signInButton.setVisibility(View.VISIBLE);
        Globals.IS_UserTimedOut = true;
        String contentUnderLine;
        if(loginActivity != null) {
            contentUnderLine = loginActivity.getResources().getString(R.string.change_user);
        }else {
            contentUnderLine = "Change User";
        }
        // Replaced by the listener set further down, so only that later listener takes effect.
        changeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        // The span covers characters 0 to 11, which is exactly the length of the "Change User"
        // fallback text.
        SpannableString spanString = new SpannableString(contentUnderLine);
        spanString.setSpan(new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
            }
        },0,11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        changeUser.setVisibility(View.VISIBLE);
        changeUser.setText(spanString);
        // Logs out through a LoginActivity instance and then opens MainActivity.
        changeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity loginActivity = new LoginActivity();
                loginActivity.logOutSelected();
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        });
        loggedOutTv.setVisibility(View.VISIBLE);
        HawkHelper.storeFinishFakeLogin(false);
    }

    /**
     * Runs the email check 100 ms later on the main looper. The runnable reads usernameInput when
     * it runs, so the view must still be bound at that moment.
     */
    @OnClick(R.id.sign_in_next)
    public void verifyEmail(){
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (usernameInput != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isValidEmail(usernameInput.getText());
                }
            }, 100);
        }
    }
    /**
     * A non-null s from the access check is treated as a tenant identifier and leads to the
     * workspace portal; null keeps the normal password flow. The return value tells which path was
     * taken.
     */
    public boolean loginUserWithIdentity(String s, String email){
        boolean isLoggedUser;
        if(s!=null){
            /*Go to workspace portal*/
            openPortalAndStoreCredidentials(s, email);
            isLoggedUser =true;
        }else {
            /*open normal screen*/
            modifyVisibilityAndStoreCreditentials();
            isLoggedUser=false;
        }
        return isLoggedUser;
    }

    public void openPortalAndStoreCredidentials(String s, String email){
        Toast.makeText(context,"Open Workspace portal", Toast.LENGTH_SHORT).show();
        Globals.IS_WORKSPACE_USER=true;
        Hawk.put(Globals.USER_EMAIL, email.toLowerCase());
        storeCredentials(email.toLowerCase());
        verifyString ="if";
        submitButtonClicked();
        final Intent intent = new Intent(getActivity(), LoginWorkspaceActivity.class);
        intent.putExtra("USER_EMAIL", usernameInput.getText());
        intent.putExtra("tenant", s);
        startActivity(intent);
    }

    /**
     * Hides the email field, stores the signature of the lower-cased email, and swaps the Next
     * button for the password field, sign-in button and back arrow; backToEmail reverses exactly
     * these views.
     */
    public void modifyVisibilityAndStoreCreditentials(){
        verifyString="else";
        if(usernameInput!=null) {
            usernameInput.setVisibility(View.GONE);
            storeCredentials(usernameInput.getText().toString().toLowerCase());
        }
        if(signInNext !=null)
        signInNext.setVisibility(View.GONE);
        if(passwordInput !=null)
        passwordInput.setVisibility(View.VISIBLE);
        if(signInButton !=null)
        signInButton.setVisibility(View.VISIBLE);
        if(backToCredentials!=null)
        backToCredentials.setVisibility(View.VISIBLE);
    }

   /**
    * Asks the shared presenter whether the address has access; the callback passes the answer and
    * the original text on to loginUserWithIdentity.
    */
   public void isValidEmail(CharSequence target){
       Globals.loginPresesnter.isAccessUser(getActivity(), target.toString(), new IsAccessUserCallback() {
           @Override
           public void onResponse(String s) {
               Log.d("isMyEmailValid", ""+s);
               loginUserWithIdentity(s, target.toString());
           }
       });
    }

    String verifyString = "nothing";

    @OnClick(R.id.back_to_credentials)
    public void backToEmail(){
        usernameInput.setVisibility(View.VISIBLE);
        signInNext.setVisibility(View.VISIBLE);
        passwordInput.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        backToCredentials.setVisibility(View.GONE);
    }

    /**
     * Disables the button first, which blocks repeated taps. In re-authentication mode, a passing
     * verifyViews records the finished re-authentication, finishes the host and starts the token
     * refresh. Otherwise verifyEmptyViews hands the normal login to the presenter.
     */
    @OnClick(R.id.sign_in)
    public void submitButtonClicked(){
        signInButton.setEnabled(false);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        HawkHelper.storeFakeLoginOpen(false);

        if (flag) {
            if(loginPresenter.verifyViews(usernameInput.getText().toString(),passwordInput.getText().toString())) {
                HawkHelper.storeFinishFakeLogin(true);
                HawkHelper.storeClearViewsFlag(true);
                if(getActivity()!=null) {
                    getActivity().finish();
                }
                MainActivity mainActivity = new MainActivity();
                mainActivity.startUpdateSuperUserToken();
                mainActivity.startExecuteRefreshToken();
            }
        } else {
            if (!flag) {
                crashlytics.log("login_fragment flag + "+flag+" activity "+getActivity());
                loginPresenter.verifyEmptyViews(usernameInput.getText().toString(), passwordInput.getText().toString());
            }else {
                crashlytics.log("login_fragment (else branch) flag + "+flag+" activity "+getActivity());
                startActivity(new Intent(getActivity(), MainActivity.class));
            }
        }
    }

    @OnClick(R.id.change_organisation)
    public void setChangeOrganisationClicked(){
        changeOrganizationSelected();
    }

    /**
     * Stops the presenter and unbinds the views; from here on the bound fields are cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(loginPresenter !=null){
            loginPresenter.sleep();
        }
        unbinder.unbind();
    }

    /**
     * Unregisters the install listener added in initiateInAppUpdate and destroys the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAppUpdateManager != null){
        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
         }
        if(loginPresenter!=null)
            loginPresenter.destroy();
    }

    /**
     * Clears the username once after a logout and resets Globals.LOGOUT_SELECTED, so the clear
     * happens only once per logout; onResume repeats the same check.
     */
    public void clearUserInputText() {
        if(usernameInput!=null) {
            if (Globals.LOGOUT_SELECTED) {
                usernameInput.setText("");
                Globals.LOGOUT_SELECTED = false;
            }
        }
    }

    /**
     * On resume, clears the username after a logout or in workspace re-authentication mode. It
     * shows the install snackbar again if a download finished while the screen was away, and
     * rebuilds the presenter and Hawk if either is missing. onPause destroys the presenter but
     * keeps the reference, so the rebuild at the end runs only when no presenter was ever set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(usernameInput!=null) {
            if (Globals.LOGOUT_SELECTED) {
                usernameInput.setText("");
                Globals.LOGOUT_SELECTED = false;
            }
        }
        if(Globals.IS_WORKSPACE_USER && flag ){
            usernameInput.setText("");
        }
        if(InternetConnection.getInstance().isInternetAvailable()) {
            if (mAppUpdateManager != null) {
                try {
                    mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                            appUpdateInfo -> {
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(loginPresenter == null) {
            loginPresenter = new LoginPresenter(this, apiService, loginRepository,
                    InternetConnection.getInstance(), authenticationRepository,
                    facilityRepository, designationListLocalRepository);
        }
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(loginPresenter!=null)
            loginPresenter.destroy();
    }

    /**
     * Copies profile and permission fields from the authentication response into Hawk, and saves
     * the access token only for non-workspace users. By the code, "first_user_info_key" receives
     * the family name.
     */
    @Override
    public void successRequest(AuthenticateResponseModel authenticateResponseModel) {
        Hawk.put("full_user_info_key", authenticateResponseModel.getGivenName() + " " + authenticateResponseModel.getFamilyName());
        Hawk.put("first_user_info_key", authenticateResponseModel.getFamilyName());
        if(!Globals.IS_WORKSPACE_USER) {
            Hawk.put("authorization_token_key", authenticateResponseModel.getAccessToken());
        }
        Hawk.put("is_agency_user", authenticateResponseModel.isAgencyUser());
        Hawk.put("user_id", authenticateResponseModel.getUserId());
        Hawk.put("can_modify_observations", authenticateResponseModel.isCanModifyObservations());
        Hawk.put("can_modify_progressnotes", authenticateResponseModel.isCanModifyProgressNotes());
        Hawk.put("can_modify_permissions", authenticateResponseModel.isCanModifyPriority());
        Hawk.put("can_modify_selected_user", authenticateResponseModel.isCanModifySelectedUser());
        HawkHelper.storeReleaseNotesAvailable(authenticateResponseModel.isShouldRNbeDisplayed());
        HawkHelper.storeUserFirstLogin(authenticateResponseModel.isFirstLogin());
        FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", authenticateResponseModel.getUserId());
    }

    /**
     * Shows the error dialog tied to the sign-in button, then resets the loading view, the retry
     * dialog and the window touch flags.
     */
    @Override
    public void errorRequest(String error) {
        Utils.showErrorDialogButton(context,error, signInButton);
        if((this) instanceof LoginFragment){
            handleErrorUI();
        }
    }

    /**
     * Offline: stores the username and routes at once by "is_agency_user", which must already be
     * in Hawk because the cast unboxes it. Online: starts the first user-status check with no
     * delay and saves the login time as "loginTime" in "NotesAndObservationsFile"; routing then
     * waits for successCheckUserStatus.
     */
    @Override
    public void successLogin(boolean isOffline) {
        if (isOffline) {
            storeUserData();
            if ((boolean) Hawk.get("is_agency_user")) {
                openAgencyUserScreen();
            } else {
                openWelcomeScreen();
            }

        } else  {
            loginPresenter.checkUserStatusFlag(0);
            final long lastlogin = System.currentTimeMillis();
            final SharedPreferences prefs = getActivity().getSharedPreferences("NotesAndObservationsFile", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("loginTime", lastlogin);
            editor.commit();
        }
    }

    /**
     * Saves the username as "user_info_key" and marks the user as logged in, only when the field
     * is bound and non-empty. doLogin later reads that key, and the re-authentication layout later
     * fills the locked username from it.
     */
    private void storeUserData() {
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }

        if (usernameInput != null) {
            String user = usernameInput.getText().toString();
            if (!StringUtils.isEmpty(user)) {
                Hawk.put("user_info_key", user);
                Hawk.put("user_logged_key", true);
            }
        }
    }

    /**
     * Closes the retry dialog, saves the user and clears the password. It then sends agency users
     * to AgencyUserFragment and others through checkSingleCarehome. IllegalStateException and
     * NullPointerException are logged and not rethrown.
     */
    @Override
    public void successCheckUserStatus() {
            try {
                dismissSyncDialog();
                storeUserData();
                if(passwordInput!=null) {
                    passwordInput.setText("");
                }

                if ((boolean) Hawk.get("is_agency_user")) {
                    openAgencyUserScreen();
                } else {
                    loginPresenter.checkSingleCarehome();
                }
            }catch(IllegalStateException ex){
                Log.e("LoginFragment","Found IllegalArgumentException "+ex.getLocalizedMessage());
            }catch(NullPointerException ex){
                Log.e("LoginFragment","Found NullPointerException "+ex.getLocalizedMessage());
            }
    }

    /**
     * Example: the first failure sets retryCount to 1 and schedules a check after 10000 ms, and
     * the second sets it to 2. A third failure finds 2 not below 2 and calls
     * retryUserStatusFailed.
     */
    @Override
    public void failedCheckUserStatus() {
        if (retryCount < MAX_RETRIES_USER_STATUS) {
            retryCount++;
            Log.e("User status", "user status failed, retry " + retryCount);
            showSyncDialog();
            loginPresenter.checkUserStatusFlag(DELAY_USER_STATUS_CHECK);
        } else {
            Log.e("User status", "user statsu failed, retry count reached, aborting... ");
            loginPresenter.retryUserStatusFailed();
        }
    }

    /**
     * The dialog is created lazily and reused, and it is shown only when not already showing, so
     * repeated failures never stack dialogs.
     */
    private void showSyncDialog() {
        if(syncDialog == null) {
            syncDialog = Utils.createUserSyncDialog(context);
        }

        if (!syncDialog.isShowing()) {
            syncDialog.show();
        }
    }

    /**
     * Clears the reference after dismissing, so the next showSyncDialog builds a new dialog with
     * the current context.
     */
    private void dismissSyncDialog(){
        try {
            if (syncDialog!=null && syncDialog.isShowing()) {
                syncDialog.dismiss();
                syncDialog =null;
            }
        }catch(IllegalStateException ex){
            Log.e("LoginFragment","Found IllegalArgumentException "+ex.getLocalizedMessage());
        }catch(IllegalArgumentException ex){
            Log.e("LoginFragment","Found IllegalStateException "+ex.getLocalizedMessage());
        }
    }

    /**
     * Same as the String variant, but it also resets retryCount to 0 so a later login gets the
     * full set of status retries.
     */
    @Override
    public void errorRequest(int errorMessage) {
        try {
            Utils.showErrorDialogButton(context, getString(errorMessage), signInButton);
            handleErrorUI();
            retryCount = 0;
        }catch(IllegalStateException ex){
            Log.e("LoginFragment","Found IllegalArgumentException "+ex.getLocalizedMessage());
        }
    }

    @Override
    public void notificationMessage(int infoResourceId) {
        Utils.showNotificationDialog(context, getString(infoResourceId), signInButton);
    }

    /**
     * Hides the spinner, closes the retry dialog, and clears the not-touchable and dim window
     * flags so the screen accepts input again.
     */
    private void handleErrorUI() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        dismissSyncDialog();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Handles the password field's editor action. An event that arrives while keyboardShown is
     * false only sets it back to true and returns false. While true, the DONE action runs the same
     * verification as submitButtonClicked (re-authentication or normal) and consumes the event.
     * Other actions return false and leave the flag unchanged.
     */
    @OnEditorAction(R.id.login_edt_password)
    public boolean onDone(int resultType) {
        if (keyboardShown) {
            if (resultType == EditorInfo.IME_ACTION_DONE) {
                keyboardShown = false;

                HawkHelper.storeFakeLoginOpen(false);

                if (flag) {
                    if(loginPresenter.verifyViews(usernameInput.getText().toString(),passwordInput.getText().toString())) {
                        if(getActivity()!=null) {
                            getActivity().finish();
                        }
                        HawkHelper.storeFinishFakeLogin(true);
                        HawkHelper.storeClearViewsFlag(true);
                    }
                    return true;
                } else {
                    loginPresenter.verifyEmptyViews(usernameInput.getText().toString(),passwordInput.getText().toString());
                    Utils.hideSoftKeyboard(activity);
                    return true;
                }

            } else {
                return false;
            }
        }else{
            keyboardShown = true;
            return false;
        }
    }

    /**
     * When another user logs in, wipes the previous user's Hawk data and the presenter's cached
     * data.
     */
    @Override
    public void differentUserLogged() {
        HawkHelper.cleanupOldUserData();
        loginPresenter.deleteCachedData();
    }

    @Override
    public void doLogin() {
        loadingLayout.setVisibility(View.VISIBLE);
        signInButton.setEnabled(false);
        try {
            loginPresenter.doLogin(usernameInput.getText().toString().toLowerCase(), Hawk.get("user_info_key"), Utils.signData(usernameInput.getText().toString().toLowerCase() + passwordInput.getText().toString()));
        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | SignatureException | IOException | CertificateException | InvalidKeyException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadingView(boolean state) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(state ? View.VISIBLE:View.GONE);
        }
    }

    /**
     * Stores the signature of the given text under "ENCRYPTION_KEY"; getCredentials returns it, or
     * "no_credentials_stored" when nothing is stored.
     */
    @Override
    public void storeCredentials(String credentials) {
        try {
            Hawk.put("ENCRYPTION_KEY", Utils.signData(credentials));
        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException | CertificateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCredentials() {
        return Hawk.get("ENCRYPTION_KEY")!=null?Hawk.get("ENCRYPTION_KEY"):"no_credentials_stored";
    }

    /**
     * Uses the live fields when they are bound, otherwise the values the text watchers saved to
     * Hawk. The organisation key comes from HawkHelper and the last argument is always empty.
     */
    @Override
    public AuthenticateModel getInputCredentials() {
        if(usernameInput!=null)
            return new AuthenticateModel(usernameInput.getText().toString(), passwordInput.getText().toString(), HawkHelper.getOrganizationKey(), "");
        else
            return new AuthenticateModel(Hawk.get("emailForToken"), Hawk.get("passwordForToken"),  HawkHelper.getOrganizationKey(), "");
    }

    @Override
    public void internetConnectionState(boolean wifiOn) {

    }


    /**
     * Saves the only facility and sets show_carehome_selection to true, so a later
     * openWelcomeScreen skips WelcomeFragment. It then notifies the host and opens
     * AssistantActionsFragment with mappedCharts when there is an assistant subscription.
     */
    @Override
    public void onSingleCareHomeAssigned(FacilityDomainModel facility) {

        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        Hawk.put("facility_id", facility.getId());
        Hawk.put("facility_name", facility.getFacilityName());
        Hawk.put("show_carehome_selection", true);
        if (mCallback != null) {
            Log.e("listener", "called from Login");
            mCallback.welcomeClosed();
        }
        if(HawkHelper.hasAssistantSubscription()){
            Utils.loadFragment(R.id.main_frame, getFragmentManager(),
                    AssistantActionsFragment.newInstance(HawkHelper.getResidentNomenclature(), mappedCharts),
                    true, AssistantActionsFragment.class.getSimpleName());
        }
    }

    /**
     * The list must arrive before the agency or assistant screens load, because they receive
     * mappedCharts at that moment.
     */
    @Override
    public void getFacilityChartList(List<Integer> mappedCharts) {
        this.mappedCharts = mappedCharts;
    }


    @Override
    public void logOutUser() {

    }

    /**
     * Also publishes the chart list through Globals.mappedCharts before loading AgencyUserFragment
     * into main_frame. IllegalStateException and NullPointerException are logged only.
     */
    @Override
    public void openAgencyUserScreen() {
        try {
            Globals.mappedCharts = mappedCharts;
            Utils.loadFragment(R.id.main_frame, getFragmentManager(), AgencyUserFragment.newInstance(mappedCharts), true, AgencyUserFragment.class.getSimpleName());
        }catch(IllegalStateException ex){
            Log.e("LoginFragment","Found IllegalArgumentException "+ex.getLocalizedMessage());
        }catch(NullPointerException ex){
            Log.e("LoginFragment","Found NullPointerException "+ex.getLocalizedMessage());
        }
    }
    @Override
    public void stopUserInteractions(boolean state) {

    }

    /**
     * When "show_carehome_selection" is true, navigates as onSingleCareHomeAssigned does (host
     * callback, then the optional assistant screen). When it is false or absent, loads
     * WelcomeFragment.
     */
    @Override
    public void openWelcomeScreen() {

        if (Hawk.get("show_carehome_selection") != null) {
            if ((boolean) Hawk.get("show_carehome_selection")) {
                if (mCallback != null) {
                    Log.e("listener", "called from Login");
                    mCallback.welcomeClosed();
                }
                if(HawkHelper.hasAssistantSubscription()){
                    Utils.loadFragment(R.id.main_frame, getFragmentManager(),
                            AssistantActionsFragment.newInstance(HawkHelper.getResidentNomenclature(), mappedCharts),
                            true, AssistantActionsFragment.class.getSimpleName());
                }
            } else {
                Utils.loadFragment(R.id.main_frame, getFragmentManager(), new WelcomeFragment(), true, WelcomeFragment.class.getSimpleName());
            }
        } else {
            Utils.loadFragment(R.id.main_frame, getFragmentManager(), new WelcomeFragment(), true, WelcomeFragment.class.getSimpleName());
        }
    }


    /**
     * Asks for confirmation: only the positive button runs changeOrg, and the negative one does
     * nothing.
     */
    public void changeOrganizationSelected() {
        Utils.showOkCancelDialog(getActivity(), getString(R.string.change_organization_alert), (dialog, which) -> changeOrg(), (dialog, which) -> {

        });
    }


    /**
     * Starts StartingActivity, then clears the organisation data and local repositories, then
     * finishes the host if it is still attached.
     */
    @Override
    public void changeOrg() {
        final Intent intent = new Intent(getActivity(), StartingActivity.class);
        startActivity(intent);
        cleanOrganizationData();
        if(getActivity()!=null){
            getActivity().finish();
        }
    }
    /**
     * Removes the organisation data held by HawkHelper and empties the login and authentication
     * repositories.
     */
    public void cleanOrganizationData() {
        HawkHelper.cleanupOrganizationData();
        loginRepository.deleteItems();
        authenticationRepository.deleteItems();
    }
}
