/*
 * Ties a resident id to the list of CareDomainDomainModel entries that make up that resident's
 * summary care plan.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.List;

public class SummaryCarePlanDomainModel {
    /**
     * Long, while ResidentDomainModel.getId returns int; an int id widens into this without loss.
     */
    private long residentId;
    /**
     * Starts empty; the two-argument constructor and the setter store the passed list itself,
     * including null.
     */
    private List<CareDomainDomainModel> careDomains = new ArrayList<>();

    public SummaryCarePlanDomainModel() {
    }

    public SummaryCarePlanDomainModel(long residentId, List<CareDomainDomainModel> careDomains) {
        this.residentId = residentId;
        this.careDomains = careDomains;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public List<CareDomainDomainModel> getCareDomains() {
        return careDomains;
    }

    public void setCareDomains(List<CareDomainDomainModel> careDomains) {
        this.careDomains = careDomains;
    }
}
