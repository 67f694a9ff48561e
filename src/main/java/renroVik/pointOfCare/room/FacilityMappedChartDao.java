/*
 * Declares storage for chart-to-facility links, with insertClean replacing one facility's chart
 * list.
 */
package renroVik.pointOfCare.room;

import java.util.ArrayList;
import java.util.List;

public abstract class FacilityMappedChartDao {

    public abstract List<Integer> getChartIdsByFacilityId(long facilityId);

    public abstract void insert(List<FacilityMappedChart> facilityMappedCharts);

    /**
     * Each chart id becomes one link row, duplicates included. An empty list only clears the
     * facility's links, and a null element throws NullPointerException when unboxed to int.
     */
    public void insertClean(List<Integer> chartIds, long facilityId) {
        deleteAllForFacilityId(facilityId);
        List<FacilityMappedChart> facilityMappedCharts = new ArrayList<>();
        for (int chartId: chartIds) {
            facilityMappedCharts.add(new FacilityMappedChart(chartId, facilityId));
        }
        insert(facilityMappedCharts);
    }

    public abstract void deleteAllForFacilityId(long facilityId);

}
