/*
 * ButterKnife binding for CareDomainsDetailsFragment: it assigns the title texts, the header image
 * and the expandable list from the fragment's root view, and clears them on unbind.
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

public class CareDomainsDetailsFragment_ViewBinding implements Unbinder {
  private CareDomainsDetailsFragment target;

  @UiThread
  public CareDomainsDetailsFragment_ViewBinding(CareDomainsDetailsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail with the field name in the
    // message.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.action_title_name, "field 'title_name'", TextView.class);
    target.title_type = Utils.findRequiredViewAsType(source, R.id.action_title_type, "field 'title_type'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_image_type, "field 'actionButton'", ImageView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareDomainsDetailsFragment target = this.target;
    // Guards against unbinding twice; the fields are nulled only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_name = null;
    target.title_type = null;
    target.actionButton = null;
    target.expandableListView = null;
  }
}
