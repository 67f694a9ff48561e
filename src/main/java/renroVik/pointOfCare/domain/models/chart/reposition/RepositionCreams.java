/*
 * Names int codes 0 to 5 for cream choices. Source retention drops the annotation after compiling.
 */
package renroVik.pointOfCare.domain.models.chart.reposition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RepositionCreams {

    int NONE = 0;
    int SUDOCREAM = 1;
    int CAVALON = 2;
    int E45 = 3;
    int DIPROBASE = 4;
    int OTHER = 5;
}
