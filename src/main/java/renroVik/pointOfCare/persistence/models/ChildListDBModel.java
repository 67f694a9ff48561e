/*
 * Realm-persisted display settings for one indicator: its colour as text, its name, whether it is
 * enabled, whether it shows in the header, and its display order. Only a no-argument constructor
 * exists, so every value is set through the setters. No primary key is declared.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class ChildListDBModel extends RealmObject {
    private String indicatorColor;
    private String indicatorName;
    /**
     * The getter is isEnabled and the setter is setIsEnabled, following the field name.
     */
    private boolean isEnabled;
    private boolean visibleInHeader;
    /**
     * Ordering value for display. Realm applies it only when a query sorts by this field.
     */
    private int displayOrder;

    public ChildListDBModel() {
    }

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
