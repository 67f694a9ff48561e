/*
 * Callback receiving the count of residents selected.
 */
package renroVik.pointOfCare.utils;

public interface ResidentsSelectionInterface {
    void residentsSelected(int selectedSize);
}
