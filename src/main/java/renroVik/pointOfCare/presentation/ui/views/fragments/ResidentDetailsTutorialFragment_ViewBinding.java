/*
 * Extends the parent fragment's view binding with two RelativeLayout fields of the tutorial
 * fragment. The constructor lets the parent bind its own views first, then finds scrollView and
 * actions_parent_layout in the same source view. unbind clears these two fields and then hands off
 * to the parent's unbind.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ResidentDetailsTutorialFragment_ViewBinding extends ResidentDetailsFragment_ViewBinding {
  private ResidentDetailsTutorialFragment target;

  public ResidentDetailsTutorialFragment_ViewBinding(ResidentDetailsTutorialFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", RelativeLayout.class);
    target.mActionsParentLayout = Utils.findRequiredViewAsType(source, R.id.actions_parent_layout, "field 'mActionsParentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ResidentDetailsTutorialFragment target = this.target;
    // A second unbind fails here, before super.unbind() can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mActionsParentLayout = null;

    super.unbind();
  }
}
