/*
 * Transformer parser that serialises a string map to a JSON object string with Gson; for example,
 * key a with value b becomes {"a":"b"}.
 */
package renroVik.pointOfCare.persistence.convertors.facility;

import com.google.gson.Gson;
import com.mobandme.android.transformer.parser.AbstractParser;

import java.util.HashMap;

public class MapToStringParser extends AbstractParser<HashMap<String, String>, String> {

    @Override
    protected String onParse(HashMap<String, String> value) {
        return new Gson().toJson(value);
    }
}
