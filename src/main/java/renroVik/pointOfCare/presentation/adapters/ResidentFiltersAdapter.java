/*
 * Shows expandable filter groups with checkable children: a CHARTS group whose children select
 * chart types, and a MISSED DATE group whose child shows from and to date pickers. Binding records
 * each chart child's checked state into selectedCharts, and the date picker callbacks update two
 * shared calendars. The caller then invokes getSelectedCharts and getDateRange to save the chosen
 * chart ids and date range through HawkHelper along with a clear flag, the chart keys chosen by
 * sectionType. Both return whether anything was saved.
 */
package renroVik.pointOfCare.presentation.adapters;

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

public class ResidentFiltersAdapter extends CheckableChildRecyclerViewAdapter<FilterGroupViewHolder, FilterChildViewHolder> {


    /**
     * Maps a chart id to whether its child is checked; it is filled during binding, so only groups
     * that have been bound contribute.
     */
    private SparseBooleanArray selectedCharts = new SparseBooleanArray();
    public static final String DATE = "MISSED DATE";
    public static final String CHARTS = "CHARTS";
    /**
     * Section codes for sectionType, choosing which HawkHelper keys getSelectedCharts writes.
     */
    public static final int DUE = 0;
    public static final int UPCOMING = 1;
    public static final int MISSED = 2;


    /**
     * Shared by every bind and by the date picker callbacks; getDateRange reads them and
     * overwrites their time of day.
     */
    final Calendar myCalendarTo = Calendar.getInstance();
    final Calendar myCalendarFrom = Calendar.getInstance();
    private int sectionType;
    /**
     * Becomes true once the user picks either date; until then binds reset the range and
     * getDateRange stores nothing.
     */
    private boolean shouldFilterByDate = false;

    private Context context;

    public ResidentFiltersAdapter(List<? extends CheckedExpandableGroup> groups, int sectionType, Context context) {
        super(groups);
        this.sectionType = sectionType;
        this.context = context;
    }

