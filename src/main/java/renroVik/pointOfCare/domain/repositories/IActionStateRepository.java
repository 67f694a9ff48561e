/*
 * Declares two action-state updates that each emit a Boolean; ActionStateService drops that
 * Boolean and re-emits the model it sent.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;

import io.reactivex.Observable;

public interface IActionStateRepository {

    Observable<Boolean>    markAsNotRequired (ActionStateDomainModel actionStateDomainModel);
    public Observable<Boolean>      markAsCompletedExceptional (ActionStateDomainModel actionState);
}
