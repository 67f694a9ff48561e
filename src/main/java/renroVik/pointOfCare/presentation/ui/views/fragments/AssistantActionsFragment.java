/*
 * Shows the assistant's actions in Due, Upcoming and Missed sections of a RecyclerView and keeps
 * them in step with local storage, network state and location events. generateActionsStates is the
 * main path: it reads actions through AssistantActionsPresenter, keeps those for the selected
 * location, sorts each into a section list field by its schedule state, moves late and duplicate
 * items per daily schedule key, drops actions of residents outside the current facility, and ends
 * in applyFilters. applyFilters narrows copies of the section lists with resident, chart and date
 * filters read through HawkHelper, then installs a new adapter. The section list fields are shared
 * mutable state, cleared and refilled on every rebuild, and the filtering, filter-screen and
 * adapter code read them. onViewCreated must run init and the ButterKnife binding before
 * registerNetworkListener and createAdapter, which need the presenter and the bound views.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.domain.models.ActionState;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.models.events.BaseEvent;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LabelsListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentListLocalRepository;
import renroVik.pointOfCare.presentation.adapters.assistant.TimelineSectionItem;
import renroVik.pointOfCare.presentation.adapters.assistant.TimelineSectionsAdapter;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsFilterFragment;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.AssistantActionsViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.AssistantActionsPresenter;
import renroVik.pointOfCare.room.ActionLabel;
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDateTime;

public class AssistantActionsFragment  extends Fragment implements AssistantActionsViewInterface, SwipeRefreshLayout.OnRefreshListener, TimelineSectionsAdapter.HomeScreenListener {
    private static final String TAG = "AssistantActionsFrg";
    private static final int HOUR= 3600;
    /**
     * Section indices: they match the order of sections given to the adapter in applyFilters (due
     * at 0, upcoming at 1, missed at 2) and select the filter set in startFilterActivity and
     * clearFilters.
     */
    public static final int DUE= 0;
    public static final int UPCOMING= 1;
    public static final int MISSED= 2;
    public static final int TOOOLD= 3;
    /**
     * Location-filtered, sorted actions from the last rebuild, before they are split into
     * sections.
     */
    private List<ActionItemDomainModel> actionItemList = new ArrayList<>();
    private List<ActionItemDomainModel> dueActionsList = new ArrayList<>();
    private List<ActionItemDomainModel> upcomingActionsList = new ArrayList<>();
    private List<ActionItemDomainModel> missedActionsList = new ArrayList<>();
    /**
     * Actions in the Late state; each one is also in dueActionsList, and this list is handed to
     * the adapter separately.
     */
    private List<ActionItemDomainModel> lateActionsList = new ArrayList<>();
    /**
     * Actions in the TooOld state; they reach the Missed section only through missedFiltering,
     * which runs when the missed clear flag is set, and then only when a date range is stored.
     */
    private List<ActionItemDomainModel> lateMissedActions = new ArrayList<>();
    private Context context;
    private MainActivity activity;
    private Spinner spinnerLocation;
    private Toolbar toolbar;
    /**
     * Chart ids from the chart_list argument, passed on to every adapter built in applyFilters.
     */
    private List<Integer> chartList = new ArrayList<>();
    private List<Resident> residentList;
    private List<ActionLabel> labelList;
    private AssistantActionsPresenter assistantActionsPresenter;
    /**
     * Static, so shared by all instances; when true, pull-to-refresh only stops the refresh
     * indicator.
     */
    private static boolean oldData;
    private Unbinder unbinder;

    /**
     * Replaced by a new instance on each applyFilters call.
     */
    private TimelineSectionsAdapter actionsAdapter;

    @BindView(R.id.actions_swipe_refresh)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.action_recycler_rv)
    RecyclerView actionsList;

    @BindView(R.id.progress_layout)
    RelativeLayout progressLayout;

    @BindView(R.id.actions_empty)
    TextView actionsEmptyText;
    private FacilityLocalRepository facilityRepository;
    private LabelsListLocalRepository labelsListLocalRepository;
    private ResidentListLocalRepository residentListLocalRepository;
    private ActionsLocalRepository actionsLocalRepository;


    /**
     * Resets oldData to false and stores the arguments read by init; chartList is cast to
     * ArrayList, so passing another List implementation throws ClassCastException.
     */
    public static AssistantActionsFragment newInstance(String nomenclature, List<Integer> chartList) {
        oldData = false;
        Bundle args = new Bundle();
        AssistantActionsFragment fragment = new AssistantActionsFragment();
        args.putString("nomenclature", nomenclature);
        args.putIntegerArrayList("chart_list", (ArrayList<Integer>) chartList);
        fragment.setArguments(args);
        return fragment;
    }

    public static AssistantActionsFragment newInstance(String nomenclature, List<Integer> chartList, boolean isOldData) {
        // Kept in a static field, so the value applies to every instance until a factory is
        // called again.
        AssistantActionsFragment fragment = newInstance(nomenclature, chartList);
        // Set after the two-argument factory, which has just reset oldData to false.
        oldData = isOldData;
        return fragment;
    }

    public AssistantActionsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept as the Context for dialogs, the adapter and Hawk
        // initialisation in onResume.
        context = getActivity();
        activity = new MainActivity();
        facilityRepository = new FacilityLocalRepository();
        labelsListLocalRepository = new LabelsListLocalRepository();
        residentListLocalRepository = new ResidentListLocalRepository();
        actionsLocalRepository = new ActionsLocalRepository();

        // Marks the workspace user as logged in whenever this fragment is created for one.
        if (Globals.IS_WORKSPACE_USER){
            Globals.IS_WorkspaceUserLoggedIn=true;
        }

     }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hawk is built here only when it has not been built yet; the agency_screen reset below
        // happens only on that build.
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();

            /* If true, we know that the agency credentials screen was launched */
            if (Hawk.get("agency_screen", false)) {
                    /* Mark as false because agency credentials screen will be shown only if there are no other
                    * active dialogs */
                Hawk.put("agency_screen", false);
            }
        }
        Utils.initWootric((FragmentActivity)context);
        // Registration is guarded because EventBus rejects registering the same subscriber twice;
        // onResume registers the same way, and only onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          return inflater.inflate(R.layout.assistant_actions_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first: it creates the presenter used by registerNetworkListener below and
        // reads chart_list before createAdapter passes it to the adapter.
        init();
        // Binds the @BindView fields; createAdapter and setListeners below need them, and
        // onDestroyView releases them.
        unbinder = ButterKnife.bind(this, view);
        activity = new MainActivity();

        // The location spinner lives in the activity toolbar; onResume makes it visible and relies
        // on it having been found here.
        if (getActivity() != null) {
            toolbar = getActivity().findViewById(R.id.mainToolbar);
           spinnerLocation = toolbar.findViewById(R.id.spinner_location);
        }

        // A failure while reading the repositories is only logged, leaving residentList and
        // labelList as they were, which is null on first creation.
        try{
            // Residents are read only when the facility repository has items;
            // generateActionsStates reloads them on every rebuild anyway.
            if (facilityRepository != null && facilityRepository.getItems() != null) {
                residentList = facilityRepository.getResidentsForCurrentFacility();
            }
            if (labelsListLocalRepository != null) {
                labelList = labelsListLocalRepository.getItems();
            }
        }catch (NullPointerException ne){
            Log.e("AssistantActions", "Found Null pointer Exception ");
        }catch (RuntimeException e){
            Log.e("AssistantActions", "Found RunTime Exception ");
        }


        assistantActionsPresenter.registerNetworkListener();


        // Workspace agency users whose isAgencyUserMigAuthenticated flag is false get the agency
        // dialog over this screen.
        if (Globals.IS_WORKSPACE_USER && Globals.IS_WORKSPACE_AGENCY_USER && !Globals.isAgencyUserMigAuthenticated){
            WorkspaceAgencyDialogFragment.newInstance("",Globals.mappedCharts).show(getFragmentManager(), "dialog");
        }


        FirebaseCrashlytics.getInstance().log("assistant_actions_fragment, onViewCreated(), getActivity  : "+getActivity());
        // Builds the first adapter from the current section lists, which are empty on first
        // creation until onResume rebuilds them.
        createAdapter();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a resume where init has not created the presenter.
        if (assistantActionsPresenter == null)
            assistantActionsPresenter = new AssistantActionsPresenter(this, actionsLocalRepository, residentListLocalRepository);

        /* Build Hawk instance if it was not built */
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }

        /* Register EventBus */
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        spinnerLocation.setVisibility(View.VISIBLE);

        /* Rebuild the sections from local storage; the stored filters stay applied */
        generateActionsStates(assistantActionsPresenter.getActionsFromLocalStorage());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onPause and onDestroy call destroy on this same presenter; the field is not cleared, so
        // onResume reuses the instance.
        if (assistantActionsPresenter != null)
        assistantActionsPresenter.sleep();
        // Releases the ButterKnife bindings; the view fields must not be used again until the next
        // onViewCreated binds them.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /* Unregister EventBus */
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (assistantActionsPresenter != null)
            assistantActionsPresenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (assistantActionsPresenter != null)
            assistantActionsPresenter.destroy();
    }

    @Override
    public void filterActionsByLocation() {
        // Runs the whole rebuild again from local storage; generateActionsStates reads the current
        // location position from the host activity.
        generateActionsStates(assistantActionsPresenter.getActionsFromLocalStorage());
    }

    //Prefer locally stored actions, fall back to the response
    @Override
    public void successRequest(ActionsDomainModel response) {
        // The response is used only when local storage returns null; an empty stored model still
        // takes precedence over it.
        ActionsDomainModel actionsFromLocalStorage = assistantActionsPresenter.getActionsFromLocalStorage();
        if (actionsFromLocalStorage != null) {
            generateActionsStates(actionsFromLocalStorage);
        }
        else
            generateActionsStates(response);
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "AssistantActionsOldData_submit");
    }
    /**
     * Returns a new list of due actions, leaving dueActionsList unchanged. The resident filter
     * runs first and the chart filter then removes actions of other types; an absent or empty
     * filter list means no restriction. Example: residents [4] and charts [2] keep only resident
     * 4's actions of type 2, while residents [4] with no charts keep all of resident 4's actions.
     */
    private List<ActionItemDomainModel> dueFiltering(){
        List<ActionItemDomainModel> tempList = new ArrayList<>(dueActionsList);
        final List<ActionItemDomainModel>  resultList = new ArrayList<>();
        List<Integer> residentFilteredIds = new ArrayList<>();
        List<Integer> chartFilteredIds = new ArrayList<>();

        if (HawkHelper.getDueResidentsFiltered() != null)
            residentFilteredIds.addAll(Arrays.asList(HawkHelper.getDueResidentsFiltered()));
        if (HawkHelper.getDueChartsFiltered() != null)
            chartFilteredIds.addAll(Arrays.asList(HawkHelper.getDueChartsFiltered()));


        if (!residentFilteredIds.isEmpty()){
            for (int i=0; i<tempList.size(); i++){
                if (residentFilteredIds.contains(tempList.get(i).getResidentId()))
                    resultList.add(tempList.get(i));
            }
        }else {
            resultList.addAll(tempList);
        }

        if (!chartFilteredIds.isEmpty()){
            Iterator<ActionItemDomainModel> it = resultList.iterator();
            while (it.hasNext()) {
                if (!chartFilteredIds.contains(it.next().getActionType()))
                    it.remove();
            }
        }

        tempList.clear();
        tempList.addAll(resultList);
        return tempList;
    }

    /**
     * Same resident-then-chart filtering as dueFiltering, over upcomingActionsList with the
     * upcoming filter keys.
     */
    private List<ActionItemDomainModel> upcomingFiltering(){
        List<ActionItemDomainModel> tempList = new ArrayList<>(upcomingActionsList);
        final List<ActionItemDomainModel>  resultList = new ArrayList<>();
        List<Integer> residentFilteredIds = new ArrayList<>();
        List<Integer> chartFilteredIds = new ArrayList<>();

        if (HawkHelper.getUpcomingResidentsFiltered() != null)
            residentFilteredIds.addAll(Arrays.asList(HawkHelper.getUpcomingResidentsFiltered()));
        if (HawkHelper.getUpcomingChartsFiltered() != null)
            chartFilteredIds.addAll(Arrays.asList(HawkHelper.getUpcomingChartsFiltered()));


        if (!residentFilteredIds.isEmpty()){
            for (int i=0; i<tempList.size(); i++){
                if (residentFilteredIds.contains(tempList.get(i).getResidentId()))
                resultList.add(tempList.get(i));
            }
        } else {
            resultList.addAll(tempList);
        }
        if (!chartFilteredIds.isEmpty()){
            Iterator<ActionItemDomainModel> it = resultList.iterator();
            while (it.hasNext()) {
                if (!chartFilteredIds.contains(it.next().getActionType()))
                    it.remove();
            }
        }

        tempList.clear();
        tempList.addAll(resultList);

        return tempList;
    }


    /**
     * Like dueFiltering for missed actions, with two additions driven by the stored date range:
     * TooOld actions are put at the front of the candidates, and a final pass keeps only actions
     * inside the range. Without a stored range, TooOld actions never appear in the Missed section.
     */
    private List<ActionItemDomainModel> missedFiltering(){
        List<ActionItemDomainModel> tempList = new ArrayList<>(missedActionsList);
        Date[] dateFilter =  HawkHelper.getStoredRange();
        if (dateFilter != null )
        tempList.addAll(0,lateMissedActions);

        final List<ActionItemDomainModel>  resultList = new ArrayList<>();
        List<Integer> residentFilteredIds = new ArrayList<>();
        List<Integer> chartFilteredIds = new ArrayList<>();

        if (HawkHelper.getMissedResidentsFiltered() != null)
            residentFilteredIds.addAll(Arrays.asList(HawkHelper.getMissedResidentsFiltered()));
        if (HawkHelper.getMissedChartsFiltered() != null)
            chartFilteredIds.addAll(Arrays.asList(HawkHelper.getMissedChartsFiltered()));


        if (!residentFilteredIds.isEmpty()){
            for (int i=0; i<tempList.size(); i++){
                if (residentFilteredIds.contains(tempList.get(i).getResidentId()))
                    resultList.add(tempList.get(i));
            }
        } else {
            resultList.addAll(tempList);
        }

        if (!chartFilteredIds.isEmpty()){
            Iterator<ActionItemDomainModel> it = resultList.iterator();
            while (it.hasNext()) {
                if (!chartFilteredIds.contains(it.next().getActionType()))
                    it.remove();
            }
        }
        tempList.clear();
        tempList.addAll(resultList);

        // Each action's server date is converted to local time first, so the comparisons below use
        // local time.
        if (!tempList.isEmpty()) {
            if (dateFilter != null) {
                Iterator<ActionItemDomainModel> it = tempList.iterator();
                while (it.hasNext()) {
                    ActionItemDomainModel temp = it.next();
                    //local time of an action
                    LocalDateTime local = DateTimeUtils.convertFromServerDate(temp.getScheduledDate());
                    // If both range ends fall on the same calendar day, only actions on that day
                    // stay. Otherwise an action stays when its time lies between the two ends
                    // inclusive, compared to the millisecond, so with an end value of 09:00 an
                    // action at 10:00 on that last day is removed.
                    if (isOnThatDate(new LocalDateTime(dateFilter[0]), dateFilter[1])) {
                        if (!isOnThatDate(local, dateFilter[0])) {
                            it.remove();
                        }
                    } else {
                        if (!isInDateRange(dateFilter[0], dateFilter[1], local.toDate())) {
                            it.remove();
                        }
                    }
                }
            }
        }
        return tempList;
    }

    /**
     * Inclusive at both ends: a target equal to min or to max is in range.
     */
    public boolean isInDateRange(Date min, Date max, Date target) {
        if (target.compareTo(min) < 0 ) {
            return false;
        }
        return target.compareTo(max) <= 0;
    }

    /**
     * Each section's stored clear flag decides whether its filters run; when the flag is false the
     * field list itself is used and is then sorted in place by the actions' natural order. A new
     * adapter is built on every call, so only the due section is explicitly opened again
     * afterwards.
     */
    private void applyFilters(){
        List<ActionItemDomainModel> tempDueList;
        List<ActionItemDomainModel> tempUpcomingList;
        List<ActionItemDomainModel> tempMissedList;

        if(HawkHelper.getClearDueFlag()){
            tempDueList = dueFiltering();
        }else{
            tempDueList = dueActionsList;
        }

        if(HawkHelper.getClearUpcomingFlag()){
        tempUpcomingList = upcomingFiltering();}else
            tempUpcomingList = upcomingActionsList;
        if(HawkHelper.getClearMissedFlag()){
            tempMissedList = missedFiltering();} else
            tempMissedList = missedActionsList;

        Collections.sort(tempUpcomingList);
        Collections.sort(tempDueList);
        Collections.sort(tempMissedList);


        // The order of sections here fixes the indices DUE, UPCOMING and MISSED and makes group 0,
        // opened by dueSectionExpanded, the due section.
        TimelineSectionsAdapter  adapter = new TimelineSectionsAdapter(context,
                Arrays.asList(
                        setDueSection(tempDueList),
                        setUpcomingSection(tempUpcomingList),
                        setMissedSection(tempMissedList)
                ),residentList,labelList,lateActionsList,this, chartList);

        // Assigned even when the RecyclerView is unbound, because dueSectionExpanded and the
        // notify call below need an adapter.
        actionsAdapter = adapter;
        if (actionsList != null)
        actionsList.setAdapter(adapter);

        if (progressLayout != null)
        progressLayout.setVisibility(View.GONE);
        dueSectionExpanded();
        actionsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // The indicator is stopped at once; the list changes later through the rebuild methods.
        swipeContainer.setRefreshing(false);
        // With oldData true a pull does nothing more. Online, a fetch happens only with an
        // assistant subscription; offline, the sections are rebuilt from local storage.
        if (!oldData) {
            if (Utils.hasInternetConnection(context)) {
                if (HawkHelper.hasAssistantSubscription()) {
                    assistantActionsPresenter.fetchActions();
                    actionsAdapter.notifyDataSetChanged();
                }
            } else {
                generateActionsStates(assistantActionsPresenter.getActionsFromLocalStorage());
            }
        }
    }

    /**
     * Delivered on the main thread while the fragment is registered, from onAttach to onDestroy;
     * location changes are ignored until an adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangedLocationEvent(BaseEvent event) {
        if (event.getType() == BaseEvent.TYPE_ACTIONS_LIST) {
            if (event.getExtras() != null && actionsAdapter !=null) {
                int actionsLocationPosition = event.getExtras().getInt("actions_spinner_position");
                // The spinner position from the event extras selects the location the presenter
                // loads.
                assistantActionsPresenter.loadActionsForLocation(actionsLocationPosition);
                actionsAdapter.notifyDataSetChanged();
            }
        } else if (event.getType() == BaseEvent.TYPE_NOT_MODIFIED) {
            System.out.println("!!!!!! - NOT MODIFIED");
        }
    }

    @Override
    public void stopUserInteractions(boolean active) {
    }

    @Override
    public void errorRequest(int resTitle) {

        // resTitle is a string resource id, resolved before the error dialog is shown.
        Utils.showErrorDialog(context, getString(resTitle));
    }

    @Override
    public void errorRequest(String errorMessage) {
    }

    @Override
    public void logOutUser() {

    }

    @Override
    public void notificationMessage(int notificationType) {
        // notificationType is a string resource id, resolved to the dialog text.
        Utils.showNotificationDialog(context, getString(notificationType), null);
    }

    @Override
    public void internetConnectionState(boolean activeConnection) {
        // Ignored while the fragment is not visible.
        if(isVisible()){
            if (activeConnection) {
                if (HawkHelper.hasAssistantSubscription())
                {
                    assistantActionsPresenter.fetchActions();
                    actionsAdapter.notifyDataSetChanged();
                }
            } else {
                // Going offline rebuilds from local storage and then deletes the filters of all
                // three sections without notifying; the final applyFilters shows the lists as they
                // are after that deletion, because the rebuild had already applied the old filters
                // before they were deleted.
                swipeContainer.setRefreshing(false);
                generateActionsStates(assistantActionsPresenter.getActionsFromLocalStorage());

                clearFilters(DUE,false);
                clearFilters(UPCOMING,false);
                clearFilters(MISSED,false);
                applyFilters();
            }
        }
    }

    @Override
    public void loadingView(boolean show) {
        if(progressLayout != null)
            progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFluidCombinedSelected(ActionItemDomainModel action) {
        showBottomSheetDialog(action);
    }

    @Override
    public void showToast() {
        Toast.makeText(getContext(), "Chart not available for this resident", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startFilterActivity(int expandableListPosition) {
        // Builds the filter screen's options from the unfiltered section list, so the choices
        // include actions that the current filter hides; positions other than DUE, UPCOMING and
        // MISSED open nothing.
        if (expandableListPosition == DUE) {
                    Utils.loadFragment(R.id.home_container, getFragmentManager(),
                            ActionsFilterFragment.newInstance(getResidentList(dueActionsList), getChartList(dueActionsList), DUE), true, ActionsFilterFragment.class.getSimpleName());
                }
        else
            if (expandableListPosition == UPCOMING){
                Utils.loadFragment(R.id.home_container, getFragmentManager(),
                        ActionsFilterFragment.newInstance(getResidentList(upcomingActionsList), getChartList(upcomingActionsList), UPCOMING), true, ActionsFilterFragment.class.getSimpleName());
            }
        else
            if (expandableListPosition == MISSED){
                Utils.loadFragment(R.id.home_container, getFragmentManager(),
                        ActionsFilterFragment.newInstance(getResidentList(missedActionsList), getChartList(missedActionsList), MISSED), true, ActionsFilterFragment.class.getSimpleName());
            }
    }

    @Override
    public void clearFilters(int expandableListPosition, boolean notifyChange) {
        // Deletes the section's clear flag and its resident and chart filter keys from Hawk; with
        // notifyChange the sections are redrawn at once.
        if (expandableListPosition == DUE) {
            Hawk.delete("due_clear_flag");
            Hawk.delete("d_res_filter");
            Hawk.delete("d_ch_filter");
            if(notifyChange) {
                applyFilters();
            }
        }else
        if (expandableListPosition == UPCOMING) {
            Hawk.delete("upcoming_clear_flag");
            Hawk.delete("u_res_filter");
            Hawk.delete("u_ch_filter");
            if(notifyChange){
                applyFilters();
            }
        }else
        if (expandableListPosition == MISSED) {
            // The missed section also drops its date filter and rebuilds from local storage, which
            // runs applyFilters once before the optional second call.
            Hawk.delete("missed_clear_flag");
            Hawk.delete("m_res_filter");
            Hawk.delete("m_ch_filter");
            Hawk.delete("missed_date_filter");
            swipeContainer.setRefreshing(false);
            generateActionsStates(assistantActionsPresenter.getActionsFromLocalStorage());
            if (notifyChange) {
                applyFilters();
            }
        }
        actionsAdapter.notifyDataSetChanged();

    }



    /**
     * Configures the RecyclerView for the current view and fills it through applyFilters; it needs
     * the bound actionsList.
     */
    public void createAdapter() {
        actionsList.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        actionsList.setLayoutManager(mLayoutManager);

        RecyclerView.ItemAnimator animator = actionsList.getItemAnimator();
        // Change animations are off so notifyDataSetChanged redraws rows without the cross-fade
        // DefaultItemAnimator plays for changed items.
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        applyFilters();
        actionsAdapter.notifyDataSetChanged();
    }

    private void setListeners(){
        swipeContainer.setOnRefreshListener(this);
    }

    /**
     * Reads chart_list and creates the presenter; if the argument is absent, getIntegerArrayList
     * returns null, which replaces the empty default list.
     */
    public void init() {
        if (getArguments() != null) {
            chartList = getArguments().getIntegerArrayList("chart_list");
        }
        if (assistantActionsPresenter == null)
            assistantActionsPresenter = new AssistantActionsPresenter(this, actionsLocalRepository, residentListLocalRepository);
    }

    /**
     * Returns the host when it is a MainActivity and otherwise a newly constructed MainActivity,
     * whose getItemPosition then supplies the location position.
     */
    private MainActivity checkAndGetActivityType(){
        if(getActivity() instanceof MainActivity)
            return (MainActivity)getActivity();

        return new MainActivity();
    }

    /**
     * Rebuilds every section list from the given model. A null model or one with no actions leaves
     * all sections empty, and the sections are still redrawn through applyFilters.
     */
    private void  generateActionsStates(ActionsDomainModel actionsDomainModel) {
        /* Clear list before store new data */
        actionItemList.clear();
        // The care home's residents may still have been being stored when the view was created.
        residentList = facilityRepository.getResidentsForCurrentFacility();

        dueActionsList.clear();
        upcomingActionsList.clear();
        missedActionsList.clear();
        lateActionsList.clear();
        lateMissedActions.clear();

        /* Fill Due/Upcoming list */
        if (actionsDomainModel != null) {
            if (actionsDomainModel.getActions().size() > 0) {
                // Only actions for the location position chosen in the host activity are kept,
                // then sorted by the actions' natural order.
                actionItemList.addAll(assistantActionsPresenter.filterActionsByLocation(actionsDomainModel.getActions(), checkAndGetActivityType().getItemPosition()));
                Collections.sort(actionItemList);
                Map<String, LocalDateTime> latestActionsByScheduleIdsPastDue = new HashMap<>();

                for (ActionItemDomainModel currentAction: actionItemList) {
                    LocalDateTime currentActionTime = currentAction.getScheduledLocalDateTime();

                    // Past-due actions record, per daily schedule key, the latest scheduled time
                    // already passed. Example: key K with actions at 08:00 and 12:00 and the time
                    // now 13:00 ends with K mapped to 12:00.
                    if (LocalDateTime.now(DateTimeUtils.getTimezone()).isAfter(currentActionTime)) {
                        LocalDateTime latestActionTime;
                        String scheduleKey = currentAction.getDailyScheduleKey();

                        if (latestActionsByScheduleIdsPastDue.containsKey(scheduleKey)) {
                            latestActionTime = latestActionsByScheduleIdsPastDue.get(scheduleKey);
                        } else {
                            latestActionTime = currentActionTime;
                        }

                        if (currentActionTime.isAfter(latestActionTime)) {
                            latestActionTime = currentActionTime;
                        }

                        latestActionsByScheduleIdsPastDue.put(scheduleKey, latestActionTime);
                    }

                    // Actions with requiresHandling false are logged and never reach a section;
                    // the state of the others comes from their schedule time.
                    if (currentAction.isRequiresHandling()){
                        ActionState currentState;
                        currentState = currentAction.updateStateBasedOnScheduleTime();

                        switch (currentState) {
                            case Due:
                                dueActionsList.add(currentAction);
                                break;
                            case UpComing:
                                upcomingActionsList.add(currentAction);
                                break;
                            // A late action shows as due and is also tracked in lateActionsList so
                            // it can be moved to missed below.
                            case Late:
                                dueActionsList.add(currentAction);
                                lateActionsList.add(currentAction);
                                break;
                            case Missed:
                                missedActionsList.add(currentAction);
                                break;
                            // A state without a case here leaves the action out of every section.
                            case TooOld:
                                lateMissedActions.add(currentAction);
                                break;
                        }
                    } else {
                        Log.e(TAG, "This action has requiresHandling flag false");
                    }

                }

                //This can be run only after the loop above, when latestActionsByScheduleIdsPastDue map is filled with latest actions
                moveLateActionsToCorrectList(latestActionsByScheduleIdsPastDue);

                // Runs after the late move, so only actions still in the due list take part.
                moveDueActionsIfMultipleFromSameSchedule();
            }
        }

        // Actions whose resident is not in the current facility's residentList are dropped from
        // these four lists.
        clearUnassignedActions(dueActionsList);
        clearUnassignedActions(upcomingActionsList);
        clearUnassignedActions(missedActionsList);
        clearUnassignedActions(lateMissedActions);

        applyFilters();
    }

    /**
     * A late action moves to missed when a later past-due action of the same daily schedule key
     * exists. Continuing the example, a late 08:00 action for K is before the 12:00 entry and
     * moves, while a late 12:00 action equals it and stays due.
     */
    private void moveLateActionsToCorrectList(Map<String, LocalDateTime> latestActionsPastDue) {
        List<ActionItemDomainModel> dueLateToMissedActions = new ArrayList<>();
        for (ActionItemDomainModel lateAction: lateActionsList) {
            LocalDateTime latestActionTime = latestActionsPastDue.get(lateAction.getDailyScheduleKey());

            if (lateAction.getScheduledLocalDateTime().isBefore(latestActionTime)) {
                dueLateToMissedActions.add(lateAction);
                lateAction.setState(ActionState.Missed);
            }
        }

        missedActionsList.addAll(dueLateToMissedActions);
        dueActionsList.removeAll(dueLateToMissedActions);
        lateActionsList.removeAll(dueLateToMissedActions);
    }

    /**
     * Keeps only the first due action per daily schedule key, in dueActionsList order; each later
     * one is set to UpComing and moved to upcomingActionsList. Example: due actions A then B with
     * one key leave A due and make B upcoming.
     */
    private void moveDueActionsIfMultipleFromSameSchedule() {
        List<ActionItemDomainModel> dueToUpcomingActions = new ArrayList<>();
        Map<String, Integer> dueScheduledIds = new HashMap<>();
        for (ActionItemDomainModel dueAction: dueActionsList) {
            if (dueScheduledIds.containsKey(dueAction.getDailyScheduleKey())) {
                dueToUpcomingActions.add(dueAction);
                dueAction.setState(ActionState.UpComing);
            } else {
                dueScheduledIds.put(dueAction.getDailyScheduleKey(), 1);
            }
        }

        upcomingActionsList.addAll(dueToUpcomingActions);
        dueActionsList.removeAll(dueToUpcomingActions);
    }

    /**
     * Linear scan of residentList by id; returns false when the list is null or empty, in which
     * case clearUnassignedActions empties every list it is given.
     */
    private boolean hasResidentAssigned(ActionItemDomainModel actionItemDomainModel){
        boolean hasResidentAssigned = false;
        if(residentList != null && !residentList.isEmpty()) {
            for (Resident resident: residentList) {
                if (resident.getId() == actionItemDomainModel.getResidentId()) {
                    hasResidentAssigned = true;
                    break;
                }
            }
        }

        return hasResidentAssigned;
    }

    private void clearUnassignedActions(List<ActionItemDomainModel> actionList) {
        if (!actionList.isEmpty()) {
            Iterator<ActionItemDomainModel> actionIterator = actionList.iterator();
            while (actionIterator.hasNext()) {
                if(!hasResidentAssigned(actionIterator.next())) {
                    actionIterator.remove();
                }
            }
        }
    }

    /**
     * Group 0 is the due section; toggling only when collapsed keeps repeated calls from closing
     * it.
     */
    private void dueSectionExpanded(){
        if (!actionsAdapter.isGroupExpanded(0)) {
            actionsAdapter.toggleGroup(0);
        }
    }

    private static TimelineSectionItem setDueSection(List<ActionItemDomainModel> list){
        return new TimelineSectionItem("DUE",list);
    }

    private static TimelineSectionItem setUpcomingSection(List<ActionItemDomainModel> list){
        return new TimelineSectionItem("UPCOMING",list);
    }

    private static TimelineSectionItem setMissedSection(List<ActionItemDomainModel> list){
        return new TimelineSectionItem("MISSED",list);
    }

    /**
     * Offers three fluid screens for one action; each choice hands its screen key to the adapter
     * and dismisses the sheet.
     */
    public void showBottomSheetDialog(ActionItemDomainModel action) {

        View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        // Transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);

        ((LinearLayout) view.findViewById(R.id.fluid_intake_combined)).setOnClickListener(v -> {
            actionsAdapter.loadActionScreen("fluid_intake_combined_action", action);
            dialog.dismiss();
        });

        ((LinearLayout) view.findViewById(R.id.fluid_output_combined)).setOnClickListener(v -> {
            actionsAdapter.loadActionScreen("fluid_output_combined_action", action);
            dialog.dismiss();
        });

        ((LinearLayout) view.findViewById(R.id.fluid_combined)).setOnClickListener(v -> {
            actionsAdapter.loadActionScreen("fluid_combined_action", action);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Returns the full name of the first resident with the action's resident id, or a fixed
     * fallback text.
     */
    private String getResidentName(ActionItemDomainModel action) {
        for (int i = 0; i < residentList.size(); i++) {
            if (residentList.get(i).getId() == action.getResidentId())

                return residentList.get(i).getFullName();

        }
        return "Name not available";
    }

    /**
     * Rebuilds the action-type-to-label map on each call; when two labels share an action type,
     * the later one in labelList wins.
     */
    public  String getChartName(ActionItemDomainModel action) {

        Map<Integer, String> labels = new HashMap<>();
            for (int i = 0; i < labelList.size(); i++)
                labels.put(labelList.get(i).getActionType(), labelList.get(i).getDisplayLabel());

            if (labels.containsKey(action.getActionType()))

                return labels.get(action.getActionType());

        return "Label not available";
    }

    /**
     * Produces filter options as name%id strings, deduplicated with a LinkedHashSet so the order
     * of first occurrence is kept. Example: three actions for resident 7 and one for resident 9
     * give two entries, the resident 7 entry first.
     */
    private List<String> getResidentList( List<ActionItemDomainModel> actionItemList){
        List<String> result = new ArrayList<>();
        for (int i=0; i<actionItemList.size(); i++){

            result.add(getResidentName(actionItemList.get(i))
                    +"%"+ actionItemList.get(i).getResidentId());
        }

        LinkedHashSet<String> hashSetResult = new LinkedHashSet<>(result);
        result.clear();
        result.addAll(hashSetResult);

        return result;
    }

    // getting display name of Actions

    private List<String> getChartList( List<ActionItemDomainModel> actionItemList){
        // Same name%id format and ordering as getResidentList, using the chart label and the
        // action type.
        List<String> result = new ArrayList<>();
        for (int i=0; i<actionItemList.size(); i++){
                result.add(getChartName(actionItemList.get(i))
                        +"%"+ actionItemList.get(i).getActionType());
        }

        LinkedHashSet<String> hashSetResult = new LinkedHashSet<>(result);
        result.clear();
        result.addAll(hashSetResult);

        return result;
    }
    /**
     * Compares calendar day, month and year only; Calendar.MONTH is zero-based, so it is shifted
     * by one to match Joda's one-based getMonthOfYear, e.g. Calendar month 2 equals Joda month 3.
     */
    private boolean isOnThatDate(LocalDateTime dateTime, Date minDate)
    {
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.setTime(minDate);
        return dateTime.getDayOfMonth() == minDateCalendar.get(Calendar.DAY_OF_MONTH) &&
                dateTime.getMonthOfYear() == (minDateCalendar.get(Calendar.MONTH)+1) &&
                dateTime.getYear() == minDateCalendar.get(Calendar.YEAR);
    }
}
