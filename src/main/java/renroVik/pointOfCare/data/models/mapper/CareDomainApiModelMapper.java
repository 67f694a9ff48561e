/*
 * Converts a care domain between API and domain forms: its name, its sort index, and two nested
 * lists of interventions and sub-domains. Scalar fields are copied directly, while each list goes
 * through its own parser, with separate parser classes for each direction.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.intervention.InterventionListApiToDomainParser;
import renroVik.pointOfCare.data.converter.intervention.InterventionListDomainToApiParser;
import renroVik.pointOfCare.data.converter.subdomain.SubDomainListApiToDomainParser;
import renroVik.pointOfCare.data.converter.subdomain.SubDomainListDomainToApiParser;
import renroVik.pointOfCare.data.models.CareDomainApiModel;
import renroVik.pointOfCare.domain.models.CareDomainDomainModel;

/**
 * Mapper for the API model
 */

public class CareDomainApiModelMapper {


    /**
     * Returns null for null input. Both list parsers are created fresh on each call.
     */
    public CareDomainDomainModel transform(CareDomainApiModel obj) {
        CareDomainDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new CareDomainDomainModel();
            domainObj.setName(obj.getName());
            domainObj.setInterventions(new InterventionListApiToDomainParser().parse(obj.getInterventions())); // THIS IS FOR ARRAY OF OBJ
            // Sub-domains use a different parser class from interventions, so each nested type
            // keeps its own mapping.
            domainObj.setSubDomains(new SubDomainListApiToDomainParser().parse(obj.getSubDomains())); // THIS IS FOR ARRAY OF OBJ
            domainObj.setSortIndex(obj.getSortIndex());
        }
        return domainObj;
    }


    /**
     * Reverse direction. It has to keep the same set of fields as the method above so a model
     * survives a round trip.
     */
    public CareDomainApiModel transform(CareDomainDomainModel obj) {
        CareDomainApiModel apiObj = null;
        if (obj != null) {
            apiObj = new CareDomainApiModel();
            apiObj.setName(obj.getName());
            apiObj.setInterventions(new InterventionListDomainToApiParser().parse(obj.getInterventions())); // THIS IS FOR ARRAY OF OBJ
            apiObj.setSubDomains(new SubDomainListDomainToApiParser().parse(obj.getSubDomains())); // THIS IS FOR ARRAY OF OBJ
            apiObj.setSortIndex(obj.getSortIndex());
        }
        return apiObj;
    }
}
