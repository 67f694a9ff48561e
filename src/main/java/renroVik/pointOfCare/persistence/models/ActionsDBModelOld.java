/*
 * Realm-persisted per-facility container with the same fields and constructors as ActionsDBModel.
 * It is declared as its own RealmObject class, so Realm keeps its rows apart from that class's
 * rows. facilityId is its primary key, so each facility has at most one row here.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ActionsDBModelOld extends RealmObject {
    @PrimaryKey
    private long facilityId;

    private long lastUpdateTimeStamp;

    private RealmList<ActionItemDBModel> actions;

    /**
     * Gives a fresh object an empty action list rather than null.
     */
    public ActionsDBModelOld() {
        this.actions = new RealmList<>();
    }

    /**
     * The argument overwrites the empty list created just before it, so passing null leaves
     * actions null.
     */
    public ActionsDBModelOld(long facilityId, long lastUpdateTimeStamp, RealmList<ActionItemDBModel> actions) {
        this.actions = new RealmList<>();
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

    public RealmList<ActionItemDBModel> getActions() {
        return actions;
    }

    public void setActions(RealmList<ActionItemDBModel> actions) {
        this.actions = actions;
    }
}
