/*
 * Groups one combined fluid chart entry: an intake part, an output part, free text, staff details,
 * the resident it belongs to and two dates kept as plain strings. It has no logic; the all-args
 * constructor and the setters only store what they receive, without copying or checking. A model
 * built with the no-args constructor has null references and residentId 0 until its setters are
 * called.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined;

public class FluidCombinedChartDomainModel {

    /**
     * Either sub-model may be null, for instance after the no-args constructor, so readers must
     * check before calling into it.
     */
    private FluidIntakeCDomainModel fluidIntake;
    private FluidOutputCDomainModel fluidOutput;
    private String additionalInformation;
    private String agencyStaffName;
    private String agencyStaffDesignation;
    private int residentId;
    /**
     * Both dates are held as String; nothing here parses or checks their format, so they are
     * passed on exactly as given.
     */
    private String observationDate;
    private String clientCreationDate;

    public FluidCombinedChartDomainModel() {
    }

    /**
     * Arguments are assigned in field declaration order. Three String parameters in a row follow
     * the two sub-models, and two more follow residentId, so swapping adjacent Strings still
     * compiles and goes unnoticed.
     */
    public FluidCombinedChartDomainModel(FluidIntakeCDomainModel fluidIntake, FluidOutputCDomainModel fluidOutput, String additionalInformation, String agencyStaffName, String agencyStaffDesignation, int residentId, String observationDate, String clientCreationDate) {
        this.fluidIntake = fluidIntake;
        this.fluidOutput = fluidOutput;
        this.additionalInformation = additionalInformation;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.residentId = residentId;
        this.observationDate = observationDate;
        this.clientCreationDate = clientCreationDate;
    }

    public FluidIntakeCDomainModel getFluidIntake() {
        return fluidIntake;
    }


    public void setFluidIntake(FluidIntakeCDomainModel fluidIntake) {
        this.fluidIntake = fluidIntake;
    }


    public FluidOutputCDomainModel getFluidOutput() {
        return fluidOutput;
    }


    public void setFluidOutput(FluidOutputCDomainModel fluidOutput) {
        this.fluidOutput = fluidOutput;
    }


    public String getAdditionalInformation() {
        return additionalInformation;
    }


    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }


    public int getResidentId() {
        return residentId;
    }


    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }


    public String getObservationDate() {
        return observationDate;
    }


    public void setObservationDate(String observationDate) {
        this.observationDate = observationDate;
    }


    public String getClientCreationDate() {
        return clientCreationDate;
    }


    public void setClientCreationDate(String clientCreationDate) {
        this.clientCreationDate = clientCreationDate;
    }



    public String getAgencyStaffName() {
        return agencyStaffName;
    }


    public void setAgencyStaffName(String agencyStaffName) {
        this.agencyStaffName = agencyStaffName;
    }

    public String getAgencyStaffDesignation() {
        return agencyStaffDesignation;
    }

    public void setAgencyStaffDesignation(String agencyStaffDesignation) {
        this.agencyStaffDesignation  = agencyStaffDesignation;
    }
}
