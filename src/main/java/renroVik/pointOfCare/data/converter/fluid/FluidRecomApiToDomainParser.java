/*
 * onParse builds a new FluidRecomApiConverter and returns its reverseTransform, turning one API
 * model into a domain model.
 */
package renroVik.pointOfCare.data.converter.fluid;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.FluidRecomApiModel;
import renroVik.pointOfCare.domain.models.FluidRecomDomainModel;

/**
 * Parser wrapper around FluidRecomApiConverter.reverseTransform, so null input gives null.
 */
public class FluidRecomApiToDomainParser extends AbstractParser<FluidRecomApiModel, FluidRecomDomainModel> {

    @Override
    protected FluidRecomDomainModel onParse(FluidRecomApiModel value) {
        // No converter outlives the call.
        return new FluidRecomApiConverter().reverseTransform(value);
    }
}
