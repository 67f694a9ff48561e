/*
 * Contract for loading a facility's actions as an Observable, with an optional time argument in a
 * second overload.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.ActionsDomainModel;

import io.reactivex.Observable;

public interface IActionsRepository {
    Observable<ActionsDomainModel> getActions(long facilityId);
    Observable<ActionsDomainModel> getActions(long facilityId, Long currentTime);
}
