/*
 * Binds the assistant's expandable timeline, where each section is a group of
 * ActionItemDomainModel rows showing resident name, due time, a late marker, a priority flag and
 * the assigned user. When HawkHelper grants observation edits, tapping a row opens extra controls.
 * DUE rows get chart, not-required, user and priority controls, with the last two under further
 * permissions. MISSED rows get an exception button instead. A single int, lastExpandedItem,
 * records which child index is open. The controls map the action type to a chart id and check it
 * against mappedCharts before starting ActionsActivity, MissedActionActivity or
 * NotRequiredActionActivity, or before handing the item to HomeScreenListener; flag changes and
 * user assignment run through Utils calls and dialogs built here.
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
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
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
import renroVik.pointOfCare.room.Resident;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;

/**
 * Group rows use TimelineSectionsViewHolder and child rows use ActionViewHolder. Every group must
 * be a TimelineSectionItem, because onBindChildViewHolder casts the group to that type to read its
 * items.
 */
public class TimelineSectionsAdapter extends ExpandableRecyclerViewAdapter<TimelineSectionsViewHolder, ActionViewHolder> {
    /**
     * Used to inflate the dialogs, read the late colour and start every activity launched from
     * these rows.
     */
    Context context;
    /**
     * Searched by resident id on every child bind and click to get display names.
     */
    private List<Resident> residentsListModel;
    private List<ActionLabel> labelsDBModels;
    /**
     * Rows in this list are drawn as late; membership goes through List.contains, so
     * ActionItemDomainModel.equals decides which rows match.
     */
    private List<ActionItemDomainModel> lateList;
    private HomeScreenListener listener;
    /**
     * Kept alongside the copy given to super so handlers can fetch a section by DUE or UPCOMING
     * and find a group's position with indexOf.
     */
    private List<? extends ExpandableGroup> groups;

    /**
     * Callbacks to the hosting screen for section filters, the fluid combined chart and the
     * failure toast.
     */
    public interface HomeScreenListener {
        /**
         * Receives the section's position in groups when that section has no active filter.
         */
        void startFilterActivity(int sectionTyped);

        /**
         * Receives the section's position and true when that section's filter flag is set.
         */
        void clearFilters(int sectiontype, boolean isChecked);

        /**
         * Receives the item whose action type maps to ChartType.FLUID_COMBINED, in place of
         * starting ActionsActivity.
         */
        void onFluidCombinedSelected(ActionItemDomainModel actionItemDomainModel);

        /**
         * Called when the chart, exception or not-required screen cannot be opened for the tapped
         * item.
         */
        void showToast();
    }

    /**
     * Child index of the row whose details are open, or -1 when none is. Only the index is stored,
     * not the section, so at bind time a row with that index in any section skips the detail
     * reset.
     */
    private int lastExpandedItem = -1;
    /**
     * Chart ids the user can open. When it is null, the chart, exception and not-required actions
     * all show the toast instead.
     */
    private List<Integer> mappedCharts;

    /**
     * These are positions in the groups list, not ids, read in the setException handler and by
     * the section filters, so the sections must come in this order in the list passed to the
     * constructor.
     */
    private static final int DUE = 0;
    private static final int UPCOMING = 1;
    private static final int MISSED = 2;
    private static final int TOOOLD = 3;

    /**
     * The fields hold the caller's lists themselves, so changes the caller makes to residents,
     * labels, late items or charts show up on the next bind.
     */
    public TimelineSectionsAdapter(Context context, List<? extends ExpandableGroup> groups,
                                   List<Resident> residentsList, List<ActionLabel> labelsModel,
                                   List<ActionItemDomainModel> lateActionItems, HomeScreenListener listener, List<Integer> mappedList) {
        super(groups);
        this.groups = groups;
        this.context = context;
        this.residentsListModel = residentsList;
        this.labelsDBModels = labelsModel;
        this.lateList = lateActionItems;
        this.listener = listener;
        this.mappedCharts = mappedList;
    }

