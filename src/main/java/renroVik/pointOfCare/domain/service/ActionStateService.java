package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.ActionStateDomainModel;
import renroVik.pointOfCare.domain.repositories.IActionStateRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Each method asks the repository for an Observable. It then passes that Observable, with the
 * caller's observer, to execute from Service; no other work happens here.
 */
public class ActionStateService extends Service<IActionStateRepository> {
    public ActionStateService(IActionStateRepository repository) {
        super(repository);
    }


    public void markAsNotRequired(ActionStateDomainModel actionStateDomainModel, Observer<ActionStateDomainModel> observer) {
        Observable<Boolean> observable = getRepository().markAsNotRequired(actionStateDomainModel);
        execute(observable, observer);
    }

    public void markAsCompletedExceptional(ActionStateDomainModel actionStateDomainModel, Observer<ActionStateDomainModel> observer) {
        Observable<Boolean> observable = getRepository().markAsCompletedExceptional(actionStateDomainModel);
        execute(observable, observer);
    }
}
