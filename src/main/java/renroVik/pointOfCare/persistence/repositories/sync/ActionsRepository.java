/*
 * Serves actions for a facility by emitting the locally stored result first and then the remote
 * one. concatWith subscribes to the remote request only after the local stream completes, so a
 * local error stops the remote fetch.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.ActionsRemoteRepository;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;

import io.reactivex.Observable;

public class ActionsRepository extends ActionsRemoteRepository {
    private final ActionsLocalRepository mLocalRepository = new ActionsLocalRepository();

    @Override
    public Observable<ActionsDomainModel> getActions(long facilityId, Long timestamp) {
        return mLocalRepository.getActions(facilityId, timestamp)
                .concatWith(super.getActions(facilityId, timestamp));
    }
}
