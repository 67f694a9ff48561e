/*
 * Pairs the generic list converter base with ResidentApiConverter, so that the resident list
 * parsers can convert whole lists in either direction.
 */
package renroVik.pointOfCare.data.converter.resident;

import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class ResidentListApiConverter
    extends BaseModelListConverter<ResidentDomainModel, ResidentApiModel> {

    /**
     * Hands the base class a newly created single-resident converter each time this is called.
     */
    @Override protected BaseModelConverter<ResidentDomainModel, ResidentApiModel>
        buildModelConverter() {
        return new ResidentApiConverter();
    }
}
