/*
 * Maps resident headers between API and domain form by hand, delegating the nested indicator lists
 * to the header-indicator list parsers, one new parser per call.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.converter.headersindicators.HeaderIndicatorListApiToDomainParser;
import renroVik.pointOfCare.data.converter.headersindicators.HeaderIndicatorListDomainToApiParser;
import renroVik.pointOfCare.data.models.ResidentHeadersApiModel;
import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;

public class ResidentHeadersApiModelMapper {

    public ResidentHeadersDomainModel transform(ResidentHeadersApiModel model) {
        if (model != null) {
            ResidentHeadersDomainModel domainModel = new ResidentHeadersDomainModel();
            // The indicator list is the only field set; it is converted through the list parser
            // rather than assigned directly.
            domainModel.setResidentIndicators(new HeaderIndicatorListApiToDomainParser().parse(model.getResidentIndicators()));
            return domainModel;
        }
        return null;
    }

    public ResidentHeadersApiModel transform(ResidentHeadersDomainModel domainModel) {
        if (domainModel != null) {
            ResidentHeadersApiModel model = new ResidentHeadersApiModel();
            // Reverse direction, with a null domain model returning null.
            model.setResidentIndicators(new HeaderIndicatorListDomainToApiParser().parse(domainModel.getResidentIndicators()));
            return model;
        }
        return null;
    }
}
