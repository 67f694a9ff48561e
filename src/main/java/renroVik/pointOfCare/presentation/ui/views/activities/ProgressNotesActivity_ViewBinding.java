/*
 * Binds ProgressNotesActivity's header name and back button on top of the base navigation
 * bindings, and routes back-button taps to residentBack.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ProgressNotesActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private ProgressNotesActivity target;

  private View progressNoteBackView;

  @UiThread
  public ProgressNotesActivity_ViewBinding(ProgressNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressNotesActivity_ViewBinding(final ProgressNotesActivity target, View source) {
    // The superclass binds the inherited navigation views first, before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.residentNameText = Utils.findRequiredViewAsType(source, R.id.progress_notes_name, "field 'residentNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progressNote_back, "field 'progressNoteBack' and method 'residentBack'");
    target.progressNoteBack = Utils.castView(view, R.id.progressNote_back, "field 'progressNoteBack'", ImageButton.class);
    progressNoteBackView = view;
    // Debounced, so a rapid double tap calls residentBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.residentBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.residentNameText = null;
    target.progressNoteBack = null;

    progressNoteBackView.setOnClickListener(null);
    progressNoteBackView = null;

    // Subclass fields are cleared first and the base bindings last, reversing the constructor's
    // order. A repeat unbind throws before it reaches super.
    super.unbind();
  }
}
