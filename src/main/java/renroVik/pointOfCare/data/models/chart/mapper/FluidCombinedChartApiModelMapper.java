/*
 * Converts a fluid combined chart between its API model and its domain model in both directions.
 * The intake and output sections are handed to separate parser objects rather than having their
 * fields copied here. The mapper keeps no fields, so instances hold no state and the two methods
 * may be called in any order.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.converter.fluidcombined.fluidintake.FluidIntakeCApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidintake.FluidIntakeCDomainToApiParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidoutput.FluidOutputCApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidoutput.FluidOutputCDomainToApiParser;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;

public class FluidCombinedChartApiModelMapper {

    public FluidCombinedChartDomainModel transform(FluidCombinedChartApiModel data) {
        // Stays null unless input is present, so a null input yields a null result rather than an
        // empty model, and callers must check the return.
        FluidCombinedChartDomainModel model = null;
        if (data != null) {
            model = new FluidCombinedChartDomainModel();
            // A new parser is built on each call. Intake and output are converted independently,
            // and neither step reads the other's result.
            model.setFluidIntake(new FluidIntakeCApiToDomainParser().parse(data.getFluidIntake()));
            model.setFluidOutput(new FluidOutputCApiToDomainParser().parse(data.getFluidOutput()));
        }
        return model;
    }

    public FluidCombinedChartApiModel transform(FluidCombinedChartDomainModel data) {
        FluidCombinedChartApiModel model = null;
        if (data != null) {
            model = new FluidCombinedChartApiModel();
            // Mirrors the API-to-domain path, so a round trip passes each section through the
            // matching pair of parsers.
            model.setFluidIntake(new FluidIntakeCDomainToApiParser().parse(data.getFluidIntake()));
            model.setFluidOutput(new FluidOutputCDomainToApiParser().parse(data.getFluidOutput()));
        }
        return model;
    }
}
