/*
 * A plain mutable holder of the two bounds, with a no-argument constructor; both read 0.0 until
 * set, and nothing checks that the lower bound stays at or below the upper.
 */
package renroVik.pointOfCare.domain.models;

/**
 * A resident's recommended daily fluid range in millilitres, in the domain layer.
 */
public class FluidRecomDomainModel {
    private double lowerBound;
    private double upperBound;

    public FluidRecomDomainModel() {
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
