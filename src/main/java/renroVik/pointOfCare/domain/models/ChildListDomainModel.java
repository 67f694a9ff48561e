/*
 * Holds one indicator's settings: name, color string, enabled flag, whether it shows in the
 * header, and a display order. All values are plain fields with getters and setters.
 */
package renroVik.pointOfCare.domain.models;

public class ChildListDomainModel {
    private String indicatorColor;
    private String indicatorName;
    private boolean isEnabled;
    private boolean visibleInHeader;
    /**
     * Defaults to 0; this class only stores the value and applies no ordering.
     */
    private int displayOrder;

    public String getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(String indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * The setter name setIsEnabled differs from the getter name isEnabled.
     */
    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isVisibleInHeader() {
        return visibleInHeader;
    }

    public void setVisibleInHeader(boolean visibleInHeader) {
        this.visibleInHeader = visibleInHeader;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
}
