/*
 * A mutable pair of bounds, with an empty constructor that leaves both at 0.0 and one that sets
 * both; nothing orders or checks the bounds, so a range whose lower bound exceeds its upper can be
 * built.
 */
package renroVik.pointOfCare.persistence.models;

/**
 * A resident's recommended fluid range in millilitres. Room keeps it as the resident's two bound
 * columns; ResidentLocalRepository builds it from them after loading.
 */
public class FluidRecommendedMlsRange {
    private double lowerBound;
    private double upperBound;

    public FluidRecommendedMlsRange() {
    }

    public FluidRecommendedMlsRange(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(double upperBound) {
        this.upperBound = upperBound;
    }
}
