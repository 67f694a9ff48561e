/*
 * Drives an expandable RecyclerView that shows one resident's care actions in sections, with each
 * child row bound from an ActionItemDomainModel taken from its TimelineSectionItem group. Binding
 * fills in the action label, the due time, the late marker, the flag and the assigned user. For
 * users allowed to modify observations, tapping a row in the "DUE" section reveals its tools (open
 * chart, not required, user selection, priority), and tapping a row in the "MISSED" section
 * reveals set exception. Each tool first checks that the action's type maps to a chart in the
 * resident's chart list. It then starts an activity with intent extras or calls back through
 * EventListener, and shows the listener's toast when no chart matches.
 */
package renroVik.pointOfCare.presentation.adapters.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.api.services.ListResponseCallback;
import renroVik.pointOfCare.data.models.MarkedAsFlaggedApiModel;
import renroVik.pointOfCare.domain.models.ActionItemDomainModel;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.models.SelectableUserModel;
import renroVik.pointOfCare.presentation.adapters.viewholders.SelectableUsersRecyclerViewAdapter;
import renroVik.pointOfCare.presentation.adapters.viewholders.assistant.ActionViewHolder;
import renroVik.pointOfCare.presentation.adapters.viewholders.assistant.TimelineSectionsViewHolder;
import renroVik.pointOfCare.presentation.ui.customviews.CustomCheckedChangeListener;
import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.NotRequiredActionActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.MissedActionActivity;
import renroVik.pointOfCare.room.ActionLabel;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;

public class ResidentActionsListAdapter extends ExpandableRecyclerViewAdapter<TimelineSectionsViewHolder, ActionViewHolder> implements ExpandCollapseListener {
    /**
     * Positions of the sections inside groups; onBindGroupViewHolder compares a group's index with
     * these to choose which stored filter flag applies.
     */
    private static final int DUE = 0;
    private static final int UPCOMING = 1;
    private static final int MISSED = 2;
    private static final int TOOOLD = 3;
    /**
     * Source of the display labels; getLabelsMap turns it into an action type to label map on
     * every lookup.
     */
    private List<ActionLabel> labelsDBModels;
    /**
     * Actions shown as late: setDateForActions tests membership with List.contains, which uses the
     * model's equals.
     */
    private List<ActionItemDomainModel> lateList;
    /**
     * The same list handed to the base adapter, kept here so group indices can be found and the
     * first section searched for a following action.
     */
    List<? extends ExpandableGroup> groups;
    EventListener listener;
    Context context;
    ApiService apiService;
    /**
     * Child index of the row whose tools were last opened, or -1 when none is open; binding resets
     * any row whose index differs.
     */
    private int lastExpandedItem = -1;
    private String residentName;
    private int residentId;
    /**
     * Chart ids available for this resident; every chart, exception and not-required action is
     * allowed only when the mapped chart id is in this list.
     */
    private ArrayList<Integer> charts;
    /**
     * Captures the data and callbacks that the bind methods use later; the listener must not be
     * null, because click handlers call it without a check.
     */
    public ResidentActionsListAdapter(Context context, int residentId,
                                      String residentName,
                                      List<? extends ExpandableGroup> groups,
                                      List<ActionLabel> labelsDBModels,
                                      List<ActionItemDomainModel> ittemsList,
                                      EventListener listener, ArrayList<Integer> charts) {
        super(groups);
        this.groups = groups;
        this.labelsDBModels = labelsDBModels;
        this.lateList = ittemsList;
        this.context = context;
        this.residentId = residentId;
        this.residentName = residentName;
        this.listener = listener;
        this.charts=charts;
        apiService = ApiRestAdapter.createService(ApiService.class);
    }

