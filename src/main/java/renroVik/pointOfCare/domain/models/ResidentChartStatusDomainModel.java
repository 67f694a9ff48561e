/*
 * Records, for one chart, whether it is enabled and whether it is enabled for the facility; the
 * two are independent booleans that nothing in this class combines.
 */
package renroVik.pointOfCare.domain.models;

public class ResidentChartStatusDomainModel {

    /**
     * Boxed Integer, so it can be null, for example after the no-arg constructor; unboxing a null
     * value into an int throws NullPointerException.
     */
    private Integer chartId;
    private String chartName;
    private boolean isEnabled;
    private boolean isEnabledForFacility;

    public ResidentChartStatusDomainModel() {
    }

    public ResidentChartStatusDomainModel(Integer chartId, String chartName, boolean isEnabled, boolean isEnabledForFacility) {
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
     * Setters use setIs names, while the getters are isEnabled and isEnabledForFacility.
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
