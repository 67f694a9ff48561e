/*
 * Shows one resident's scheduled care actions as an expandable list with three sections: due,
 * upcoming and missed. When the view is created, the presenter starts a network fetch, answered in
 * successRequest, and a background task reads locally stored actions. Either result goes through
 * generateActionsStates, which keeps this resident's actions, sorts them into section lists by
 * schedule state and rebalances them per daily schedule key. applyFilters then applies the chart
 * and date filters stored in Hawk and builds a fresh adapter. It runs again on resume and whenever
 * a section's filters are cleared, so choices made on the filter screen show on return. Tapping a
 * combined fluid action opens a bottom sheet that launches the action screen for this resident.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.LabelsListLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentListLocalRepository;
import renroVik.pointOfCare.presentation.adapters.assistant.ResidentActionsListAdapter;
import renroVik.pointOfCare.presentation.adapters.assistant.TimelineSectionItem;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentDetailsFilterActivity;
import renroVik.pointOfCare.presentation.ui.views.iview.ResidentActionsListViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.ResidentActionListPresenter;
import renroVik.pointOfCare.room.ActionLabel;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.lang.ref.WeakReference;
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

import org.joda.time.LocalDateTime;

/**
 * Serves both as the presenter's view and as the adapter's event listener, so presenter callbacks
 * and adapter taps both land in this class.
 */
public class ResidentActionsListFragment extends Fragment implements ResidentActionsListViewInterface, ResidentActionsListAdapter.EventListener {
    private static final int HOUR = 60 * 60;

    protected ResidentActionListPresenter residentActionListPresenter;
    @BindView(R.id.action_recycler_rv)
    RecyclerView actionsList;

    @BindView(R.id.progress_layout)
    View progressLayout;

    protected String residentName;
    protected int residentId;

    private Context context;

    private ResidentListLocalRepository repository;
    private List<ActionLabel> labelList;
    private LabelsListLocalRepository labelsListLocalRepository;
    private ActionsLocalRepository actionsLocalRepository;
    /**
     * Holds every action of this resident from the last data set, sorted; the section lists below
     * hold references to these same items.
     */
    private List<ActionItemDomainModel> actionItemList = new ArrayList<>();
    private Unbinder unbinder;
    private ResidentActionsListAdapter actionsAdapter;

    /**
     * A Late item sits in both dueActionsList and lateActionsList, while TooOld items sit only in
     * lateMissedActions and reach the missed section only when a date range is stored.
     */
    private List<ActionItemDomainModel> dueActionsList = new ArrayList<>();
    private List<ActionItemDomainModel> upcomingActionsList = new ArrayList<>();
    private List<ActionItemDomainModel> missedActionsList = new ArrayList<>();
    private List<ActionItemDomainModel> lateActionsList = new ArrayList<>();
    private List<ActionItemDomainModel> lateMissedActions = new ArrayList<>();
    /**
     * These ids also serve as the adapter's group positions, because applyFilters passes the
     * sections in the order due, upcoming, missed.
     */
    public static final int DUE = 0;
    public static final int UPCOMING = 1;
    public static final int MISSED = 2;
    /**
     * Chart ids read from the arguments and passed unchanged to every adapter built.
     */
    private ArrayList<Integer> chartList = new ArrayList<>();

