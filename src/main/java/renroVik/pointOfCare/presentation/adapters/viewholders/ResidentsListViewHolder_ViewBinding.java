/*
 * Assigns the six ResidentsListViewHolder fields, including the package-private ones, from views
 * found by id in the source view, and unbind nulls all six. Both steps write the holder's fields
 * directly, so this class must sit in the same package to reach the non-public fields.
 */
package renroVik.pointOfCare.presentation.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ResidentsListViewHolder_ViewBinding implements Unbinder {
  private ResidentsListViewHolder target;

  public ResidentsListViewHolder_ViewBinding(ResidentsListViewHolder target, View source) {
    this.target = target;

    // Lookup order does not matter, because each call fails on its own if its id is missing or the
    // view has another type.
    target.residentPicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'residentPicture'", ImageView.class);
    target.resident_item_view = Utils.findRequiredViewAsType(source, R.id.resident_item_view, "field 'resident_item_view'", RelativeLayout.class);
    target.residentMoodIcon = Utils.findRequiredViewAsType(source, R.id.resident_item_mood, "field 'residentMoodIcon'", ImageView.class);
    target.residentNameTxt = Utils.findRequiredViewAsType(source, R.id.resident_name, "field 'residentNameTxt'", TextView.class);
    target.residentRoomNo = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'residentRoomNo'", TextView.class);
    target.residentPreferredNameTxt = Utils.findRequiredViewAsType(source, R.id.resident_nickname, "field 'residentPreferredNameTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ResidentsListViewHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.residentPicture = null;
    target.resident_item_view = null;
    target.residentMoodIcon = null;
    target.residentNameTxt = null;
    target.residentRoomNo = null;
    target.residentPreferredNameTxt = null;
  }
}
