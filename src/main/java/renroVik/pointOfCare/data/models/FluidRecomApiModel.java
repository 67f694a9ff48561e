/*
 * Mutable pair of doubles that is filled through setters, with a no-argument constructor.
 */
package renroVik.pointOfCare.data.models;

/**
 * A resident's recommended daily fluid range in millilitres, in the API layer.
 */
public class FluidRecomApiModel {
    /**
     * Both bounds default to 0.0, and nothing checks that lowerBound stays at or below upperBound.
     */
    private double lowerBound;
    private double upperBound;

    public FluidRecomApiModel() {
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
