/*
 * Describes an indicator for the API: its color and name as strings, whether it is enabled,
 * whether it shows in the header, and a display order. There is no explicit constructor, so a new
 * instance starts as nulls, false and 0.
 */
package renroVik.pointOfCare.data.models;

public class ChildListApiModel {

    private String indicatorColor;
    private String indicatorName;
    /**
     * Read through isEnabled but written through setIsEnabled, so accessor names differ from the
     * field-derived pattern.
     */
    private boolean isEnabled;
    private boolean visibleInHeader;
    /**
     * Only stored here; nothing in this class sorts by it.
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
