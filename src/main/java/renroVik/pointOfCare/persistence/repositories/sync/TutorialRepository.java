/*
 * Serves tutorials from the local store and then from the remote superclass, and mirrors each
 * tutorial state change to both sides. Every state method updates the local row first and then
 * calls the remote version. If the remote call throws, the local flag stays set.
 */
package renroVik.pointOfCare.persistence.repositories.sync;

import renroVik.pointOfCare.data.repositories.TutorialRemoteRepository;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.persistence.repositories.local.TutorialListLocalRepository;

import io.reactivex.Observable;

import java.util.List;

public class TutorialRepository extends TutorialRemoteRepository {
    private final TutorialListLocalRepository mLocalRepository = new TutorialListLocalRepository();

    @Override
    public Observable<List<TutorialDomainModel>> getTutorials() {
        return mLocalRepository.getTutorials().concatWith(super.getTutorials());
    }

    @Override
    public void completeTutorial(Integer tutorialId) {
        mLocalRepository.completeTutorial(tutorialId);
        super.completeTutorial(tutorialId);
    }

    @Override
    public void remindLaterTutorial(Integer tutorialId) {
        mLocalRepository.remindLaterTutorial(tutorialId);
        super.remindLaterTutorial(tutorialId);
    }

    @Override
    public void skipTutorial(Integer tutorialId) {
        mLocalRepository.skipTutorial(tutorialId);
        super.skipTutorial(tutorialId);
    }
}
