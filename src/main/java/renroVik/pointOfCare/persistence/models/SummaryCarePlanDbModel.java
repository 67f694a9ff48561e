/*
 * Ties a resident's id to the RealmList of care domains that make up that resident's summary care
 * plan, stored together as one Realm object.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Model class to cache DB data for Summary care plan.
 */
public class SummaryCarePlanDbModel extends RealmObject {

    private long residentId;
    /**
     * Empty by default; the two-argument constructor and setCareDomains assign the caller's list
     * reference instead of copying its entries into this one.
     */
    private RealmList<CareDomainDBModel> careDomains = new RealmList<>();

    public SummaryCarePlanDbModel() {

    }

    public SummaryCarePlanDbModel(long residentId, RealmList<CareDomainDBModel> careDomains) {
        this.residentId = residentId;
        this.careDomains = careDomains;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public RealmList<CareDomainDBModel> getCareDomains() {
        return this.careDomains;
    }

    public void setCareDomains(RealmList<CareDomainDBModel> careDomains) {
        this.careDomains = careDomains;
    }
}
