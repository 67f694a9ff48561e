/*
 * Callback fired with no arguments when a resident is selected.
 */
package renroVik.pointOfCare.utils;

public interface ResidentSelectedListener {
    void onSelected();
}
