/*
 * Contract for loading one resident's summary care plan, by resident id, as an Observable.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;

import io.reactivex.Observable;

public interface ISummaryCarePlanRepository {
    Observable<SummaryCarePlanDomainModel> getSummaryCarePlan(int residentId);
}
