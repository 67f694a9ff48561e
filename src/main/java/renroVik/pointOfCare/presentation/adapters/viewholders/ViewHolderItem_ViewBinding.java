/*
 * Fills the layout and text fields of a ViewHolderItem from views found by id in the source view;
 * unbind nulls both fields and the target, so only the first call succeeds.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ViewHolderItem_ViewBinding implements Unbinder {
  private ViewHolderItem target;

  public ViewHolderItem_ViewBinding(ViewHolderItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message.
    target.listItemLayout = Utils.findRequiredViewAsType(source, R.id.listItemLayout, "field 'listItemLayout'", ConstraintLayout.class);
    target.listItemTV = Utils.findRequiredViewAsType(source, R.id.listItemTV, "field 'listItemTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemLayout = null;
    target.listItemTV = null;
  }
}
