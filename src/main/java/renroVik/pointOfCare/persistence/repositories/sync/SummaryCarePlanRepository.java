/*
 * Provides a resident's summary care plan by emitting the locally stored plan and then the remote
 * one. The local repository builds its model from an empty plan rather than emitting nothing when
 * none is stored. Subscribers may therefore first receive that model before the remote result.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.SummaryCarePlanRemoteRepository;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.repositories.ISummaryCarePlanRepository;
import renroVik.pointOfCare.persistence.repositories.local.SummaryCarePlanLocalRepository;

import io.reactivex.Observable;

public class SummaryCarePlanRepository extends SummaryCarePlanRemoteRepository {

    private ISummaryCarePlanRepository mLocalRepository = new SummaryCarePlanLocalRepository();

    @Override
    public Observable<SummaryCarePlanDomainModel> getSummaryCarePlan(int residentId) {
        return mLocalRepository.getSummaryCarePlan(residentId).concatWith(super.getSummaryCarePlan(residentId));
    }

}
