/*
 * Holds one chart's id and name together with two separate enabled flags, one general and one for
 * the facility. No method combines the flags; callers decide how the two interact.
 */
package renroVik.pointOfCare.data.models;

public class ResidentChartStatusApiModel {
    /**
     * Boxed Integer, so the no-argument constructor leaves it null; unboxing getChartId() into an
     * int then throws NullPointerException.
     */
    private Integer chartId;
    private String chartName;
    private boolean isEnabled;
    private boolean isEnabledForFacility;

    public ResidentChartStatusApiModel() {
    }

    public ResidentChartStatusApiModel(Integer chartId, String chartName, boolean isEnabled,
                                       boolean isEnabledForFacility) {
        this.chartId = chartId;
        this.chartName = chartName;
        this.isEnabled = isEnabled;
        this.isEnabledForFacility = isEnabledForFacility;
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

    /**
     * Setters use the setIs prefix while the getters use is, so the pairs are
     * isEnabled/setIsEnabled and isEnabledForFacility/setIsEnabledForFacility.
     */
    public void setIsEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isEnabledForFacility() {
        return isEnabledForFacility;
    }

    public void setIsEnabledForFacility(boolean enabledForFacility) {
        isEnabledForFacility = enabledForFacility;
    }
}
