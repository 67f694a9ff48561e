/*
 * Butter Knife binding for the tutorial variant of the multiple-actions fragment. The constructor
 * lets the parent binding resolve its views, then looks up the scroll view and the actions parent
 * layout in the source view and stores them in the fragment's fields. unbind clears these two
 * fields before the parent clears its own, and a second unbind throws IllegalStateException.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments.multipleactions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class MultipleActionsTutorialFragment_ViewBinding extends MultipleActionsFragment_ViewBinding {
  private MultipleActionsTutorialFragment target;

  public MultipleActionsTutorialFragment_ViewBinding(MultipleActionsTutorialFragment target,
      View source) {
    // The parent binds its own fields and clicks first; only the two views added by this subclass
    // are looked up here.
    super(target, source);

    // The target is kept so unbind can reach the fields; nulling it there marks the bindings as
    // cleared.
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mActionsParentLayout = Utils.findRequiredViewAsType(source, R.id.actions_parent_layout, "field 'mActionsParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultipleActionsTutorialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mActionsParentLayout = null;

    super.unbind();
  }
}
