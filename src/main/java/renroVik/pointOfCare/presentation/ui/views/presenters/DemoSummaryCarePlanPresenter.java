/*
 * Behaves exactly like SummaryCarePlanPresenter, passing all its dependencies straight through,
 * except that it reports every resident as having a summary care plan.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.domain.service.FacilityService;
import renroVik.pointOfCare.domain.service.SummaryCarePlanService;
import renroVik.pointOfCare.presentation.ui.views.iview.SummaryInterfaceView;
import renroVik.pointOfCare.room.AppDatabase;

public class DemoSummaryCarePlanPresenter extends SummaryCarePlanPresenter {

    public DemoSummaryCarePlanPresenter(SummaryInterfaceView view, int residentId,
                                        FacilityService facilityService,
                                        SummaryCarePlanService summaryCarePlanService,
                                        AppDatabase appDatabase, ApiService apiService) {
        super(view, residentId, facilityService, summaryCarePlanService, appDatabase, apiService);
    }

    /**
     * The residentId is ignored, so the answer never depends on stored data.
     */
    @Override
    protected boolean getHasSummaryCarePlanFlag(int residentId) {
        return true;
    }
}
