/*
 * Drives an expandable, checkable filter list for one section of actions: due, upcoming or missed,
 * chosen by the type constant passed in. Each child item string has the form "label%id". The part
 * before the first '%' is shown, and the part after it is kept in a hidden view. For the RESIDENTS
 * and CHARTS groups that id is also parsed as an integer key into the selection maps, which are
 * filled on bind. A group titled MISSED DATE shows a from/to date pair edited through
 * DatePickerDialog instead. getSelectedResidents, getSelectedCharts and getDateRange then persist
 * the chosen ids or date range through HawkHelper and raise a clear flag. Each returns whether it
 * stored anything.
 */
package renroVik.pointOfCare.presentation.adapters.assistant;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.presentation.adapters.viewholders.assistant.FilterChildViewHolder;
import renroVik.pointOfCare.presentation.adapters.viewholders.assistant.FilterGroupViewHolder;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.joda.time.LocalDateTime;

public class ActionsFilterAdapter extends CheckableChildRecyclerViewAdapter<FilterGroupViewHolder, FilterChildViewHolder> {

    /**
     * Maps resident id to checked state, filled only while a RESIDENTS child is bound. It
     * therefore reflects the group's selectedChildren as of the most recent such bind.
     */
    private SparseBooleanArray selectedResidents = new SparseBooleanArray();
    /**
     * Maps chart id to checked state, filled the same way from the CHARTS group.
     */
    private SparseBooleanArray selectedCharts = new SparseBooleanArray();

    private Context context;
    private int sectionType;

    /**
     * Section type constants, matched against sectionType in the switch statements of the getters
     * below.
     */
    public static final int DUE = 0;
    public static final int UPCOMING = 1;
    public static final int MISSED = 2;

    /**
     * Group titles that choose the bind behaviour; a group whose title matches none of them gets
     * only its label and hidden text set.
     */
    public static final String CHARTS = "CHARTS";
    public static final String RESIDENTS = "RESIDENTS";
    public static final String DATE = "MISSED DATE";

    /**
     * Set once the user picks either date. Until then, every bind resets the range and
     * getDateRange stores nothing.
     */
    private boolean shouldFilterByDate = false;
    /**
     * Both calendars are final, so the date listeners, the labels and getDateRange always work on
     * the same two Calendar objects.
     */
    final Calendar myCalendarTo = Calendar.getInstance();
    final Calendar myCalendarFrom = Calendar.getInstance();
    /**
     * Written by calDateDifference and read through getBooleanDate.
     */
    boolean difference;

    public ActionsFilterAdapter(List<? extends CheckedExpandableGroup> groups, int type, Context context) {
        super(groups);
        sectionType = type;
        this.context = context;
    }