    @Override
    public FilterChildViewHolder onCreateCheckChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_child_layout, parent, false);
        return new FilterChildViewHolder(v);
    }

    @Override
    public void onBindCheckChildViewHolder(FilterChildViewHolder holder, int flatPosition, CheckedExpandableGroup group,
                                           final int childIndex) {

        // Each child item's text has the form label%value, e.g. Weight%3 shows Weight and keeps 3
        // in the hidden view; an item without a percent sign makes substring throw.
        String toParse = group.getItems().get(childIndex).toString();

        holder.childCheckedTextView.setText(toParse.substring(0, toParse.indexOf("%")));
        holder.hiddenText.setText(toParse.substring(toParse.indexOf("%") + 1));

        if (group.getTitle().equals(CHARTS)) {

            holder.childCheckedTextView.setVisibility(View.VISIBLE);
            holder.toFromLayout.setVisibility(View.GONE);
            holder.toTextView.setVisibility(View.GONE);
            holder.toText.setVisibility(View.GONE);
            holder.fromText.setVisibility(View.GONE);

            // Walks every child of the group, not just the bound one, parsing the text after the
            // percent sign as an integer chart id, so those values must be numeric; append with a
            // key already present replaces its state.
            for (int i = 0; i < group.selectedChildren.length; i++) {
                selectedCharts.append(Integer.parseInt(group.getItems().get(i).toString()
                    .substring(group.getItems().get(i).toString().indexOf("%") + 1)), group.selectedChildren[i]);
            }
        } else if (group.getTitle().equals(DATE)) {
            holder.childCheckedTextView.setVisibility(View.GONE);
            holder.hiddenText.setVisibility(View.GONE);
            holder.toFromLayout.setVisibility(View.VISIBLE);
            // Each bind resets the range to the last three days ending now, until the user has
            // picked a date.
            if (!shouldFilterByDate) {
                setupCalendars();
            }
            updateLabel(myCalendarFrom, holder.fromText);
            updateLabel(myCalendarTo, holder.toText);
            holder.toTextView.setVisibility(View.VISIBLE);
            holder.toText.setVisibility(View.VISIBLE);
            holder.fromText.setVisibility(View.VISIBLE);

            // toDateListener updates the "to" calendar and fromDateListener the "from" calendar.
            // Either pick turns on date filtering.
            DatePickerDialog.OnDateSetListener toDateListener = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendarTo.set(Calendar.YEAR, year);
                myCalendarTo.set(Calendar.MONTH, monthOfYear);
                myCalendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendarTo, holder.toText);
                shouldFilterByDate = true;
            };

            DatePickerDialog.OnDateSetListener fromDateListener = (view, year, monthOfYear, dayOfMonth) -> {
                myCalendarFrom.set(Calendar.YEAR, year);
                myCalendarFrom.set(Calendar.MONTH, monthOfYear);
                myCalendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(myCalendarFrom, holder.fromText);
                shouldFilterByDate = true;
            };

            // Each picker opens on the calendar's current day; the listener then writes the chosen
            // day but leaves the time of day as it was.
            holder.fromText.setOnClickListener(view -> new DatePickerDialog(context, fromDateListener, myCalendarFrom
                .get(Calendar.YEAR), myCalendarFrom.get(Calendar.MONTH),
                myCalendarFrom.get(Calendar.DAY_OF_MONTH)).show());

            holder.toText.setOnClickListener(view -> new DatePickerDialog(context, toDateListener, myCalendarTo
                .get(Calendar.YEAR), myCalendarTo.get(Calendar.MONTH),
                myCalendarTo.get(Calendar.DAY_OF_MONTH)).show());
        }
    }

    /**
     * Shows Today when the calendar falls on the current day, otherwise the day, month and
     * two-digit year separated by slashes.
     */
    private void updateLabel(Calendar myCalendar, TextView textView) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        if (DateUtils.isToday(myCalendar.getTimeInMillis())) {
            textView.setText("Today");
        } else {
            textView.setText(sdf.format(myCalendar.getTime()));
        }
    }


    @Override
    public FilterGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_group_layout, parent, false);
        return new FilterGroupViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(FilterGroupViewHolder holder, int flatPosition, ExpandableGroup group) {

        String title = group.getTitle();

        holder.sectionName.setText(title);
    }

    /**
     * Collects the ids whose stored state is true, e.g. {3: true, 5: false} gives [3], and saves
     * them for the current section with its clear flag; returns false and saves nothing when none
     * are checked. A sectionType other than the three constants saves nothing yet still returns
     * true.
     */
    public boolean getSelectedCharts() {

        List<Integer> list = new ArrayList<>();
        boolean result = false;

        for (int i = 0; i < selectedCharts.size(); ++i) {
            int key = selectedCharts.keyAt(i);
            if (selectedCharts.get(key)) {
                list.add(key);
            }
        }

        Integer[] chosenCharts = list.toArray(new Integer[0]);

        if (list.size() > 0) {
            result = true;
            switch (sectionType) {
                case DUE:
                    HawkHelper.storeResDueChartsFilters(chosenCharts);
                    HawkHelper.storeResClearDueFlag(true);
                    break;
                case UPCOMING:
                    HawkHelper.storeResUpcomingChartsFilters(chosenCharts);
                    HawkHelper.storeResClearUpcomingFlag(true);
                    break;
                case MISSED:
                    HawkHelper.storeResMissedChartsFilters(chosenCharts);
                    HawkHelper.storeResClearMissedFlag(true);
                    break;
            }
        }
        return result;
    }

    /**
     * Only after the user has picked a date, widens the range to whole days, from midnight on the
     * first day to 23:59:59 on the last, stores it and sets the missed section's clear flag
     * whatever the sectionType.
     */
    public boolean getDateRange() {

        if (myCalendarFrom != null && myCalendarTo != null && shouldFilterByDate) {
            Date dateFilter[] = new Date[2];

            // HOUR_OF_DAY, HOUR and AM_PM are all set so the 24-hour and 12-hour fields agree;
            // milliseconds are left unchanged.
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

            dateFilter[0] = myCalendarFrom.getTime();
            dateFilter[1] = myCalendarTo.getTime();
            HawkHelper.storeResDateRange(dateFilter);

            HawkHelper.storeResClearMissedFlag(true);
            return true;
        }
        return false;
    }

    /**
     * Moves back by whole calendar days in the device default time zone, using GregorianCalendar.
     */
    private Date substractDays(LocalDateTime date, int numberOfDays) {

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date.toDate());
        calendar.add(Calendar.DATE, -numberOfDays);

        return calendar.getTime();
    }

    /**
     * Sets the default range: the to calendar is now in the time zone from DateTimeUtils, and the
     * from calendar is three days earlier.
     */
    private void setupCalendars() {

        LocalDateTime currentDateTime = LocalDateTime.now(DateTimeUtils.getTimezone());

        myCalendarTo.setTime(currentDateTime.toDate());

        Date dateThreeDaysAgo = substractDays(currentDateTime, 3);

        myCalendarFrom.setTime(dateThreeDaysAgo);
    }

}