    @Override
    public TimelineSectionsViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resident_assistant_section, parent, false);
        return new TimelineSectionsViewHolder(context, view);
    }

    @Override
    public ActionViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resident_assistant_item, parent, false);
        return new ActionViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ActionViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every group must be a TimelineSectionItem, or this cast throws ClassCastException.
        ActionItemDomainModel actionItemDomainModel = ((TimelineSectionItem) group).getItems().get(childIndex);
        setDateForActions(holder, actionItemDomainModel);
        boolean isFlagged = actionItemDomainModel.isFlagged();
        if (isFlagged) {
            holder.flagImage.setVisibility(View.VISIBLE);
        } else {
            holder.flagImage.setVisibility(View.GONE);
        }
        // The checkbox mirrors the flag, so a recycled holder never keeps the previous row's
        // checked state.
        holder.checkBox.setChecked(isFlagged);
        String userName=actionItemDomainModel.getAssignedToUsername();
        // A null username shows the "Select user" prompt; any other name is shown both on the
        // selector and in the assigned-user line.
        if(userName!=null) {
            holder.userSelection.setText("" + userName);
            holder.assignedUser.setVisibility(View.VISIBLE);
            holder.assignedUser.setText("Assigned user: "+userName);
        }
        else {
            holder.userSelection.setText("Select user");
            holder.assignedUser.setVisibility(View.GONE);
        }
        // Recycled holders may still show another row's expanded tools, so everything is hidden
        // unless this child index is the one recorded as open. The index is only the position
        // within its section, so a row with the same index in another section is not reset either.
        if (lastExpandedItem != childIndex) {
            holder.divider.setVisibility(View.GONE);
            holder.notRequired.setVisibility(View.GONE);
            holder.openChart.setVisibility(View.GONE);
            holder.setException.setVisibility(View.GONE);
            holder.priorityLayout.setVisibility(View.GONE);
            holder.selectUserLayout.setVisibility(View.GONE);
        }
        // When the user cannot modify observations, no click listeners are attached, and the row
        // and its tools do nothing on tap.
        if(HawkHelper.getCanModifyObservations())
        {
        holder.itemView.setOnClickListener(view -> {
            // Sections are told apart by their title text, not by position; titles other than
            // "DUE" and "MISSED" make the row tap do nothing.
            if (group.getTitle().equals("DUE")) {
                // The row opens only when all five tool views are hidden. It closes only when the
                // divider, not-required and open-chart views are all visible, so a partly shown
                // state is left unchanged.
                if (holder.divider.getVisibility() == View.GONE && holder.notRequired.getVisibility() == View.GONE && holder.openChart.getVisibility() == View.GONE &&
                        holder.priorityLayout.getVisibility()==View.GONE && holder.selectUserLayout.getVisibility()==View.GONE) {
                    holder.divider.setVisibility(View.VISIBLE);
                    holder.notRequired.setVisibility(View.VISIBLE);
                    holder.openChart.setVisibility(View.VISIBLE);
                    holder.selectUserLayout.setVisibility(View.VISIBLE);
                    holder.priorityLayout.setVisibility(View.VISIBLE);
                    // Both rows were just made visible; these permission checks then hide the
                    // user-selection and priority rows when the user may not change them.
                    if(HawkHelper.getCanModifySelectedUser()){
                        holder.selectUserLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.selectUserLayout.setVisibility(View.GONE);
                    }
                    if(HawkHelper.getCanModifyPriority()){
                        holder.priorityLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.priorityLayout.setVisibility(View.GONE);
                    }
                    holder.userSelection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("Toast","Toast clicked");
                        }
                    });
                    // This assignment replaces the listener set just above, so a tap opens the
                    // user-selection dialog.
                    holder.userSelection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("Toast","Toast clicked");
                            showDialogForUserSelection(context,actionItemDomainModel,holder.userSelection, holder.assignedUser);
                        }
                    });
                    // Recorded so that later binds leave this child index expanded while other
                    // rows are reset.
                    lastExpandedItem = childIndex;
                    // Checking the box flags the action right away, while unchecking asks for
                    // confirmation first. Both paths post through Utils.markAsFlagged with the
                    // stored user id, which must parse as an integer.
                    holder.checkBox.addListener(new CustomCheckedChangeListener() {
                        @Override
                        public void onConfirmCheckDisable() {
                            showDialogWhenUnchecked(context, holder.checkBox, holder.flagImage, actionItemDomainModel);
                        }

                        @Override
                        public void onConfirmCheckEnable() {
                            holder.flagImage.setVisibility(View.VISIBLE);
                            Utils.markAsFlagged(new MarkedAsFlaggedApiModel(actionItemDomainModel.getId(), Integer.parseInt(HawkHelper.getUserID()), HawkHelper.getAgencyUserName(), (String) Hawk.get("designation"), true));
                        }
                    });
                } else if (holder.divider.getVisibility() == View.VISIBLE && holder.notRequired.getVisibility() == View.VISIBLE && holder.openChart.getVisibility() == View.VISIBLE) {
                    // Closing the row hides the tools and clears the open index. Then the
                    // assigned-user line is rebuilt from whatever the selection dialog last wrote
                    // into the selector text.
                    holder.divider.setVisibility(View.GONE);
                    holder.notRequired.setVisibility(View.GONE);
                    holder.openChart.setVisibility(View.GONE);
                    holder.selectUserLayout.setVisibility(View.GONE);
                    holder.priorityLayout.setVisibility(View.GONE);
                    lastExpandedItem = -1;
                    if(holder.userSelection!=null) {
                        // "None" is shown as "Assigned user: None", the "Select user" prompt hides
                        // the line, and any other text is taken as the chosen name.
                        if (holder.userSelection.getText().toString().equals("None")) {
                            holder.assignedUser.setVisibility(View.VISIBLE);
                            holder.assignedUser.setText("Assigned user: " + "None");
                        } else if (holder.userSelection.getText().toString().equals("Select user")) {
                            holder.assignedUser.setVisibility(View.GONE);
                        } else {
                                holder.assignedUser.setVisibility(View.VISIBLE);
                                holder.assignedUser.setText("Assigned user: " + holder.userSelection.getText().toString());
                        }
                    }
                }
            } else if (group.getTitle().equals("MISSED")) {
                // Missed rows toggle only the set-exception button and the divider, using that
                // button's visibility as the open or closed state.
                if (holder.setException.getVisibility() == View.GONE) {
                    holder.setException.setVisibility(View.VISIBLE);
                    holder.divider.setVisibility(View.VISIBLE);
                    lastExpandedItem = childIndex;
                } else if (holder.setException.getVisibility() == View.VISIBLE) {
                    holder.setException.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                    lastExpandedItem = -1;
                }
            }
        });
        // Opening a chart succeeds only when goToChart finds the action's chart in the resident's
        // list; otherwise the listener shows its toast.
        holder.openChart.setOnClickListener(view -> {

            Log.e("TIMELINE", holder.actionTextView.getText().toString());

            boolean openedChart = goToChart(actionItemDomainModel);
            if (!openedChart)
            {
                listener.showToast();
            }
        });
        holder.setException.setOnClickListener(view -> {
            // The exception screen opens only for actions whose chart is available, using the same
            // test as the chart button.
            if (checkChart(actionItemDomainModel)) {
                // The scheduled date is parsed once per field; hours and minutes are formatted by
                // extractTime, so a 7:05 schedule is sent as "07:05".
                int hours = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getHourOfDay();
                int min = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getMinuteOfHour();
                String formatedTime = DateTimeUtils.convertToUITimeActions2(DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()));
                Intent missedIntent = new Intent(context, MissedActionActivity.class);
                missedIntent.putIntegerArrayListExtra("CHART_LIST",charts);
                missedIntent.putExtra("ACTION_TYPE", actionItemDomainModel.getActionType());
                missedIntent.putExtra("RESIDENT", residentName);
                missedIntent.putExtra("resident_id", residentId);
                // The UI date text can span two lines; replacing the newline with "/ " turns it
                // into a single-line due date for the next screen.
                missedIntent.putExtra("due_date", formatedTime.replace("\n","/ "));
                missedIntent.putExtra("due_time", extractTime(hours, min));
                missedIntent.putExtra("ID", actionItemDomainModel.getId());
                // These defaults remain when the first section holds no action of the same
                // resident and type. In that case the next due time is sent as extractTime(0, 0),
                // which gives "00:00".
                String nextActionDate = "";
                int nextHours = 0;
                int nextMinutes = 0;
                // Look up the next scheduled action of the same type for this resident in the first section
                for (Object item : groups.get(0).getItems())
                {
                    // The first section's items are taken to be ActionItemDomainModel; the loop
                    // stops at the first match, so the earliest-listed match wins.
                    ActionItemDomainModel action = (ActionItemDomainModel) item;
                    if (action.getResidentId() == actionItemDomainModel.getResidentId()
                            && action.getActionType() == actionItemDomainModel.getActionType())
                    {
                        nextActionDate = action.getScheduledDate();
                        nextHours = DateTimeUtils.convertFromServerDate(nextActionDate).getHourOfDay();
                        nextMinutes = DateTimeUtils.convertFromServerDate(nextActionDate).getMinuteOfHour();
                        break;
                    }
                }
                // Both values come from the first matching action, or from the empty defaults
                // above when nothing matched.
                missedIntent.putExtra("next_due_date", DateTimeUtils.convertToUITimeActions2(DateTimeUtils.convertFromServerDate(nextActionDate)));
                missedIntent.putExtra("next_due_time", extractTime(nextHours, nextMinutes));
                context.startActivity(missedIntent);
            } else {
                listener.showToast();
            }
        });
        // Same chart gate as set exception; the not-required screen gets the action's type, id,
        // resident name and formatted due date and time.
        holder.notRequired.setOnClickListener(view -> {
            if (checkChart(actionItemDomainModel)) {
                int hours = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getHourOfDay();
                int min = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getMinuteOfHour();
                String formatedTime = DateTimeUtils.convertToUITimeActions2(DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()));
                Intent actionStatus = new Intent(context, NotRequiredActionActivity.class);
                actionStatus.putExtra("action_type", actionItemDomainModel.getActionType());
                actionStatus.putExtra("action_id", actionItemDomainModel.getId());
                actionStatus.putExtra("action_resident_name", residentName);
                actionStatus.putExtra("due_date", formatedTime.replace("\n","/ "));
                actionStatus.putExtra("due_time", extractTime(hours, min));
                context.startActivity(actionStatus);
            } else {
                listener.showToast();
            }
        });
        }
    }
    /**
     * Builds a user picker dialog whose list is filled asynchronously. The search box filters the
     * loaded users, and the SelectableUsersRecyclerViewAdapter receives the dialog and both text
     * views so that it can report the chosen user.
     */
    private void showDialogForUserSelection(Context context,ActionItemDomainModel actionItemDomainModel,TextView userselectionTV,TextView assignedUserTv) {
        ArrayList<SelectableUserModel> originalList = new ArrayList<>();
        ArrayList<SelectableUserModel> currentList = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // There is no parent for a dialog layout, so it is inflated with a null root and handed to
        // the builder.
        View dialogView = inflater.inflate(R.layout.dialog_user_selection, null);
        builder.setView(dialogView);

        SearchView searchView = dialogView.findViewById(R.id.searchView);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Button cancelButton = dialogView.findViewById(R.id.cancelButton);
        AlertDialog alertDialog = builder.create();

        SearchView.OnQueryTextListener  queryListener;
        searchView.setOnQueryTextListener(queryListener=new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String text) {
                // An empty query restores the full loaded list by building a fresh adapter over
                // originalList.
                if(text.equals("") || text==null) {
                    SelectableUsersRecyclerViewAdapter adapter = new SelectableUsersRecyclerViewAdapter(context, originalList, alertDialog, userselectionTV,assignedUserTv,actionItemDomainModel.getId());
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(adapter);
                }
                else {
                    // Filtering is a case-insensitive substring match on the user name; for
                    // example, "an" matches a user named "Hannah". Each keystroke rebuilds the
                    // adapter over the filtered copy.
                    currentList.clear();
                    for (SelectableUserModel user : originalList) {
                        if (user.getUserName().toLowerCase().contains(text.toLowerCase())) {
                            currentList.add(user);
                        }
                    }
                    SelectableUsersRecyclerViewAdapter adapter = new SelectableUsersRecyclerViewAdapter(context, currentList, alertDialog, userselectionTV,assignedUserTv,actionItemDomainModel.getId());
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(adapter);
                }
                return false;
            }

        });
        // The user list arrives through the callback. Until then originalList is empty, so any
        // search typed earlier shows nothing.
        Utils.getUserListForActions(actionItemDomainModel.getId(), recyclerView, context, alertDialog, userselectionTV, assignedUserTv, new ListResponseCallback() {
            @Override
            public void onResponse(List<SelectableUserModel> userList) {
                SelectableUsersRecyclerViewAdapter adapter = new SelectableUsersRecyclerViewAdapter(context, userList, alertDialog, userselectionTV, assignedUserTv, actionItemDomainModel.getId());
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(adapter);
                // The loaded users are kept so that later searches filter the fetched list instead
                // of requesting it again.
                originalList.addAll(userList);
                currentList.addAll(userList);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The dialog is shown at once, before the user list has loaded; the callback fills the
        // list in place.
        alertDialog.show();
    }

    /**
     * True when the mapped chart id is in the resident's charts; the int is boxed, so contains
     * compares by value. Unmapped types give 0 and pass only if the list holds 0.
     */
    public boolean checkChart(ActionItemDomainModel actionItemDomainModel) {
        return charts.contains(mapActionTypeOnCharts(actionItemDomainModel.getActionType()));

    }


    /**
     * Sets the label and the due text, and marks late actions in red with the late image.
     */
    private void setDateForActions(ActionViewHolder holder, ActionItemDomainModel actionItemDomainModel) {
        int hours = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getHourOfDay();
        int min = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getMinuteOfHour();
        // Rows due today show only the time, for example "14:30". Other rows show the UI date, a
        // newline and then the time.
        String dueDate = DateTimeUtils.convertToUITimeActions(DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()));
        holder.setActionName(getActionName(actionItemDomainModel));
        if (isToday(actionItemDomainModel)) {
            holder.setDueDate(extractTime(hours,min));
        } else {

            holder.setDueDate(dueDate+"\n"+extractTime(hours, min));
        }
        if (lateList.contains(actionItemDomainModel)) {
            showViews(holder);
        } else {
            hideViews(holder);
        }
    }

    /**
     * Only the day of the month and the month are compared, against the current time in the app's
     * configured zone, so a due date on the same day and month of another year also counts as
     * today.
     */
    private boolean isToday(ActionItemDomainModel model) {
        LocalDateTime dueDate = DateTimeUtils.convertFromServerDate(model.getScheduledDate());
        LocalDateTime now =  LocalDateTime.now(DateTimeUtils.getTimezone());
        if (dueDate.getDayOfMonth() == now.getDayOfMonth() && dueDate.getMonthOfYear() == now.getMonthOfYear()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Zero-pads both parts to two digits, so (9, 5) becomes "09:05" and (14, 30) becomes "14:30".
     */
    private String extractTime (int hours, int min) {
        return (hours < 10 ? "0"+hours : hours ) +":"+ (min < 10 ? "0"+min : min ) ;
    }

    @Override
    public void onBindGroupViewHolder(TimelineSectionsViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setSectionTitle(group);
        holder.setSectionNo(group);
        // The section's filter image opens its filter screen, or clears the filter already applied.
        int section = groups.indexOf(group);
        // Index 0 reads the DUE flag and index 1 reads the UPCOMING flag; any other index,
        // including -1 for a group not found, reads the MISSED flag.
        boolean filtered = section == DUE ? HawkHelper.getResClearDueFlag()
                : section == UPCOMING ? HawkHelper.getResClearUpcomingFlag() : HawkHelper.getResClearMissedFlag();
        // The activated state shows whether a filter is applied to this section.
        holder.filters.setActivated(filtered);
        // The flag is captured when the header is bound, so a tap acts on the filter state as of
        // the last bind: it clears the section's filters if they were set, and opens the filter
        // screen otherwise.
        holder.filters.setOnClickListener(v -> {
            if (filtered) {
                listener.clearFilters(section);
            } else {
                listener.startFilterActivity(section);
            }
        });
    }

    /**
     * Falls back to "Label not available" when no label shares the action's type; the map is
     * rebuilt for the containsKey check and again for the get.
     */
    private String getActionName(ActionItemDomainModel actionItemDomainModel) {
        if (getLabelsMap().containsKey(actionItemDomainModel.getActionType())) {
            return  getLabelsMap().get(actionItemDomainModel.getActionType());
        } else {
            return "Label not available";
        }
    }

    /**
     * Builds a new map on every call. When two labels share an action type, the later one in the
     * list wins, because put overwrites the earlier entry.
     */
    public Map<Integer, String> getLabelsMap() {
        Map<Integer, String> labels = new HashMap<>();
        for (int i = 0; i < labelsDBModels.size(); i++) {
            labels.put(labelsDBModels.get(i).getActionType(), labelsDBModels.get(i).getDisplayLabel());
        }
        return labels;
    }

    /**
     * The late colour is read from resources each time a late row is bound.
     */
    private void showViews(ActionViewHolder holder) {
        holder.getDateTextView().setTextColor(context.getResources().getColor(R.color.late_red));
        holder.getLateImage().setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the late image's space, so on-time and late rows stay aligned.
     */
    private void hideViews(ActionViewHolder holder) {
        holder.getDateTextView().setTextColor(Color.BLACK);
        holder.getLateImage().setVisibility(View.INVISIBLE);
    }

    /**
     * The super call keeps the base adapter's expand handling; the override only adds a log entry.
     */
    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        super.onGroupExpanded(positionStart, itemCount);
        Log.e("EXPAND ARROW", "MERGE ! ");
    }

    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        super.onGroupCollapsed(positionStart, itemCount);
        Log.e("COLLAPSE ARROW", "MERGE ! ");

    }
    /**
     * Callbacks to the hosting screen. Filter calls receive the section index from groups,
     * onFluidCombinedSelected receives the action id, and showToast is called whenever the
     * action's chart is not available.
     */
    public interface EventListener {
        void startFilterActivity(int sectionId);
        void clearFilters(int sectionId);
        void onFluidCombinedSelected(int actionId);
        void showToast();
    }
    /**
     * Returns false only when the action's chart is missing, which makes the caller show the
     * toast. Fluid combined actions are passed to the listener instead of opening ActionsActivity.
     */
    private boolean goToChart(ActionItemDomainModel actionItemDomainModel) {
        if (charts.contains(mapActionTypeOnCharts(actionItemDomainModel.getActionType()))) {
            if (mapActionTypeOnCharts(actionItemDomainModel.getActionType()) != ChartType.FLUID_COMBINED) { // If not fluid combined
                Intent intent = new Intent(context, ActionsActivity.class);
                // ActionsActivity takes lists of residents and action ids, so this single action
                // is sent as one-element lists.
                ArrayList<Integer> resIds = new ArrayList<>();
                ArrayList<Integer> actionIds = new ArrayList<>();
                ArrayList<String> resNames = new ArrayList<>();
                resIds.add(residentId);
                actionIds.add(actionItemDomainModel.getId());
                resNames.add(residentName);
                intent.putExtra("resident_id_list", resIds);
                intent.putExtra("resident_name_list", resNames);
                intent.putExtra("action_id", actionIds);
                // action_type carries the string key from mapActionTypeOnActionKey, not the numeric
                // chart id.
                intent.putExtra("action_type", mapActionTypeOnActionKey(actionItemDomainModel.getActionType()));
                context.startActivity(intent);
            } else listener.onFluidCombinedSelected(actionItemDomainModel.getId());
            return true;
        }
        return false;
    }
    /**
     * Asks before removing a flag. Yes hides the flag image, unchecks the box and posts the
     * unflag; No restores the checked state and keeps the image.
     */
    final void showDialogWhenUnchecked(Context context, CheckBox checkBox, ImageView flagImage,ActionItemDomainModel actionItemDomainModel){
                AlertDialog.Builder builder = new  AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView = inflater.inflate(R.layout.dialog_deprioritize_action, null);
                builder.setView(dialogView);
                Button buttonYes = dialogView.findViewById(R.id.deprioritize_action_yes);
               Button buttonNo = dialogView.findViewById(R.id.deprioritize_action_no);
                // The dialog is created before the button listeners, because both listeners
                // dismiss it.
                AlertDialog alertDialog = builder.create();
                buttonYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("actionItem","deprioritized");
                        flagImage.setVisibility(View.GONE);
                        checkBox.setChecked(false);
                        // The stored user id must parse as an integer; otherwise Integer.parseInt
                        // throws before the request is made.
                        Utils.markAsFlagged(new MarkedAsFlaggedApiModel(actionItemDomainModel.getId(),Integer.parseInt(HawkHelper.getUserID()),HawkHelper.getAgencyUserName(),(String)Hawk.get("designation"),false));
                        alertDialog.dismiss();
                    }
                });
                buttonNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("actionItem"," still prioritized");
                        flagImage.setVisibility(View.VISIBLE);
                        // Re-checking the box here puts back the state that the user's uncheck had
                        // cleared.
                        checkBox.setChecked(true);
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
    }
    // Maps an action type to the chart id used in the charts list
    private int mapActionTypeOnCharts(int actionType) {
        // Types with no case, such as 11, 12 and 17, return 0. Any type added here needs a
        // matching case in mapActionTypeOnActionKey, or ActionsActivity receives an empty
        // action_type.
        int toReturn = 0;
        // Type codes with no case leave toReturn at 0, so checkChart and goToChart treat them as
        // having no chart unless the charts list contains 0.
        switch (actionType) {
            case 1: {//Blood glucose
                toReturn = ChartType.BLOOD_GLUCOSE;
                break;
            }
            case 2: {//Blood pressure
                toReturn = ChartType.BLOOD_PRESSURE;
                break;
            }
            case 3: {//Bowel
                toReturn = ChartType.BOWEL;
                break;
            }
            case 4: {//Fluid combined
                toReturn = ChartType.FLUID_COMBINED;
                break;
            }
            case 5: {//Fluid intake
                toReturn = ChartType.FLUID_INTAKE;
                break;
            }
            case 6: {//Urine
                toReturn = ChartType.URINE;
                break;
            }
            case 7: {//Food intake
                toReturn = ChartType.FOOD_INTAKE;
                break;
            }
            case 8: {//Must
                toReturn = ChartType.MUST;
                break;
            }
            case 9: {//Reposition
                toReturn = ChartType.REPOSITIONING;
                break;
            }
            case 10: {//Weight
                toReturn = ChartType.WEIGHT;
                break;
            }
            case 13: //Sighting
            {
                toReturn = ChartType.SIGHTING;
                break;
            }
            case 14: //Behaviour
            {
                toReturn = ChartType.BEHAVIOUR;
                break;
            }
            case 15: //ADLS
            {
                toReturn = ChartType.ADL;
                break;
            }
            case 16: //Activity
            {
                toReturn = ChartType.ACTIVITIES;
                break;
            }
            case 18: //Restraint
            {
                toReturn = ChartType.RESTRAINT;
                break;
            }
            case 19: //Vital
            {
                toReturn = ChartType.VITAL;
                break;
            }
            case 20: //News
            {
                toReturn = ChartType.NEWS;
                break;
            }
            case 21: //Infection
            {
                toReturn = ChartType.INFECTION;
                break;
            }
            case 22: {//Wound
                toReturn = ChartType.WOUND;
                break;
            }
        }
        return toReturn;
    }

    /**
     * Gives the string key that ActionsActivity receives as action_type. goToChart calls this only
     * after the chart check passes, and types with no case return the empty default.
     */
    private String mapActionTypeOnActionKey(int actionType) {
        String toReturn = "";
        switch (actionType) {
            case 1: {
                toReturn = "blood_glucose_action";
                break;
            }
            case 2: {
                toReturn = "blood_pressure_action";
                break;
            }
            case 3: {
                toReturn = "bowel_action";
                break;
            }
            case 4: {
                toReturn = "fluid_combined_action";
                break;
            }
            case 5: {
                toReturn = "fluid_intake_action";
                break;
            }
            case 6: {
                toReturn = "urine_action";
                break;
            }
            case 7: {
                toReturn = "food_intake_action";
                break;
            }
            case 8: {
                toReturn = "must_action";
                break;
            }
            case 9: {
                toReturn = "reposition_action";
                break;
            }
            case 10: {
                toReturn = "weight_action";
                break;
            }
            case 13: {
                toReturn = "sighting_action";
                break;
            }
            case 14: {
                toReturn = "behaviour_action";
                break;
            }
            case 15: {
                toReturn = "adl_action";
                break;
            }
            case 16: {
                toReturn = "activities_action";
                break;
            }
            case 18: {
                toReturn = "restraint_action";
                break;
            }
            case 19: {
                toReturn = "vital_action";
                break;
            }
            case 20: {
                toReturn = "news_action";
                break;
            }
            case 21: {
                toReturn = "infection_action";
                break;
            }
            case 22: {
                toReturn = "wound_action";
                break;
            }
        }
        return toReturn;
    }

}
