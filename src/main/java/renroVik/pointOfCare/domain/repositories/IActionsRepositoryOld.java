/*
 * Declares two ways to fetch a user's actions snapshot: by a force-refresh flag, or from a last
 * sync time.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.ActionsDomainModelOld;

import io.reactivex.Observable;

public interface IActionsRepositoryOld {

    Observable<ActionsDomainModelOld> getActions (long userId, Boolean forceRefresh);
    Observable<ActionsDomainModelOld> getActions (long userId, Long lastSyncTime);
}
