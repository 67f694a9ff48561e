/*
 * Re-declares success and adds one amount icon update that takes an int.
 */
package renroVik.pointOfCare.presentation.ui.views.iview;

public interface FoodIntakeInterfaceView extends ActionViewInterface {

    @Override
    void success();


    void updateAmountIcon(int res);

}
