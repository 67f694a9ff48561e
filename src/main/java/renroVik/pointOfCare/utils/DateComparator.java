/*
 * Orders progress notes by their occurrence time, newest first, parsing each note's date string
 * through getDate on every comparison; notes whose date cannot be parsed go last.
 */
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
    @Override
    public int compare(ResidentProgressNote lhs, ResidentProgressNote rhs) {

        Date lhsDate = getDate(lhs.getDateTimeOccurred());
        Date rhsDate = getDate(rhs.getDateTimeOccurred());
        // Notes without a usable date sort after all dated notes.
        if (lhsDate == null || rhsDate == null) {
            return lhsDate == rhsDate ? 0 : (lhsDate == null ? 1 : -1);
        }

        // A later left date sorts earlier: with left 10:00 and right 09:00 the result is -1, so
        // the left note comes first.
        if (lhsDate.compareTo(rhsDate) == 1) {
            return -1;
        } else if (lhsDate.compareTo(rhsDate) == 0) {
            return 0;
        } else {
            return 1;
        }
    }


    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses with Joda's ISO parser, so both date-only and date-time forms are accepted; any
     * failure is printed and gives null.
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
