/*
 * RecyclerView that sets itself up in every constructor. It installs a
 * LinearLayoutManagerSmoothScroller with the orientation a subclass chooses, plus an adapter the
 * subclass creates. Items then arrive through setContent, which hands them to that adapter.
 */
package renroVik.pointOfCare.presentation.ui.customviews.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseSmoothScrollerRecyclerView<T> extends RecyclerView {

    public BaseSmoothScrollerRecyclerView(Context context) {
        super(context);
        init();
    }

    public BaseSmoothScrollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseSmoothScrollerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * This runs inside the constructor chain, so subclass overrides of the two abstract methods
     * run before subclass fields are initialised and must not depend on them.
     */
    private void init() {
        final LinearLayoutManagerSmoothScroller layoutManagerSmoothScroller =
                new LinearLayoutManagerSmoothScroller(getContext());
        layoutManagerSmoothScroller.setOrientation(getLayoutOrientation());
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManagerSmoothScroller);
        setAdapter(createBaseRecyclerViewAdapter());
    }

    public void setContent(List<T> contentItemsList) {
        // Throws ClassCastException if the adapter has since been replaced by one that does not
        // extend BaseRecyclerViewAdapter.
        final BaseRecyclerViewAdapter baseRecyclerViewAdapter = (BaseRecyclerViewAdapter)getAdapter();
        baseRecyclerViewAdapter.setItemsList(contentItemsList);
    }

    public abstract int getLayoutOrientation();
    public abstract BaseRecyclerViewAdapter createBaseRecyclerViewAdapter();
}
