/*
 * Groups a list of child indicator entries under one group name.
 */
package renroVik.pointOfCare.data.models;

import java.util.List;

public class ResidentIndicatorsApiModel {
    private String indicatorGroupName;
    /**
     * No initial value and no constructor sets it, so getChildList() returns null until
     * setChildList is called.
     */
    private List<ChildListApiModel> childList;

    public String getIndicatorGroupName() {
        return indicatorGroupName;
    }

    public void setIndicatorGroupName(String indicatorGroupName) {
        this.indicatorGroupName = indicatorGroupName;
    }

    public List<ChildListApiModel> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListApiModel> childList) {
        this.childList = childList;
    }
}
