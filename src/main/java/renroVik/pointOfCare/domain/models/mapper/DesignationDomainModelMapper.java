/*
 * Converts a staff designation, a description and an abbreviation, between its domain model and
 * database entity in both directions. Each transform makes a new object and sets the two fields
 * from the source. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.room.Designation;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class DesignationDomainModelMapper {

    public DesignationDomainModelMapper() {  }

    public Designation transform(DesignationDomainModel data) {
        Designation objectMapped = null;
        if (data != null) {
            objectMapped = new Designation();
            objectMapped.setDescription(data.getDescription());
            objectMapped.setAbbreviation(data.getAbbreviation());
        }
        return objectMapped;
    }

    /**
     * Database to domain, the exact mirror of the overload above.
     */
    public DesignationDomainModel transform(Designation data) {
        DesignationDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new DesignationDomainModel();
            objectMapped.setDescription(data.getDescription());
            objectMapped.setAbbreviation(data.getAbbreviation());
        }
        return objectMapped;
    }
}
