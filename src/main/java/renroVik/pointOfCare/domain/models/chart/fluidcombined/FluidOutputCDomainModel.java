/*
 * Holds the output half of a combined fluid chart entry: amounts, catheter and pad details as int
 * values with accompanying strings, and three lists of related sub-models. It has only the default
 * constructor, so every value is filled through setters, and no method derives one field from
 * another.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined;

import java.util.List;

public class FluidOutputCDomainModel {


    /**
     * Every int field below starts at 0 until set, so a zero amount or value reads the same as one
     * never written.
     */
    private int amountMls;
    private int approximation;
    private int catheterChecks;
    /**
     * These strings are stored independently of the int fields with similar names; nothing here
     * requires one when the other is set.
     */
    private String catheterChecksOther;
    private int padFluidOutput;
    private int continenceLevel;
    private int reasonForPadChange;
    private String reasonForPadChangeOther;
    private String newPadSizeAndAbsorbency;
    private int fluidOutputNonCatherised;
    /**
     * All three lists start as null rather than empty. Getters hand back the stored list itself
     * and setters keep the caller's list, so both sides share one list object.
     */
    private List<FluidOutputTypeDomainModel> fluidOutputTypes = null;
    private List<PersonalCareDomainModel> personalCare = null;

    private List<FluidOutputMethodDomainModel> fluidOutputMethods = null;

    public List<FluidOutputMethodDomainModel> getFluidOutputMethods() {
        return fluidOutputMethods;
    }

    public void setFluidOutputMethods(List<FluidOutputMethodDomainModel> fluidOutputMethods) {
        this.fluidOutputMethods = fluidOutputMethods;
    }


    public int getContinenceLevel() {
        return continenceLevel;
    }


    public void setContinenceLevel(int continenceLevel) {
        this.continenceLevel = continenceLevel;
    }


    public int getCatheterChecks() {
        return catheterChecks;
    }


    public void setCatheterChecks(int catheterChecks) {
        this.catheterChecks = catheterChecks;
    }


    public String getCatheterChecksOther() {
        return catheterChecksOther;
    }


    public void setCatheterChecksOther(String catheterChecksOther) {
        this.catheterChecksOther = catheterChecksOther;
    }


    public int getPadFluidOutput() {
        return padFluidOutput;
    }


    public void setPadFluidOutput(int padFluidOutput) {
        this.padFluidOutput = padFluidOutput;
    }


    public int getReasonForPadChange() {
        return reasonForPadChange;
    }


    public void setReasonForPadChange(int reasonForPadChange) {
        this.reasonForPadChange = reasonForPadChange;
    }


    public String getReasonForPadChangeOther() {
        return reasonForPadChangeOther;
    }


    public void setReasonForPadChangeOther(String reasonForPadChangeOther) {
        this.reasonForPadChangeOther = reasonForPadChangeOther;
    }


    public String getNewPadSizeAndAbsorbency() {
        return newPadSizeAndAbsorbency;
    }


    public void setNewPadSizeAndAbsorbency(String newPadSizeAndAbsorbency) {
        this.newPadSizeAndAbsorbency = newPadSizeAndAbsorbency;
    }


    public List<FluidOutputTypeDomainModel> getFluidOutputTypes() {
        return fluidOutputTypes;
    }


    public void setFluidOutputTypes(List<FluidOutputTypeDomainModel> fluidOutputTypes) {
        this.fluidOutputTypes = fluidOutputTypes;
    }


    public int getAmountMls() {
        return amountMls;
    }


    public void setAmountMls(int amountMls) {
        this.amountMls = amountMls;
    }


    public int getApproximation() {
        return approximation;
    }


    public void setApproximation(int approximation) {
        this.approximation = approximation;
    }


    public int getFluidOutputNonCatherised() {
        return fluidOutputNonCatherised;
    }


    public void setFluidOutputNonCatherised(int fluidOutputNonCatherised) {
        this.fluidOutputNonCatherised = fluidOutputNonCatherised;
    }


    public List<PersonalCareDomainModel> getPersonalCare() {
        return personalCare;
    }


    public void setPersonalCare(List<PersonalCareDomainModel> personalCare) {
        this.personalCare = personalCare;
    }

}
