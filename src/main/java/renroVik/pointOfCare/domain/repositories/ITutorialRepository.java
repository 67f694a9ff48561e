/*
 * Contract for loading tutorials as an Observable list and for recording one of three outcomes by
 * tutorial id; the outcome methods return nothing.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;

import io.reactivex.Observable;

import java.util.List;

public interface ITutorialRepository {
    Observable<List<TutorialDomainModel>> getTutorials();
    void completeTutorial(Integer tutorialId);
    void remindLaterTutorial(Integer tutorialId);
    void skipTutorial(Integer tutorialId);

}
