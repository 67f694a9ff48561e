/*
 * View model of an offered tutorial's presentation screen. Its picture, title and description come
 * from the TutorialType resolved at construction. Start is only reported to the callbacks. Skip
 * and remind later first call the sync-policy tutorial service with the tutorial id, then report
 * to the callbacks with no arguments.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial;

import android.view.View;

import androidx.databinding.Bindable;

import renroVik.pointOfCare.domain.models.TutorialType;
import renroVik.pointOfCare.domain.service.TutorialService;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.BaseViewModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialPresentationCallback;

/**
 * Presentation screen of an offered tutorial: its picture, title and description, and the start,
 * skip and remind-later buttons. Skip and remind later are recorded for the tutorial before the
 * callbacks hear of them.
 */
public class TutorialPresentationViewModel extends BaseViewModel<TutorialPresentationCallback> {

    /**
     * The raw id is kept for the service calls; the type is used only for display.
     */
    private final int mTutorialId;
    private final TutorialType mTutorialType;
    private final TutorialService mTutorialService;

    /**
     * The id must be one of TutorialType's, or this throws MPOCException.
     */
    public TutorialPresentationViewModel(int tutorialId) {
        mTutorialId = tutorialId;
        mTutorialType = TutorialType.getTutorialType(tutorialId);
        // sync policy: stored locally and queued for the server
        mTutorialService = ServiceFactory.getTutorialService(RepositoryFactory.SYNC);
    }

    @Bindable
    public int getTutorialIcon() {
        return mTutorialType.getPresentationIconResId();
    }

    @Bindable
    public String getTutorialTitle() {
        return mTutorialType.getTitleFromMap();
    }

    @Bindable
    public String getTutorialDescription() {
        return mTutorialType.getDescriptionFromMap();
    }

    public void onStartTutorialClick(View view) {
        // No service call is made here, so starting a tutorial is only reported, not recorded.
        executeCallbackMethodsWithoutParameters(TutorialPresentationCallback.class, "onStartTutorial");
    }

    public void onSkipTutorialClick(View view) {
        // The service is called before the callbacks, so the skip is requested even if a callback
        // closes the screen right away.
        mTutorialService.skipTutorial(mTutorialId, null);
        executeCallbackMethodsWithoutParameters(TutorialPresentationCallback.class, "onSkipTutorial");
    }

    public void onRemindLaterClick(View view) {
        // Same order as skip: recorded first, then reported as onRemindLaterTutorial.
        mTutorialService.remindLaterTutorial(mTutorialId, null);
        executeCallbackMethodsWithoutParameters(TutorialPresentationCallback.class, "onRemindLaterTutorial");
    }
}
