/*
 * Wraps one nullable Integer in a Realm object so it can sit in a RealmList, as FacilityDBModel's
 * mapped charts do.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class RealmInteger extends RealmObject {

    private Integer value;

    public  RealmInteger() {}

    public RealmInteger(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
