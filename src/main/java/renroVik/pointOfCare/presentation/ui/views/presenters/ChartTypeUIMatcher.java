/*
 * Ties each chart type to its 1-based cell position in the actions grid, and removes the cells for
 * charts the user may not use. The enum order must follow the grid's child order, because
 * setupActionsGrid adjusts indexes on the assumption that removals happen from first position to
 * last.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import androidx.gridlayout.widget.GridLayout;

import renroVik.pointOfCare.domain.models.chart.ChartType;

import java.util.List;

public enum ChartTypeUIMatcher {
    FLUID_COMBINED(ChartType.FLUID_COMBINED, 1),
    FLUID_INTAKE(ChartType.FLUID_INTAKE, 2),
    FOOD_INTAKE(ChartType.FOOD_INTAKE, 3),
    WEIGHT(ChartType.WEIGHT, 4),
    BOWEL(ChartType.BOWEL, 5),
    BLOOD_PRESSURE(ChartType.BLOOD_PRESSURE, 6),
    BLOOD_GLUCOSE(ChartType.BLOOD_GLUCOSE, 7),
    URINE(ChartType.URINE, 8),
    REPOSITION(ChartType.REPOSITIONING, 9),
    SIGHTING(ChartType.SIGHTING, 10),
    BEHAVIOUR(ChartType.BEHAVIOUR, 11),
    ACTIVITIES(ChartType.ACTIVITIES, 12),
    MUST(ChartType.MUST, 13),
    VITAL(ChartType.VITAL, 14),
    ADL(ChartType.ADL, 15),
    RESTRAINT(ChartType.RESTRAINT, 16),
    NEWS(ChartType.NEWS, 17),
    INFECTION(ChartType.INFECTION, 18),
    WOUND(ChartType.WOUND, 19);

    public int mChartType;

    public int mGridPosition;

    ChartTypeUIMatcher(final int chartType, final int gridPosition) {
        mChartType = chartType;
        mGridPosition = gridPosition;
    }

    public int getChartType() {
        return mChartType;
    }

    public int getGridPosition() {
        return mGridPosition;
    }


    public static void setupActionsGrid(final List<Integer> actionsChartList, final GridLayout actionsGridLayout) {
        // A null list leaves the grid as it is, with no cells removed and no trimming.
        if (actionsChartList == null) {
            return;
        }
        // Worked example: if the charts at positions 2 and 5 are missing, the first removal is at
        // index 1. The second is at 5 - 2 = 3, which after the earlier removal is the fifth
        // original cell.
        int removedItemCount = 1;

        // Each removal shifts the later grid positions down by one
        for (ChartTypeUIMatcher chart : ChartTypeUIMatcher.values()) {
            // The allowed list is checked for the chart type value itself, boxed as an Integer.
            if (!actionsChartList.contains(chart.getChartType())) {
                actionsGridLayout.removeViewAt(chart.getGridPosition() - removedItemCount);
                removedItemCount++;
            }
        }

        // Trim trailing views so that only full rows of three remain
        int remainder = actionsGridLayout.getChildCount() % 3;
        // For example, 17 cells left gives a remainder of 2, so the last two are dropped and 15
        // remain in five rows.
        for (int removed = 0; removed < remainder; removed++) {
            actionsGridLayout.removeViewAt(actionsGridLayout.getChildCount() - 1);
        }
    }
}
