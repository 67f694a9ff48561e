/*
 * ButterKnife binding for CareHomeListFragment: it looks up the expandable list and the progress
 * view in the fragment's root view and nulls both on unbind.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class CareHomeListFragment_ViewBinding implements Unbinder {
  private CareHomeListFragment target;

  @UiThread
  public CareHomeListFragment_ViewBinding(CareHomeListFragment target, View source) {
    this.target = target;

    target.carehomeList = Utils.findRequiredViewAsType(source, R.id.carehome_list, "field 'carehomeList'", ExpandableListView.class);
    // Bound as a plain View, because the fragment only toggles its visibility.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CareHomeListFragment target = this.target;
    // Throws if unbind was already called, since target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carehomeList = null;
    target.progressLayout = null;
  }
}
