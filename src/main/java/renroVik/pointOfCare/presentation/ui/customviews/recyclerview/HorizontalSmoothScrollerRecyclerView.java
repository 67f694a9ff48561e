/*
 * Fixes the base view's layout orientation to horizontal and leaves adapter creation to concrete
 * subclasses.
 */
package renroVik.pointOfCare.presentation.ui.customviews.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HorizontalSmoothScrollerRecyclerView<T> extends BaseSmoothScrollerRecyclerView<T> {

    public HorizontalSmoothScrollerRecyclerView(Context context) {
        super(context);
    }

    public HorizontalSmoothScrollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalSmoothScrollerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutOrientation() {
        // The base init reads this once during construction, when it sets the orientation of the
        // layout manager before attaching it.
        return RecyclerView.HORIZONTAL;
    }
}
