/*
 * Sets the header text field of a ViewHolderHeader from the source view and nulls it on unbind,
 * which throws if called twice.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ViewHolderHeader_ViewBinding implements Unbinder {
  private ViewHolderHeader target;

  public ViewHolderHeader_ViewBinding(ViewHolderHeader target, View source) {
    this.target = target;

    // Throws if care_home_header is absent or is not a TextView.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.care_home_header, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
  }
}
