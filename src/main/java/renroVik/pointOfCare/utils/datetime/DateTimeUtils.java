/*
 * Converts between server date-time text, Joda LocalDateTime values and display strings. Incoming
 * text goes through convertFromServerDate, which parses it as ISO-8601 and, if that fails, tries
 * once more after trimMilliseconds removes the fractional seconds. Outgoing values go through
 * convertToServerDate, which attaches the zone chosen by getTimezone. The display converters all
 * format through toStringDate with the fixed-pattern formatters declared below. createDate and
 * getCurrentDateTime build values from the device clock, and every member is static and final, so
 * there is no shared mutable state.
 */
package renroVik.pointOfCare.utils.datetime;

import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeUtils {
    private static final String TAG = DateTimeUtils.class.getName();
    private static final String DATE_TIME_FORMAT_SERVER_1 = "dd-MM-yyyy'T'HH:mm:ssZ";
    private static final String UI_DATE_FORMAT_1 = "dd MMM yyyy";
    private static final String UI_DATE_FORMAT_ACTIONS = "dd/MM";
    private static final String UI_DATE_FORMAT_ACTIONS_2 = "dd/MM/yyyy";
    private static final String UI_TIME_FORMAT_1 = "HH:mm";

    /**
     * Joda formatters are immutable and thread-safe, so each pattern is built once here and shared
     * by all callers.
     */
    public static final DateTimeFormatter localDateFormatServer1 = DateTimeFormat.forPattern(DATE_TIME_FORMAT_SERVER_1);
    /**
     * MMM renders the month as abbreviated text in the default locale, so this output depends on
     * the device language.
     */
    public static final DateTimeFormatter localDateFormatUIDate1 = DateTimeFormat.forPattern(UI_DATE_FORMAT_1);
    public static final DateTimeFormatter localDateFormatUITime1 = DateTimeFormat.forPattern(UI_TIME_FORMAT_1);
    public static final DateTimeFormatter localDateFormatUITimeA = DateTimeFormat.forPattern(UI_DATE_FORMAT_ACTIONS);
    public static final DateTimeFormatter localDateFormatUITimeA2 = DateTimeFormat.forPattern(UI_DATE_FORMAT_ACTIONS_2);

    private static final String DOT = ".";
    private static final String PLUS = "+";
    /**
     * Milliseconds in one hour, used in getTimezone to turn the system raw offset into whole
     * hours.
     */
    private static final int HOUR_CONVERSION = 3600000;

    /**
     * Returns null both for null input and for text that fails to parse twice, so callers cannot
     * tell those cases apart. Each failure is logged only at verbose level.
     */
    public static LocalDateTime convertFromServerDate(String stringDate) {
        if (stringDate == null) return null;
        try {
            return toDate(localDateFormatServer1, stringDate);
        } catch (Exception e) {
            Log.v(TAG, Log.getStackTraceString(e));
            try {
                String trimString = trimMilliseconds(stringDate);
                return toDate(localDateFormatServer1, trimString);
            } catch (Exception e1) {
                Log.v(TAG, Log.getStackTraceString(e1));
            }
        }
        return null;
    }

    /**
     * Removes the text from the first '.' up to the first '+'; for example "…:30.123+01:00"
     * becomes "…:30+01:00". Text lacking either character is returned unchanged. If '+' comes
     * before '.', substring throws, and convertFromServerDate's inner catch turns that into a null
     * result.
     */
    private static String trimMilliseconds(String dateString) {
        String returnString = dateString;
        if (dateString.contains(DOT) && dateString.contains(PLUS)) {
            int firstIndex = dateString.indexOf(DOT);
            int lastIndex = dateString.indexOf(PLUS);
            String substr = dateString.substring(firstIndex, lastIndex);
            returnString = dateString.replace(substr, "");
        }

        return returnString;
    }

    /**
     * Seconds and milliseconds are zeroed first, and DateTime.toString then writes ISO-8601 with
     * the offset, such as "…T10:15:00.000+02:00".
     */
    public static String convertToServerDate(LocalDateTime localDateTime) {
        if (localDateTime == null) return null;
        localDateTime = localDateTime.withSecondOfMinute(0).withMillisOfSecond(0);
        return localDateTime.toDateTime(getTimezone()).toString();
    }

    public static DateTimeZone getTimezone() {
        LocalDateTime localDateTime = LocalDateTime.now();
        LocalDateTime localDateTime2 = LocalDateTime.fromCalendarFields(Calendar.getInstance());
        DateTimeZone timezone = DateTimeZone.getDefault();

        // Fall back to the raw system offset when Joda's default zone disagrees with the system calendar
        if (localDateTime.getHourOfDay() != localDateTime2.getHourOfDay()) {
            // The raw offset ignores daylight saving and is divided with integer division; for
            // example 7200000 ms / 3600000 = 2, giving a fixed +02:00 zone.
            timezone = DateTimeZone.forOffsetHours(TimeZone.getDefault().getRawOffset() / HOUR_CONVERSION);
        }

        return timezone;
    }

    /**
     * Parses with Joda's general ISO date-time parser, which accepts an offset, and then drops the
     * zone to keep the local fields. Parse errors propagate to convertFromServerDate.
     */
    private static LocalDateTime toDate(DateTimeFormatter simpleDateFormat, String stringDate) {
        DateTimeFormatter formatter = ISODateTimeFormat.dateTimeParser();
        LocalDateTime dateTime = formatter.parseDateTime(stringDate).toLocalDateTime();
        return dateTime;
    }

    public static String convertToUIDate1(LocalDateTime date) {
        return toStringDate(localDateFormatUIDate1, date);
    }

    public static String convertToUITime1(LocalDateTime date) {
        return toStringDate(localDateFormatUITime1, date);
    }

    public static String convertToUITimeActions(LocalDateTime date) {
        return toStringDate(localDateFormatUITimeA, date);
    }

    public static String convertToUITimeActions2(LocalDateTime date) {
        return toStringDate(localDateFormatUITimeA2, date);
    }

    /**
     * A null date gives a null string rather than an exception, for every UI converter above.
     */
    private static String toStringDate(DateTimeFormatter simpleDateFormat, LocalDateTime date) {
        if (date == null) return null;
        return date.toString(simpleDateFormat);
    }

    /**
     * Keeps today's date from the Joda default zone. An hour outside 0–23 or a minute outside 0–59
     * makes Joda throw IllegalFieldValueException.
     */
    public static LocalDateTime createDate(int hourOfDay, int minutes) {
        return LocalDateTime.now().withHourOfDay(hourOfDay).withMinuteOfHour(minutes).withSecondOfMinute(0).withMillisOfSecond(0);
    }

    /**
     * Reads the fields from java.util.Calendar, so this uses the system default zone, which is the
     * same source getTimezone compares against.
     */
    public static LocalDateTime getCurrentDateTime() {
        return LocalDateTime.fromCalendarFields(Calendar.getInstance());
    }
}
