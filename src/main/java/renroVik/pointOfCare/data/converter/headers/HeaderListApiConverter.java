/*
 * Converts lists of resident header models by supplying HeaderApiConverter as the element
 * converter for the list base class; both header list parsers call its transform and
 * reverseTransform.
 */
package renroVik.pointOfCare.data.converter.headers;

import renroVik.pointOfCare.data.models.ResidentHeadersApiModel;
import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class HeaderListApiConverter extends BaseModelListConverter<ResidentHeadersDomainModel, ResidentHeadersApiModel> {

    @Override
    protected BaseModelConverter<ResidentHeadersDomainModel, ResidentHeadersApiModel> buildModelConverter() {
        return new HeaderApiConverter();
    }
}
