package renroVik.pointOfCare.utils;

import renroVik.pointOfCare.room.ResidentProgressNote;

import java.util.Comparator;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Sorts progress notes by occurrence date, newest first
 */
public class DateComparator implements Comparator<ResidentProgressNote> {
    /**
     * Orders later occurrence dates first.
     */
    @Override
    public int compare(ResidentProgressNote lhs, ResidentProgressNote rhs) {

        // Date.compareTo returns only -1, 0 or 1, so 1 means lhs is later.
        if (getDate(lhs.getDateTimeOccurred()).compareTo(getDate(rhs.getDateTimeOccurred())) == 1) {
            return -1;
        } else if (getDate(lhs.getDateTimeOccurred()).compareTo(getDate(rhs.getDateTimeOccurred())) == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Accepts any ISO-8601 form Joda's parser takes; returns null when parsing fails.
     */
    Date getDate(String stringDate) {
        Date date = null;
        try {
            DateTimeFormatter formatter = ISODateTimeFormat.dateTimeParser();
            DateTime dateTime = formatter.parseDateTime(stringDate);
            date = dateTime.toDate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }
}
