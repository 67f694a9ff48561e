/*
 * Vertical smooth-scrolling list of tutorial items backed by a TutorialListAdapter. Callers fill
 * it through setContent with TutorialListItemViewModel items.
 */
package renroVik.pointOfCare.presentation.ui.customviews.tutorial;

import android.content.Context;
import android.util.AttributeSet;

import renroVik.pointOfCare.presentation.ui.customviews.recyclerview.BaseRecyclerViewAdapter;
import renroVik.pointOfCare.presentation.ui.customviews.recyclerview.VerticalSmoothScrollerRecyclerView;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel;

public class TutorialRecyclerView extends VerticalSmoothScrollerRecyclerView<TutorialListItemViewModel> {

    public TutorialRecyclerView(Context context) {
        super(context);
    }

    public TutorialRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BaseRecyclerViewAdapter createBaseRecyclerViewAdapter() {
        // The base constructor calls this, so the adapter starts with no list and reports zero
        // items until setContent supplies one.
        return new TutorialListAdapter();
    }
}
