/*
 * Ties a resident id to the list of care domains that make up that resident's summary care plan.
 */
package renroVik.pointOfCare.data.models;

import java.util.ArrayList;
import java.util.List;

public class SummaryCarePlanApiModel {
    private long residentId;
    /**
     * Starts empty for the no-argument constructor. The two-argument constructor and
     * setCareDomains store the caller's list reference, which may be null.
     */
    private List<CareDomainApiModel> careDomains = new ArrayList<>();

    public SummaryCarePlanApiModel() {}

    public SummaryCarePlanApiModel(long residentId, List<CareDomainApiModel> careDomains) {
        this.residentId = residentId;
        this.careDomains = careDomains;
    }

    public long getResidentId() {
        return residentId;
    }

    public void setResidentId(long residentId) {
        this.residentId = residentId;
    }

    public List<CareDomainApiModel> getCareDomains() {
        return careDomains;
    }

    public void setCareDomains(List<CareDomainApiModel> careDomains) {
        this.careDomains = careDomains;
    }
}
