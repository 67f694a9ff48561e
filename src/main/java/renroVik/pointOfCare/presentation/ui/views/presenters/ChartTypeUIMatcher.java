package renroVik.pointOfCare.presentation.ui.views.presenters;

import androidx.gridlayout.widget.GridLayout;

import java.util.List;

/**
 * Pairs each chart type code with the 1-based position of its tile in the actions grid.
 * setupActionsGrid walks values() in declaration order, so declaration order must match ascending
 * grid position.
 */
public enum ChartTypeUIMatcher {
    FLUID_COMBINED(111, 1),
    FLUID_INTAKE(101, 2),
    FOOD_INTAKE(102, 3),
    WEIGHT(103, 4),
    BOWEL(104, 5),
    BLOOD_PRESSURE(107, 6),
    BLOOD_GLUCOSE(108, 7),
    URINE(109, 8),
    REPOSITION(110, 9),
    SIGHTING(112, 10),
    BEHAVIOUR(113, 11),
    ACTIVITIES(114, 12),
    MUST(115, 13),
    VITAL(116, 14),
    ADL(117, 15),
    RESTRAINT(119, 16),
    NEWS(121, 17),
    INFECTION(122, 18),
    WOUND(118, 19);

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
        // A null list leaves the grid untouched.
        if (actionsChartList == null) {
            return;
        }
        // Positions are 1-based, so the count starts at 1. For example, removing positions 2 and 5
        // removes child index 1 first and then index 5 - 2 = 3.
        int removedItemCount = 1;

        // Each removal shifts the later grid positions down by one
        for (ChartTypeUIMatcher chart : ChartTypeUIMatcher.values()) {
            if (!actionsChartList.contains(chart.getChartType())) {
                actionsGridLayout.removeViewAt(chart.getGridPosition() - removedItemCount);
                removedItemCount++;
            }
        }

        // Trim trailing views so that only full rows of three remain
        int remainder = actionsGridLayout.getChildCount() % 3;
        // The remainder is computed once before the loop, because each removal lowers
        // getChildCount.
        for (int removed = 0; removed < remainder; removed++) {
            actionsGridLayout.removeViewAt(actionsGridLayout.getChildCount() - 1);
        }
    }
}
