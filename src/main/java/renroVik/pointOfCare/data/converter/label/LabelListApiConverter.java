/*
 * Gives the base list converter a single-item label converter, so lists of labels can be mapped
 * through it in either direction.
 */
package renroVik.pointOfCare.data.converter.label;

import renroVik.pointOfCare.data.models.LabelsApiModel;
import renroVik.pointOfCare.domain.models.LabelsDomainModel;
import renroVik.pointOfCare.persistence.convertors.BaseModelConverter;
import renroVik.pointOfCare.persistence.convertors.BaseModelListConverter;

public class LabelListApiConverter extends BaseModelListConverter<LabelsDomainModel, LabelsApiModel> {
    @Override
    protected BaseModelConverter<LabelsDomainModel, LabelsApiModel> buildModelConverter() {
        // A new LabelApiConverter is returned, and it passes items to the transformer without a
        // null check.
        return new LabelApiConverter();
    }
}
