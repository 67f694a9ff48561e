/*
 * Loads one resident's summary care plan by resident id and passes it to the caller's observer,
 * with the load on an IO thread and delivery on the main thread.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.repositories.ISummaryCarePlanRepository;

import io.reactivex.Observer;

public class SummaryCarePlanService extends Service<ISummaryCarePlanRepository> {

    public SummaryCarePlanService(ISummaryCarePlanRepository iSummaryCarePlanRepository) {
        super(iSummaryCarePlanRepository);
    }

    public void getSummaryCarePlan(int residentId, Observer<SummaryCarePlanDomainModel> observer) {
        execute(getRepository().getSummaryCarePlan(residentId), observer);
    }
}
