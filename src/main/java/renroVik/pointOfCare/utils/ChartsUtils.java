package renroVik.pointOfCare.utils;

import android.util.Log;
import android.widget.CompoundButton;

import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class ChartsUtils {

    /**
     * Both bounds are exclusive, so the window is widened by one minute each side. Example:
     * current 10:00, before 1, after 2 accepts times strictly between 08:59 and 12:01. When the
     * window crosses midnight (the first accepted time is after the last), a time after the first
     * or before the last is inside: current 00:29, before 12 accepts 12:29 to 00:29.
     */
    public boolean verifyTime(LocalTime localDate, LocalTime currentTimestamp, int hourBeforeLimit, int hourAfterLimit){
        /*lastAcceptedTime and firstAcceptedTime are completed to select a time inside charting time +/- 1 minute*/

        LocalTime lastAcceptedTime = currentTimestamp.plusHours(hourAfterLimit).
                plusMinutes(1);
        LocalTime firstAcceptedTime = currentTimestamp.minusHours(hourBeforeLimit).
                minusMinutes(1);
        if (firstAcceptedTime.isAfter(lastAcceptedTime)) {
            return localDate.isAfter(firstAcceptedTime) || localDate.isBefore(lastAcceptedTime);
        }
        return localDate.isBefore(lastAcceptedTime) && localDate.isAfter(firstAcceptedTime);
    }

    public boolean verifyCompoundBtnsChecked(List<CompoundButton> compoundButtons) {
        for (CompoundButton b : compoundButtons) {
            if (b.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public String formatDate(String date , String time){
        // Input must match day, abbreviated month, four-digit year and 24-hour time, or Joda
        // throws; the result is placed in the app's timezone.
        DateTime dateTime = LocalDateTime.parse(date + " " + time, DateTimeFormat.forPattern("dd MMM yyyy HH:mm")).toDateTime(DateTimeUtils.getTimezone());
        String stringDate = dateTime.toString();
        Log.e("formated date", stringDate);
        return stringDate;
    }

    public String getCurrentDate(){
        return DateTime.now().toString();
    }

}
