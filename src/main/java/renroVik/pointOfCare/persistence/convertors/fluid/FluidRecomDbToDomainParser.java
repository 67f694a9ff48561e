/*
 * Transformer parser that turns a stored FluidRecommendedMlsRange into its domain model by
 * delegating to a new FluidRecomDatabaseConverter on each call; a null value comes back as null
 * through that converter's guard.
 */
package renroVik.pointOfCare.persistence.convertors.fluid;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;
import renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange;

public class FluidRecomDbToDomainParser extends AbstractParser<FluidRecommendedMlsRange,FluidRecomDomainModel> {

    @Override
    protected FluidRecomDomainModel onParse(FluidRecommendedMlsRange value) {
        return new FluidRecomDatabaseConverter().reverseTransform(value);
    }
}
