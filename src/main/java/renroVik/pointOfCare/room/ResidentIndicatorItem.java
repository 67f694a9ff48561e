/*
 * Holds one item of a resident indicator: its uid, the id of the indicator it belongs to, a color
 * and a name as strings, two flags and a display order. The item DAO reads and writes these as
 * plain fields with getters and setters.
 */
package renroVik.pointOfCare.room;

public class ResidentIndicatorItem {

   public int uid;

   /**
    * Overwritten by the item DAO's insertClean with the indicator id passed to it.
    */
   public int residentIndicatorId;

   public String indicatorColor;

   public String indicatorName;

   /**
    * Stored as 1 or 0; any nonzero stored value reads back as true.
    */
   public boolean isEnabled;

   public boolean visibleInHeader;

   public int displayOrder;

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

   public void setIsEnabled(boolean enabled) {
      isEnabled = enabled;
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
