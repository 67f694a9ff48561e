/*
 * Lets the user pick a care home from facilities grouped by region in an expandable list, with
 * data supplied through the IBaseView callbacks of CareHomeListPresenter. The presenter is created
 * lazily and registers a network listener. When internetConnectionState reports a connection it
 * fetches facilities, and successRequest refills the header list and child map that the adapter
 * holds, then notifies it. Choosing a facility saves its id, name and nomenclatures to Hawk, asks
 * the presenter to store it, informs the host through CareHomeSelected, and pops this fragment off
 * the back stack.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.models.FacilitiesByRegionModel;
import renroVik.pointOfCare.models.events.CareHomeSelected;
import renroVik.pointOfCare.persistence.convertors.facility.FacilityDatabaseConverter;
import renroVik.pointOfCare.persistence.convertors.facility.FacilityListDatabaseConverter;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.adapters.CareHomeHeaderAdapter;
import renroVik.pointOfCare.presentation.ui.views.iview.IBaseView;
import renroVik.pointOfCare.presentation.ui.views.presenters.CareHomeListPresenter;
import renroVik.pointOfCare.presentation.utils.NomenclatureHelper;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CareHomeListFragment extends Fragment implements IBaseView<List<FacilitiesByRegionModel>>, CareHomeSelected {

    /**
     * Argument key read in onCreate for userName.
     */
    public final static String USER_NAME = "user_name_bundle";

    @BindView(R.id.carehome_list) ExpandableListView carehomeList;
    @BindView(R.id.progress_layout) View progressLayout;

    private AuthenticationLocalRepository authenticationRepository;
    private FacilityLocalRepository facilityLocalRepository;
    private CareHomeListPresenter presenter;
    private ApiService apiService;
    private Context context;
    private Activity activity;
    private Unbinder unbinder;

    private CareHomeHeaderAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; listDataChild is handled the same way.
     */
    private final ArrayList<String> headersList = new ArrayList<>();
    private HashMap<String, List<FacilityDomainModel>> listDataChild = new HashMap<>();

    private String userName;
    private CareHomeSelected callback;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof CareHomeSelected)) {
            throw new MPOCException(activity.toString() + " must implement " + CareHomeSelected.class.getName());
        }
        callback = (CareHomeSelected) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields hold the same activity; context feeds Hawk, the adapter and dialogs, and
        // activity is used to clear window flags.
        context = getActivity();
        activity = getActivity();

        if (getArguments() != null) {
            userName = getArguments().getString(USER_NAME);
        }

        // Hawk has to be built before any Hawk get or put, so every entry point that may use it
        // checks this first.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }

        authenticationRepository = new AuthenticationLocalRepository();
        apiService = ApiRestAdapter.createService(ApiService.class);
        facilityLocalRepository = new FacilityLocalRepository();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.newui_carehomelist, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The presenter is only created once; destroy() in onPause or onDestroyView does not null
        // the field, so later calls reuse the same instance.
        if(presenter == null) {
            presenter = new CareHomeListPresenter(this, apiService, facilityLocalRepository, authenticationRepository);
        }

        presenter.registerNetworkListener(true);
        // The spinner stays visible until successRequest, errorRequest or loadingView(false) hides
        // it.
        progressLayout.setVisibility(View.VISIBLE);

        // Order matters here: Hawk is written before the presenter and callback run, so both see
        // the new facility, and the back-stack pop comes last to close this list.
        adapter = new CareHomeHeaderAdapter(context, headersList, listDataChild, item -> {
            storeFacilityIds(item);
            presenter.storeCareHome(new FacilityDatabaseConverter().transform(item));
            if (callback != null) callback.careHomeSelected(item);
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }
        });
        carehomeList.setAdapter(adapter);

        // Group clicks are consumed, which stops the user collapsing the region headers that
        // successRequest expands.
        removeListHeaderClick();
    }

    /**
     * A null facility is ignored; otherwise its id and name are stored under fixed Hawk keys, and
     * its resident and care-plan nomenclatures are stored through HawkHelper.
     */
    private void storeFacilityIds(FacilityDomainModel facility) {

        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }

        if(facility != null) {
            Hawk.put("facility_id", facility.getId());
            Hawk.put("facility_name", facility.getFacilityName());
            HawkHelper.storeResidentNomenclature(NomenclatureHelper.getResidentNomenclature(facility.getNomenclatures(), true));
            HawkHelper.storeCarePlanNomenclature(NomenclatureHelper.getCarePlanNomenclature(facility.getNomenclatures(), true));
        }
    }


    private void removeListHeaderClick() {
        carehomeList.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(presenter != null) {
            presenter.destroy();
        }
        // Unbinding nulls the bound views, so no code should touch carehomeList or progressLayout
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) presenter.sleep();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if(presenter == null) {
            presenter = new CareHomeListPresenter(this, apiService, facilityLocalRepository, authenticationRepository);
        }

        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
    }

    @Override
    public void successRequest(List<FacilitiesByRegionModel> result) {

        if(result != null) {
            try {
                // Clears the window flags that block touches and dim the content behind, so the
                // screen responds again.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if(progressLayout != null) progressLayout.setVisibility(View.GONE);
                // Clearing first means a repeated response replaces the regions instead of
                // duplicating them.
                headersList.clear();
                listDataChild.clear();
                FacilityListDatabaseConverter converter = new FacilityListDatabaseConverter();

                for (FacilitiesByRegionModel facilitiesByRegionDomain : result) {
                    String regionName = facilitiesByRegionDomain.getRegionName();
                    headersList.add(regionName);
                    // Example: regions "North" with 3 facilities and "South" with 1 give headers
                    // ["North","South"] and a map from each name to its converted list. A repeated
                    // region name adds a second header, but the map keeps only the last list.
                    listDataChild.put(regionName, converter.reverseTransform(facilitiesByRegionDomain.getFacilities()));
                }
                // Expands group positions 0 to map size minus 1, so repeated region names leave
                // some trailing headers unexpanded.
                if (listDataChild != null && carehomeList != null)
                    for (int i = 0; i < listDataChild.size(); i++)
                        carehomeList.expandGroup(i);
                adapter.notifyDataSetChanged();
            }catch (IllegalStateException ise){
                Log.e("CareHomeListFragment","Found IllegalArgumentException ");
            }catch (NullPointerException npe){
                Log.e("CareHomeListFragment","Found NullPointerException ");
            }
        }
        // Runs whether or not result was null.
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "CareHomeList_submit");
    }

    @Override
    public void errorRequest(String message) {
        // Hides the spinner and unblocks the window without showing the text.
        progressLayout.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void errorRequest(int message) {
        // Resolves the string resource and shows it in an error dialog before restoring the
        // screen.
        Utils.showErrorDialog(context, getString(message));
        progressLayout.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void notificationMessage(int message) {
        Utils.showNotificationDialog(context, getString(message),null);
    }

    @Override
    public void stopUserInteractions(boolean stopInteractions) {

    }

    @Override
    public void logOutUser() {

    }

    @Override
    public void careHomeSelected(FacilityDomainModel facility) {
    }

    @Override
    public void internetConnectionState(boolean isTurnedOn) {
        // Only a connection that is on triggers a fetch; losing the connection changes nothing
        // here.
        if(isTurnedOn) {
            presenter.getFacilities();
        }
    }

    @Override
    public void loadingView(boolean isLoading) {
        progressLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
