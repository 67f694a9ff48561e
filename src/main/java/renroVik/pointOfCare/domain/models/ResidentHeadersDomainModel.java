/*
 * Wraps a single list of resident indicators with no initial value, so getResidentIndicators
 * returns null until setResidentIndicators is called.
 */
package renroVik.pointOfCare.domain.models;

import java.util.List;

public class ResidentHeadersDomainModel {

    private List<ResidentIndicatorsDomainModel> residentIndicators;

    public List<ResidentIndicatorsDomainModel> getResidentIndicators() {
        return residentIndicators;
    }

    public void setResidentIndicators(List<ResidentIndicatorsDomainModel> residentIndicators) {
        this.residentIndicators = residentIndicators;
    }
}
