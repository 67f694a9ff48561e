/*
 * Looks up the fragment's recycler view and progress layout by id in the inflated view, throwing
 * when either is absent. unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ResidentActionsListFragment_ViewBinding implements Unbinder {
  private ResidentActionsListFragment target;

  public ResidentActionsListFragment_ViewBinding(ResidentActionsListFragment target, View source) {
    this.target = target;

    target.actionsList = Utils.findRequiredViewAsType(source, R.id.action_recycler_rv, "field 'actionsList'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
  }

  @Override
  public void unbind() {
    ResidentActionsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionsList = null;
    target.progressLayout = null;
  }
}
