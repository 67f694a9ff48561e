/*
 * Carries a single success flag that is set at construction and has no setter.
 */
package renroVik.pointOfCare.models;

public class ChartResponseModel {

    private boolean success;

        public ChartResponseModel (boolean success) {
            this.success = success;
        }

    public boolean isSuccess() {
        return success;
    }
}
