/*
 * onParse builds a new FluidRecomApiConverter and returns its transform, the single-object
 * domain-to-API direction.
 */
package renroVik.pointOfCare.data.converter.fluid;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.FluidRecomApiModel;
import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;

/**
 * Parser wrapper around FluidRecomApiConverter.transform, so null input gives null.
 */
public class FluidRecomDomainToApiParser extends AbstractParser<FluidRecomDomainModel, FluidRecomApiModel> {

    @Override
    protected FluidRecomApiModel onParse(FluidRecomDomainModel value) {
        // A converter is made for each parse and not kept.
        return new FluidRecomApiConverter().transform(value);
    }
}
