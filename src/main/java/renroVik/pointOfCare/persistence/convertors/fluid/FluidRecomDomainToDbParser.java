/*
 * Transformer parser for the opposite direction: a FluidRecomDomainModel becomes a
 * FluidRecommendedMlsRange through a new FluidRecomDatabaseConverter on each call, and null passes
 * through as null.
 */
package renroVik.pointOfCare.persistence.convertors.fluid;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;
import renroVik.pointOfCare.persistence.models.FluidRecommendedMlsRange;

public class FluidRecomDomainToDbParser extends AbstractParser<FluidRecomDomainModel, FluidRecommendedMlsRange> {

    @Override
    protected FluidRecommendedMlsRange onParse(FluidRecomDomainModel value) {
        return new FluidRecomDatabaseConverter().transform(value);
    }
}
