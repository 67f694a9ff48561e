/*
 * Runs the agency sign-in screen, where a user types a first and last name and picks a designation
 * from a spinner before continuing. The fragment acts as the view for AgencyUserPresenter: it asks
 * the presenter for designations, and the presenter calls back with successRequest, errorRequest
 * or openWelcomeScreen. Entered values are written to Hawk storage on submit. The host activity
 * must implement WelcomeScreenClosed. The chart id list passed to newInstance travels through the
 * arguments to AssistantActionsFragment when that screen is opened.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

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
import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.models.events.WelcomeScreenClosed;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;
import renroVik.pointOfCare.presentation.adapters.DesignationSpinnerAdapter;
import renroVik.pointOfCare.presentation.ui.views.iview.AgencyInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.AgencyUserPresenter;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the agency login screen.
 */

public class AgencyUserFragment extends Fragment implements AgencyInterfaceView {

    @BindView(R.id.agency_login_edt_firstname)
    EditText firstNameInput;
    @BindView(R.id.agency_login_edt_lastname)
    EditText lastNameInput;
    @BindView(R.id.designation_spinner)
    Spinner customSpinner;
    @BindView(R.id.agency_btn_submit)
    Button submitButton;

    private Context context;

    /**
     * Holds the spinner's descriptions. successRequest refills this same instance in place, so the
     * adapter built on it only needs notifyDataSetChanged.
     */
    private ArrayList<String> designationList = new ArrayList<>();
    private ApiService apiService;
    private AgencyUserPresenter agencyUserPresenter;
    private Unbinder unbinder;
    private DesignationSpinnerAdapter designationsListAdapter;
    private DesignationListLocalRepository designationRepository;
    private WelcomeScreenClosed callback;
    /**
     * Defaults to an empty list, so AssistantActionsFragment still receives a list when no
     * chart_list argument was supplied.
     */
    private List<Integer> mappedCharts = new ArrayList<>();

