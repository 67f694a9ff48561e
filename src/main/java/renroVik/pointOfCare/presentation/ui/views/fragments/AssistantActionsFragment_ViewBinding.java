/*
 * Connects AssistantActionsFragment's fields for the actions list, progress layout, empty-state
 * text and swipe-refresh container to their layout views. No click handlers are attached. unbind()
 * nulls the four fields and may run only once.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class AssistantActionsFragment_ViewBinding implements Unbinder {
    private AssistantActionsFragment target;

    public AssistantActionsFragment_ViewBinding(AssistantActionsFragment target, View source) {
        this.target = target;
        // Each lookup is required, so the layout must contain all four ids or construction fails
        // naming the missing field.
        target.actionsList = Utils.findRequiredViewAsType(source, R.id.action_recycler_rv, "field 'actionsList'", RecyclerView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
        target.actionsEmptyText = Utils.findRequiredViewAsType(source, R.id.actions_empty, "field 'actionsEmptyText'", TextView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.actions_swipe_refresh, "field 'swipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AssistantActionsFragment target = this.target;
        // target is cleared on the first unbind, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the fragment must not touch them after unbind.
        target.actionsList = null;
        target.progressLayout = null;
        target.actionsEmptyText = null;
        target.swipeContainer = null;
    }
}
