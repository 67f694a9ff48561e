/*
 * Connects SummaryCarePlanFragment's three view fields to views found by id in its inflated
 * layout, and clears them again on unbind. The fragment keeps this object as the Unbinder that
 * ButterKnife.bind returns and calls unbind from onDestroyView.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class SummaryCarePlanFragment_ViewBinding implements Unbinder {
  private SummaryCarePlanFragment target;

  @UiThread
  public SummaryCarePlanFragment_ViewBinding(SummaryCarePlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, so the layout must contain all three views.
    target.domainList = Utils.findRequiredViewAsType(source, R.id.care_domains_list, "field 'domainList'", RecyclerView.class);
    target.emptySummary = Utils.findRequiredViewAsType(source, R.id.empty_summary_view, "field 'emptySummary'", TextView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_summary_img, "field 'emptyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryCarePlanFragment target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domainList = null;
    target.emptySummary = null;
    target.emptyImg = null;
  }
}
