/*
 * Realm object holding a chart's id and name plus two flags: whether the chart is enabled and
 * whether it is enabled for the facility. The id is a boxed Integer and may be null, while both
 * flags are primitive booleans that default to false.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class ResidentChartStatusDBModel extends RealmObject {

    private Integer ChartId;
    private String ChartName;
    private boolean IsEnabled;
    private boolean IsEnabledForFacility;

    public ResidentChartStatusDBModel() {}

    /**
     * The flags arrive as Boolean and are unboxed into boolean fields, so passing null for either
     * throws NullPointerException.
     */
    public ResidentChartStatusDBModel(Integer chartId,
                                      String chartName,
                                      Boolean isEnabled,
                                      Boolean isEnabledForFacility) {

        this.ChartId = chartId;
        this.ChartName = chartName;
        this.IsEnabled = isEnabled;
        this.IsEnabledForFacility = isEnabledForFacility;

    }

    public Integer getChartId() {
        return ChartId;
    }

    public void setChartId(Integer chartId) {
        this.ChartId = chartId;
    }

    public String getChartName() {
        return ChartName;
    }

    public void setChartName(String chartName) {
        this.ChartName = chartName;
    }

    /**
     * Reads false for an object made with the no-argument constructor until setIsEnabled is
     * called.
     */
    public boolean isEnabled() {
        return IsEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.IsEnabled = isEnabled;
    }

    public boolean isEnabledForFacility() {
        return IsEnabledForFacility;
    }

    /**
     * The parameter name differs from the field's, but this still sets the facility-level flag.
     */
    public void setIsEnabledForFacility(boolean enabledForFacility) {
        this.IsEnabledForFacility = enabledForFacility;
    }
}
