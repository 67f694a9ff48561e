/*
 * Returns facility details from the local source first and then from the remote superclass, in
 * that order. The local source comes through the mLocalRepository field, which this class does not
 * declare itself.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.FacilityRemoteRepository;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.domain.repositories.IFacilityRepository;

import io.reactivex.Observable;

public class FacilityRepository extends FacilityRemoteRepository implements IFacilityRepository {

    @Override
    public Observable<FacilityDomainModel> getFacilityDetails(long facilityId) {
        return mLocalRepository.getFacilityDetails(facilityId)
                .concatWith(super.getFacilityDetails(facilityId));
    }
}
