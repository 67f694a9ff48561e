/*
 * Sends action-state changes through the repository and answers the caller's observer with the
 * same model object it submitted, never with data built from the repository's reply.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.domain.repositories.IActionStateRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Each method asks the repository for an Observable and maps each result to the given model. It
 * then passes that Observable, with the caller's observer, to execute from Service.
 */
public class ActionStateService extends Service<IActionStateRepository> {
    public ActionStateService(IActionStateRepository repository) {
        super(repository);
    }


    public void markAsNotRequired(ActionStateDomainModel actionStateDomainModel, Observer<ActionStateDomainModel> observer) {
        // The instance passed in is both sent to the repository and emitted to the observer, so
        // any change the repository makes to it is visible to the observer.
        Observable<ActionStateDomainModel> observable = getRepository().markAsNotRequired(actionStateDomainModel)
                .map(toModel(actionStateDomainModel));
        execute(observable, observer);
    }

    public void markAsCompletedExceptional(ActionStateDomainModel actionStateDomainModel, Observer<ActionStateDomainModel> observer) {
        Observable<ActionStateDomainModel> observable = getRepository().markAsCompletedExceptional(actionStateDomainModel)
                .map(toModel(actionStateDomainModel));
        execute(observable, observer);
    }

    /**
     * Ignores the Boolean it receives, so a false result from the repository still reaches the
     * observer as the original model; true and false look the same to the caller.
     */
    private Function<Boolean, ActionStateDomainModel> toModel(final ActionStateDomainModel model) {
        return new Function<Boolean, ActionStateDomainModel>() {
            @Override
            public ActionStateDomainModel apply(Boolean result) {
                return model;
            }
        };
    }
}
