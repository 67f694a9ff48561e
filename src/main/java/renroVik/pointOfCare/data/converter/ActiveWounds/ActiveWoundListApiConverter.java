/*
 * Extends the single active-wound converter to lists. BaseModelListConverter does the list work,
 * and this class only names the converter to use for each item.
 */
package renroVik.pointOfCare.data.converter.ActiveWounds;

import renroVik.pointOfCare.data.models.ResidentActiveWoundsApiModel;
import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

/**
 * Convert ResidentActiveWoundsDomainModel to ResidentActiveWoundsApiModel and back.
 */
public class ActiveWoundListApiConverter extends BaseModelListConverter<ResidentActiveWoundsDomainModel, ResidentActiveWoundsApiModel> {
    @Override
    protected BaseModelConverter<ResidentActiveWoundsDomainModel, ResidentActiveWoundsApiModel> buildModelConverter() {
        // Returns a new ActiveWoundApiConverter on every call, so each list converter gets its own
        // item converter.
        return new ActiveWoundApiConverter();
    }
}
