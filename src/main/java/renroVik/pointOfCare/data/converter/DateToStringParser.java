/*
 * Formats a LocalDateTime as the server's date string for Transformer mappings. The format and
 * null handling are left to DateTimeUtils.convertToServerDate.
 */
package renroVik.pointOfCare.data.converter;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.utils.datetime.DateTimeUtils;

import org.joda.time.LocalDateTime;

/**
 * Parser which convert convert date to string.
 */
public class DateToStringParser extends AbstractParser<LocalDateTime, String> {
    @Override
    protected String onParse(LocalDateTime value) {
        return DateTimeUtils.convertToServerDate(value);
    }
}
