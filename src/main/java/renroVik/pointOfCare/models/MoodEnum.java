/*
 * Pairs each mood with a numeric id and a drawable icon. A static map keyed by id lets
 * valueOf(int) turn a stored id back into a constant.
 */
package renroVik.pointOfCare.models;

import renroVik.pointOfCare.R;

import java.util.HashMap;
import java.util.Map;

public enum MoodEnum
{
    /**
     * DEFAULT and NEUTRAL share the neutral icon but keep distinct ids, 0 and 3, so both survive
     * in the map.
     */
    DEFAULT(0,R.drawable.icon_emotion_neutral),
    ANGRY(1,R.drawable.icon_emotion_angry),
    SAD(2,R.drawable.icon_emotion_sad),
    NEUTRAL(3,R.drawable.icon_emotion_neutral),
    GOOD(4,R.drawable.icon_emotion_good),
    HAPPY(5,R.drawable.icon_emotion_happy);

    private int iconResource;
    private int id;

    MoodEnum(int id,int iconResource)
    {
        this.iconResource = iconResource;
        this.id=id;
    }

    public int getIconResource()
    {
        return iconResource;
    }

    public int getId() {
        return id;
    }

    private static Map<Integer, MoodEnum> map = new HashMap<>();

   /**
    * This overloads the built-in valueOf(String) and returns null for an id with no constant, so
    * valueOf(6) gives null.
    */
   public static MoodEnum valueOf(int moodId) {
        return map.get(moodId);
    }

    static {
        // The static block runs after the constants and the map field are initialised, so values()
        // is complete here and each unique id maps to one constant.
        for (MoodEnum moodEnum : MoodEnum.values()) {
            map.put(moodEnum.id, moodEnum);
        }
    }
}
