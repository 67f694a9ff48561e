/*
 * Converts an intervention, made of a description and a sort index, between its domain model and
 * database entity in both directions. Each transform makes a new object and sets both fields from
 * the source. Null in gives null out.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.InterventionsDomainModel;
import renroVik.pointOfCare.room.Intervention;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class InterventionsDomainModelMapper {

    public InterventionsDomainModelMapper() {  }

    public Intervention transform(InterventionsDomainModel data) {
        Intervention objectMapper = null;
        if (data != null) {
            objectMapper = new Intervention();
            objectMapper.setDescription(data.getDescription());
            // The sort index keeps its value, so any ordering by it survives conversion.
            objectMapper.setSortIndex(data.getSortIndex());
        }
        return objectMapper;
    }

    public InterventionsDomainModel transform(Intervention data) {
        InterventionsDomainModel objectMapper = null;
        if (data != null) {
            objectMapper = new InterventionsDomainModel();
            objectMapper.setDescription(data.getDescription());
            objectMapper.setSortIndex(data.getSortIndex());
        }
        return objectMapper;
    }
}
