/*
 * Converts lists of resident headers between domain and database forms for the two header list
 * parsers. buildModelConverter returns a new HeaderDatabaseConverter on each call for the base
 * class to use on single headers.
 */
package renroVik.pointOfCare.persistence.convertors.header;

import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;
import renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel;

public class HeaderListDatabaseConverter
        extends BaseModelListConverter<ResidentHeadersDomainModel, ResidentHeaderDBModel>{

    @Override
    protected BaseModelConverter<ResidentHeadersDomainModel, ResidentHeaderDBModel> buildModelConverter() {
        return new HeaderDatabaseConverter();
    }
}
