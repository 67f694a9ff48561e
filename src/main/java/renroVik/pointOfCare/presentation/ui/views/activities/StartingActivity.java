package renroVik.pointOfCare.presentation.ui.views.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.presentation.ui.utils.IntentUtils;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.StartPresenter;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.RxPresenter;
import renroVik.pointOfCare.utils.KeyFormatWatcher;
import renroVik.pointOfCare.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Activation screen. The user enters an organisation key, and once the server verifies it, the key
 * is stored and the organisation name fetched before MainActivity opens. If a key is already
 * stored, the screen moves straight on.
 */
public class StartingActivity extends FragmentActivity implements IBaseView<Boolean> {
    @BindView(R.id.start_btn_submit)
    Button submitBtn;
    @BindView(R.id.start_edt_activation_first)
    EditText activateEdt;
    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.copy_write_text)
    TextView copyWriteText;

    private StartPresenter startPresenter;
    private ApiService apiService;

    @Override

    // onCreate method to initialise widgets, data and other important attributes
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_starting);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        apiService = ApiRestAdapter.createService(ApiService.class);

        // Hawk must be built before the HawkHelper reads below.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }

        // The first child of the content frame is the root of activity_starting.
        Utils.hideKeyboard((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0),this);

        if (startPresenter == null) {
            startPresenter = new StartPresenter(this, apiService);
        }

        copyWriteText.setText(Utils.getAppVersionText(this));

        // from here we check and see if the user already logged in before
        // detected earlier by presence of an org Key
        if (HawkHelper.getOrganizationKey() != null) {
            // The first launch after a key is stored clears "user_logged_key", starts the main
            // screen and sets the flag. This branch doesn't call finish(), so this activity stays
            // on the back stack. Later launches take the else branch and finish.
            if (!HawkHelper.getFinishFakeLoginFlag()){
                // starts and logs in user on first use.
                Hawk.delete("user_logged_key");
                IntentUtils.startMainActivity(this);
                HawkHelper.storeFinishFakeLogin(true);

            } else {
                startActivity(new Intent(StartingActivity.this, MainActivity.class));
                finish();
            }
        }

        // We make sure the activation edit text inputs the required activation code format
        activateEdt.addTextChangedListener(new KeyFormatWatcher(activateEdt));
    }


    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @OnClick(R.id.start_btn_submit)

    // When user click submit button, we log the action down and call the submit method to validate
    // and submit the orgKey
    void submit() {
        // log recent user interaction to crashlytics
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "StartingActivity_submit");
        // Disabled so a second tap can't send another verification. orgNameFailed re-enables it,
        // and the error and notification dialogs are handed submitBtn.
        submitBtn.setEnabled(false);
        submitCode();
    }

    @Override

    // onPause to handle screen when user pauses or leaves activity
    protected void onPause() {
        super.onPause();
        if (startPresenter != null)
            startPresenter.sleep();

    }

    @Override

    // handles when back button is pressed
    public void onBackPressed() {
        finish();
    }

    @Override

    // onResume to handle included widgets and data when activity is in view to the user
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate set-up in case Hawk or the presenter is missing when the screen
        // comes back.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }

        if (startPresenter == null) {
            startPresenter = new StartPresenter(this, apiService);
        }

    }

    @Override

    // onDestroy method to destroy the main presenter involved when the activity is destroyed
    protected void onDestroy() {
        super.onDestroy();
        if (startPresenter != null)
            startPresenter.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @OnEditorAction({R.id.start_edt_activation_first})
    public boolean onDone(int actionId) {
        // Only the Done action submits. Returning false lets other editor actions keep their
        // default behaviour. This path leaves submitBtn enabled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitCode();
            Utils.hideSoftKeyboard(this);
            return true;
        }
        return false;
    }

    @Override

    // when the server returns a success message for a request or posting information
    public void successRequest(Boolean s) {

        // Stored first in Hawk. On the next launch, onCreate's non-null key check uses it to skip
        // activation.
        HawkHelper.storeOrganizationKey(activateEdt.getText().toString());

        FetchOrganisationName fetchOrganisationName = new FetchOrganisationName(this);
        fetchOrganisationName.getOrgName(activateEdt.getText().toString());

        // Also kept in private SharedPreferences file "orgKeyFile" under "orgKey", separate from
        // Hawk.
        saveOrgKeyInSharedPrefs(activateEdt.getText().toString());
    }

    // method to store fetched orgkey in shared Preferences
    private void saveOrgKeyInSharedPrefs(String gottenOrgKey) {

        String sharedPrefsFileName = "orgKeyFile";
        SharedPreferences sharedPreferences = this.getSharedPreferences(sharedPrefsFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("orgKey", gottenOrgKey);
        // commit writes to disk before returning, here on the main thread.
        editor.commit();
    }

    @Override

    // similar to success method but returns a message if there's an error
    public void errorRequest(String s) {
        Utils.showErrorDialog(this, s);
    }

    @Override
    public void errorRequest(int s) {
        Utils.showActivationCodeErrorDialog(this, getString(s), submitBtn);
    }

    @Override
    public void notificationMessage(int s) {
        Utils.showNotificationDialog(this, getString(s), submitBtn);
    }

    @Override

    // to show a progress view when a request is pending or user cannot perform interactions
    // with the UI
    public void loadingView(boolean loading) {
        if (loading) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the overlay but keeps its space in the layout.
            progressLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void internetConnectionState(boolean connected) {

    }

    @Override
    public void logOutUser() {

    }

    @Override
    public void stopUserInteractions(boolean stop) {

    }

    // the organisation name could not be fetched: drop the stored key and let the user retry
    private void orgNameFailed() {
        HawkHelper.storeOrganizationKey(null);
        stopUserInteractions(false);
        loadingView(false);
        submitBtn.setEnabled(true);
        errorRequest("Unable to fetch the organisation name. Please try again.");
    }

    // method that validates and submits the orgKey to the server for confirmation/verification
    private void submitCode() {
        // Sends the text exactly as typed; checking it is left to the presenter.
        startPresenter.verifyOrgKey(activateEdt.getText().toString());
    }


    /**
     * Inner class so the request can use the activity's apiService and update its views. The
     * activity is passed as the presenter's view.
     */
    public class FetchOrganisationName extends RxPresenter {

        FetchOrganisationName(Object v) {
            super(v);

        }


        public void getOrgName(String fetchedOrgKey) {

            // Sends the key plus whatever Hawk holds under "org_key". The call runs on the io
            // scheduler and results arrive on the main thread.
            StartingActivity.this.apiService.getOrganisationName(fetchedOrgKey, (String) Hawk.get("org_key"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered with the presenter so the presenter can dispose of the
                            // subscription.
                            manageViewDisposables(d);
                        }

                        @Override
                        public void onNext(ResponseModel response) {
                            // On an unsuccessful response the progress view is hidden, the
                            // user is told and can submit again; no screen opens.
                            if (response.isSuccessful()) {
                                StartingActivity.this.stopUserInteractions(false);
                                StartingActivity.this.loadingView(false);

                                // store the org name in hawk
                                HawkHelper.storeOrganizationName(response.getData().toString());
                                StartingActivity.this.startActivity(new Intent(StartingActivity.this, MainActivity.class));
                                StartingActivity.this.finish();

                            } else {
                                orgNameFailed();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // String.valueOf logs "null" when the exception has no message.
                            Log.e("error", String.valueOf(e.getMessage()));
                            orgNameFailed();

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }
}
