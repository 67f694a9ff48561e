/*
 * Mood codes as int constants from 0 to 5; with SOURCE retention the annotation is dropped at
 * compile time while the constants stay usable.
 */
package renroVik.pointOfCare.domain.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

public @interface MoodType {
    public  static final int NONE  = 0;
    public  static final int ANGRY = 1;
    public  static final int SAD  = 2;
    public  static final int NEUTRAL = 3;
    public  static final int GOOD= 4;
    public  static final int HAPPY  = 5;
}
