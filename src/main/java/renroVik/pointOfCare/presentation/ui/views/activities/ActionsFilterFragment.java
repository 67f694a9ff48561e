/*
 * Shows a filter-picking screen for a list of actions and hands the choice back to the action
 * list. newInstance packs the resident list, the chart list and a tab number into arguments.
 * onAttach sets up the host MainActivity toolbar and wires its apply and close buttons.
 * onViewCreated reads the arguments and builds a RecyclerView of filter sections. When apply is
 * pressed and any filter is set, this screen is popped and an AssistantActionsFragment is loaded.
 * The click handler uses the adapter created in onViewCreated, so the view must exist before the
 * apply button is pressed.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.presentation.adapters.assistant.ActionsFilterAdapter;
import renroVik.pointOfCare.presentation.adapters.assistant.FilterSectionsItem;
import renroVik.pointOfCare.presentation.ui.views.fragments.AssistantActionsFragment;
import renroVik.pointOfCare.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionsFilterFragment extends Fragment {

    List<String> chartsList = new ArrayList<>();
    List<String> residentsListActions = new ArrayList<>();
    List<String> dateList = new ArrayList<>();
    private ActionsFilterAdapter adapter;
    @BindView(R.id.actions_filter_view)
    RecyclerView filtersList;
    public Context context;
    private int sectionType;
    private Unbinder unbinder;

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or a
     * ClassCastException is thrown. The three keys are read back in onViewCreated.
     */
    public static ActionsFilterFragment newInstance(List<String> residentsList, List<String> chartsList, int currentTab) {
        Bundle args = new Bundle();
        ActionsFilterFragment fragment = new ActionsFilterFragment();
        args.putStringArrayList("CHARTS_LIST", (ArrayList<String>) chartsList);
        args.putStringArrayList("RESIDENTS_LIST", (ArrayList<String>) residentsList);
        args.putInt("SECTION_TYPE", currentTab);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept as the context for the layout manager and the adapter built in
        // onViewCreated.
        this.context = getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast sits outside the try block, so a host that is not a MainActivity throws
        // instead of being logged.
        MainActivity activity = (MainActivity) getActivity();
        try {
            // Hawk must be built before the click handler reads stored values through HawkHelper.
            if (!Hawk.isBuilt()) {
                Hawk.init(activity).build();
            }
            ((MainActivity) getActivity()).actionBarTitle.setText("Select Filter");
            ((MainActivity) getActivity()).locationSpinner.setVisibility(View.GONE);
            ((MainActivity) getActivity()).searchIcon.setVisibility(View.GONE);
            ((MainActivity) getActivity()).closeIcon.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).applyFilter.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).toolbar.setNavigationIcon(null);

            ((MainActivity) getActivity()).closeIcon.setOnClickListener(view -> getActivity().onBackPressed());

            ((MainActivity) getActivity()).applyFilter.setOnClickListener(view -> {
                // The adapter is read when the button is clicked, not when the listener is
                // attached. If none of the three checks returns true, the click does nothing and
                // the screen stays open.
                boolean residentsFilterApplied = adapter.getSelectedResidents();
                boolean chartsFilterApplied = adapter.getSelectedCharts();
                boolean dateRangeApplied = adapter.getDateRange();
                if (residentsFilterApplied || chartsFilterApplied || dateRangeApplied) {
                    // The date flag is the only path that needs connectivity. When offline, a
                    // dialog is shown and the filter screen stays open.
                    if (adapter.getBooleanDate()){
                        if (Utils.hasInternetConnection(getActivity())) {
                            ((MainActivity) getActivity()).init();
                            // This filter screen is popped before the list fragment is loaded into
                            // main_frame, so it is not left under the new list.
                            getFragmentManager().popBackStack();
                            // Resident nomenclature and charts come from HawkHelper, not from this
                            // fragment's arguments. The date flag is passed as the third argument.
                            Utils.loadFragment(R.id.main_frame, getFragmentManager(), AssistantActionsFragment.newInstance(HawkHelper.getResidentNomenclature(), new ArrayList<>(Arrays.asList(HawkHelper.getChartList())), adapter.getBooleanDate()),
                                    false, AssistantActionsFragment.class.getSimpleName());
                        } else {
                           String message = "An internet connection is required to view actions greater than 3 days old. Please connect to the internet and try again.";
                            Utils.showNotificationDialog(getActivity(), message, null);
                        }
                    } else {
                        ((MainActivity) getActivity()).init();
                        getFragmentManager().popBackStack();
                        // Same as the online branch, but uses the two-argument newInstance, with
                        // no date flag.
                        Utils.loadFragment(R.id.main_frame, getFragmentManager(), AssistantActionsFragment.newInstance(HawkHelper.getResidentNomenclature(), new ArrayList<>(Arrays.asList(HawkHelper.getChartList()))),
                                false, AssistantActionsFragment.class.getSimpleName());
                    }

                }
            });
        } catch (NullPointerException e) {
            // A null anywhere in the toolbar setup skips the rest of the try block, so later
            // buttons may be left without listeners.
            Log.e("ActionsFilter", "Found Null pointer Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_actions_filter, container, false);
        if (Build.VERSION.SDK_INT > 17) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getStringArrayList("CHARTS_LIST") != null) {
                chartsList = getArguments().getStringArrayList("CHARTS_LIST");
            }
            if (getArguments().getStringArrayList("RESIDENTS_LIST") != null) {
                residentsListActions = getArguments().getStringArrayList("RESIDENTS_LIST");
            }
            // If the key is missing, getInt gives 0, and 0 is compared against MISSED below.
            sectionType = getArguments().getInt("SECTION_TYPE");
        }
        // Binding must come before filtersList is used at the end of this method.
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Only the MISSED tab gets a date section, placed first. Section order is date, residents,
        // charts; other tabs get residents then charts.
        if (sectionType == ActionsFilterAdapter.MISSED) {
            // The date section holds a single "%" entry rather than real dates.
            dateList.add("%");
            adapter = new ActionsFilterAdapter(Arrays.asList(setDateSection(dateList), setResidentsSection(residentsListActions), setChartsSection(chartsList)), sectionType, context);
        } else {
            adapter = new ActionsFilterAdapter(Arrays.asList(setResidentsSection(residentsListActions), setChartsSection(chartsList)), sectionType, context);
        }
        filtersList.setLayoutManager(linearLayoutManager);
        filtersList.setAdapter(adapter);
    }

    /**
     * Each helper wraps a list in a FilterSectionsItem whose first argument is the section header
     * text.
     */
    private static FilterSectionsItem setResidentsSection(List<String> residentsId) {
        return new FilterSectionsItem("RESIDENTS", residentsId);
    }

    private static FilterSectionsItem setChartsSection(List<String> chartsList) {
        return new FilterSectionsItem("CHARTS", chartsList);
    }

    private static FilterSectionsItem setDateSection(List<String> dateId) {
        return new FilterSectionsItem("MISSED DATE", dateId);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
