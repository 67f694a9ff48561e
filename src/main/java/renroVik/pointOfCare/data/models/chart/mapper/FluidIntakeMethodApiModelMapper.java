/*
 * Copies the two fields of a single fluid intake method, the selected option and its free-text
 * "other" content, between API and domain models in either direction. Null input gives null
 * output.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.models.chart.FluidIntakeMethodApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeMethodDomainModel;

public class FluidIntakeMethodApiModelMapper {

    public FluidIntakeMethodDomainModel transform(FluidIntakeMethodApiModel data) {
        FluidIntakeMethodDomainModel model = null;
        if (data != null) {
            model = new FluidIntakeMethodDomainModel();
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }

    public FluidIntakeMethodApiModel transform(FluidIntakeMethodDomainModel data) {
        FluidIntakeMethodApiModel model = null;
        if (data != null) {
            model = new FluidIntakeMethodApiModel();
            // No check ties the two fields together, so each is passed on whether or not the other
            // is set.
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }
}
