/*
 * Converts lists of child list models by giving the list base class
 * HeaderIndicatorChildApiConverter as its single-item converter.
 */
package renroVik.pointOfCare.data.converter.headersIndicatorchild;

import renroVik.pointOfCare.data.models.ChildListApiModel;
import renroVik.pointOfCare.domain.models.ChildListDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class HeaderIndicatorChildListApiConverter extends BaseModelListConverter<ChildListDomainModel, ChildListApiModel> {

    /**
     * A new single-item converter is returned on each call.
     */
    @Override
    protected BaseModelConverter<ChildListDomainModel, ChildListApiModel> buildModelConverter() {
        return new HeaderIndicatorChildApiConverter();
    }
}