    /**
     * The list must be an ArrayList or null, because the cast throws ClassCastException for any
     * other List type.
     */
    public static ResidentActionsListFragment newInstance(int id, String name, List<Integer> list) {
        Bundle args = new Bundle();
        ResidentActionsListFragment fragment = new ResidentActionsListFragment();
        args.putInt("resident_id", id);
        args.putString("resident_name", name);
        args.putIntegerArrayList("chart_list", (ArrayList<Integer>) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        labelsListLocalRepository = new LabelsListLocalRepository();
        repository = new ResidentListLocalRepository();
        actionsLocalRepository = new ActionsLocalRepository();
        // init builds the presenter from the repositories created above, so it must run after
        // them.
        init();
    }

    /**
     * The parent fragment must be a ResidentDetailsFragment, otherwise the cast below throws
     * ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ResidentDetailsFragment) getParentFragment()).checkIfGoodFragment("actions");
        // The sections are rebuilt with the filters the filter screen stored.
        applyFilters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.resident_details_actions_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        try {
            // labelList stays null if the repository is missing; the background task reloads it
            // before the adapter is first built.
            if (labelsListLocalRepository != null) labelList = labelsListLocalRepository.getItems();
        } catch (NullPointerException e) {
            Log.e("ResidentActions", "Found Null pointer Exception ");
        }
        // Two loads run side by side: the presenter's network fetch and the local read in
        // GetLocalActionsAsyncTask, whose completion hides the progress view.
        residentActionListPresenter.registerNetworkListener();
        loadingView(true);
        residentActionListPresenter.fetchActions();
        new GetLocalActionsAsyncTask(this).execute();

    }

    @Override
    public void loadingView(boolean state) {
        if (progressLayout != null) progressLayout.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast() {
        Toast.makeText(getContext(), "Chart not available for this resident", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each branch sends the section's unfiltered items as de-duplicated label%type strings. For
     * example, two items of type 5 labelled Fluids yield the single entry Fluids%5. Any other
     * sectionId starts nothing.
     */
    @Override
    public void startFilterActivity(int sectionId) {
        if (sectionId == DUE) {
            Intent i = new Intent(getActivity(), ResidentDetailsFilterActivity.class);
            i.putExtra("SECTION_ID", DUE);
            i.putParcelableArrayListExtra("CHART_TO_FILTER", (ArrayList) getChartList(dueActionsList));
            startActivity(i);
        }
        if (sectionId == UPCOMING) {
            Intent i = new Intent(getActivity(), ResidentDetailsFilterActivity.class);
            i.putExtra("SECTION_ID", UPCOMING);
            i.putParcelableArrayListExtra("CHART_TO_FILTER", (ArrayList) getChartList(upcomingActionsList));
            startActivity(i);
        }
        if (sectionId == MISSED) {
            Intent i = new Intent(getActivity(), ResidentDetailsFilterActivity.class);
            i.putExtra("SECTION_ID", MISSED);
            i.putParcelableArrayListExtra("CHART_TO_FILTER", (ArrayList) getChartList(missedActionsList));
            startActivity(i);
        }
    }

    /**
     * Deleting a section's flag and chart keys, plus the date key for missed, makes applyFilters
     * show that section unfiltered again. The closing notify relies on the adapter that
     * applyFilters has just built.
     */
    @Override
    public void clearFilters(int sectionId) {
        if (sectionId == DUE) {
            Hawk.delete("res_due_clear_flag");
            Hawk.delete("res_d_ch_filter");
            applyFilters();
        } else if (sectionId == UPCOMING) {
            Hawk.delete("res_upcoming_clear_flag");
            Hawk.delete("res_u_ch_filter");
            applyFilters();
        } else if (sectionId == MISSED) {
            Hawk.delete("res_missed_clear_flag");
            Hawk.delete("res_m_ch_filter");
            Hawk.delete("res_missed_date_filter");
            applyFilters();
        }
        actionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFluidCombinedSelected(int id) {
        showBottomSheetDialog(id);
    }

    @Override
    public void successRequest(ActionsDomainModel actionsDomainModel) {
        FirebaseCrashlytics.getInstance().setCustomKey("last_UI_action", "ResidentActionList_submit");
        // Locally stored actions take precedence over the response, which is used only when local
        // storage returns null.
        ActionsDomainModel actions = residentActionListPresenter.getActionsFromLocalStorage();
        if (actions != null) {
            generateActionsStates(residentActionListPresenter.getActionsFromLocalStorage());
        } else {
            generateActionsStates(actionsDomainModel);
        }
    }

    @Override
    public void errorRequest(int code) {

    }

    @Override
    public void errorRequest(String message) {

    }

    @Override
    public void filterActionsByResidentId() {

    }

    @Override
    public void internetConnectionState(boolean isConnected) {

    }

    @Override
    public void stopUserInteractions(boolean state) {

    }

    @Override
    public void logOutUser() {

    }

    @Override
    public void notificationMessage(int messageResourceId) {

    }

    /**
     * These helpers wrap a list under the section title the adapter shows.
     */
    private static TimelineSectionItem setDueSection(List<ActionItemDomainModel> dueActionsList) {
        return new TimelineSectionItem("DUE", dueActionsList);
    }

    private static TimelineSectionItem setUpcomingSection(List<ActionItemDomainModel> upcomingActionsList) {
        return new TimelineSectionItem("UPCOMING", upcomingActionsList);
    }

    private static TimelineSectionItem setMissedSection(List<ActionItemDomainModel> missedActionsList) {
        return new TimelineSectionItem("MISSED", missedActionsList);
    }

    /**
     * Runs once local data has loaded. Turning off change animations makes updated rows redraw in
     * place rather than cross-fade; applyFilters then builds and attaches the adapter.
     */
    public void createAdapter() {
        actionsList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        actionsList.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = actionsList.getItemAnimator();
        if (animator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        applyFilters();
        actionsAdapter.notifyDataSetChanged();
    }

    /**
     * Reads locally stored actions off the main thread and hands them to the fragment on the main
     * thread. The weak reference lets a closed fragment be collected; when it is gone, both steps
     * do nothing.
     */
    public static class GetLocalActionsAsyncTask extends AsyncTask<Void, Void, ActionsDomainModel> {

        private WeakReference<ResidentActionsListFragment> fragmentReference;

        GetLocalActionsAsyncTask(ResidentActionsListFragment fragment) {
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        protected ActionsDomainModel doInBackground(Void... voids) {
            ResidentActionsListFragment fragment = fragmentReference.get();
            // Returns null when the fragment is gone, a case onPostExecute also checks.
            return fragment == null ? null : fragment.residentActionListPresenter.getActionsFromLocalStorage();
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(ActionsDomainModel actionsDomainModel) {
            super.onPostExecute(actionsDomainModel);
            ResidentActionsListFragment fragment = fragmentReference.get();
            if (fragment == null) return;
            fragment.loadingView(false);

            // Without local data the sections keep whatever they held, but labels are still
            // reloaded and the adapter is still built.
            if (actionsDomainModel != null) {
                fragment.generateActionsStates(actionsDomainModel);
            }
            fragment.labelList = fragment.labelsListLocalRepository.getItems();
            fragment.createAdapter();
        }
    }

    /**
     * Hawk must be built before the HawkHelper reads in applyFilters. Missing arguments leave
     * residentId at 0, residentName null and chartList empty. The presenter is created once and
     * then reused.
     */
    public void init() {
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        if (getArguments() != null) {
            residentId = getArguments().getInt("resident_id", 0);
        }
        if (getArguments() != null && getArguments().getString("resident_name") != null) {
            residentName = getArguments().getString("resident_name");
        }
        if (getArguments() != null && getArguments().getIntegerArrayList("chart_list") != null) {
            chartList = getArguments().getIntegerArrayList("chart_list");
        }
        if (residentActionListPresenter == null) {
            residentActionListPresenter = new ResidentActionListPresenter(this, actionsLocalRepository, repository);
        }
    }

    /**
     * Each of the three rows opens the action screen for one combined fluid type with the given
     * action id, then closes the sheet.
     */
    public void showBottomSheetDialog(int id) {
        final View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        if (dialog.getWindow() != null) {
            // The window background is made transparent, so only the inflated layout's own
            // background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(view);
        LinearLayout linearLayout = view.findViewById(R.id.fluid_intake_combined);
        linearLayout.setOnClickListener(view1 -> {
            loadActionScreen("fluid_intake_combined_action", id);
            dialog.dismiss();
        });

        linearLayout = view.findViewById(R.id.fluid_output_combined);
        linearLayout.setOnClickListener(view1 -> {
            loadActionScreen("fluid_output_combined_action", id);
            dialog.dismiss();
        });

        linearLayout = view.findViewById(R.id.fluid_combined);
        linearLayout.setOnClickListener(view1 -> {
            loadActionScreen("fluid_combined_action", id);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Rebuilds every section from data, keeping only this resident's actions, sorted. Items that
     * do not require handling go to no section. With null or empty data, the section lists are
     * emptied, and the late filtering and adapter rebuild still run.
     */
    private void generateActionsStates(ActionsDomainModel data) {
        // Clearing first means each call replaces the earlier sections rather than merging into
        // them.
        actionItemList.clear();
        // Clear all the lists
        dueActionsList.clear();
        upcomingActionsList.clear();
        missedActionsList.clear();
        lateActionsList.clear();
        lateMissedActions.clear();
        if (data != null && data.getActions().size() > 0) {
            actionItemList.addAll(residentActionListPresenter.filterActionsByResidentId(data.getActions(), residentId));
            // This sort fixes the order the section lists receive, and
            // moveDueActionsIfMultipleFromSameSchedule relies on that order when it keeps the
            // first item per key.
            Collections.sort(actionItemList);

            // Latest past-due scheduled time per daily schedule key
            Map<String, LocalDateTime> latestActionsPastDue = new HashMap<>();

            // For every item already in the past, the map keeps the newest scheduled time per key.
            // For example, items of key K at 08:00 and 12:00, with now at 13:00, leave K mapped to
            // 12:00.
            for (ActionItemDomainModel item : actionItemList) {
                LocalDateTime itemDateTime = DateTimeUtils.convertFromServerDate(item.getScheduledDate());

                if (LocalDateTime.now(DateTimeUtils.getTimezone()).isAfter(itemDateTime)) {
                    String scheduleKey = item.getDailyScheduleKey();

                    LocalDateTime compareDateTime;

                    if (latestActionsPastDue.containsKey(scheduleKey)) {
                        compareDateTime = latestActionsPastDue.get(scheduleKey);
                    } else {
                        compareDateTime = itemDateTime;
                    }

                    if (itemDateTime.isAfter(compareDateTime)) {
                        compareDateTime = itemDateTime;
                    }
                    latestActionsPastDue.put(scheduleKey, compareDateTime);
                }

                // Only items that need handling are placed; the state returned by
                // updateStateBasedOnScheduleTime picks their list, and the others go to no list.
                if (item.isRequiresHandling()) {

                    final ActionState itemState = item.updateStateBasedOnScheduleTime();
                    switch (itemState) {
                        case UpComing:
                            upcomingActionsList.add(item);
                            break;

                        case Due:
                            dueActionsList.add(item);
                            break;

                        // Late items are shown in the due section and also tracked in
                        // lateActionsList, which the adapter receives.
                        case Late:
                            dueActionsList.add(item);
                            lateActionsList.add(item);
                            break;

                        case Missed:
                            missedActionsList.add(item);
                            break;

                        // TooOld items are kept aside and join the missed section only through
                        // missedFiltering.
                        case TooOld:
                            lateMissedActions.add(item);
                            break;
                    }
                }
            }

            // Order matters here: late items are first reassigned to missed, then extra due items
            // per key are pushed to upcoming. After this, the due list holds at most one item per
            // key.
            moveLateActionsToCorrectList(latestActionsPastDue);
            moveDueActionsIfMultipleFromSameSchedule();
        }

        // This call and applyFilters also run with empty data, which leaves empty sections on
        // screen.
        filterLateActionsList();

        applyFilters();
    }

    /**
     * A late item stays due only if it is the newest past-due slot of its schedule key. With K
     * mapped to 12:00, a late 08:00 item becomes Missed while a late 12:00 item stays.
     */
    private void moveLateActionsToCorrectList(Map<String, LocalDateTime> latestActionsPastDue) {

        // Move all late items that are before the latest past-due action of the same schedule to Missed.

        List<ActionItemDomainModel> lateItemsToBeMissed = new ArrayList<>();

        for (ActionItemDomainModel item : lateActionsList) {
            LocalDateTime missedDateTime = latestActionsPastDue.get(item.getDailyScheduleKey());

            if (item.getScheduledLocalDateTime().isBefore(missedDateTime)) {
                lateItemsToBeMissed.add(item);
                item.setState(ActionState.Missed);
            }
        }

        // Items are gathered first and moved after the loop, because removing from lateActionsList
        // while iterating it would throw ConcurrentModificationException.
        missedActionsList.addAll(lateItemsToBeMissed);
        dueActionsList.removeAll(lateItemsToBeMissed);
        lateActionsList.removeAll(lateItemsToBeMissed);
    }

    /**
     * Keeps only the first due item per daily schedule key, in list order; each later one is set
     * to UpComing and moved. For example, with K items listed at 09:00 then 10:00, the 10:00 item
     * moves.
     */
    private void moveDueActionsIfMultipleFromSameSchedule() {

        List<ActionItemDomainModel> dueItemsToBeUpComing = new ArrayList<>();

        Map<String, Integer> dueScheduleToCount = new HashMap<>();

        for (ActionItemDomainModel item : dueActionsList) {
            if (!dueScheduleToCount.containsKey(item.getDailyScheduleKey())) {
                // Is first item with this schedule key so allow and add to count.
                dueScheduleToCount.put(item.getDailyScheduleKey(), 1);
            } else {
                // All other items with same schedule key need to be moved to upcoming.
                dueItemsToBeUpComing.add(item);
                item.setState(ActionState.UpComing);
            }
        }

        upcomingActionsList.addAll(dueItemsToBeUpComing);
        dueActionsList.removeAll(dueItemsToBeUpComing);
    }

    /**
     * For each late item, looks for a later item with the same resident, action type and schedule
     * id. If one exists, the earlier item is taken out of due and added to missed, so only the
     * last of each such group stays. For example, late items A, B and C sharing all three values
     * move A and B and keep C.
     */
    private void filterLateActionsList() {
        List<ActionItemDomainModel> filteredList = new ArrayList<>();
        List<ActionItemDomainModel> toRemove = new ArrayList<>();
        filteredList.addAll(lateActionsList);

        int i = 0;
        while (i < lateActionsList.size()) {
            for (int j = i + 1; j < lateActionsList.size(); j++) {
                if (i != j) {
                    if (lateActionsList.get(i).getResidentId() == lateActionsList.get(j).getResidentId()
                            && lateActionsList.get(i).getActionType() == lateActionsList.get(j).getActionType()
                            && lateActionsList.get(i).getScheduleId() == lateActionsList.get(j).getScheduleId()) {
                        filteredList.remove(lateActionsList.get(i));
                        toRemove.add(lateActionsList.get(i));
                        break;
                    }
                }
            }
            i++;
        }
        dueActionsList.removeAll(toRemove);
        missedActionsList.addAll(toRemove);
        // lateActionsList is rewritten only when something was dropped, and the dropped items are
        // then removed from it.
        if (filteredList.size() != lateActionsList.size()) {
            Collections.sort(filteredList);
            lateActionsList.addAll(filteredList);
            lateActionsList.removeAll(toRemove);
        }
    }

    private void loadActionScreen(String actionName, int id) {
        Intent intent = new Intent(context, ActionsActivity.class);
        List<Integer> residentIdList = new ArrayList<>();
        // ActionsActivity takes lists of residents, so this single resident is sent as one-element
        // id and name lists.
        residentIdList.add(residentId);
        List<String> residentNameList = new ArrayList<>();
        residentNameList.add(residentName);
        intent.putExtra("action_id", id);
        intent.putExtra("resident_id_list", (ArrayList<Integer>) residentIdList);
        intent.putExtra("resident_name_list", (ArrayList<String>) residentNameList);
        intent.putExtra("action_type", actionName);
        context.startActivity(intent);
    }

    /**
     * Works on a copy, so the stored due list stays whole for the next filter change. A stored
     * chart filter keeps only items whose action type it contains; an absent or empty filter keeps
     * every item.
     */
    private List<ActionItemDomainModel> dueFiltering() {
        List<ActionItemDomainModel> dueList = new ArrayList<>(dueActionsList);
        List<Integer> resChartsToFilter = new ArrayList<>();
        if (HawkHelper.getResDueChartsFiltered() != null) {
            resChartsToFilter.addAll(Arrays.asList(HawkHelper.getResDueChartsFiltered()));
        }
        //chart filtering
        if (!resChartsToFilter.isEmpty()) {
            for (Iterator<ActionItemDomainModel> i = dueList.iterator(); i.hasNext(); ) {
                if (!resChartsToFilter.contains(i.next().getActionType())) {
                    i.remove();
                }
            }
        }
        return dueList;
    }

    /**
     * Applies the same chart filtering as dueFiltering, here to the upcoming list with its own
     * stored charts.
     */
    private List<ActionItemDomainModel> upcomingFiltering() {
        List<ActionItemDomainModel> upcomingList = new ArrayList<>(upcomingActionsList);
        List<Integer> resChartsToFilter = new ArrayList<>();
        if (HawkHelper.getResUpcomingChartsFiltered() != null) {
            resChartsToFilter.addAll(Arrays.asList(HawkHelper.getResUpcomingChartsFiltered()));
        }
        //chart filtering
        if (!resChartsToFilter.isEmpty()) {
            for (Iterator<ActionItemDomainModel> i = upcomingList.iterator(); i.hasNext(); ) {
                if (!resChartsToFilter.contains(i.next().getActionType())) {
                    i.remove();
                }
            }
        }
        return upcomingList;
    }

    /**
     * Besides chart filtering, a stored date range pulls the TooOld items into the missed copy
     * before chart and date filtering run.
     */
    private List<ActionItemDomainModel> missedFiltering() {
        List<ActionItemDomainModel> missedList = new ArrayList<>(missedActionsList);
        List<Integer> resChartsToFilter = new ArrayList<>();
        Date[] resStartEndDate = HawkHelper.getResStoredRange();
        //date range check
        if (resStartEndDate != null) {
            missedList.addAll(0, lateMissedActions);
        }
        //chart filtering
        if (HawkHelper.getResMissedChartsFiltered() != null) {
            resChartsToFilter.addAll(Arrays.asList(HawkHelper.getResMissedChartsFiltered()));
        }
        if (!resChartsToFilter.isEmpty()) {
            for (Iterator<ActionItemDomainModel> i = missedList.iterator(); i.hasNext(); ) {
                if (!resChartsToFilter.contains(i.next().getActionType())) {
                    i.remove();
                }
            }
        }
        //date filtering
        if (!missedList.isEmpty() && resStartEndDate != null) {
            for (Iterator<ActionItemDomainModel> i = missedList.iterator(); i.hasNext(); ) {
                LocalDateTime tmp = DateTimeUtils.convertFromServerDate(i.next().getScheduledDate());
                if (!isOnThatDate(new LocalDateTime(resStartEndDate[0]), resStartEndDate[1])) {
                    if (!isInDateRange(resStartEndDate[0], resStartEndDate[1], tmp.toDate())) {
                        i.remove();
                    }
                } else {
                    if (!isOnThatDate(tmp, resStartEndDate[0])) {
                        i.remove();
                    }
                }
            }
        }
        return missedList;
    }

    /**
     * A true flag from HawkHelper means the section is filtered on a copy. Otherwise the stored
     * list itself is used, and the sort below reorders it in place.
     */
    private void applyFilters() {
        List<ActionItemDomainModel> dueList = HawkHelper.getResClearDueFlag() ? dueFiltering() : dueActionsList;
        List<ActionItemDomainModel> upcomingList = HawkHelper.getResClearUpcomingFlag() ? upcomingFiltering() : upcomingActionsList;
        List<ActionItemDomainModel> missedList = HawkHelper.getResClearMissedFlag() ? missedFiltering() : missedActionsList;

        Collections.sort(upcomingList);
        Collections.sort(dueList);
        Collections.sort(missedList);

        // A fresh adapter is built on every call, so group expansion restarts from the adapter's
        // initial state; dueSectionExpanded then reopens the due group.
        actionsAdapter = new ResidentActionsListAdapter(context, residentId, residentName,
                Arrays.asList(setDueSection(dueList),
                        setUpcomingSection(upcomingList),
                        setMissedSection(missedList)), labelList, lateActionsList, this, chartList);
        // The adapter is built even when no view is bound, so later calls on actionsAdapter still
        // find one.
        if (actionsList != null) {
            actionsList.setAdapter(actionsAdapter);
        }
        dueSectionExpanded();
        actionsAdapter.notifyDataSetChanged();
    }

    /**
     * DUE is group position 0 because the due section is passed first.
     */
    private void dueSectionExpanded() {
        if (actionsAdapter.isGroupExpanded(DUE) == false) {
            actionsAdapter.toggleGroup(DUE);
        }
    }

    /**
     * labelList must be loaded, because a null list makes the loop throw. The map is rebuilt on
     * each call, and an action type with no label yields the fallback text.
     */
    private String getChartName(ActionItemDomainModel item) {
        Map<Integer, String> labelMap = new HashMap<>();
        for (ActionLabel label : labelList) {
            labelMap.put(label.getActionType(), label.getDisplayLabel());
        }
        if (labelMap.containsKey(item.getActionType())) {
            return labelMap.get(item.getActionType());
        } else {
            return "Label not available";
        }
    }

    /**
     * Turns items into label%actionType strings; the LinkedHashSet keeps the first occurrence of
     * each string in item order.
     */
    private List<String> getChartList(List<ActionItemDomainModel> list) {
        List<String> chartList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String name = getChartName(list.get(i)) + "%" + list.get(i).getActionType();
            chartList.add(name);
        }
        LinkedHashSet<String> listWithoutDuplicates = new LinkedHashSet<>(chartList);
        chartList.clear();
        chartList.addAll(listWithoutDuplicates);
        return chartList;
    }

    /**
     * Compares only year, month and day. Calendar counts months from 0 and Joda from 1, hence the
     * +1: March is 2 in Calendar and 3 in Joda. The Calendar uses the default time zone.
     */
    private boolean isOnThatDate(LocalDateTime check, Date end) {
        Calendar calCheck = Calendar.getInstance();
        calCheck.setTime(end);
        return (check.getDayOfMonth() == (calCheck.get(Calendar.DAY_OF_MONTH))
                && check.getMonthOfYear() == ((calCheck.get(Calendar.MONTH)) + 1)
                && check.getYear() == (calCheck.get(Calendar.YEAR)));
    }

    /**
     * The range includes both ends: a checkDate equal to initialDate or to endDate counts as in
     * range.
     */
    boolean isInDateRange(Date initialDate, Date endDate, Date checkDate) {
        if (checkDate.compareTo(initialDate) < 0)
            return false;
        return checkDate.compareTo(endDate) <= 0;
    }
}
