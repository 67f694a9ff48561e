/*
 * Gives the base list converter a single-item resident-indicator converter, so the parsers can
 * call list-level transform and reverseTransform on this class.
 */
package renroVik.pointOfCare.data.converter.headersindicators;

import renroVik.pointOfCare.data.models.ResidentIndicatorsApiModel;
import renroVik.pointOfCare.domain.models.ResidentIndicatorsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class HeaderIndicatorListApiConverter extends BaseModelListConverter<ResidentIndicatorsDomainModel, ResidentIndicatorsApiModel> {

	@Override
	protected BaseModelConverter<ResidentIndicatorsDomainModel, ResidentIndicatorsApiModel> buildModelConverter() {
		// Each call returns a new item converter, and that converter builds its own transformer.
		return new HeaderIndicatorApiConverter();
	}
}
