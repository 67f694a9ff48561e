/*
 * Converts a recommended fluid range, made of a lower and an upper bound, between its domain model
 * and the persistence model FluidRecommendedMlsRange. Both bounds are set from the source as they
 * are. A null argument returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;
import renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange;

/**
 * Mapper class that performs conversion from domain to DB and DB to domain
 */
public class FluidRecomDomainModelMapper {

    public FluidRecomDomainModelMapper() {  }

    /**
     * Domain to persistence model. The target comes from the persistence models package, not the
     * room package used by the sibling mappers.
     */
    public FluidRecommendedMlsRange transform(FluidRecomDomainModel data) {
        FluidRecommendedMlsRange objectMapped = null;
        if (data != null) {
            objectMapped = new FluidRecommendedMlsRange();
            objectMapped.setLowerBound(data.getLowerBound());
            objectMapped.setUpperBound(data.getUpperBound());
        }
        return objectMapped;
    }

    public FluidRecomDomainModel transform(FluidRecommendedMlsRange data) {
        FluidRecomDomainModel objectMapped = null;
        if (data != null) {
            objectMapped = new FluidRecomDomainModel();
            objectMapped.setLowerBound(data.getLowerBound());
            objectMapped.setUpperBound(data.getUpperBound());
        }
        return objectMapped;
    }
}
