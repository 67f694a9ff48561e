/*
 * Maps one fluid output type between API and domain models, copying the selection and its "other"
 * text each way. A null input gives a null result, and no state is kept.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.models.chart.FluidOutputTypeApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputTypeDomainModel;

public class FluidOutputTypeApiModelMapper {

    public FluidOutputTypeDomainModel transform(FluidOutputTypeApiModel data) {
        FluidOutputTypeDomainModel model = null;
        if (data != null) {
            model = new FluidOutputTypeDomainModel();
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }

    public FluidOutputTypeApiModel transform(FluidOutputTypeDomainModel data) {
        FluidOutputTypeApiModel model = null;
        if (data != null) {
            model = new FluidOutputTypeApiModel();
            // Both fields are copied without conversion or checks, matching the reverse method
            // field for field.
            model.setSelection(data.getSelection());
            model.setOtherSelectionContent(data.getOtherSelectionContent());
        }
        return model;
    }
}
