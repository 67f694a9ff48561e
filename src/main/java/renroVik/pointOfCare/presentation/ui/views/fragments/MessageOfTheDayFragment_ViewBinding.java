/*
 * Binds the fragment's single dailyText field to the dialog_daily_text TextView and nulls it in
 * unbind(), which throws if called a second time. No listeners are attached, so nothing else needs
 * releasing.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class MessageOfTheDayFragment_ViewBinding implements Unbinder {
  private MessageOfTheDayFragment target;

  public MessageOfTheDayFragment_ViewBinding(MessageOfTheDayFragment target, View source) {
    this.target = target;

    target.dailyText = Utils.findRequiredViewAsType(source, R.id.dialog_daily_text, "field 'dailyText'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageOfTheDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyText = null;
  }
}
