/*
 * Binds a list of resident progress notes to RecyclerView rows, each showing the note text with
 * HTML markup stripped, a date-and-time line with both parts in bold, and an icon. The icon is
 * picked by getPNImages, which tests a note's type, chart type and mood type against four
 * predicates in a fixed order and then delegates to the chart or mood switch for the matching
 * case. The list passed to the constructor is kept as the field and read on every bind, so the row
 * count follows whatever that list holds when the RecyclerView asks.
 */
package renroVik.pointOfCare.presentation.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.MoodType;
import renroVik.pointOfCare.domain.models.NoteType;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.presentation.adapters.viewholders.ProgressNotesViewHolder;
import renroVik.pointOfCare.room.ResidentProgressNote;
import renroVik.pointOfCare.utils.StringUtils;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.List;

import org.joda.time.LocalDateTime;

public class ProgressNotesAdapter extends RecyclerView.Adapter<ProgressNotesViewHolder> {

    private List<ResidentProgressNote> progressNotesList;

    public ProgressNotesAdapter(List<ResidentProgressNote> progressNotesList) {
        this.progressNotesList = progressNotesList;
    }

    @NonNull
    @Override
    public ProgressNotesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_note_item, viewGroup, false);
        return new ProgressNotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProgressNotesViewHolder viewHolder, int position) {

        // Newlines survive formatHtml, so multi-line notes keep their breaks after the markup is
        // removed.
        viewHolder.noteText.setText(formatHtml(progressNotesList.get(position).getNote()));

        viewHolder.noteDateAdded.setText(getProgressNoteDateAdded(viewHolder.noteDateAdded.getContext(),
                progressNotesList.get(position).getDateTimeOccurred()));

        viewHolder.pnImage.setImageResource(getPNImages(progressNotesList.get(position).getNoteType(),
                progressNotesList.get(position).getGeneratedFromChartType(),
                progressNotesList.get(position).getGeneratedFromUpdateMoodType()));

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with nothing to
        // read.
        return progressNotesList != null ? progressNotesList.size() : 0;
    }

    /**
     * Builds the date line by parsing the server timestamp, rendering it as separate UI date and
     * time strings, filling both into the progress_note_date_added format string and bolding each
     * part.
     */
    private Spanned getProgressNoteDateAdded(Context context, String dateTimeString) {
        LocalDateTime localDateTime = DateTimeUtils.convertFromServerDate(dateTimeString);
        String date = DateTimeUtils.convertToUIDate1(localDateTime);
        String time = DateTimeUtils.convertToUITime1(localDateTime);
        String toFormat = context.getString(R.string.progress_note_date_added);
        String formatted = String.format(toFormat, date, time);

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(formatted);

        //Making date string bold
        int dateStart = formatted.indexOf(date);
        // The date span ends at its start plus the date length, e.g. a date found at index 6 with
        // 10 characters is bolded from 6 to 16.
        int dateEnd = date.length() + dateStart;
        StyleSpan dateBoldSpan = new StyleSpan(Typeface.BOLD);
        int spanFlag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
        ssBuilder.setSpan(dateBoldSpan, dateStart, dateEnd, spanFlag);

        //Making time bold
        int timeStart = formatted.indexOf(time);
        // The time span runs to the end of the formatted string rather than to the end of the
        // time, so any text after the time in the format string is bold too.
        int timeEnd = formatted.length();
        StyleSpan timeBoldSpan = new StyleSpan(Typeface.BOLD);
        ssBuilder.setSpan(timeBoldSpan, timeStart, timeEnd, spanFlag);

        return ssBuilder;
    }

    /**
     * Swaps each newline for a placeholder word before HTML parsing, since HTML rendering treats
     * newlines as plain whitespace, then swaps the placeholder back in the plain text so line
     * breaks remain while tags are dropped.
     */
    private String formatHtml(String string) {
        String replacedNewLine = string.replaceAll("\n", "linebreak");
        Spanned spanned = StringUtils.fromHtml(replacedNewLine);
        return spanned.toString().replaceAll("linebreak", "\n");
    }

    /**
     * Checks run in order: handwritten first, then mood, chart and medication; a note matching
     * none, such as a FORM note with both a chart type and a mood type set, falls back to the
     * monitor icon. Example: type FORM, chart type WEIGHT and mood NONE passes isChartUpdate and
     * yields pn_weight.
     */
    private int getPNImages(int type, int chartType, int moodType) {

        if (isHandWritten(type, chartType, moodType)) return R.drawable.pn_notebook;
        else if (isMoodUpdate(type, chartType, moodType)) return getMoodImages(moodType);
        else if (isChartUpdate(type, chartType, moodType)) return getChartImages(chartType);
        else if (isMedicationUpdate(type, chartType, moodType)) return R.drawable.pn_medication;

        return R.drawable.pn_monitor;

    }

    /**
     * Maps a chart type to its icon; any chart type not listed gets the notebook icon.
     */
    private int getChartImages(int chartType) {
        int drawable;

        switch (chartType) {
            case ChartType.FLUID_INTAKE:
                drawable = R.drawable.pn_fluid_intake;
                break;
            case ChartType.FOOD_INTAKE:
                drawable = R.drawable.pn_food_intake;
                break;
            case ChartType.WEIGHT:
                drawable = R.drawable.pn_weight;
                break;
            case ChartType.BOWEL:
                drawable = R.drawable.pn_bowel;
                break;
            case ChartType.BLOOD_PRESSURE:
                drawable = R.drawable.pn_blood_pressure;
                break;
            case ChartType.BLOOD_GLUCOSE:
                drawable = R.drawable.pn_blood_glucose;
                break;
            case ChartType.URINE:
                drawable = R.drawable.pn_urine;
                break;
            case ChartType.REPOSITIONING:
                drawable = R.drawable.pn_reposition;
                break;
            case ChartType.FLUID_COMBINED:
                drawable = R.drawable.pn_fluid_combined;
                break;
            case ChartType.SIGHTING: //Sighting
                drawable = R.drawable.icon_sighting;
                break;
            case ChartType.BEHAVIOUR: //Behaviour
                drawable = R.drawable.icon_behaviour;
                break;
            case ChartType.ACTIVITIES: //Activity
                drawable = R.drawable.icon_activity;
                break;
            case ChartType.MUST: //MUST
                drawable = R.drawable.icon_must;
                break;
            case ChartType.VITAL: //Vital
                drawable = R.drawable.icon_vital;
                break;
            case ChartType.ADL: //ADL
                drawable = R.drawable.icon_adl;
                break;
            case ChartType.RESTRAINT: //Restraint
                drawable = R.drawable.icon_restraint;
                break;
            case ChartType.NEWS: //NEWS
                drawable = R.drawable.icon_news;
                break;
            case ChartType.INFECTION:
                drawable = R.drawable.icon_infection;
                break;
            default:
                drawable = R.drawable.pn_notebook;
                break;
        }

        return drawable;
    }

    /**
     * Maps a mood type to its icon; any value outside the five listed moods gets the hand-written
     * icon.
     */
    private int getMoodImages(int moodType) {

        int drawable;

        switch (moodType) {
            case MoodType.ANGRY:
                drawable = R.drawable.pn_angry;
                break;
            case MoodType.SAD:
                drawable = R.drawable.pn_sad;
                break;
            case MoodType.NEUTRAL:
                drawable = R.drawable.pn_neutral;
                break;
            case MoodType.GOOD:
                drawable = R.drawable.pn_good;
                break;
            case MoodType.HAPPY:
                drawable = R.drawable.pn_happy;
                break;
            default:
                drawable = R.drawable.pn_hand_written;
                break;
        }
        return drawable;
    }

    /**
     * A chart update is a FORM note with a chart type and no mood; the opposite tests on chart and
     * mood keep it from also matching isMoodUpdate.
     */
    private boolean isChartUpdate(int type, int chartType, int moodType) {
        return type == NoteType.FORM && chartType != ChartType.NONE && moodType == MoodType.NONE;
    }

    private boolean isMoodUpdate(int type, int chartType, int moodType) {
        return type == NoteType.FORM && chartType == ChartType.NONE && moodType != MoodType.NONE;
    }

    /**
     * Both NONE and HAND_WRITTEN types count as handwritten as long as no chart or mood is
     * attached.
     */
    private boolean isHandWritten(int type, int chartType, int moodType) {
        return (type == NoteType.NONE || type == NoteType.HAND_WRITTEN) && chartType == ChartType.NONE && moodType == MoodType.NONE;
    }

    /**
     * Only PRN, MEX and MCN note types with no chart or mood attached count as medication notes.
     */
    private boolean isMedicationUpdate(int type, int chartType, int moodType) {
        return type != NoteType.FORM && type != NoteType.NONE && (type == NoteType.PRN || type == NoteType.MEX || type == NoteType.MCN) && chartType == ChartType.NONE && moodType == MoodType.NONE;
    }
}
