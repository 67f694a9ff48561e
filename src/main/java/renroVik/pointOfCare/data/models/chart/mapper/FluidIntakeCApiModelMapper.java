/*
 * Translates a fluid intake record between API and domain form. Its scalar fields are copied one
 * to one, and the list of intake methods is passed to a list parser. Both directions return null
 * for null input. The class carries no state, so either method can be called on its own.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.converter.fluidcombined.fluidintakemethod.FluidIntakeMethodListApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidintakemethod.FluidIntakeMethodListDomainToApiParser;
import renroVik.pointOfCare.data.models.chart.FluidIntakeCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidIntakeCDomainModel;


public class FluidIntakeCApiModelMapper {

    public FluidIntakeCDomainModel transform(FluidIntakeCApiModel data) {
        FluidIntakeCDomainModel model = null;
        if (data != null) {
            model = new FluidIntakeCDomainModel();
            // Only the method list goes through a parser. Every other field is assigned as is,
            // with no conversion or validation of amounts or thickener details.
            model.setFluidIntakeMethods(new FluidIntakeMethodListApiToDomainParser().parse(data.getFluidIntakeMethods()));
            model.setAmountMls(data.getAmountMls());
            model.setApproximation(data.getApproximation());
            model.setTypeOfFluidIntake(data.getTypeOfFluidIntake());
            model.setAmountOffered(data.getAmountOffered());
            model.setThickenerAdded(data.getThickenerAdded());
            model.setThickenerDetails(data.getThickenerDetails());
        }
        return model;
    }

    public FluidIntakeCApiModel transform(FluidIntakeCDomainModel data) {
        FluidIntakeCApiModel model = null;
        if (data != null) {
            model = new FluidIntakeCApiModel();
            // The fields set here match the opposite direction exactly, so a field added to one
            // method must be added to the other to keep round trips lossless.
            model.setFluidIntakeMethods(new FluidIntakeMethodListDomainToApiParser().parse(data.getFluidIntakeMethods()));
            model.setAmountMls(data.getAmountMls());
            model.setApproximation(data.getApproximation());
            model.setTypeOfFluidIntake(data.getTypeOfFluidIntake());
            model.setAmountOffered(data.getAmountOffered());
            model.setThickenerAdded(data.getThickenerAdded());
            model.setThickenerDetails(data.getThickenerDetails());
        }
        return model;
    }
}
