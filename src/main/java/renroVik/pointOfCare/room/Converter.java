/*
 * Turns a list of ActivitySpinnerItem into one JSON string and back, so Room can keep the list in
 * a single column.
 */
package renroVik.pointOfCare.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter that keeps a list of spinner entries as one JSON text column. Null stays
 * null in both directions.
 */
public class Converter {

    @TypeConverter
    public static List<ActivitySpinnerItem> fromString(String value) {
        if (value == null)
            return null;

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ActivitySpinnerItem objects instead of generic maps.
        final Type listType = new TypeToken<List<ActivitySpinnerItem>>(){}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromList(List<ActivitySpinnerItem> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
