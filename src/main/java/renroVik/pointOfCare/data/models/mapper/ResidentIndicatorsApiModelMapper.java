/*
 * Maps a named group of resident indicators between its API and domain forms. The group name is
 * copied directly, and the nested child list is passed to a direction-specific parser. Null input
 * returns null in both directions.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.headersIndicatorchild.HeaderIndicatorChildListApiToDomainParser;
import renroVik.pointOfCare.data.converter.headersIndicatorchild.HeaderIndicatorChildListDomainToApiParser;
import renroVik.pointOfCare.data.models.ResidentIndicatorsApiModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;

public class ResidentIndicatorsApiModelMapper {

    /**
     * Creates a new domain model for any non-null input. The child list reaching the domain is
     * whatever the child-list parser returns for the API list.
     */
    public ResidentIndicatorsDomainModel transform(ResidentIndicatorsApiModel data) {
        ResidentIndicatorsDomainModel domainModel = null;
        if (data != null) {
            domainModel = new ResidentIndicatorsDomainModel();
            // The group name is the only scalar field, copied unchanged.
            domainModel.setIndicatorGroupName(data.getIndicatorGroupName());

            // Map Nested entities
            domainModel.setChildList(new HeaderIndicatorChildListApiToDomainParser().parse(data.getChildList()));
        }
        return domainModel;
    }

    /**
     * Reverse direction: uses the domain-to-API child-list parser, which must stay paired with the
     * parser in the method above so children survive a round trip.
     */
    public ResidentIndicatorsApiModel transform(ResidentIndicatorsDomainModel data) {
        ResidentIndicatorsApiModel apiModel = null;
        if (data != null) {
            apiModel = new ResidentIndicatorsApiModel();
            apiModel.setIndicatorGroupName(data.getIndicatorGroupName());

            // Map Nested entities
            apiModel.setChildList(new HeaderIndicatorChildListDomainToApiParser().parse(data.getChildList()));
        }
        return apiModel;
    }



}
