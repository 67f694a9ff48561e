/*
 * Reads facility details and per-resident summary care plan data through the facility repository.
 * Details go through execute, so the work runs on an IO thread and results arrive on the main
 * thread. The two summary care plan methods call the repository directly and return on the
 * caller's thread.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class FacilityService extends Service<IFacilityRepository> {

    public FacilityService(final IFacilityRepository iFacilityRepository) {
        super(iFacilityRepository);
    }

    public void getFacilityDetails(Observer<FacilityDomainModel> observer) {
        execute(getFacilityDetailsObservable(), observer);
    }

    /**
     * No schedulers are applied here. The facility id is read from HawkHelper when this method is
     * called, not at subscription.
     */
    public Observable<FacilityDomainModel> getFacilityDetailsObservable() {
        return getRepository().getFacilityDetails(HawkHelper.getFacilityId());
    }

    public boolean getHasSummaryCarePlan(int residentID) {
        return getRepository().getHasSummaryCarePlanFlag(residentID);
    }

    public String getSummaryCarePlanMsg(int residentID) {
        return getRepository().getSummaryCarePlanMsg(residentID);
    }
}
