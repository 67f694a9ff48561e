/*
 * Looks up the name text and details button of a SummaryCarePlanViewHolder in the source view and
 * assigns them; unbind nulls both and clears the target, so it succeeds only once.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class SummaryCarePlanViewHolder_ViewBinding implements Unbinder {
  private SummaryCarePlanViewHolder target;

  public SummaryCarePlanViewHolder_ViewBinding(SummaryCarePlanViewHolder target, View source) {
    this.target = target;

    target.carePlanName = Utils.findRequiredViewAsType(source, R.id.care_plan_item_name, "field 'carePlanName'", TextView.class);
    // A missing id, or a view that is not an ImageButton, makes this call throw.
    target.openDetails = Utils.findRequiredViewAsType(source, R.id.care_plan_details, "field 'openDetails'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SummaryCarePlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carePlanName = null;
    target.openDetails = null;
  }
}
