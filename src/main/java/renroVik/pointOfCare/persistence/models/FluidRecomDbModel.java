/*
 * Realm object that stores a lower and an upper bound as doubles.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmObject;

public class FluidRecomDbModel extends RealmObject
{
    private double lowerBound;

    private double upperBound;


    public  FluidRecomDbModel(){}

    /**
     * lowerBound arrives as an int and is widened, so 2 is stored as 2.0; a fractional lower bound
     * can only be set through setLowerBound.
     */
    public FluidRecomDbModel(int lowerBound, double upperBound) {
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
