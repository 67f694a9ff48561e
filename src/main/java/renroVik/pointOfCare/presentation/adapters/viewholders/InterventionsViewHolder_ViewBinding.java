/*
 * Binds and clears the two view fields of an InterventionsViewHolder: the constructor looks each
 * id up in the source view and assigns it, and unbind later nulls both so the holder drops its
 * view references.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class InterventionsViewHolder_ViewBinding implements Unbinder {
  private InterventionsViewHolder target;

  public InterventionsViewHolder_ViewBinding(InterventionsViewHolder target, View source) {
    this.target = target;

    target.marker = Utils.findRequiredViewAsType(source, R.id.intervention_marker, "field 'marker'", ImageView.class);
    target.interventionDetails = Utils.findRequiredViewAsType(source, R.id.intervention_details, "field 'interventionDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    InterventionsViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marker = null;
    target.interventionDetails = null;
  }
}
