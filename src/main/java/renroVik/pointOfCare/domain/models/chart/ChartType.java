/*
 * Defines the int codes for chart types. IntDef lets Android lint check them at compile time only,
 * since source retention leaves no annotation at runtime. The codes are neither contiguous nor in
 * declaration order, so they must be compared by value. They must also stay clear of
 * NonChartType's 900 to 902, because TutorialType.getChartType returns codes from both sets
 * through one int.
 */
package renroVik.pointOfCare.domain.models.chart;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ChartType.NONE, ChartType.FLUID_INTAKE, ChartType.FOOD_INTAKE, ChartType.WEIGHT,
        ChartType.BOWEL, ChartType.ACTIVITIES, ChartType.BLOOD_PRESSURE, ChartType.BLOOD_GLUCOSE,
        ChartType.URINE, ChartType.REPOSITIONING, ChartType.FLUID_COMBINED,
        ChartType.SIGHTING, ChartType.BEHAVIOUR, ChartType.MUST, ChartType.VITAL, ChartType.ADL,
        ChartType.WOUND, ChartType.RESTRAINT, ChartType.INFECTION, ChartType.SUMMARY, ChartType.NEWS})
@Retention(RetentionPolicy.SOURCE)
// if you change the values in this file, please change these values in the
// renroVik.pointOfCare.domain.models.TutorialType
public @interface ChartType {
    int NONE = 0;
    int FLUID_INTAKE = 101;
    int FOOD_INTAKE = 102;
    int WEIGHT = 103;
    int BOWEL = 104;
    int ACTIVITIES = 114;
    int BLOOD_PRESSURE = 107;
    int BLOOD_GLUCOSE = 108;
    int URINE = 109;
    int REPOSITIONING = 110;
    int FLUID_COMBINED = 111;
    int SIGHTING = 112;
    int BEHAVIOUR = 113;
    int MUST = 115;
    int VITAL = 116;
    int ADL = 117;
    int WOUND = 118;
    int RESTRAINT = 119;
    int INFECTION = 122;

    int NEWS = 121;

    int SUMMARY = 999;
}
