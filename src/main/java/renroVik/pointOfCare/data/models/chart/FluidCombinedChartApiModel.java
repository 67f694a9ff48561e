/*
 * Combines one fluid-intake object and one fluid-output object into a single chart entry, on top
 * of the shared chart fields, with care-given and reason codes plus free text in other. Callers
 * either pass everything to the all-arguments constructor or start from the no-argument one and
 * fill fields with setters. Gson reads and writes the fields declared here under the keys given in
 * their @SerializedName annotations.
 */
package renroVik.pointOfCare.data.models.chart;

import com.google.gson.annotations.SerializedName;

public class FluidCombinedChartApiModel extends BaseApiChart {

    /**
     * careGiven and reason are int codes, so a missing JSON key leaves them at 0; other is free
     * text that stays null when absent.
     */
    @SerializedName("careGiven")
    private int careGiven;
    @SerializedName("reason")
    private int reason;
    @SerializedName("other")
    private String other;
    /**
     * The nested intake and output objects are held by reference, and the constructor and setters
     * store whatever is passed, including null.
     */
    @SerializedName("fluidIntake")
    private FluidIntakeCApiModel fluidIntake;
    @SerializedName("fluidOutput")
    private FluidOutputCApiModel fluidOutput;

    /**
     * Assigns the inherited protected fields directly. actionId lands in createdFromActionId and
     * userID in UserId, and the argument order does not follow the base field order, so callers
     * must match positions carefully.
     */
    public FluidCombinedChartApiModel(int careGiven, int reason, String other, FluidIntakeCApiModel fluidIntake, FluidOutputCApiModel fluidOutput, String additionalInformation, String agencyStaffName, String agencyStaffDesignation, int residentId, String observationDate, String clientCreationDate, Integer actionId, String userID) {
        this.careGiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.fluidIntake = fluidIntake;
        this.fluidOutput = fluidOutput;
        this.additionalInformation = additionalInformation;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.residentId = residentId;
        this.observationDate = observationDate;
        this.clientCreationDate = clientCreationDate;
        this.createdFromActionId = actionId;
        this.UserId = userID;
    }

    /**
     * Leaves every int at 0 and every reference at null until setters or deserialization fill
     * them.
     */
    public FluidCombinedChartApiModel() {
    }

    public FluidIntakeCApiModel getFluidIntake() {
        return fluidIntake;
    }

    public void setFluidIntake(FluidIntakeCApiModel fluidIntake) {
        this.fluidIntake = fluidIntake;
    }

    public FluidOutputCApiModel getFluidOutput() {
        return fluidOutput;
    }

    public void setFluidOutput(FluidOutputCApiModel fluidOutput) {
        this.fluidOutput = fluidOutput;
    }

    /**
     * Each override reads or writes the same inherited field as the BaseApiChart accessor, so the
     * behavior is identical.
     */
    @Override
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    @Override
    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    @Override
    public String getAgencyStaffName() {
        return agencyStaffName;
    }

    @Override
    public void setAgencyStaffName(String agencyStaffName) {
        this.agencyStaffName = agencyStaffName;
    }

    @Override
    public String getAgencyStaffDesignation() {
        return agencyStaffDesignation;
    }

    @Override
    public void setAgencyStaffDesignation(String agencyStaffDesignation) {
        this.agencyStaffDesignation = agencyStaffDesignation;
    }

    @Override
    public int getResidentId() {
        return residentId;
    }

    @Override
    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    @Override
    public String getObservationDate() {
        return observationDate;
    }

    @Override
    public void setObservationDate(String observationDate) {
        this.observationDate = observationDate;
    }

    @Override
    public String getClientCreationDate() {
        return clientCreationDate;
    }

    @Override
    public void setClientCreationDate(String clientCreationDate) {
        this.clientCreationDate = clientCreationDate;
    }

    /**
     * Returns the raw code; no mapping to a label happens here.
     */
    public int getCareGiven() {
        return careGiven;
    }

    public void setCareGiven(int careGiven) {
        this.careGiven = careGiven;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
