/*
 * Converts one resident-indicator record between its domain model and its API model. Both
 * directions use a single transformer built from the API model class. A null input in either
 * direction returns null without calling the transformer.
 */
package renroVik.pointOfCare.data.converter.headersindicators;

import com.mobandme.android.transformer.Transformer;

import renroVik.pointOfCare.data.models.ResidentIndicatorsApiModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;

public class HeaderIndicatorApiConverter extends BaseModelConverter<ResidentIndicatorsDomainModel, ResidentIndicatorsApiModel> {

	@Override
	protected Transformer buildModelTransformer() {
		return new Transformer.Builder()
				.build(ResidentIndicatorsApiModel.class);
	}

	@Override
	public ResidentIndicatorsApiModel transform(ResidentIndicatorsDomainModel convertableItem) {
		// Both directions reuse the transformer from buildModelTransformer, and the target class
		// passed to transform sets which way the mapping runs.
		return convertableItem != null ? getModelTransformer().transform(convertableItem, ResidentIndicatorsApiModel.class) : null;
	}

	@Override
	public ResidentIndicatorsDomainModel reverseTransform(ResidentIndicatorsApiModel convertableItem) {
		return convertableItem != null ? getModelTransformer().transform(convertableItem, ResidentIndicatorsDomainModel.class) : null;
	}
}
