/*
 * Fixes the base view's layout orientation to vertical and leaves adapter creation to concrete
 * subclasses.
 */
package renroVik.pointOfCare.presentation.ui.customviews.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VerticalSmoothScrollerRecyclerView<T> extends BaseSmoothScrollerRecyclerView<T> {

    public VerticalSmoothScrollerRecyclerView(Context context) {
        super(context);
    }

    public VerticalSmoothScrollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSmoothScrollerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutOrientation() {
        // The base init reads this once during construction, when it sets the orientation of the
        // layout manager before attaching it.
        return RecyclerView.VERTICAL;
    }
}
