/*
 * Converts a resident chart status between its domain model and the database entity
 * ResidentChartStatus, in both directions. Chart id, chart name and two enabled flags, a plain one
 * and a facility-level one, are set field by field. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ResidentChartStatusDomainModel;
import renroVik.pointOfCare.room.ResidentChartStatus;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class ResidentChartStatusDomainModelMapper {

    public ResidentChartStatusDomainModelMapper() {  }

    public ResidentChartStatus transform(ResidentChartStatusDomainModel data) {
        ResidentChartStatus dbChartStatus = null;
        if (data != null) {
            dbChartStatus = new ResidentChartStatus();
            dbChartStatus.setChartId(data.getChartId());
            dbChartStatus.setChartName(data.getChartName());
            // Both flags are read through is-getters and written through setIs setters; the
            // facility-level flag is kept apart from the plain one and never combined with it
            // here.
            dbChartStatus.setIsEnabled(data.isEnabled());
            dbChartStatus.setIsEnabledForFacility(data.isEnabledForFacility());
        }

        return dbChartStatus;
    }

    /**
     * Database to domain, mirroring the overload above with the same four fields.
     */
    public ResidentChartStatusDomainModel transform(ResidentChartStatus dataChartStatus) {
        ResidentChartStatusDomainModel objectMapped = null;
        if (dataChartStatus != null) {
            objectMapped = new ResidentChartStatusDomainModel();
            objectMapped.setChartId(dataChartStatus.getChartId());
            objectMapped.setChartName(dataChartStatus.getChartName());
            objectMapped.setIsEnabled(dataChartStatus.isEnabled());
            objectMapped.setIsEnabledForFacility(dataChartStatus.isEnabledForFacility());
        }

        return objectMapped;

    }
}
