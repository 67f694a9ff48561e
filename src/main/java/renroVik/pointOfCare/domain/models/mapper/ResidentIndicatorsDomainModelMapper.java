/*
 * Converts a resident indicator group between its Room entity and its domain model. The group name
 * is copied, and the child list passes through the header-indicator-child parser for the chosen
 * direction. A null input returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.persistence.convertors.headerindicatorschild.HeaderIndicatorChildDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.headerindicatorschild.HeaderIndicatorChildDomainToDbListParser;
import renroVik.pointOfCare.room.ResidentIndicator;

public class ResidentIndicatorsDomainModelMapper {

    /**
     * Maps the entity to the domain model, using the db-to-domain child parser, which is the
     * reverse of the one in the other method.
     */
    public ResidentIndicatorsDomainModel transform(ResidentIndicator data) {
        ResidentIndicatorsDomainModel model = null;
        if (data != null) {
            model = new ResidentIndicatorsDomainModel();
            model.setIndicatorGroupName(data.getIndicatorGroupName());
            model.setChildList(new HeaderIndicatorChildDbToDomainListParser().parse(data.getChildList()));
        }

        return model;
    }

    public ResidentIndicator transform(ResidentIndicatorsDomainModel data) {
        ResidentIndicator model = null;
        if (data != null) {
            model = new ResidentIndicator();
            model.setIndicatorGroupName(data.getIndicatorGroupName());
            model.setChildList(new HeaderIndicatorChildDomainToDbListParser().parse(data.getChildList()));
        }

        return model;
    }
}
