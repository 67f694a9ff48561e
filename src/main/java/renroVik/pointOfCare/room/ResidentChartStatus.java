/*
 * Room entity holding one chart's state for a resident: the chart id and name, and two enabled
 * flags.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Whether one chart is enabled for a resident and for the resident's facility. chartId may be
 * NULL.
 */
@Entity(tableName = "residentChartStatus")
public class ResidentChartStatus {
    /**
     * Local key that SQLite generates on insert. No unique index ties residentId and chartId
     * together.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    /**
     * No foreign key is declared, so these rows are not removed when resident rows are deleted,
     * for example by ResidentDao.deleteAll.
     */
    @ColumnInfo(name = "resident_id")
    public int residentId;

    /**
     * Boxed so that NULL can be stored and read back as null. Callers unboxing getChartId into an
     * int must check for null first.
     */
    @ColumnInfo(name = "chart_id")
    public Integer chartId;

    @ColumnInfo(name = "chart_name")
    public String chartName;

    /**
     * Room stores each boolean as an integer, 1 for true and 0 for false.
     */
    @ColumnInfo(name = "is_enabled")
    public boolean isEnabled;

    @ColumnInfo(name = "is_enabled_for_facility")
    public boolean isEnabledForFacility;

    public ResidentChartStatus() {
    }

    public Integer getChartId() {
        return chartId;
    }

    public void setChartId(Integer chartId) {
        this.chartId = chartId;
    }

    public String getChartName() {
        return chartName;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public boolean isEnabledForFacility() {
        return isEnabledForFacility;
    }

    public void setIsEnabledForFacility(boolean enabledForFacility) {
        this.isEnabledForFacility = enabledForFacility;
    }
}
