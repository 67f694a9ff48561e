/*
 * Holds one facility's id, a last-update timestamp and its list of action items as a plain mutable
 * bean, which ActionsDomainModelOldMapper copies to and from ActionsDBModelOld.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.List;

public class ActionsDomainModelOld {

    private long facilityId;
    private long lastUpdateTimeStamp;

    /**
     * Starts as an empty list, so an instance from the no-argument constructor never returns null
     * here; the full constructor and setActions store whatever reference they get, null included.
     */
    private List<ActionItemDomainModel> actions = new ArrayList<>();

    public ActionsDomainModelOld() {

    }
    public ActionsDomainModelOld(long facilityId, long lastUpdateTimeStamp, List<ActionItemDomainModel> actions) {
        this.facilityId = facilityId;
        this.lastUpdateTimeStamp = lastUpdateTimeStamp;
        this.actions = actions;
    }

    public long getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(long facilityId) {
        this.facilityId = facilityId;
    }

    public long getLastUpdateTimeStamp() {
        return lastUpdateTimeStamp;
    }

    public void setLastUpdateTimeStamp(long lastUpdateTimeStamp) {
        this.lastUpdateTimeStamp = lastUpdateTimeStamp;
    }

    public List<ActionItemDomainModel> getActions() {
        return actions;
    }

    public void setActions(List<ActionItemDomainModel> actions) {
        this.actions = actions;
    }
}