    public static AgencyUserFragment newInstance(List<Integer> listObjects) {
        Bundle args = new Bundle();
        AgencyUserFragment agencyUserFragment = new AgencyUserFragment();
        // The list is cast to ArrayList, so callers must pass an ArrayList or null.
        args.putIntegerArrayList("chart_list", (ArrayList<Integer>) listObjects);
        agencyUserFragment.setArguments(args);
        return agencyUserFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // onAttach runs before onCreate, so a host activity that does not implement
        // WelcomeScreenClosed fails here with MPOCException before any setup.
        if (activity instanceof WelcomeScreenClosed) {
            callback = (WelcomeScreenClosed) activity;
        } else {
            throw new MPOCException(activity.toString() + " must implement " + WelcomeScreenClosed.class.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Guarded by isBuilt so recreating the fragment does not build Hawk a second time.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        apiService = ApiRestAdapter.createService(ApiService.class);
        designationRepository = new DesignationListLocalRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.agency_login_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The presenter is kept across view recreation. It depends on designationRepository, which
        // onCreate has already set.
        if (agencyUserPresenter == null) {
            agencyUserPresenter = new AgencyUserPresenter(this, designationRepository, InternetConnection.getInstance());
        }
        // chart_list only replaces the default list when the argument exists and is non-null.
        if ((getArguments() != null) && ((getArguments().getIntegerArrayList("chart_list")) != null)) {
            mappedCharts = getArguments().getIntegerArrayList("chart_list");
        }
        agencyUserPresenter.registerNetworkListener();

        // Must follow presenter creation and binding, since it uses both the presenter and
        // customSpinner.
        initCustomSpinner();

        // Each name field accepts at most 30 characters.
        firstNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        lastNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        Utils.hideKeyboard(view, getActivity());

        Hawk.put("agency_screen", true);
        FirebaseCrashlytics.getInstance().log("agency_user_fragment, onViewCreated(), getActivity  : " + getActivity());
    }

    private void initCustomSpinner() {
        agencyUserPresenter.fetchDesignationsList();
        designationsListAdapter = new DesignationSpinnerAdapter(getActivity(), designationList);
        customSpinner.setAdapter(designationsListAdapter);
    }

    @OnClick(R.id.agency_btn_submit)
    void login() {
        // Stores the typed values before validation, so they are saved even when verification
        // rejects empty fields.
        storeCredentials();
        // No designation is selected while the list is still empty
        Object selectedDesignation = customSpinner.getSelectedItem();
        agencyUserPresenter.verifyEmptyAgencyViews(firstNameInput.getText().toString(), lastNameInput.getText().toString(), selectedDesignation != null ? selectedDesignation.toString() : "");
        if (getActivity() != null) {
            Utils.hideSoftKeyboard(getActivity());
        }
    }

    @OnClick(R.id.agency_btn_cancel)
    void cancel() {
        HawkHelper.logOutORcancelAgencyScreen();
        Utils.loadFragment(R.id.main_frame, getFragmentManager(), new LoginFragment(), false, LoginFragment.class.getSimpleName());
    }

    @Override
    public void successRequest(List<DesignationDomainModel> designationDomainModelList) {
        List<String> descriptions = new ArrayList<>();
        // Clears before refilling, so a repeated fetch (for example after reconnecting) replaces
        // old entries instead of appending duplicates. A null result leaves the spinner empty.
        designationList.clear();
        if (designationDomainModelList != null) {
            for (int i = 0; i < designationDomainModelList.size(); i++) {
                descriptions.add(designationDomainModelList.get(i).getDescription());
            }
            designationList.addAll(descriptions);
            // Assigns the same list object, not a copy, so later clears and refills here are also
            // seen through Globals.finalDesignationList.
            Globals.finalDesignationList = designationList;
        }
        designationsListAdapter.notifyDataSetChanged();
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "AgencyUser_submit");
    }

    @Override
    public void errorRequest(String message) {
        Utils.showErrorDialog(context, message);
        handleError();
    }

    @Override
    public void errorRequest(int resourceId) {
        Utils.showErrorDialog(context, getString(resourceId));
        handleError();
    }

    @Override
    public void notificationMessage(int resourceId) {
        Utils.showNotificationDialog(context, getString(resourceId), null);
    }

    @Override
    public void openWelcomeScreen() {
        // The null check runs before the Boolean cast, so a missing flag takes the WelcomeFragment
        // branch.
        if ((Hawk.get("show_carehome_selection") != null) && ((Boolean) Hawk.get("show_carehome_selection"))) {
            if (callback != null) {
                Log.e("listener", "called from Welcome");
                callback.welcomeClosed();
            }
            Utils.loadFragment(R.id.main_frame, getFragmentManager(),
                    AssistantActionsFragment.newInstance(HawkHelper.getResidentNomenclature(), mappedCharts), true,
                    AssistantActionsFragment.class.getSimpleName());
        } else {
            Utils.loadFragment(R.id.main_frame, getFragmentManager(), new WelcomeFragment(), true, WelcomeFragment.class.getSimpleName());
        }
    }

    @Override
    public void internetConnectionState(boolean isConnected) {
        // Refetches designations only when connectivity returns while the screen is visible.
        if (isVisible() && isConnected) {
            agencyUserPresenter.fetchDesignationsList();
        }
    }

    @Override
    public void loadingView(boolean showLoader) {

    }

    @Override
    public void stopUserInteractions(boolean isLocked) {

    }

    @Override
    public void logOutUser() {
    }

    /**
     * The null check covers errors that arrive before initCustomSpinner has created the adapter.
     */
    private void handleError() {
        if (designationsListAdapter != null) {
            designationsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves first_name and last_name, then saves the designation value mapped from the selected
     * spinner text, but only when the presenter's map has that key. If no item is selected,
     * getSelectedItem returns null. The NullPointerException is then caught and logged, leaving
     * the names stored and the designation unchanged.
     */
    public void storeCredentials() {
        try {
            if (!Hawk.isBuilt()) {
                Hawk.init(context).build();
            }
            Hawk.put("first_name", firstNameInput.getText().toString());
            Hawk.put("last_name", lastNameInput.getText().toString());
            if (agencyUserPresenter.getDesignationsMap().containsKey(customSpinner.getSelectedItem().toString())) {
                Hawk.put("designation", agencyUserPresenter.getDesignationsMap().get(customSpinner.getSelectedItem().toString()));
            }
        } catch (NullPointerException e) {
            Log.e("AgencyUserFragment", "Found NullPointerException " + e.getLocalizedMessage());
        }
    }
}