    @Override
    public FilterChildViewHolder onCreateCheckChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_child_layout, parent, false);
        return new FilterChildViewHolder(view);
    }

    @Override
    public void onBindCheckChildViewHolder(FilterChildViewHolder holder, int flatPosition, CheckedExpandableGroup group, int childIndex) {
        String childName = group.getItems().get(childIndex).toString();
        // indexOf returns -1 when there is no '%', which makes substring(0, -1) throw
        // StringIndexOutOfBoundsException, so every item must contain one. Example: "Room 4%17"
        // shows "Room 4" and hides "17".
        holder.childCheckedTextView.setText(childName.substring(0, childName.indexOf("%")));
        holder.hiddenText.setText(childName.substring(childName.indexOf("%") + 1));
        if (group.getTitle().equals(RESIDENTS)) {
            holder.childCheckedTextView.setVisibility(View.VISIBLE);
            holder.toFromLayout.setVisibility(View.GONE);
            holder.toTextView.setVisibility(View.GONE);
            holder.toText.setVisibility(View.GONE);
            holder.fromText.setVisibility(View.GONE);
            // Re-records every child of the group, not only the one being bound.
            // SparseBooleanArray.append behaves like put for a key that is already present, so a
            // repeated id keeps the last state written. The text after '%' must parse as an int,
            // or NumberFormatException is thrown.
            for (int i = 0; i < group.selectedChildren.length; i++) {
                selectedResidents.append(
                        Integer.parseInt(group.getItems().get(i).toString().substring(group.getItems().get(i).toString().indexOf("%") + 1)),
                        group.selectedChildren[i]);
            }
        } else if (group.getTitle().equals(CHARTS)) {
            holder.childCheckedTextView.setVisibility(View.VISIBLE);
            holder.toFromLayout.setVisibility(View.GONE);
            holder.toTextView.setVisibility(View.GONE);
            holder.toText.setVisibility(View.GONE);
            holder.fromText.setVisibility(View.GONE);
            for (int i = 0; i < group.selectedChildren.length; i++) {
                selectedCharts.append(Integer.parseInt(group.getItems().get(i).toString().substring(group.getItems().get(i).toString().indexOf("%") + 1)), group.selectedChildren[i]);
            }
        } else if (group.getTitle().equals(DATE)) {
            holder.childCheckedTextView.setVisibility(View.GONE);
            holder.hiddenText.setVisibility(View.GONE);
            holder.toFromLayout.setVisibility(View.VISIBLE);
            // The range is reset to the last three days each time this row is bound, until
            // the user has picked a date.
            if (!shouldFilterByDate) {
                setupCalendars();
            }
            // Labels are refreshed after a possible reset, so they always match the calendars.
            updateLabel(myCalendarFrom, holder.fromText);
            updateLabel(myCalendarTo, holder.toText);
            holder.toTextView.setVisibility(View.VISIBLE);
            holder.fromText.setVisibility(View.VISIBLE);
            holder.toText.setVisibility(View.VISIBLE);

            // The listener changes only year, month and day, leaving the time of day alone;
            // getDateRange pins the hours later.
            DatePickerDialog.OnDateSetListener toDate = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendarTo.set(Calendar.YEAR, year);
                myCalendarTo.set(Calendar.MONTH, monthOfYear);
                myCalendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendarTo, holder.toText);
                // Picking any date stops later binds from resetting the range and lets
                // getDateRange store it.
                shouldFilterByDate = true;
            };
            DatePickerDialog.OnDateSetListener fromDate = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendarFrom.set(Calendar.YEAR, year);
                myCalendarFrom.set(Calendar.MONTH, monthOfYear);
                myCalendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendarFrom, holder.fromText);
                shouldFilterByDate = true;
            };

            // Each dialog opens on the calendar's current date.
            holder.fromText.setOnClickListener(view -> new DatePickerDialog(context, fromDate, myCalendarFrom
                    .get(Calendar.YEAR), myCalendarFrom.get(Calendar.MONTH),
                    myCalendarFrom.get(Calendar.DAY_OF_MONTH)).show());


            holder.toText.setOnClickListener(view -> {
                new DatePickerDialog(context, toDate, myCalendarTo
                        .get(Calendar.YEAR), myCalendarTo.get(Calendar.MONTH),
                        myCalendarTo.get(Calendar.DAY_OF_MONTH)).show();
            });
        }
    }

    @Override
    public FilterGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_group_layout, parent, false);
        return new FilterGroupViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(FilterGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        String sectionName = group.getTitle();
        holder.sectionName.setText(sectionName);
    }

    private void updateLabel(Calendar myCalendar, TextView textView) {

        // Two-digit day, month and year separated by slashes, in the default locale.
        String myFormat = "dd/MM/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        // DateUtils.isToday compares against the device's current day, so the label reads "Today"
        // instead of a date.
        if (DateUtils.isToday(myCalendar.getTimeInMillis())) {
            textView.setText("Today");
        } else {
            textView.setText(sdf.format(myCalendar.getTime()));
        }
    }

    /**
     * Collects the keys whose last recorded state is checked, in ascending key order because
     * SparseBooleanArray keeps its keys sorted. Example: {3:true, 7:false, 9:true} stores [3, 9]
     * for the section, raises its clear flag and returns true. With nothing checked, nothing is
     * stored, no flag changes and false is returned.
     */
    public boolean getSelectedResidents() {
        List<Integer> selectedResidentsList = new ArrayList<>();
        for (int i = 0; i < selectedResidents.size(); i++) {
            int key = selectedResidents.keyAt(i);
            if (selectedResidents.get(key)) {
                selectedResidentsList.add(key);
            }
        }
        Integer[] selectedResidentsArray = selectedResidentsList.toArray(new Integer[]{});
        if (selectedResidentsList.size() > 0) {
            // A sectionType outside the three constants stores nothing here but still returns
            // true.
            switch (sectionType) {
                case DUE:
                    HawkHelper.storeDueResidentsFilters(selectedResidentsArray);
                    HawkHelper.storeClearDueFlag(true);
                    break;
                case UPCOMING:
                    HawkHelper.storeUpcomingResidentsFilters(selectedResidentsArray);
                    HawkHelper.storeClearUpcomingFlag(true);
                    break;
                case MISSED:
                    HawkHelper.storeMissedResidentsFilters(selectedResidentsArray);
                    HawkHelper.storeClearMissedFlag(true);
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Same steps as getSelectedResidents, applied to chart ids and the section's chart filter
     * store.
     */
    public boolean getSelectedCharts() {
        List<Integer> selectedChartsList = new ArrayList<>();
        for (int i = 0; i < selectedCharts.size(); i++) {
            int key = selectedCharts.keyAt(i);
            if (selectedCharts.get(key)) {
                selectedChartsList.add(key);
            }
        }
        Integer[] selectedChartsArray = selectedChartsList.toArray(new Integer[]{});
        if (selectedChartsList.size() > 0) {

            switch (sectionType) {
                case DUE:
                    HawkHelper.storeDueChartsFilters(selectedChartsArray);
                    HawkHelper.storeClearDueFlag(true);
                    break;
                case UPCOMING:
                    HawkHelper.storeUpcomingChartsFilters(selectedChartsArray);
                    HawkHelper.storeClearUpcomingFlag(true);
                    break;
                case MISSED:
                    HawkHelper.storeMissedChartsFilters(selectedChartsArray);
                    HawkHelper.storeClearMissedFlag(true);
                    break;
            }
            return true;
        }
        return false;
    }

    public boolean getDateRange() {
        // Stores only after the user has picked a date; otherwise the range shown by default is
        // not persisted.
        if (myCalendarFrom != null && myCalendarTo != null && shouldFilterByDate) {
            Date[] dates = new Date[2];

            // From moves to the start of its day and To to its last second. HOUR_OF_DAY and the
            // HOUR/AM_PM pair get matching values (0 with 12 AM, 23 with 11 PM), so the result is
            // the same whichever fields Calendar resolves from. Milliseconds keep whatever value
            // they had.
            myCalendarFrom.set(Calendar.HOUR_OF_DAY, 0);
            myCalendarFrom.set(Calendar.HOUR, 0);
            myCalendarFrom.set(Calendar.MINUTE, 0);
            myCalendarFrom.set(Calendar.SECOND, 0);
            myCalendarFrom.set(Calendar.AM_PM, Calendar.AM);

            myCalendarTo.set(Calendar.HOUR_OF_DAY, 23);
            myCalendarTo.set(Calendar.HOUR, 11);
            myCalendarTo.set(Calendar.MINUTE, 59);
            myCalendarTo.set(Calendar.SECOND, 59);
            myCalendarTo.set(Calendar.AM_PM, Calendar.PM);

            dates[0] = myCalendarFrom.getTime();
            dates[1] = myCalendarTo.getTime();
            // Updates the difference flag from the adjusted bounds before they are stored.
            calDateDifference(dates[0],dates[1]);

            HawkHelper.storeDateRange(dates);
            // The date range raises only the missed clear flag, whatever sectionType is.
            HawkHelper.storeClearMissedFlag(true);
            return true;
        }
        return false;
    }

    /**
     * The difference is From minus To in milliseconds; dividing truncates toward zero to whole
     * days, and then 3 is added. With bounds from getDateRange, From at 00:00:00 three days before
     * To's 23:59:59 gives -3 days, result 0, and difference false. One day earlier gives -4,
     * result -1, and difference true. So the flag is true when From lies four or more calendar
     * days before To.
     */
    public void calDateDifference (Date dateFrom, Date dateTo){
        long diff = dateFrom.getTime() - dateTo.getTime(); //result in millis
        long days = diff / (24 * 60 * 60 * 1000);
        long result = days+3;
        if (result>=0){
            difference=false;
        } else {
            difference=true;
        }
    }

    /**
     * Returns the flag as a boxed Boolean; it stays false until calDateDifference has run.
     */
    public Boolean getBooleanDate(){
        return difference;
    }

    /**
     * Steps back whole calendar days in the default time zone, keeping the time of day.
     */
    private Date subtractDays(LocalDateTime date, int days) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date.toDate());
        cal.add(Calendar.DAY_OF_MONTH, -days);
        return cal.getTime();
    }

    /**
     * To becomes the current time in DateTimeUtils' time zone and From the same time three days
     * earlier; this is the default range shown until the user picks a date.
     */
    private void setupCalendars() {

        LocalDateTime now = LocalDateTime.now(DateTimeUtils.getTimezone());

        myCalendarTo.setTime(now.toDate());

        Date substracted = subtractDays(now, 3);
        myCalendarFrom.setTime(substracted);
    }
}
