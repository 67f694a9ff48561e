/*
 * List converter for infections. It plugs InfectionDatabaseConverter into the base class's
 * element-by-element loop.
 */
package renroVik.pointOfCare.persistence.convertors.Infection;

import renroVik.pointOfCare.domain.models.ResidentInfectionDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.room.ResidentInfection;

public class InfectionListDatabaseConverter extends BaseModelListConverter<ResidentInfectionDomainModel, ResidentInfection> {
    @Override
    protected BaseModelConverter<ResidentInfectionDomainModel, ResidentInfection> buildModelConverter() {
        return new InfectionDatabaseConverter();
    }


}
