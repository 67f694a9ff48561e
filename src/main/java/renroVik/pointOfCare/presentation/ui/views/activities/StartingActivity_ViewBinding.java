/*
 * Connects StartingActivity's fields to the views in its layout. It sends submit-button clicks to
 * submit() and editor actions on the activation field to onDone, and unbind detaches both handlers
 * again. This class implements Unbinder directly with no base binding, so unbind has no parent to
 * call.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class StartingActivity_ViewBinding implements Unbinder {
  private StartingActivity target;

  private View submitBtnView;

  private View activateEdtView;

  public StartingActivity_ViewBinding(StartingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartingActivity_ViewBinding(final StartingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_btn_submit, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.start_btn_submit, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Debouncing drops a rapid repeat tap before submit() runs; submit() then also disables the
    // button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_edt_activation_first, "field 'activateEdt' and method 'onDone'");
    target.activateEdt = Utils.castView(view, R.id.start_edt_activation_first, "field 'activateEdt'", EditText.class);
    activateEdtView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on and the key event is ignored. The returned boolean tells
        // the field whether the action was consumed, which onDone reports as true only for
        // IME_ACTION_DONE.
        return target.onDone(p1);
      }
    });
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.copyWriteText = Utils.findRequiredViewAsType(source, R.id.copy_write_text, "field 'copyWriteText'", TextView.class);
  }

  @Override
  public void unbind() {
    StartingActivity target = this.target;
    // Throws on a second call, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.activateEdt = null;
    target.progressLayout = null;
    target.progress = null;
    target.copyWriteText = null;

    // Both handler views are detached so the click listener and the editor listener stop
    // referencing the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    ((TextView) activateEdtView).setOnEditorActionListener(null);
    activateEdtView = null;
  }
}
