/*
 * Converts a care sub-domain between its domain model and its Room entity. The name and sort index
 * are copied directly, and the intervention list goes through the intervention parser for that
 * direction. A null argument gives null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.SubDomainDomainModel;
import renroVik.pointOfCare.persistence.convertors.intervention.InterventionDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.intervention.InterventionDomainToDbListParser;
import renroVik.pointOfCare.room.SubDomain;

public class SubDomainDomainModelMapper {

    public SubDomain transform(SubDomainDomainModel data) {
        SubDomain model = null;
        if (data != null) {
            model = new SubDomain();
            model.setName(data.getName());
            model.setInterventions(new InterventionDomainToDbListParser().parse(data.getInterventions()));
            // The sort index is carried over unchanged, so any ordering that depends on it
            // survives the conversion.
            model.setSortIndex(data.getSortIndex());
        }

        return model;
    }

    public SubDomainDomainModel transform(SubDomain data) {
        SubDomainDomainModel model = null;
        if (data != null) {
            model = new SubDomainDomainModel();
            model.setName(data.getName());
            model.setInterventions(new InterventionDbToDomainListParser().parse(data.getInterventions()));
            model.setSortIndex(data.getSortIndex());
        }

        return model;
    }
}
