/*
 * Converts a fluid recommendation range, made of a lower and an upper bound, between API and
 * domain forms.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.FluidRecomApiModel;
import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;

/**
 * Mapper for the API model
 */

public class FluidRecomApiModelMapper {


    /**
     * Null gives null. The bounds are copied as they are, so this mapper neither orders nor
     * validates them.
     */
    public FluidRecomDomainModel transform(FluidRecomApiModel obj) {
        FluidRecomDomainModel domainObj = null;
        if (obj != null) {
            domainObj = new FluidRecomDomainModel();

            domainObj.setLowerBound(obj.getLowerBound());
            domainObj.setUpperBound(obj.getUpperBound());
        }
        return domainObj;
    }


    /**
     * Same two fields in the opposite direction, with the same null rule.
     */
    public FluidRecomApiModel transform(FluidRecomDomainModel obj) {
        FluidRecomApiModel apiObj = null;
        if (obj != null) {
            apiObj = new FluidRecomApiModel();
            apiObj.setLowerBound(obj.getLowerBound());
            apiObj.setUpperBound(obj.getUpperBound());
        }
        return apiObj;
    }
}
