/*
 * View model for one tutorial list row. It resolves the row's TutorialType at construction and
 * takes the icon, title and description from it. A start click sends the tutorial's id to every
 * registered callback; in the list, that callback is TutorialListViewModel.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial;

import android.view.View;

import androidx.databinding.Bindable;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.domain.models.TutorialType;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.BaseViewModel;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.callbacks.tutorial.TutorialListItemCallback;

/**
 * One row of the tutorial list: the tutorial's list icon, its title and description, and the start
 * button, which reports the tutorial's id to the registered callbacks.
 */
public class TutorialListItemViewModel extends BaseViewModel<TutorialListItemCallback> {

    private final TutorialDomainModel mTutorial;
    private final TutorialType mTutorialType;

    /**
     * The tutorial's id must be one of TutorialType's, or this throws MPOCException.
     */
    public TutorialListItemViewModel(TutorialDomainModel tutorial) {
        mTutorial = tutorial;
        // The lookup runs when the row is built, so a bad id fails inside
        // TutorialListViewModel.setTutorials and the new list is not published.
        mTutorialType = TutorialType.getTutorialType(tutorial.getId());
    }

    @Bindable
    public int getTutorialIcon() {
        return mTutorialType.getListIconResId();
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
        // The id is boxed to Integer, matching the one-parameter onStartTutorial(Integer).
        executeCallbackMethods(TutorialListItemCallback.class, "onStartTutorial", mTutorial.getId());
    }
}
