/*
 * List converter for active wounds. It supplies ActiveWoundDatabaseConverter so the base class
 * converts each element in order.
 */
package renroVik.pointOfCare.persistence.convertors.ActiveWounds;

import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ResidentActiveWound;

public class ActiveWoundListDatabaseConverter extends BaseModelListConverter<ResidentActiveWoundsDomainModel, ResidentActiveWound> {
    @Override
    protected BaseModelConverter<ResidentActiveWoundsDomainModel, ResidentActiveWound> buildModelConverter() {
        return new ActiveWoundDatabaseConverter();
    }


}
