/*
 * Overrides the remote resident lookup so getResident answers only from the local database,
 * through the resident local repository. The superclass's remote getResident is not called here.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.ResidentRemoteRepository;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.repositories.IResidentRepository;
import renroVik.pointOfCare.persistence.repositories.local.ResidentLocalRepository;

import io.reactivex.Observable;

public class ResidentRepository extends ResidentRemoteRepository {
    private IResidentRepository mLocalRepository = new ResidentLocalRepository();

    @Override
    public Observable<ResidentDomainModel> getResident(int residentId) {
        return mLocalRepository.getResident(residentId);
    }
}
