/*
 * Butter Knife binding for ActionsFilterFragment. The constructor finds the required RecyclerView
 * with id actions_filter_view in the given view and assigns it to filtersList.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ActionsFilterFragment_ViewBinding implements Unbinder {
  private ActionsFilterFragment target;

  public ActionsFilterFragment_ViewBinding(ActionsFilterFragment target, View source) {
    this.target = target;

    target.filtersList = Utils.findRequiredViewAsType(source, R.id.actions_filter_view, "field 'filtersList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionsFilterFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filtersList = null;
  }
}
