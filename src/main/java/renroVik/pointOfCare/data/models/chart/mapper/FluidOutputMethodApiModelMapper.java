/*
 * Maps one fluid output method, meaning its selected option and its free-text "other" content,
 * between API and domain models in both directions. It returns null when given null.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.models.chart.FluidOutputMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputMethodDomainModel;

public class FluidOutputMethodApiModelMapper {

    public FluidOutputMethodDomainModel transform(FluidOutputMethodApiModel data) {
        FluidOutputMethodDomainModel model = null;
        if (data != null) {
            model = new FluidOutputMethodDomainModel();
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }

    public FluidOutputMethodApiModel transform(FluidOutputMethodDomainModel data) {
        FluidOutputMethodApiModel model = null;
        if (data != null) {
            model = new FluidOutputMethodApiModel();
            // A plain field copy with no conversion, so the API and domain forms hold identical
            // values after mapping.
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }
}
