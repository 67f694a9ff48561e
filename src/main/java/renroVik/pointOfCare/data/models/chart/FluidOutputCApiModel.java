/*
 * Carries the output half of a fluid chart: lists of output types, output methods and
 * personal-care selections, an amount with an approximation code, continence and catheter-check
 * codes, and pad-change details. It sits in FluidCombinedChartApiModel and does not extend
 * BaseApiChart, so it has none of the shared chart fields. Gson maps each field to its
 * @SerializedName key except createFromActionId, which has none. Java serialization of an instance
 * also needs each runtime List to be serializable.
 */
package renroVik.pointOfCare.data.models.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FluidOutputCApiModel implements Serializable {

    /**
     * The three list element types have the same selection-plus-text shape but are separate
     * classes, so one list cannot hold another's elements.
     */
    @SerializedName("fluidOutputTypes")
    private List<FluidOutputTypeApiModel> fluidOutputTypes;
    @SerializedName("fluidOutputMethods")
    private List<FluidOutputMethodApiModel> fluidOutputMethods;
    /**
     * The int fields default to 0, so a missing JSON key and a real 0 look the same to readers.
     */
    @SerializedName("amountMls")
    private int amountMls;
    @SerializedName("approximation")
    private int approximation;
    @SerializedName("fluidOutputNonCatherised")
    private int fluidOutputNonCatherised;
    @SerializedName("continenceLevel")
    private int continenceLevel;
    /**
     * catheterChecks and reasonForPadChange are int codes, each stored next to a free-text Other
     * string; nothing here ties the text to a particular code or checks that it is set.
     */
    @SerializedName("catheterChecks")
    private int catheterChecks;
    @SerializedName("catheterChecksOther")
    private String catheterChecksOther;
    @SerializedName("padFluidOutput")
    private int padFluidOutput;
    @SerializedName("reasonForPadChange")
    private int reasonForPadChange;
    @SerializedName("reasonForPadChangeOther")
    private String reasonForPadChangeOther;
    /**
     * Free text, unlike the coded fields around it.
     */
    @SerializedName("newPadSizeAndAbsorbency")
    private String newPadSizeAndAbsorbency;
    @SerializedName("personalCare")
    private List<PersonalCareApiModel> personalCare;
    private Integer createFromActionId;

    public FluidOutputCApiModel() {
    }

    /**
     * Assigns each stored argument straight to its field, lists included, so later changes to a
     * passed list show through this object. actionId is kept as createFromActionId.
     */
    public FluidOutputCApiModel(List<FluidOutputTypeApiModel> fluidOutputTypes, List<FluidOutputMethodApiModel> fluidOutputMethods,
                                int amountMls, int approximation, int fluidOutputNonCatherised, int continenceLevel,
                                int catheterChecks, String catheterChecksOther, int padFluidOutput,
                                int reasonForPadChange, String reasonForPadChangeOther,
                                String newPadSizeAndAbsorbency,
                                List<PersonalCareApiModel> personalCare,
                                Integer actionId,
                                String userID) {

        this.fluidOutputTypes = fluidOutputTypes;
        this.fluidOutputMethods = fluidOutputMethods;
        this.amountMls = amountMls;
        this.approximation = approximation;
        this.fluidOutputNonCatherised = fluidOutputNonCatherised;
        this.continenceLevel = continenceLevel;
        this.catheterChecks = catheterChecks;
        this.catheterChecksOther = catheterChecksOther;
        this.padFluidOutput = padFluidOutput;
        this.reasonForPadChange = reasonForPadChange;
        this.reasonForPadChangeOther = reasonForPadChangeOther;
        this.newPadSizeAndAbsorbency = newPadSizeAndAbsorbency;
        this.personalCare = personalCare;
        this.createFromActionId = actionId;
    }

    public List<FluidOutputTypeApiModel> getFluidOutputTypes() {
        return fluidOutputTypes;
    }


    public void setFluidOutputTypes(List<FluidOutputTypeApiModel> fluidOutputTypes) {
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

    /**
     * Returns the stored list itself, so callers that modify it change this object.
     */
    public List<PersonalCareApiModel> getPersonalCare() {
        return personalCare;
    }

    public void setPersonalCare(List<PersonalCareApiModel> personalCare) {
        this.personalCare = personalCare;
    }

    /**
     * Boxed, so it may be null, for example after the no-argument constructor.
     */
    public Integer getCreateFromActionId() {
        return createFromActionId;
    }

    public void setCreateFromActionId(Integer createFromActionId) {
        this.createFromActionId = createFromActionId;
    }

    public List<FluidOutputMethodApiModel> getFluidOutputMethods() {
        return fluidOutputMethods;
    }

    public void setFluidOutputMethods(List<FluidOutputMethodApiModel> fluidOutputMethods) {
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
}
