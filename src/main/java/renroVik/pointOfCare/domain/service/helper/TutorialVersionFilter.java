package renroVik.pointOfCare.domain.service.helper;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TutorialVersionFilter {

    private int mCurrentAppVersion;

    public TutorialVersionFilter(int currentAppVersion) {
        mCurrentAppVersion = currentAppVersion;
    }

    /**
     * Filters out tutorials that are not presentable for the current app version.
     */
    public List<TutorialDomainModel> filterDismissedTutorials (List<TutorialDomainModel> tutorialDomainModels) {
        // A null input becomes an empty list, so callers never get null back. A non-null list is
        // filtered in place and the same instance is returned, so it must support Iterator.remove.
        if (tutorialDomainModels == null) {
            tutorialDomainModels = new CopyOnWriteArrayList<>();
        }

        Iterator<TutorialDomainModel> iterator = tutorialDomainModels.iterator();
        while (iterator.hasNext()) {
            TutorialDomainModel tutorialDomainModel = iterator.next();

            // This keeps only tutorials that are presentable for the current app version.
            if (!tutorialDomainModel.isPresentableForVersion(mCurrentAppVersion)) {
                iterator.remove();
            }
        }

        return tutorialDomainModels;
    }

    /**
     * Filters out tutorials that are no longer supposed to be presented based on their introduce
     * and retiredOnVersion values and the current app version.
     */
    public List<TutorialDomainModel> filterRetiredTutorials(List<TutorialDomainModel> tutorialDomainModels) {
        if (tutorialDomainModels == null) {
            tutorialDomainModels = new CopyOnWriteArrayList<>();
        }

        // Removal goes through the iterator, so the caller's list is changed in place.
        Iterator<TutorialDomainModel> iterator = tutorialDomainModels.iterator();
        while (iterator.hasNext()) {
            TutorialDomainModel tutorialDomainModel = iterator.next();

            if (!isTutorialValid(tutorialDomainModel)) {
                iterator.remove();
            }
        }

        return tutorialDomainModels;
    }

    /**
     * A tutorial is kept when it was introduced at or before the current app version and is either
     * never retired or retired after it. For example, on version 285, introduced 280 and retired
     * 285 is dropped, while retired 286 is kept.
     */
    private boolean isTutorialValid(TutorialDomainModel tutorialDomainModel) {
        return tutorialDomainModel.getIntroducedOnVersion() <= mCurrentAppVersion &&
                (tutorialDomainModel.getRetiredOnVersion() == null || mCurrentAppVersion < tutorialDomainModel.getRetiredOnVersion());
    }
}
