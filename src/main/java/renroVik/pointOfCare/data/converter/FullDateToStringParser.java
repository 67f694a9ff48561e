package renroVik.pointOfCare.data.converter;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import org.joda.time.LocalDateTime;

/**
 * Parser which convert convert date to date string in the app's timezone.
 */
public class FullDateToStringParser extends AbstractParser<LocalDateTime, String> {

    @Override
    protected String onParse(LocalDateTime value) {
        // Fields are taken as wall time in the app's zone. toString gives ISO-8601 with the
        // offset, e.g. 10:00 at +01:00 gives ...T10:00:00.000+01:00.
        return value.toDateTime(DateTimeUtils.getTimezone()).toString();
    }
}
