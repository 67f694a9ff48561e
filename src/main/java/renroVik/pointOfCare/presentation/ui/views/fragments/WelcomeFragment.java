/*
 * Shows the welcome screen with the user's name, the app version text and the chosen care home,
 * and lets the user open the care-home list or log in. A WelcomePresenter is created in
 * onViewCreated or onResume and kept across view recreation. It answers through the
 * WelcomeInterfaceView callbacks: successRequest fills in the name, shouldLogIn tells the hosting
 * activity through WelcomeScreenClosed and sets a Hawk flag, and errorRequest shows dialogs. Hawk
 * is initialised on demand before every read. onResume reloads "facility_name" from Hawk so the
 * care-home field shows the stored choice or the placeholder.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.models.events.WelcomeScreenClosed;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.presentation.ui.views.iview.WelcomeInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.WelcomePresenter;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

/**
 * This class is responsible to display the main welcome screen and validate the user selection of the care home
 */

public class WelcomeFragment extends Fragment implements WelcomeInterfaceView
{
    /**
     * Bound by WelcomeFragment_ViewBinding, which also routes its clicks to login().
     */
    @BindView(R.id.login_btn)
    Button loginButton;

    /**
     * Shows the chosen care home; login() hands this text to the presenter and then blanks it.
     */
    @BindView(R.id.open_carehome_list)
    TextView openCarehomeTV;

    @BindView(R.id.welcome_txt_name)
    TextView userNameTxt;

    @BindView(R.id.progress_layout)
    View progressLayout;

    @BindView(R.id.copy_write_text)
    TextView copyWriteText;

    private String resNomenclature;
    /**
     * Set only in onResume. onViewCreated runs first, so on first creation it writes null here and
     * onResume then overwrites it with the Hawk value.
     */
    private String facilityName;

    private WelcomePresenter presenter;
    private Context context;
    private Unbinder unbinder;
    /**
     * Host activity, set in onAttach; shouldLogIn uses it to close the welcome screen.
     */
    private WelcomeScreenClosed callback;

    /**
     * When true, tapping the care-home field does nothing.
     */
    private boolean singleCareHomeAvailable;

    private ApiService apiService;
    private AuthenticationLocalRepository repository;
    private boolean isClicked = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when attached to an activity that cannot receive welcomeClosed().
        if (activity instanceof WelcomeScreenClosed) {
            callback = (WelcomeScreenClosed) activity;
        } else {
            throw new MPOCException(activity.toString() +
                    " must implement " + WelcomeScreenClosed.class.getName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = new AuthenticationLocalRepository();
        context = getActivity();
        // Hawk must be built before any get/put; the same guard is repeated in onResume because
        // that method reads from it too.
        if(!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        apiService = ApiRestAdapter.createService(ApiService.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcome_bottom_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The returned Unbinder is released in onDestroyView, which nulls every bound view.
        unbinder = ButterKnife.bind(this, view);
        // Reuses a presenter that survived an earlier view of this fragment instead of building a
        // second one.
        if (presenter == null) {
            presenter = new WelcomePresenter(this, InternetConnection.getInstance(), repository);
        }

       // setting the username for workspace user
        if (Globals.IS_WORKSPACE_USER) {
            // Workspace users see their stored email at once; for others the presenter replies
            // later through successRequest.
            userNameTxt.setText(Hawk.get(Globals.USER_EMAIL));
        } else {
            presenter.updateUserName();
        }
        copyWriteText.setText(Utils.getAppVersionText(context));

        openCarehomeTV.setText(facilityName);

        progressLayout.setVisibility(View.GONE);
        // Marks the agency dialog as not showing; WorkspaceAgencyDialogFragment sets the same key
        // to true.
        Hawk.put("agency_screen", false);
        FirebaseCrashlytics.getInstance().log("welcome_fragment, onViewCreated(), getActivity  : " +getActivity() );

    }

    /**
     * Listener for care home selection
     */
    @OnClick(R.id.open_carehome_list)
    void openCarehomeList() {
        if (!singleCareHomeAvailable) {
            CareHomeListFragment carehomeListFragment = new CareHomeListFragment();
            Bundle bundle = new Bundle();
            if (!Globals.IS_WORKSPACE_USER) {
                // The next screen gets whatever name is currently shown, which may still be empty
                // if successRequest has not arrived yet.
                bundle.putString("user_name_bundle", userNameTxt.getText().toString());
            } else {
                bundle.putString("user_name_bundle", Hawk.get(Globals.USER_EMAIL));
            }
            carehomeListFragment.setArguments(bundle);
            Utils.loadFragment(R.id.main_frame, getFragmentManager(),
                    carehomeListFragment, true, CareHomeListFragment.class.getSimpleName());
        }
    }

    public void clearCareHomeField() {
        openCarehomeTV.setText("");
    }

    /**
     * Listener for login button
     */
    @OnClick(R.id.login_btn)
    void login() {
        loadingView(true);
        // Hides the progress view after 2000 ms on the main thread, whatever the presenter's
        // outcome.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadingView(false), 2000);
        presenter.verifyCarehomeSelection(openCarehomeTV.getText().toString(), getString(R.string.select_care_home));
        // Runs after the verify call has already received the text as a String, so clearing it
        // cannot affect the check.
        clearCareHomeField();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Called before unbind so the presenter stops while the views still exist.
            presenter.sleep();
        }
        // After this the bound views are null, which is why loadingView checks progressLayout.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // onResume finds the presenter non-null and reuses it after this.
            presenter.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        // The view is already unbound here, so this only passes through loadingView's null check.
        loadingView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) {
            presenter = new WelcomePresenter(this, InternetConnection.getInstance(), repository);
        }

        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        // Falls back to the placeholder "select care home" text when nothing has been chosen.
        facilityName = Hawk.get("facility_name", context.getResources().getString(R.string.select_care_home));

        openCarehomeTV.setText(facilityName);
    }

    @Override
    public void successRequest(String userName) {
        // Agency users come first, then workspace users; the presenter's userName is used only
        // when neither applies.
        if (HawkHelper.isAgencyUser()) {
            userNameTxt.setText(HawkHelper.getUserFirstName());
        } else if (Globals.IS_WORKSPACE_USER) {
            userNameTxt.setText(Hawk.get("user_info_key"));
        } else {
            userNameTxt.setText(userName);
        }
    }

    @Override
    public void logOutUser() {
    }

    @Override
    public void shouldLogIn() {
        if (callback != null) {
            callback.welcomeClosed();
        }

        // Set after notifying the host.
        Hawk.put("show_carehome_selection", true);
    }

    @Override
    public void errorRequest(int resId) {
        Utils.showErrorDialog(context, getString(resId));
    }

    @Override
    public void errorRequest(String error) {
    }

    @Override
    public void notificationMessage(int resId) {
        Utils.showNotificationDialog(context, getString(resId), null);
    }

    @Override
    public void stopUserInteractions(boolean isRunning) {
    }

    @Override
    public void loadingView(boolean isRunning) {
        // Guards calls that arrive after onDestroyView or before binding.
        if (progressLayout != null) {
            progressLayout.setVisibility(isRunning ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void internetConnectionState(boolean isConnected) {
    }
}
