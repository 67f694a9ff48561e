/*
 * Callbacks that CustomCheckBox sends when a toggle asks to uncheck or check.
 */
package renroVik.pointOfCare.presentation.ui.customviews;

public interface CustomCheckedChangeListener {
    void onConfirmCheckDisable();
    void onConfirmCheckEnable();
}