    @Override
    public TimelineSectionsViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newui_assistant_selectiom_state_item, parent, false);
        return new TimelineSectionsViewHolder(context, view);
    }

    @Override
    public ActionViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newui_assistant_action_item, parent, false);
        return new ActionViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ActionViewHolder holder, int flatPosition, ExpandableGroup group, final int childIndex) {
        // childIndex indexes this group's own items, not the flat adapter position.
        final ActionItemDomainModel actionItemDomainModel = ((TimelineSectionItem) group).getItems().get(childIndex);
        holder.residentNameTextView.setText(getResidentName(actionItemDomainModel));
        setDateForActions(holder, actionItemDomainModel);

        // The flag icon and the checkbox below both follow the item's flagged state.
        boolean isFlagged = actionItemDomainModel.isFlagged();
        if (isFlagged) {
            holder.flagImage.setVisibility(View.VISIBLE);
        } else {
            holder.flagImage.setVisibility(View.GONE);
        }

        String assignedUser = actionItemDomainModel.getAssignedToUsername();

        // A null username leaves the "Select user" placeholder. The collapse branch later compares
        // against that exact text to decide whether to hide the assigned-user line.
        if (assignedUser != null) {
            holder.userSelection.setText(assignedUser + "");
            holder.assignedUser.setVisibility(View.VISIBLE);
            holder.assignedUser.setText("Assigned user: " + assignedUser);
        } else {
            holder.userSelection.setText("Select user");
            holder.assignedUser.setVisibility(View.GONE);
        }

        holder.checkBox.setChecked(isFlagged);

        // Holders are recycled, so a view may still show details opened for another row; every
        // detail view is hidden unless this child index is the one recorded as expanded.
        if (lastExpandedItem != childIndex) {
            holder.divider.setVisibility(View.GONE);
            holder.notRequired.setVisibility(View.GONE);
            holder.openChart.setVisibility(View.GONE);
            holder.setException.setVisibility(View.GONE);
            holder.setException.setVisibility(View.GONE);
            holder.priorityLayout.setVisibility(View.GONE);
            holder.selectUserLayout.setVisibility(View.GONE);
        }

        // Boolean.TRUE.equals treats a null permission as denied. Without the permission, this
        // bind attaches no row, chart, exception or not-required handlers.
        if (Boolean.TRUE.equals(HawkHelper.getCanModifyObservations())) {
            holder.itemView.setOnClickListener(v -> {

                // Sections are told apart by title here but by list position in
                // onBindGroupViewHolder and the exception handler.
                if (group.getTitle().equals("DUE")) {
                    // The row expands only when all five detail views are hidden; any mixed state
                    // falls through to the collapse check below.
                    if (holder.divider.getVisibility() == View.GONE
                            && holder.notRequired.getVisibility() == View.GONE
                            && holder.openChart.getVisibility() == View.GONE
                            && holder.priorityLayout.getVisibility() == View.GONE
                            && holder.selectUserLayout.getVisibility() == View.GONE) {
                        holder.divider.setVisibility(View.VISIBLE);
                        holder.notRequired.setVisibility(View.VISIBLE);
                        holder.openChart.setVisibility(View.VISIBLE);
                        holder.selectUserLayout.setVisibility(View.VISIBLE);
                        holder.priorityLayout.setVisibility(View.VISIBLE);

                        // Overrides the VISIBLE set just above, so the user row stays shown only
                        // when the select-user permission is TRUE.
                        if (Boolean.TRUE.equals(HawkHelper.getCanModifySelectedUser())) {
                            holder.selectUserLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.selectUserLayout.setVisibility(View.GONE);
                        }

                        // Overrides in the same way for the priority row, which stays shown only
                        // under the priority permission.
                        if (Boolean.TRUE.equals(HawkHelper.getCanModifyPriority())) {
                            holder.priorityLayout.setVisibility(View.VISIBLE);
                        } else {
                            holder.priorityLayout.setVisibility(View.GONE);
                        }

                        // Opens the user picker bound to this row's item and both of its user text
                        // views, so a pick can update this row.
                        holder.userSelection.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Log.d("Toast", "Toast clicked");
                                showDialogForUserSelection(context, actionItemDomainModel,
                                        holder.userSelection, holder.assignedUser);

                            }
                        });

                        // Enabling shows the flag and posts flagged=true at once. Disabling asks
                        // first through the deprioritize dialog, which decides the final checkbox
                        // and flag state.
                        holder.checkBox.addListener(new CustomCheckedChangeListener() {
                            @Override
                            public void onConfirmCheckDisable() {
                                showDialogWhenUnchecked(context, holder.checkBox, holder.flagImage, actionItemDomainModel);
                            }

                            @Override
                            public void onConfirmCheckEnable() {
                                holder.flagImage.setVisibility(View.VISIBLE);
                                // Integer.parseInt throws NumberFormatException unless the stored
                                // user id is numeric text.
                                Utils.markAsFlagged(new MarkedAsFlaggedApiModel(actionItemDomainModel.getId(),
                                        Integer.parseInt(HawkHelper.getUserID()),
                                        HawkHelper.getAgencyUserName(),
                                        (String) Hawk.get("designation"), true));
                            }
                        });

                        // Recorded so that later binds of this child index keep the details open
                        // instead of resetting them.
                        lastExpandedItem = childIndex;

                    } else if (holder.divider.getVisibility() == View.VISIBLE
                            && holder.notRequired.getVisibility() == View.VISIBLE
                            && holder.openChart.getVisibility() == View.VISIBLE) {
                        holder.divider.setVisibility(View.GONE);
                        holder.notRequired.setVisibility(View.GONE);
                        holder.openChart.setVisibility(View.GONE);
                        holder.selectUserLayout.setVisibility(View.GONE);
                        holder.priorityLayout.setVisibility(View.GONE);
                        lastExpandedItem = -1;
                        // Rebuilds the collapsed summary from the picker text. "None" shows
                        // "Assigned user: None", the placeholder hides the line, and any other
                        // name shows "Assigned user: <name>".
                        if (holder.userSelection != null) {
                            if (holder.userSelection.getText().toString().equals("None")) {
                                holder.assignedUser.setVisibility(View.VISIBLE);
                                holder.assignedUser.setText("Assigned user: None");
                            } else if (holder.userSelection.getText().toString().equals("Select user")) {
                                holder.assignedUser.setVisibility(View.GONE);
                            } else {
                                holder.assignedUser.setVisibility(View.VISIBLE);
                                holder.assignedUser.setText("Assigned user: " + holder.userSelection.getText().toString());
                            }
                        }
                    }
                } else if (group.getTitle().equals("MISSED")) {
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

            holder.openChart.setOnClickListener(v -> {

                        Log.e("TIMELINE", holder.actionTextView.getText().toString());

                        // goToChart returns false when the item is null, cannot be done or has no
                        // available chart, and the listener then shows the toast.
                        boolean isOk = goToChart(actionItemDomainModel);
                        if (!isOk) {
                            listener.showToast();
                        }
                    }
            );

            // Works only when the item's chart is available. It starts MissedActionActivity with
            // the item's due time and the next DUE occurrence of the same action for the same
            // resident.
            holder.setException.setOnClickListener(v -> {
                        if (checkChart(actionItemDomainModel)) {
                            // A scheduled time of 9:05 gives dueHours 9 and dueMins 5, so due_time
                            // becomes "09:05".
                            int dueHours = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getHourOfDay();
                            int dueMins = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getMinuteOfHour();
                            String dueDate = DateTimeUtils.convertToUITimeActions2(DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()));

                            Intent intent = new Intent(context, MissedActionActivity.class);

                            // The cast requires mappedCharts to be an ArrayList at runtime, or it
                            // throws ClassCastException.
                            intent.putIntegerArrayListExtra("CHART_LIST", (ArrayList<Integer>) mappedCharts);
                            intent.putExtra("ACTION_TYPE", actionItemDomainModel.getActionType());
                            intent.putExtra("RESIDENT", holder.residentNameTextView.getText().toString());
                            intent.putExtra("resident_id", actionItemDomainModel.getResidentId());
                            // Each line break in the UI date text becomes "/ " so the date fits on
                            // one line in the extra.
                            intent.putExtra("due_date", dueDate.replace("\n", "/ "));
                            intent.putExtra("due_time", extractTime(dueHours, dueMins));
                            intent.putExtra("ID", actionItemDomainModel.getId());

                            // These stay at zero when no DUE item matches, so next_due_time is
                            // then "00:00".
                            int nextDueHours = 0;

                            int nextDueMins = 0;
                            String nextDueDate = "";

                            // next due occurrence of the same action for the same resident
                            for (Object item : groups.get(DUE).getItems()) {
                                ActionItemDomainModel dueAction = (ActionItemDomainModel) item;
                                // The first match in the DUE group's list order wins, and the
                                // break stops the search there.
                                if (dueAction.getResidentId() == actionItemDomainModel.getResidentId() &&
                                        dueAction.getActionType() == actionItemDomainModel.getActionType()) {
                                    nextDueDate = dueAction.getScheduledDate();
                                    nextDueHours = DateTimeUtils.convertFromServerDate(nextDueDate).getHourOfDay();
                                    nextDueMins = DateTimeUtils.convertFromServerDate(nextDueDate).getMinuteOfHour();
                                    break;
                                }
                            }

                            intent.putExtra("next_due_date", DateTimeUtils.convertToUITimeActions2(DateTimeUtils.convertFromServerDate(nextDueDate)));
                            intent.putExtra("next_due_time", extractTime(nextDueHours, nextDueMins));

                            context.startActivity(intent);
                        } else {
                            listener.showToast();
                        }
                    }
            );

            // Same chart check as the exception button, but the extras use lowercase keys and the
            // resident name comes from getResidentName rather than the row's text.
            holder.notRequired.setOnClickListener(v -> {
                        if (!checkChart(actionItemDomainModel)) {
                            listener.showToast();
                        } else {
                            int dueHours = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getHourOfDay();
                            int dueMins = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getMinuteOfHour();
                            String dueDate = DateTimeUtils.convertToUITimeActions2(DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()));

                            Intent intent = new Intent(context, NotRequiredActionActivity.class);
                            intent.putExtra("action_type", actionItemDomainModel.getActionType());
                            intent.putExtra("action_id", actionItemDomainModel.getId());
                            intent.putExtra("action_resident_name", getResidentName(actionItemDomainModel));
                            intent.putExtra("due_date", dueDate.replace("\n", "/ "));
                            intent.putExtra("due_time", extractTime(dueHours, dueMins));

                            context.startActivity(intent);
                        }
                    }
            );
        }
    }

    /**
     * Maps the action type to a chart id and tests membership in mappedCharts. Unknown types map
     * to 0, so they pass only if mappedCharts holds 0, and a null list always gives false. Unlike
     * goToChart, it ignores canBeDone.
     */
    public boolean checkChart(ActionItemDomainModel actionItemDomainModel) {
        boolean isOk;
        if (mappedCharts != null) {
            isOk = mappedCharts.contains(mapActionTypeOnCharts(actionItemDomainModel.getActionType()));
        } else {
            isOk = false;
        }

        return isOk;
    }

    @Override
    public void onBindGroupViewHolder(TimelineSectionsViewHolder groupHolder, int flatPosition,
                                      ExpandableGroup group) {
        groupHolder.setSectionTitle(group);
        groupHolder.setSectionNo(group);
        // The section's filter image opens its filter screen, or clears the filter already applied.
        int section = groups.indexOf(group);
        boolean filtered = section == DUE ? HawkHelper.getClearDueFlag()
                : section == UPCOMING ? HawkHelper.getClearUpcomingFlag() : HawkHelper.getClearMissedFlag();
        groupHolder.filters.setActivated(filtered);
        // filtered is captured when the group is bound, so a click acts on the flag as it was at
        // the last bind; the host must rebind after changing flags to switch between clearing and
        // filtering.
        groupHolder.filters.setOnClickListener(v -> {
            if (filtered) {
                listener.clearFilters(section, true);
            } else {
                listener.startFilterActivity(section);
            }
        });
    }

    /**
     * Unlike goToChart, this passes action_type as the caller's string and action_id as a single
     * id rather than a list.
     */
    public void loadActionScreen(
            String actionType, ActionItemDomainModel actionItemDomainModel) {
        Intent intent = new Intent(context, ActionsActivity.class);
        ArrayList<Integer> residentIdsList = new ArrayList<>();
        residentIdsList.add(actionItemDomainModel.getResidentId());
        ArrayList<String> residentNamesList = new ArrayList<>();
        residentNamesList.add(getResidentName(actionItemDomainModel));
        intent.putExtra("resident_id_list", residentIdsList);
        intent.putExtra("resident_name_list", residentNamesList);
        intent.putExtra("action_type", actionType);
        intent.putExtra("action_id", actionItemDomainModel.getId());
        context.startActivity(intent);
    }

    /**
     * Builds a new map on every call. When two labels share an action type, the later one in the
     * list overwrites the earlier.
     */
    public Map<Integer, String> getLabelsMap() {
        Map<Integer, String> labelsMap = new HashMap<>();
        for (int i = 0; i < labelsDBModels.size(); i++) {
            labelsMap.put(labelsDBModels.get(i).getActionType(), labelsDBModels.get(i).getDisplayLabel());
        }
        return labelsMap;
    }

    /**
     * Pads each part below 10 with a leading "0": (9, 5) gives "09:05" and (14, 30) gives "14:30".
     * The ternaries mix String and int, and string concatenation turns both into text.
     */
    private String extractTime(int dueHours, int dueMins) {
        return (dueHours < 10 ? "0" + dueHours : dueHours) + ":" + (dueMins < 10 ? "0" + dueMins : dueMins);
    }

    /**
     * Linear scan where the first resident with a matching id wins; an empty or non-matching list
     * returns the fallback text.
     */
    private String getResidentName(ActionItemDomainModel actionItemDomainModel) {
        for (int i = 0; i < residentsListModel.size(); i++) {
            if (residentsListModel.get(i).getId() == actionItemDomainModel.getResidentId()) {
                return residentsListModel.get(i).getFullName();
            }
        }
        return "Name not available";
    }

    /**
     * Calls getLabelsMap twice, so each label lookup builds the whole map two times.
     */
    private String getActionName(ActionItemDomainModel actionItemDomainModel) {
        if (getLabelsMap().containsKey(actionItemDomainModel.getActionType())) {
            return getLabelsMap().get(actionItemDomainModel.getActionType());
        }
        return "Label not available";
    }

    private void showViews(ActionViewHolder holder) {
        // Late styling is the late_red text colour plus the visible late icon.
        holder.getDateTextView().setTextColor(this.context.getResources().getColor(R.color.late_red));
        holder.getLateImage().setVisibility(View.VISIBLE);

    }

    private void hideViews(ActionViewHolder holder) {
        // Resets both changes from showViews, because a recycled holder may still carry a late
        // row's styling; INVISIBLE keeps the icon's space in the layout.
        holder.getDateTextView().setTextColor(Color.BLACK);
        holder.getLateImage().setVisibility(View.INVISIBLE);
    }

    /**
     * Today's items show only the time, for example "09:05". Other days show
     * convertToUITimeActions text, a line break, then the time.
     */
    private void setDateForActions(ActionViewHolder holder, ActionItemDomainModel actionItemDomainModel) {
        int dueHours = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getHourOfDay();
        int dueMins = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()).getMinuteOfHour();
        String dueDate = DateTimeUtils.convertToUITimeActions(DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate()));

        holder.setActionName(getActionName(actionItemDomainModel));
        if (isToday(actionItemDomainModel)) {
            holder.setDueDate(extractTime(dueHours, dueMins));
        } else {
            holder.setDueDate(dueDate + "\n" + extractTime(dueHours, dueMins));
        }

        if (lateList.contains(actionItemDomainModel)) {
            showViews(holder);
        } else {
            hideViews(holder);
        }
    }

    /**
     * Compares day, month and year of the scheduled date against now in DateTimeUtils' timezone;
     * the time of day is ignored.
     */
    private boolean isToday(ActionItemDomainModel actionItemDomainModel) {
        LocalDateTime dueDateLocal = DateTimeUtils.convertFromServerDate(actionItemDomainModel.getScheduledDate());
        LocalDateTime today = LocalDateTime.now(DateTimeUtils.getTimezone());
        return dueDateLocal.getDayOfMonth() == today.getDayOfMonth() && dueDateLocal.getMonthOfYear() == today.getMonthOfYear()
                && dueDateLocal.getYear() == today.getYear();
    }

    /**
     * Returns true once the item is handled, either by starting ActionsActivity or by passing it
     * to the listener for the fluid combined chart, and false for a null item, null mappedCharts,
     * an item that cannot be done or an unavailable chart.
     */
    private boolean goToChart(ActionItemDomainModel actionItemDomainModel) {
        boolean isOk;
        if (actionItemDomainModel != null && mappedCharts != null) {
            if (actionItemDomainModel.canBeDone() && mappedCharts.contains(mapActionTypeOnCharts(actionItemDomainModel.getActionType()))) {
                // the fluid combined chart (111) is opened by the listener
                if (mapActionTypeOnCharts(actionItemDomainModel.getActionType()) != ChartType.FLUID_COMBINED) {
                    Intent intent = new Intent(context, ActionsActivity.class);
                    ArrayList<Integer> residentIdsList = new ArrayList<>();
                    ArrayList<Integer> actionId = new ArrayList<>();
                    ArrayList<String> residentNamesList = new ArrayList<>();
                    residentIdsList.add(actionItemDomainModel.getResidentId());
                    actionId.add(actionItemDomainModel.getId());
                    residentNamesList.add(getResidentName(actionItemDomainModel));
                    intent.putExtra("resident_id_list", residentIdsList);
                    intent.putExtra("resident_name_list", residentNamesList);
                    // Here action_id is sent as a one-element list, unlike loadActionScreen, which
                    // sends a single id.
                    intent.putExtra("action_id", actionId);

                    // mapActionTypeOnActionKey and mapActionTypeOnCharts list the same action
                    // types, so any type mapped to a real chart id also gets a name here.
                    intent.putExtra("action_type", mapActionTypeOnActionKey(actionItemDomainModel.getActionType()));
                    context.startActivity(intent);
                } else {
                    listener.onFluidCombinedSelected(actionItemDomainModel);
                }
                isOk = true;
            } else {
                isOk = false;
            }
        } else {
            isOk = false;
        }
        return isOk;
    }

    /**
     * Confirms removing the priority. Yes hides the flag, unchecks the box and posts
     * flagged=false; No puts the flag and checkbox back to checked without any request.
     */
    private void showDialogWhenUnchecked(Context context, CheckBox checkBox, ImageView flagImage, ActionItemDomainModel actionItemDomainModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflator = LayoutInflater.from(context);
        // A null root is passed because the AlertDialog supplies the container for the view.
        final View dialogView = inflator.inflate(R.layout.dialog_deprioritize_action, null);
        builder.setView(dialogView);
        Button yesButton = (Button) dialogView.findViewById(R.id.deprioritize_action_yes);
        Button noButton = (Button) dialogView.findViewById(R.id.deprioritize_action_no);
        final AlertDialog alertDialog = builder.create();

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("actionItem", "deprioritized");
                flagImage.setVisibility(View.GONE);
                checkBox.setChecked(false);
                // Carries the same fields as the enable path in onBindChildViewHolder except for
                // the final false, and needs the same numeric user id.
                Utils.markAsFlagged(new MarkedAsFlaggedApiModel(actionItemDomainModel.getId(),
                        Integer.parseInt(HawkHelper.getUserID()),
                        HawkHelper.getAgencyUserName(),
                        (String) Hawk.get("designation"), false));
                alertDialog.dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("actionItem", " still prioritized");
                flagImage.setVisibility(View.VISIBLE);
                checkBox.setChecked(true);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Shows a user picker for one action. Online it lists users fetched for the action id and
     * filters them as the user types; offline it shows only the offline line. Both paths offer
     * Cancel.
     */
    final void showDialogForUserSelection(Context context, ActionItemDomainModel actionItemDomainModel, TextView userselectionTV, TextView assignedUser) {
        // listModels holds the full fetched set and searchViewList the current filtered view; both
        // stay empty until the fetch callback runs.
        final List<SelectableUserModel> listModels = new ArrayList<>();
        final List<SelectableUserModel> searchViewList = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflator = LayoutInflater.from(context);
        final View dialogView = inflator.inflate(R.layout.dialog_user_selection, null);
        builder.setView(dialogView);

        TextView titleTV = (TextView) dialogView.findViewById(R.id.dialogTitle);
        TextView offlineTV = (TextView) dialogView.findViewById(R.id.dialogOfflineLine);
        SearchView searchView = dialogView.findViewById(R.id.searchView);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Button cancel = dialogView.findViewById(R.id.cancelButton);
        AlertDialog alertDialog = builder.create();

        // Connectivity is checked once, when the dialog opens, and is not rechecked while it is
        // shown.
        if (Utils.hasInternetConnection(context)) {
            titleTV.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            offlineTV.setVisibility(View.GONE);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Non-empty text keeps users whose names contain it, ignoring case; for
                    // example "an" matches "Anna" and "Dan". Empty text shows the full list again.
                    if (!newText.equals("") && newText != null) {
                        searchViewList.clear();
                        for (SelectableUserModel model : listModels) {
                            if (model.getUserName().toLowerCase().contains(newText.toLowerCase())) {
                                searchViewList.add(model);
                            }
                        }
                        // A new adapter and layout manager are built on every text change, so the
                        // list always reflects the latest filter.
                        SelectableUsersRecyclerViewAdapter selectableuserAdapter = new SelectableUsersRecyclerViewAdapter(context, searchViewList,
                                alertDialog, userselectionTV, assignedUser, actionItemDomainModel.getId());
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(selectableuserAdapter);
                    } else {
                        SelectableUsersRecyclerViewAdapter selectableuserAdapter = new SelectableUsersRecyclerViewAdapter(context, listModels,
                                alertDialog, userselectionTV, assignedUser, actionItemDomainModel.getId());
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(selectableuserAdapter);
                    }

                    // Returning false leaves the SearchView's default handling in place.
                    return false;
                }
            });

            // The callback installs the first adapter and fills both lists; a search typed before
            // it runs filters an empty list.
            Utils.getUserListForActions(actionItemDomainModel.getId(), recyclerView, context, alertDialog, userselectionTV, assignedUser, selectableUserModels -> {
                SelectableUsersRecyclerViewAdapter selectableuserAdapter = new SelectableUsersRecyclerViewAdapter(context, selectableUserModels,
                        alertDialog, userselectionTV, assignedUser, actionItemDomainModel.getId());
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(selectableuserAdapter);
                listModels.addAll(selectableUserModels);
                searchViewList.addAll(selectableUserModels);
            });
        } else {
            titleTV.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            offlineTV.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Returns a list headed by the "Choose" placeholder, with user names appended by the
     * subscription; whether the names are present on return depends on whether the Observable
     * emits synchronously.
     */
    public List<String> getSpinnerData(Observable<List<SelectableUserModel>> selectableUserModel) {
        List<String> userNames = new ArrayList<>();
        userNames.add("Choose");
        selectableUserModel.subscribe(users -> {
            for (int i = 0; i < users.size(); i++) {
                userNames.add(users.get(i).getUserName());
            }
        }, throwable -> Log.e("TimelineSectionsAdapter", "Failed to load users", throwable));
        return userNames;
    }

    /**
     * Translates an action type to a ChartType id; any type without a case returns 0.
     */
    private int mapActionTypeOnCharts(int actionType) {
        int mappedType = 0;
        switch (actionType) {
            case 10:
                mappedType = ChartType.WEIGHT; // Weight
                break;
            case 1:
                mappedType = ChartType.BLOOD_GLUCOSE; // Blood Glucose
                break;
            case 2:
                mappedType = ChartType.BLOOD_PRESSURE; // Blood Pressure
                break;
            case 19:
                mappedType = ChartType.VITAL; // Vital
                break;
            case 15:
                mappedType = ChartType.ADL; // ADL
                break;
            case 16:
                mappedType = ChartType.ACTIVITIES; // Activities
                break;
            case 18:
                mappedType = ChartType.RESTRAINT; // Restraint
                break;
            case 5:
                mappedType = ChartType.FLUID_INTAKE; // Fluid Intake
                break;
            case 6:
                mappedType = ChartType.URINE; // Urinary
                break;
            case 3:
                mappedType = ChartType.BOWEL;// Bowel Movements
                break;
            case 4:
                mappedType = ChartType.FLUID_COMBINED;// Fluid combined
                break;
            case 9:
                mappedType = ChartType.REPOSITIONING; // Reposition
                break;
            case 7:
                mappedType = ChartType.FOOD_INTAKE; // Nutrition Intake
                break;
            case 8:
                mappedType = ChartType.MUST; // M.U.S.T
                break;
            case 21:
                mappedType = ChartType.INFECTION; // Infection
                break;
            case 20:
                mappedType = ChartType.NEWS; //NEWS2
                break;
            case 14:
                mappedType = ChartType.BEHAVIOUR; // Behaviour
                break;
            case 13:
                mappedType = ChartType.SIGHTING; // Sighting
                break;
            case 22:
                mappedType = ChartType.WOUND; // Wound
                break;
            default:
                break;
        }
        return mappedType;
    }

    /**
     * Gives the action key string sent as action_type to ActionsActivity; types without a case
     * return "".
     */
    private String mapActionTypeOnActionKey(int actionType) {

        switch (actionType) {
            case 13:
                return "sighting_action";
            case 14:
                return "behaviour_action";
            case 18:
                return "restraint_action";
            case 16:
                return "activities_action";
            case 15:
                return "adl_action";
            case 10:
                return "weight_action";
            case 19:
                return "vital_action";
            case 1:
                return "blood_glucose_action";
            case 2:
                return "blood_pressure_action";
            case 4:
                return "fluid_combined_action";
            case 5:
                return "fluid_intake_action";
            case 6:
                return "urine_action";
            case 7:
                return "food_intake_action";
            case 8:
                return "must_action";
            case 9:
                return "reposition_action";
            case 21:
                return "infection_action";
            case 20:
                return "news_action";
            case 22:
                return "wound_action";
            case 3:
                return "bowel_action";

        }
        return "";
    }

}
