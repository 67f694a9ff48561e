/*
 * Holds a facility's list of actions together with the facility id and a last-update timestamp, as
 * a plain container with getters and setters.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.List;

public class ActionsDomainModel {
    private long facilityId;
    private long lastUpdateTimeStamp;
    /**
     * Starts empty for the no-arg constructor. The full constructor and setActions store the
     * caller's list reference, so later outside changes show through and a null list is kept as
     * null.
     */
    private List<ActionItemDomainModel> actions = new ArrayList<>();

    public ActionsDomainModel() {
    }

    public ActionsDomainModel(long facilityId, long lastUpdateTimeStamp, List<ActionItemDomainModel> actions) {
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
