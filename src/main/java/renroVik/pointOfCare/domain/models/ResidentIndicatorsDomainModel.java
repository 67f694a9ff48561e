/*
 * Groups a list of ChildListDomainModel entries under one indicator group name.
 */
package renroVik.pointOfCare.domain.models;

import java.util.List;

public class ResidentIndicatorsDomainModel {

    private String indicatorGroupName;
    /**
     * Has no initializer, so it stays null until setChildList is called; check for null before
     * iterating.
     */
    private List<ChildListDomainModel> childList;

    public String getIndicatorGroupName() {
        return indicatorGroupName;
    }

    public void setIndicatorGroupName(String indicatorGroupName) {
        this.indicatorGroupName = indicatorGroupName;
    }

    public List<ChildListDomainModel> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListDomainModel> childList) {
        this.childList = childList;
    }
}
