/*
 * API-side holder for a resident's header, carrying only the list of resident indicator API models
 * through a plain getter and setter.
 */
package renroVik.pointOfCare.data.models;

import java.util.List;

/**
 * Represents a Resident Header indicators
 */
public class ResidentHeadersApiModel {
    private List<ResidentIndicatorsApiModel> residentIndicators;

    public List<ResidentIndicatorsApiModel> getResidentIndicators() {
        return residentIndicators;
    }

    public void setResidentIndicators(List<ResidentIndicatorsApiModel> residentIndicators) {
        this.residentIndicators = residentIndicators;
    }
}
