/*
 * Loads tutorials, filtered by TutorialVersionFilter against the installed app version code, and
 * records tutorial outcomes. getTutorials runs each list from the repository through
 * filterValidTutorials before execute delivers it on the main thread. The three outcome methods
 * call the repository directly, on the caller's thread.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.repositories.ITutorialRepository;
import renroVik.pointOfCare.domain.service.helper.TutorialVersionFilter;
import renroVik.pointOfCare.presentation.ui.utils.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

public class TutorialService extends Service<ITutorialRepository> {

    public TutorialService(ITutorialRepository iTutorialRepository) {
        super(iTutorialRepository);
    }

    /**
     * concatMap keeps the repository's list order, so each filtered list is delivered before the
     * next one starts.
     */
    public void getTutorials(Observer<List<TutorialDomainModel>> observer) {
        execute(getRepository().getTutorials()
                        .concatMap(this::filterValidTutorials)
                , observer);
    }

    /**
     * A new filter is built on each call, using the app version code read at that moment. It is
     * wrapped in an Observable that emits the single filtered list and then completes.
     */
    private Observable<List<TutorialDomainModel>> filterValidTutorials(List<TutorialDomainModel> models) {
        TutorialVersionFilter filter = new TutorialVersionFilter(DeviceUtils.getAppVersionCode());

        return Observable.create(emitter -> {
            emitter.onNext(filter.filterRetiredTutorials(models));
            emitter.onComplete();
        });
    }

    /**
     * Passes the id straight to the repository and returns when the repository call returns; it
     * goes through no schedulers.
     */
    public void completeTutorial(int id, Observer<Boolean> observer) {
        getRepository().completeTutorial(id);
    }

    public void remindLaterTutorial(int id, Observer<Boolean> observer) {
        getRepository().remindLaterTutorial(id);
    }

    public void skipTutorial(int id, Observer<Boolean> observer) {
        getRepository().skipTutorial(id);
    }
}
