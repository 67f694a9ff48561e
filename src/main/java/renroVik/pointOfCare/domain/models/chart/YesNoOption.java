/*
 * Three int codes for a yes or no answer; NONE is 0, so an unset int field reads as NONE.
 */
package renroVik.pointOfCare.domain.models.chart;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({YesNoOption.NONE,YesNoOption.NO,YesNoOption.YES})
@Retention(RetentionPolicy.SOURCE)
public @interface YesNoOption {
    int NONE = 0;
    int NO = 1;
    int YES = 2;
}
