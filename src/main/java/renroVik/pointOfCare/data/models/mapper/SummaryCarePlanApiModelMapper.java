/*
 * Maps a summary care plan, a resident id and its list of care domains, between API and domain
 * models. The list is handed to a care-domain parser for each direction. Null input returns null.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.caredomain.CareDomainListApiToDomainParser;
import renroVik.pointOfCare.data.converter.caredomain.CareDomainListDomainToApiParser;
import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;

public class SummaryCarePlanApiModelMapper {

    /**
     * Copies the resident id and converts the care domains; a null source yields null instead of
     * an empty plan.
     */
    public SummaryCarePlanDomainModel transform(SummaryCarePlanApiModel data) {
        SummaryCarePlanDomainModel domainModel = null;
        if (data != null) {
            domainModel = new SummaryCarePlanDomainModel();
            domainModel.setResidentId(data.getResidentId());
            domainModel.setCareDomains(new CareDomainListApiToDomainParser().parse(data.getCareDomains()));
        }
        return domainModel;
    }

    /**
     * Reverse of the method above, using the domain-to-API care-domain parser for the list.
     */
    public SummaryCarePlanApiModel transform(SummaryCarePlanDomainModel data) {
        SummaryCarePlanApiModel apiModel = null;
        if (data != null) {
            apiModel = new SummaryCarePlanApiModel();
            apiModel.setResidentId(data.getResidentId());
            apiModel.setCareDomains(new CareDomainListDomainToApiParser().parse(data.getCareDomains()));
        }
        return apiModel;
    }



}
