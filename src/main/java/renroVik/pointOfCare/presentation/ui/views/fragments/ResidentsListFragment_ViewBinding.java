/*
 * Binds the three views of ResidentsListFragment from its inflated layout: residents_list as a
 * RecyclerView, residents_empty as a TextView and progress_layout as a plain View. unbind nulls
 * all three and drops the target, so a second call throws IllegalStateException instead of
 * clearing again.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ResidentsListFragment_ViewBinding implements Unbinder {
  private ResidentsListFragment target;

  public ResidentsListFragment_ViewBinding(ResidentsListFragment target, View source) {
    this.target = target;

    target.residentsList = Utils.findRequiredViewAsType(source, R.id.residents_list, "field 'residentsList'", RecyclerView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.residentsEmpty = Utils.findRequiredViewAsType(source, R.id.residents_empty, "field 'residentsEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ResidentsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.residentsList = null;
    target.progressLayout = null;
    target.residentsEmpty = null;
  }
}
