/*
 * Looks up the filter screen's title, close icon, apply button and list and stores them in the
 * activity's fields; unbind nulls them again. No listeners are attached here, so the activity
 * wires its own click handlers after binding.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ResidentDetailsFilterActivity_ViewBinding implements Unbinder {
  private ResidentDetailsFilterActivity target;

  @UiThread
  public ResidentDetailsFilterActivity_ViewBinding(ResidentDetailsFilterActivity target) {
    // Uses the decor view so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentDetailsFilterActivity_ViewBinding(ResidentDetailsFilterActivity target,
      View source) {
    this.target = target;

    target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'closeIcon'", ImageButton.class);
    target.applyFilter = Utils.findRequiredViewAsType(source, R.id.apply_filters_button, "field 'applyFilter'", Button.class);
    target.filtersList = Utils.findRequiredViewAsType(source, R.id.actions_filter_view, "field 'filtersList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentDetailsFilterActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBarTitle = null;
    target.closeIcon = null;
    target.applyFilter = null;
    target.filtersList = null;
  }
}
