package renroVik.pointOfCare.data.converter;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import org.joda.time.LocalDateTime;

/**
 * Parser which convert convert string from server to LocalDateTime.
 */
public class StringToDateParser extends AbstractParser<String, LocalDateTime> {
    @Override
    protected LocalDateTime onParse(String value) {
        // Inverse of DateToStringParser. DateTimeUtils decides what a blank or malformed string
        // yields.
        return DateTimeUtils.convertFromServerDate(value);
    }
}
