/*
 * Wires the three ProgressNotesViewHolder fields to views found in a source view, and clears them
 * again on unbind, which can succeed only once per instance.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.utils.ExpandableTextView;

public class ProgressNotesViewHolder_ViewBinding implements Unbinder {
  private ProgressNotesViewHolder target;

  public ProgressNotesViewHolder_ViewBinding(ProgressNotesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the quoted field name goes into that error message.
    target.noteText = Utils.findRequiredViewAsType(source, R.id.progress_item_main_text, "field 'noteText'", ExpandableTextView.class);
    target.noteDateAdded = Utils.findRequiredViewAsType(source, R.id.progress_note_date_added, "field 'noteDateAdded'", TextView.class);
    target.pnImage = Utils.findRequiredViewAsType(source, R.id.pn_image, "field 'pnImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProgressNotesViewHolder target = this.target;
    // Reading and then nulling target makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteText = null;
    target.noteDateAdded = null;
    target.pnImage = null;
  }
}
