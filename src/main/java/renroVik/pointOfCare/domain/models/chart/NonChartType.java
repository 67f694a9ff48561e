package renroVik.pointOfCare.domain.models.chart;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({NonChartType.NONE, NonChartType.SUMMARY_CARE_PLAN, NonChartType.USER_PROFILE, NonChartType.ASSISTANT})
@Retention(RetentionPolicy.SOURCE)
// if you change the values in this file, please change these values in the
// renroVik.pointOfCare.domain.models.TutorialType
public @interface NonChartType {
    int NONE = 0;
    // Kept apart from ChartType values because TutorialType.getChartType returns both kinds in the
    // same int.
    int SUMMARY_CARE_PLAN = 900;
    int USER_PROFILE = 901;
    int ASSISTANT = 902;
}
