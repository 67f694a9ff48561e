/*
 * Names int codes 0 to 2 for skin check results, kept in source only.
 */
package renroVik.pointOfCare.domain.models.chart.reposition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RepositionSkinCheck {
    int NONE = 0;
    int SKIN_INTACT = 1;
    int SKIN_NOT_INTACT = 2;
}
