/*
 * Links one chart id to one facility id; the constructor leaves uid at 0.
 */
package renroVik.pointOfCare.room;

public class FacilityMappedChart {

    public int uid;

    public int chartId;
    public long facilityId;

    public FacilityMappedChart(int chartId, long facilityId) {
        this.chartId = chartId;
        this.facilityId = facilityId;
    }
}
