/*
 * Binding state for the tutorial activity's frame. It resolves the tutorial id to a TutorialType
 * once at construction. It then exposes toolbar and chart header visibility, and the list icon and
 * title, to the layout. An unknown id leaves the type null, giving icon 0 and a null title.
 */
package renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import renroVik.pointOfCare.BR;
import renroVik.pointOfCare.domain.models.TutorialType;

/**
 * State of the tutorial activity's frame: whether its toolbar and its chart header show, and the
 * icon and title the chart header gives for the running tutorial. An id that belongs to no
 * tutorial leaves the header empty.
 */
public class TutorialActivityViewModel extends BaseObservable {

    private final TutorialType mTutorialType;

    /**
     * The toolbar starts visible and the chart header hidden until a screen changes them.
     */
    private boolean mToolbarVisibility = true;
    private boolean mChartHeaderVisibility;

    public TutorialActivityViewModel(int tutorialId) {
        TutorialType tutorialType = null;
        // The scan has no break, so if two types shared an id, the last one listed would win.
        for (TutorialType type : TutorialType.values()) {
            if (type.getId() == tutorialId) {
                tutorialType = type;
            }
        }
        mTutorialType = tutorialType;
    }

    @Bindable
    public boolean getToolbarVisibility() {
        return mToolbarVisibility;
    }

    public void setToolbarVisibility(boolean toolbarVisibility) {
        mToolbarVisibility = toolbarVisibility;
        // notifyPropertyChanged uses the BR id generated from the @Bindable getter, so bound views
        // reread only that property.
        notifyPropertyChanged(BR.toolbarVisibility);
    }

    @Bindable
    public boolean getChartHeaderVisibility() {
        return mChartHeaderVisibility;
    }

    public void setChartHeaderVisibility(boolean chartHeaderVisibility) {
        mChartHeaderVisibility = chartHeaderVisibility;
        notifyPropertyChanged(BR.chartHeaderVisibility);
    }

    @Bindable
    public int getTutorialIcon() {
        // Returns 0 in place of an icon when the id matched no tutorial type.
        return mTutorialType == null ? 0 : mTutorialType.getListIconResId();
    }

    @Bindable
    public String getTutorialTitle() {
        return mTutorialType == null ? null : mTutorialType.getTitleFromMap();
    }
}
