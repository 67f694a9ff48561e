package renroVik.pointOfCare.presentation.ui.views.iview;

import java.util.List;

/**
 * Stands alone rather than extending IBaseView. openAction pairs an action name with a chart type.
 */
public interface MultipleActionsViewInterface {

    void setupFacilityChartList(List<Integer> chartId);

    void openBottomSheetDialog();

    void openAction(String action, int chartType);

}
