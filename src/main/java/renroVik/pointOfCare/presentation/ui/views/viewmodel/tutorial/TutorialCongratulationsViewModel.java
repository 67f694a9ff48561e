/*
 * View model of the congratulations screen at the end of a tutorial. It resolves the tutorial type
 * for the picture and the message. It also holds a sync-policy tutorial service that records
 * completion when completeTutorial is called. The OK click is forwarded to the registered
 * callbacks as onTutorialFinished.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial;

import android.view.View;

import androidx.databinding.Bindable;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.TutorialType;
import renroVik.pointOfCare.domain.service.TutorialService;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.BaseViewModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialCongratulationsCallback;

/**
 * Congratulations screen at the end of a tutorial: records the tutorial as completed, shows its
 * picture and a message naming it, and reports the OK click to the callbacks.
 */
public class TutorialCongratulationsViewModel extends BaseViewModel<TutorialCongratulationsCallback> {

    /**
     * The raw id is kept for the service call; the type is used only for display.
     */
    private final int mTutorialId;
    private final TutorialType mTutorialType;
    private final TutorialService mTutorialService;

    /**
     * The id must be one of TutorialType's, or this throws MPOCException.
     */
    public TutorialCongratulationsViewModel(int tutorialId) {
        mTutorialId = tutorialId;
        mTutorialType = TutorialType.getTutorialType(tutorialId);
        // sync policy: stored locally and queued for the server
        mTutorialService = ServiceFactory.getTutorialService(RepositoryFactory.SYNC);
    }

    /**
     * Marks the tutorial completed in the stored list and queues the completion for the server.
     */
    public void completeTutorial() {
        // Nothing in this class calls completeTutorial, so the screen must call it itself; onClick
        // does not record completion.
        mTutorialService.completeTutorial(mTutorialId, null);
    }

    @Bindable
    public int getTutorialIcon() {
        return mTutorialType.getPresentationIconResId();
    }

    @Bindable
    public String getCongratulationsMessage() {
        // The tutorial's title fills the format argument of the message string resource.
        return PointOfCareApplication.getAppContext().getString(R.string.tutorial_congratulations_message,
                mTutorialType.getTitleFromMap());
    }

    public void onClick(View view) {
        // Called with no arguments, so it matches the zero-parameter onTutorialFinished on every
        // registered callback.
        executeCallbackMethodsWithoutParameters(TutorialCongratulationsCallback.class, "onTutorialFinished");
    }
}
