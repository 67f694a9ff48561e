/*
 * Converts a care domain, with its name, sort index, interventions and sub-domains, between the
 * domain model and the database entity. Name and sort index pass straight through. Each of the two
 * nested lists goes through its own list parser for the direction of travel, so every non-null
 * call creates two parser objects. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.CareDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.intervention.InterventionDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.intervention.InterventionDomainToDbListParser;
import renroVik.pointOfCare.persistence.convertors.subdomain.SubDomainDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.subdomain.SubDomainDomainToDbListParser;
import renroVik.pointOfCare.room.CareDomain;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class CareDomainDomainModelMapper {

    public CareDomainDomainModelMapper() {  }

    public CareDomain transform(CareDomainDomainModel data) {
        CareDomain objectMapped = null;
        if (data != null) {
            objectMapped = new CareDomain();
            objectMapped.setName(data.getName());

            // Interventions and sub-domains each have their own parser pair, one per list type, in
            // both directions.
            objectMapped.setInterventions(new InterventionDomainToDbListParser().parse(data.getInterventions()));
            objectMapped.setSubDomains(new SubDomainDomainToDbListParser().parse(data.getSubDomains()));
            objectMapped.setSortIndex(data.getSortIndex());
        }
        return objectMapped;
    }

    public CareDomainDomainModel transform(CareDomain data) {
        CareDomainDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new CareDomainDomainModel();
            objectMapped.setName(data.getName());

            // Coming from the database, the DbToDomain parsers mirror the DomainToDb ones used in
            // the other overload.
            objectMapped.setInterventions(new InterventionDbToDomainListParser().parse(data.getInterventions()));
            objectMapped.setSubDomains(new SubDomainDbToDomainListParser().parse(data.getSubDomains()));
            objectMapped.setSortIndex(data.getSortIndex());
        }
        return objectMapped;
    }
}
