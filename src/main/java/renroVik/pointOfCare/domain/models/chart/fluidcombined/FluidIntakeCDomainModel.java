/*
 * Holds the intake half of a combined fluid chart entry: a list of intake methods plus int amounts
 * and values and two strings. It only stores values; the constructor and setters assign them
 * directly, and nothing is computed or validated.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined;

import java.util.List;

public class FluidIntakeCDomainModel {

    /**
     * Starts as null rather than an empty list, and the getter returns the stored list itself.
     * Callers must handle null, and any change they make to the list is seen by this model.
     */
    private List<FluidIntakeMethodDomainModel> fluidIntakeMethods = null;
    /**
     * Plain int fields default to 0 when left unset, so a stored 0 cannot be told apart from a
     * value never written.
     */
    private int amountMls;
    private int approximation;
    private String typeOfFluidIntake;
    private int amountOffered;
    private int thickenerAdded;
    private String thickenerDetails;

    public FluidIntakeCDomainModel() {
    }

    public FluidIntakeCDomainModel(List<FluidIntakeMethodDomainModel> fluidIntakeMethods, int amountMls, int approximation, String typeOfFluidIntake, int amountOffered, int thickenerAdded, String thickenerDetails) {
        this.fluidIntakeMethods = fluidIntakeMethods;
        this.amountMls = amountMls;
        this.approximation = approximation;
        this.typeOfFluidIntake = typeOfFluidIntake;
        this.amountOffered = amountOffered;
        this.thickenerAdded = thickenerAdded;
        this.thickenerDetails = thickenerDetails;
    }

    public List<FluidIntakeMethodDomainModel> getFluidIntakeMethods() {
        return fluidIntakeMethods;
    }

    public void setFluidIntakeMethods(List<FluidIntakeMethodDomainModel> fluidIntakeMethods) {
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
