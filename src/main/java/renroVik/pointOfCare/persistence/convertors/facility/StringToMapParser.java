/*
 * Transformer parser that reads a JSON object string into a HashMap of strings with Gson,
 * reversing MapToStringParser.
 */
package renroVik.pointOfCare.persistence.convertors.facility;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobandme.android.transformer.parser.AbstractParser;

import java.lang.reflect.Type;
import java.util.HashMap;

public class StringToMapParser extends AbstractParser<String, HashMap<String, String>> {

    @Override
    protected HashMap<String, String> onParse(String value) {
        if (value == null)
            return null;

        // The anonymous TypeToken subclass keeps the String, String type arguments that erasure
        // would otherwise drop.
        final Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        final Gson gson = new Gson();
        return gson.fromJson(value, type);
    }
}
