/*
 * Shows a non-cancelable dialog where an agency user types a first and last name and picks a
 * designation. AgencyUserPresenter loads the designations; successRequest refills a list that the
 * spinner adapter shares and also publishes it to Globals.finalDesignationList. When the
 * connection comes back while the dialog is visible, it fetches again. On submit the presenter
 * validates the fields and, when they pass, calls openWelcomeScreen, which stores the entries in
 * Hawk, sets Globals.isAgencyUserMigAuthenticated and dismisses. Cancel clears the agency data
 * through HawkHelper, signs out the hosting activity, dismisses and shows LoginFragment.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import renroVik.pointOfCare.presentation.ui.views.activities.LoginActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.AgencyInterfaceView;
import renroVik.pointOfCare.presentation.ui.views.presenters.AgencyUserPresenter;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.network.InternetConnection;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceAgencyDialogFragment extends DialogFragment implements AgencyInterfaceView {

    /**
     * Bundle key for the string argument of newInstance.
     */
    public static final String TITLE = "dataKey";
    private WelcomeScreenClosed callback;
    private Context context;
    private Unbinder unbinder;

    @BindView(R.id.agency_login_edt_firstname)
    EditText firstNameInput;

    @BindView(R.id.agency_login_edt_lastname)
    EditText lastNameInput;

    @BindView(R.id.agency_btn_submit)
    Button submitButton;

    @BindView(R.id.designation_spinner)
    Spinner customSpinner;

    @BindView(R.id.agency_btn_cancel)
    Button cancelButton;

    /**
     * The adapter holds this same instance, so successRequest changes it in place with
     * clear/addAll instead of replacing it.
     */
    private ArrayList<String> designationList = new ArrayList<>();

    private AgencyUserPresenter agencyUserPresenter;
    private ApiService apiService;

    private DesignationListLocalRepository designationRepository;
    private DesignationSpinnerAdapter designationsListAdapter;
    private List<Integer> mappedCharts = new ArrayList<>();

    public static WorkspaceAgencyDialogFragment newInstance(String data, List<Integer> mappedCharts) {
        WorkspaceAgencyDialogFragment fragment = new WorkspaceAgencyDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, data);
        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        args.putIntegerArrayList("chart_list", (ArrayList<Integer>) mappedCharts);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Get the data argument from the fragment
        getArguments().getString(TITLE, "defaultTitle");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null root is allowed here because AlertDialog supplies the parent when setView is
        // called.
        View dialogView = inflater.inflate(R.layout.agency_login_screen, null);

        context = getActivity();
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        apiService = ApiRestAdapter.createService(ApiService.class);
        designationRepository = new DesignationListLocalRepository();

        // These lookups assign the same fields that ButterKnife.bind later sets to the same views.
        firstNameInput = (EditText) dialogView.findViewById(R.id.agency_login_edt_firstname);
        lastNameInput = (EditText) dialogView.findViewById(R.id.agency_login_edt_lastname);
        customSpinner = (Spinner) dialogView.findViewById(R.id.designation_spinner);
        submitButton = (Button) dialogView.findViewById(R.id.agency_btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter checks the fields; once they pass, openWelcomeScreen stores the
                // names, sets the agency flag and closes the dialog.
                Object selectedDesignation = customSpinner.getSelectedItem();
                agencyUserPresenter.verifyEmptyAgencyViews(firstNameInput.getText().toString(), lastNameInput.getText().toString(),
                        selectedDesignation != null ? selectedDesignation.toString() : "");
                if (getActivity() != null) {
                    Utils.hideSoftKeyboard(getActivity());
                }
            }
        });

        cancelButton = (Button) dialogView.findViewById(R.id.agency_btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agency data is cleared before the activity signs out.
                HawkHelper.logOutORcancelAgencyScreen();

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).signOut();
                }
                if (getActivity() instanceof LoginActivity) {
                    ((LoginActivity) getActivity()).logOutSelected();
                }

                // Dismisses first, then replaces main_frame with a fresh LoginFragment.
                getDialog().dismiss();
                Utils.loadFragment(R.id.main_frame, getFragmentManager(),
                        new LoginFragment(), false, LoginFragment.class.getSimpleName());
            }
        });

        // Back press and touches outside do not close the dialog, so only submit or cancel can.
        setCancelable(false);

        // Set the layout to the AlertDialog builder
        alertDialog.setView(dialogView);

        // Create the AlertDialog object and return it
        Dialog dialog = alertDialog.create();
        // A transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unbinder = ButterKnife.bind(this, dialogView);

        if (agencyUserPresenter == null) {
            agencyUserPresenter = new AgencyUserPresenter(this, designationRepository, InternetConnection.getInstance());
        }

        // A missing "chart_list" argument keeps the empty default list.
        if (getArguments() != null && getArguments().getIntegerArrayList("chart_list") != null) {
            mappedCharts  = getArguments().getIntegerArrayList("chart_list");
        }

        // Connectivity changes arrive at internetConnectionState.
        agencyUserPresenter.registerNetworkListener();

        // Requests the designations and then attaches an adapter over the shared list.
        initCustomSpinner();

        // Caps each name at 30 characters while typing.
        firstNameInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
        lastNameInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});

        Utils.hideKeyboard(dialogView, getActivity());
        // Marks the agency screen as showing; WelcomeFragment resets this to false.
        Hawk.put("agency_screen", true);
        return dialog;

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host must implement WelcomeScreenClosed, or attaching throws.
        if (activity instanceof WelcomeScreenClosed) {
            callback = (WelcomeScreenClosed) activity;
        } else {
            throw new MPOCException(activity.toString() +
                    " must implement " + WelcomeScreenClosed.class.getName());
        }
    }

    private void initCustomSpinner() {
        agencyUserPresenter.fetchDesignationsList();

        designationsListAdapter = new DesignationSpinnerAdapter(getActivity(), designationList);
        customSpinner.setAdapter(designationsListAdapter);
    }

    @Override
    public void loadingView(boolean isRunning) {

    }

    @Override
    public void successRequest(List<DesignationDomainModel> designationDomainModels) {
        // For example, three models give three descriptions in model order. A null list leaves the
        // spinner empty, because the clear above has already run.
        List<String> descriptionList = new ArrayList<>();
        designationList.clear();
        if (designationDomainModels!=null){
        for (int i = 0; i < designationDomainModels.size(); i++) {
            descriptionList.add(designationDomainModels.get(i).getDescription());
        }
        designationList.addAll(descriptionList);
        // The global refers to the same list object, so a later refill changes it too.
        Globals.finalDesignationList = designationList;}
        designationsListAdapter.notifyDataSetChanged();

        // Records the last UI action for crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action",
                "AgencyUser_submit");
    }

    @Override
    public void errorRequest(String error) {
        Utils.showErrorDialog(context, error);
        // Refreshes the spinner so it shows the current contents of the shared list after a
        // failure.
        handleError();
    }

    @Override
    public void errorRequest(int resId) {
        Utils.showErrorDialog(context, getString(resId));
        handleError();
    }

    @Override
    public void logOutUser() {

    }

    @Override
    public void notificationMessage(int resId) {
        Utils.showNotificationDialog(context, getString(resId), null);
    }

    @Override
    public void stopUserInteractions(boolean isRunning) {

    }

    @Override
    public void internetConnectionState(boolean isConnected) {
        // A reconnect refetches only while the dialog is on screen.
        if (isVisible() && isConnected) {
            agencyUserPresenter.fetchDesignationsList();
        }
    }

    private void handleError() {
        // Errors can arrive before initCustomSpinner has created the adapter.
        if (designationsListAdapter != null) {
            designationsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openWelcomeScreen() {
        // Must run before dismiss, since it reads the live input views.
        storeCredentials();
        Globals.isAgencyUserMigAuthenticated = true;
        dismiss();
    }


    /**
     * This method is used for moving agency values to hawk
     */
    public void storeCredentials() {
        // With no spinner selection, getSelectedItem() is null and toString() throws. The catch
        // keeps the names already stored and skips the designation.
        try {


        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        String firstName = firstNameInput.getText().toString();
        String lastName = lastNameInput.getText().toString();
        Hawk.put("first_name", firstName);
        Hawk.put("last_name", lastName);

            // The designation is stored only when the chosen description is a key in the
            // presenter's map, for example a description with no entry leaves "designation"
            // unchanged.
            if (agencyUserPresenter.getDesignationsMap().containsKey(customSpinner.getSelectedItem().toString())) {
                Hawk.put("designation", agencyUserPresenter.getDesignationsMap().get(customSpinner.getSelectedItem().toString()));
            }
        } catch (NullPointerException e){
            Log.e("AgencyUserFragment", "Found NullPointerException "+e.getLocalizedMessage());
        }
    }

}
