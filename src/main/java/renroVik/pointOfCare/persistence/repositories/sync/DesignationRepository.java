/*
 * Emits the locally stored designation list first and then the list from the remote repository, as
 * two separate emissions. The superclass's remote call is subscribed only once the local stream
 * completes without error.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.DesignationRemoteRepository;
import renroVik.pointOfCare.domain.models.DesignationDomainModel;
import renroVik.pointOfCare.persistence.repositories.local.DesignationListLocalRepository;

import io.reactivex.Observable;

import java.util.List;

public class DesignationRepository extends DesignationRemoteRepository {
    private final DesignationListLocalRepository mLocalRepository = new DesignationListLocalRepository();

    @Override
    public Observable<List<DesignationDomainModel>> getDesignationsList() {
        return mLocalRepository.getDesignationsList()
                .concatWith(super.getDesignationsList());
    }
}
