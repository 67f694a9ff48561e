/*
 * Converts a fluid output record between API and domain form in both directions. Three list-valued
 * sections, the output types, output methods and personal care entries, each go to their own list
 * parser. The remaining fields, covering amount, continence, catheter checks and pad changes, are
 * copied one to one. A null input returns null, and no state is kept between calls.
 */
package renroVik.pointOfCare.data.models.chart.mapper;

import renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputmethod.FluidOutputMethodListApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputmethod.FluidOutputMethodListDomainToApiParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputtype.FluidOutputTypeListApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluidcombined.fluidoutputtype.FluidOutputTypeListDomainToApiParser;
import renroVik.pointOfCare.data.converter.fluidcombined.personalcare.PersonalCareListApiToDomainParser;
import renroVik.pointOfCare.data.converter.fluidcombined.personalcare.PersonalCareListDomainToApiParser;
import renroVik.pointOfCare.data.models.chart.FluidOutputCApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidOutputCDomainModel;

import java.util.List;

public class FluidOutputCApiModelMapper {

    public FluidOutputCDomainModel transform(FluidOutputCApiModel data) {
        // Left null unless input is present, so a null API model maps to a null domain model
        // rather than an empty one.
        FluidOutputCDomainModel model = null;
        if (data != null) {
            model = new FluidOutputCDomainModel();
            // The list parsers are created on each call, and whatever they return is stored as is.
            model.setFluidOutputTypes(new FluidOutputTypeListApiToDomainParser().parse(data.getFluidOutputTypes()));
            model.setFluidOutputMethods(new FluidOutputMethodListApiToDomainParser().parse(data.getFluidOutputMethods()));
            // Scalar and text fields are copied without conversion, so values such as the amount
            // in millilitres reach the domain model unchanged.
            model.setAmountMls(data.getAmountMls());
            model.setApproximation(data.getApproximation());
            model.setFluidOutputNonCatherised(data.getFluidOutputNonCatherised());
            model.setContinenceLevel(data.getContinenceLevel());
            // The "Other" fields beside the catheter checks and the pad change reason are copied
            // independently of the main choice, with no check linking them.
            model.setCatheterChecks(data.getCatheterChecks());
            model.setCatheterChecksOther(data.getCatheterChecksOther());
            model.setPadFluidOutput(data.getPadFluidOutput());
            model.setReasonForPadChange(data.getReasonForPadChange());
            model.setReasonForPadChangeOther(data.getReasonForPadChangeOther());
            model.setNewPadSizeAndAbsorbency(data.getNewPadSizeAndAbsorbency());
            // The order of the setters carries no dependency, since each one reads only from the
            // input.
            model.setPersonalCare(new PersonalCareListApiToDomainParser().parse(data.getPersonalCare()));
        }
        return model;
    }

    public FluidOutputCApiModel transform(FluidOutputCDomainModel data) {
        FluidOutputCApiModel model = null;
        if (data != null) {
            model = new FluidOutputCApiModel();
            // Sets the same thirteen fields as the opposite direction, so a field added to one
            // method must be added to the other to keep a round trip lossless.
            model.setFluidOutputTypes(new FluidOutputTypeListDomainToApiParser().parse(data.getFluidOutputTypes()));
            model.setFluidOutputMethods(new FluidOutputMethodListDomainToApiParser().parse(data.getFluidOutputMethods()));
            model.setAmountMls(data.getAmountMls());
            model.setApproximation(data.getApproximation());
            model.setFluidOutputNonCatherised(data.getFluidOutputNonCatherised());
            model.setContinenceLevel(data.getContinenceLevel());
            model.setCatheterChecks(data.getCatheterChecks());
            model.setCatheterChecksOther(data.getCatheterChecksOther());
            model.setPadFluidOutput(data.getPadFluidOutput());
            model.setReasonForPadChange(data.getReasonForPadChange());
            model.setReasonForPadChangeOther(data.getReasonForPadChangeOther());
            model.setNewPadSizeAndAbsorbency(data.getNewPadSizeAndAbsorbency());
            model.setPersonalCare(new PersonalCareListDomainToApiParser().parse(data.getPersonalCare()));
        }
        return model;
    }
}
