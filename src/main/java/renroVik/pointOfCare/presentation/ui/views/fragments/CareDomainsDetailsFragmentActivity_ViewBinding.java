/*
 * ButterKnife binding for CareDomainsDetailsFragmentActivity: it fills the activity's four
 * @BindView fields from the inflated layout and sets them back to null on unbind.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class CareDomainsDetailsFragmentActivity_ViewBinding implements Unbinder {
  private CareDomainsDetailsFragmentActivity target;

  @UiThread
  public CareDomainsDetailsFragmentActivity_ViewBinding(CareDomainsDetailsFragmentActivity target) {
    // Used by ButterKnife.bind(activity), so the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareDomainsDetailsFragmentActivity_ViewBinding(CareDomainsDetailsFragmentActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.action_title_name, "field 'title_name'", TextView.class);
    target.title_type = Utils.findRequiredViewAsType(source, R.id.action_title_type, "field 'title_type'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_image_type, "field 'actionButton'", ImageView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareDomainsDetailsFragmentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.title_type = null;
    target.actionButton = null;
    target.expandableListView = null;
  }
}
