/*
 * Declares the chart-status operations and a concrete insertClean that replaces a resident's whole
 * set: it deletes the existing rows, writes residentId into every given item, then inserts them.
 * An empty list therefore just clears the resident's rows.
 */
package renroVik.pointOfCare.room;

import java.util.List;

public abstract class ResidentChartStatusDao {
    public abstract void insert(List<ResidentChartStatus> residentChartStatuses);

    public void insertClean(List<ResidentChartStatus> residentChartStatuses, int residentId) {
        deleteAllForResidentId(residentId);
        for (ResidentChartStatus residentChartStatus : residentChartStatuses) {
            residentChartStatus.residentId = residentId;
        }
        insert(residentChartStatuses);
    }

    public abstract void deleteAllForResidentId(int residentId);

    public abstract List<ResidentChartStatus> getByResidentId(int residentId);

    public abstract boolean isChartEnabledForResident(int residentId, int chartId);
}
