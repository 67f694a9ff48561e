/*
 * Fills the three view fields of UserProfileFragment from an inflated layout and nulls them again
 * in unbind. No listeners are attached, so unbind has nothing else to undo, and it may run only
 * once per instance.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws an
    // IllegalStateException naming the field.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.emptyProfile = Utils.findRequiredViewAsType(source, R.id.empty_profile_view, "field 'emptyProfile'", TextView.class);
    target.profileEmpty = Utils.findRequiredViewAsType(source, R.id.empty_profile_img, "field 'profileEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.emptyProfile = null;
    target.profileEmpty = null;
  }
}
