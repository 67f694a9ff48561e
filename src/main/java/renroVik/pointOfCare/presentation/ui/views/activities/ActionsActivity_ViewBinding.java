/*
 * Connects ActionsActivity's view fields and click handlers to the views in its layout, and later
 * removes them. Each lookup fails with a message naming the field when the view is missing or of a
 * different type. The constructor fills the five fields and attaches two click listeners. unbind
 * clears the fields and listeners exactly once.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ActionsActivity_ViewBinding implements Unbinder {
  private ActionsActivity target;

  private View frameClickView;

  private View settingsClickView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ActionsActivity_ViewBinding(ActionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActionsActivity_ViewBinding(final ActionsActivity target, View source) {
    this.target = target;

    View view;
    // The frame is both a field and a click target, so its view is kept for unbind to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.actions_frame, "field 'frameLayout' and method 'backgroundClicked'");
    target.frameLayout = Utils.castView(view, R.id.actions_frame, "field 'frameLayout'", FrameLayout.class);
    frameClickView = view;
    // A debouncing listener, which limits how often rapid repeated taps reach backgroundClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backgroundClicked();
      }
    });
    target.residentNameText = Utils.findRequiredViewAsType(source, R.id.action_title_name, "field 'residentNameText'", TextView.class);
    target.actionTypeImage = Utils.findRequiredViewAsType(source, R.id.action_image_type, "field 'actionTypeImage'", ImageView.class);
    target.actionTypeTitle = Utils.findRequiredViewAsType(source, R.id.action_title_type, "field 'actionTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.multiple_actions_settings, "field 'settingsBtn' and method 'settingsPressed'");
    target.settingsBtn = Utils.castView(view, R.id.multiple_actions_settings, "field 'settingsBtn'", ImageButton.class);
    settingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsPressed();
      }
    });
  }

  /**
   * A second call throws, because target was already set to null on the first.
   */
  @Override
  public void unbind() {
    ActionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.residentNameText = null;
    target.actionTypeImage = null;
    target.actionTypeTitle = null;
    target.settingsBtn = null;

    frameClickView.setOnClickListener(null);
    frameClickView = null;
    settingsClickView.setOnClickListener(null);
    settingsClickView = null;
  }
}
