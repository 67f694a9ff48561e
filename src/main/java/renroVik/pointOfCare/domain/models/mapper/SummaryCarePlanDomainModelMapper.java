/*
 * Converts a resident's summary care plan between its domain model and its Room entity. The
 * resident id is copied, and the list of care domains is converted with the care-domain parser for
 * the chosen direction. A null input returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.persistence.convertors.caredomain.CareDomainDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.caredomain.CareDomainDomainToDbListParser;
import renroVik.pointOfCare.room.SummaryCarePlan;

public class SummaryCarePlanDomainModelMapper {

    public SummaryCarePlan transform(SummaryCarePlanDomainModel data) {
        SummaryCarePlan model = null;
        if (data != null) {
            model = new SummaryCarePlan();
            model.setResidentId(data.getResidentId());
            model.setCareDomains(new CareDomainDomainToDbListParser().parse(data.getCareDomains()));
        }

        return model;
    }

    /**
     * Maps the entity to the domain model, using CareDomainDbToDomainListParser, the counterpart
     * of the parser in the forward method.
     */
    public SummaryCarePlanDomainModel transform(SummaryCarePlan data) {
        SummaryCarePlanDomainModel model = null;
        if (data != null) {
            model = new SummaryCarePlanDomainModel();
            model.setResidentId(data.getResidentId());
            model.setCareDomains(new CareDomainDbToDomainListParser().parse(data.getCareDomains()));
        }

        return model;
    }
}
