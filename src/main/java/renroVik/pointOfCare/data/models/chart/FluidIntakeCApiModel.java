/*
 * Carries the intake half of a fluid chart: a list of intake methods, a millilitre amount with an
 * approximation code, the fluid type, the amount offered and thickener details.
 * FluidCombinedChartApiModel nests it under fluidIntake. Gson serializes it using the keys named
 * in @SerializedName.
 */
package renroVik.pointOfCare.data.models.chart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FluidIntakeCApiModel implements Serializable {

    /**
     * Explicitly null, the same as the default. It stays null unless a list is passed in or
     * present in the JSON, so readers must check before iterating.
     */
    @SerializedName("fluidIntakeMethods")
    private List<FluidIntakeMethodApiModel> fluidIntakeMethods = null;
    /**
     * amountMls, approximation, amountOffered and thickenerAdded are primitives, so an absent key
     * reads as 0, and 0 cannot be told apart from a missing value.
     */
    @SerializedName("amountMls")
    private int amountMls;
    @SerializedName("approximation")
    private int approximation;
    @SerializedName("typeOfFluidIntake")
    private String typeOfFluidIntake;
    @SerializedName("amountOffered")
    private int amountOffered;
    @SerializedName("thickenerAdded")
    private int thickenerAdded;
    @SerializedName("thickenerDetails")
    private String thickenerDetails;

    public FluidIntakeCApiModel() {

    }

    /**
     * amountMls and approximation arrive as Integer but go into int fields, so auto-unboxing
     * throws NullPointerException if either is null. The other int arguments are already
     * primitives.
     */
    public FluidIntakeCApiModel(List<FluidIntakeMethodApiModel> fluidIntakeMethods,
                                Integer amountMls,
                                Integer approximation,
                                String typeOfFluidIntake,
                                int amountOffered,
                                int thickenerAdded,
                                String thickenerDetails) {
        this.fluidIntakeMethods = fluidIntakeMethods;
        this.amountMls = amountMls;
        this.approximation = approximation;
        this.typeOfFluidIntake = typeOfFluidIntake;
        this.amountOffered = amountOffered;
        this.thickenerAdded = thickenerAdded;
        this.thickenerDetails = thickenerDetails;
    }

    public List<FluidIntakeMethodApiModel> getFluidIntakeMethods() {
        return fluidIntakeMethods;
    }

    public void setFluidIntakeMethods(List<FluidIntakeMethodApiModel> fluidIntakeMethods) {
        this.fluidIntakeMethods = fluidIntakeMethods;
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

    public String getTypeOfFluidIntake() {
        return typeOfFluidIntake;
    }

    public void setTypeOfFluidIntake(String typeOfFluidIntake) {
        this.typeOfFluidIntake = typeOfFluidIntake;
    }

    public int getAmountOffered() {
        return amountOffered;
    }

    public void setAmountOffered(int amountOffered) {
        this.amountOffered = amountOffered;
    }

    public int getThickenerAdded() {
        return thickenerAdded;
    }

    public void setThickenerAdded(int thickenerAdded) {
        this.thickenerAdded = thickenerAdded;
    }

    public String getThickenerDetails() {
        return thickenerDetails;
    }

    public void setThickenerDetails(String thickenerDetails) {
        this.thickenerDetails = thickenerDetails;
    }
}
