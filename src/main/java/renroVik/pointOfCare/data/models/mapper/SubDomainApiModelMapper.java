/*
 * Maps a sub-domain, meaning a name, a sort index and a list of interventions, between its API and
 * domain models. The list goes through a direction-specific intervention parser, while the other
 * fields are copied. Null input returns null.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.intervention.InterventionListApiToDomainParser;
import renroVik.pointOfCare.data.converter.intervention.InterventionListDomainToApiParser;
import renroVik.pointOfCare.data.models.SubDomainApiModel;
import renroVik.pointOfCare.domain.models.SubDomainDomainModel;

public class SubDomainApiModelMapper {

    /**
     * For a non-null source, returns a new domain model whose interventions are whatever the
     * API-to-domain intervention parser produced.
     */
    public SubDomainDomainModel transform(SubDomainApiModel data) {
        SubDomainDomainModel domainModel = null;
        if (data != null) {
            domainModel = new SubDomainDomainModel();
            domainModel.setName(data.getName());
            domainModel.setInterventions(new InterventionListApiToDomainParser().parse(data.getInterventions()));
            // The sort index is copied as a value; this mapper does not reorder anything by it.
            domainModel.setSortIndex(data.getSortIndex());
        }
        return domainModel;
    }

    /**
     * Reverse direction; uses the domain-to-API intervention parser and sets the same three
     * fields.
     */
    public SubDomainApiModel transform(SubDomainDomainModel data) {
        SubDomainApiModel apiModel = null;
        if (data != null) {
            apiModel = new SubDomainApiModel();
            apiModel.setName(data.getName());
            apiModel.setInterventions(new InterventionListDomainToApiParser().parse(data.getInterventions()));
            apiModel.setSortIndex(data.getSortIndex());
        }
        return apiModel;
    }



}
