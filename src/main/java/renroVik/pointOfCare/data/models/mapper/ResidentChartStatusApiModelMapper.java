/*
 * Maps a resident's chart status, a chart id and name plus two enabled flags, between its API and
 * domain models in both directions with a plain field-by-field copy. Null input gives null output
 * either way.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.ResidentChartStatusApiModel;
import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;

public class ResidentChartStatusApiModelMapper {

    /**
     * Copies the id, the name and both flags into a new domain model. The facility-level flag is
     * kept apart from the resident-level one and is not combined with it here.
     */
    public ResidentChartStatusDomainModel transform(ResidentChartStatusApiModel data) {
        ResidentChartStatusDomainModel theDomainModel = null;
        if (data != null) {
            theDomainModel = new ResidentChartStatusDomainModel();
            theDomainModel.setChartId(data.getChartId());
            theDomainModel.setChartName(data.getChartName());
            theDomainModel.setIsEnabled(data.isEnabled());
            theDomainModel.setIsEnabledForFacility(data.isEnabledForFacility());
        }
        return theDomainModel;
    }

    /**
     * Mirror of the method above for the domain-to-API direction, assigning the same four fields.
     */
    public ResidentChartStatusApiModel transform(ResidentChartStatusDomainModel data) {
        ResidentChartStatusApiModel theApiModel = null;
        if (data != null) {
            theApiModel = new ResidentChartStatusApiModel();
            theApiModel.setChartId(data.getChartId());
            theApiModel.setChartName(data.getChartName());
            theApiModel.setIsEnabled(data.isEnabled());
            theApiModel.setIsEnabledForFacility(data.isEnabledForFacility());
        }
        return theApiModel;
    }



}
