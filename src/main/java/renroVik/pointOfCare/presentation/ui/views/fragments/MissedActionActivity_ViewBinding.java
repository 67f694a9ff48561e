/*
 * Wires MissedActionActivity's layout to the activity. The constructor looks up each required view
 * by id, casts it into the matching field of the target, and attaches listeners that call the
 * target's onDone, submitButtonPressed and cancelClicked. The three views that carry listeners are
 * also kept in this object's own fields so that unbind() can detach those listeners later.
 * unbind() may run only once: it clears the target's fields, removes the listeners and drops its
 * own references.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

/**
 * Binds the views of MissedActionActivity's layout to its fields and hooks its handler
 * methods to them. unbind() undoes both steps.
 */
public class MissedActionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind() finds it null and throws; unbinding is a
   * one-time step.
   */
  private MissedActionActivity target;

  private View additionalInformationView;

  private View combinedSubmitView;

  private View combinedCancelView;

  public MissedActionActivity_ViewBinding(MissedActionActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MissedActionActivity_ViewBinding(final MissedActionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.actionType = Utils.findRequiredViewAsType(source, R.id.action_title_type, "field 'actionType'", TextView.class);
    target.residentName = Utils.findRequiredViewAsType(source, R.id.action_title_name, "field 'residentName'", TextView.class);
    target.chartTypeImage = Utils.findRequiredViewAsType(source, R.id.action_image_type, "field 'chartTypeImage'", ImageView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.dueDateTime = Utils.findRequiredViewAsType(source, R.id.due_date_time, "field 'dueDateTime'", TextView.class);
    target.nextDueDate = Utils.findRequiredViewAsType(source, R.id.next_due_date, "field 'nextDueDate'", TextView.class);
    target.nextDueDateTime = Utils.findRequiredViewAsType(source, R.id.next_due_date_time, "field 'nextDueDateTime'", TextView.class);
    target.missedReason = Utils.findRequiredViewAsType(source, R.id.missed_reason, "field 'missedReason'", EditText.class);
    // This view is both a field and a listener source, so it is fetched once as a plain View and
    // then cast, keeping the untyped reference for unbind().
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInfo' and method 'onDone'");
    target.additionalInfo = Utils.castView(view, R.id.additional_information, "field 'additionalInfo'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id (p1) is passed on; onDone's return value tells the editor whether the
        // action was consumed.
        return target.onDone(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.combined_submit, "field 'submitButton' and method 'submitButtonPressed'");
    target.submitButton = Utils.castView(view, R.id.combined_submit, "field 'submitButton'", Button.class);
    combinedSubmitView = view;
    // ButterKnife's debouncing listener drops clicks that follow each other too closely, so one
    // tap gives one submitButtonPressed call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    // The cancel button has no field on the target; only its listener is bound, and the view is
    // held here so unbind() can remove it.
    view = Utils.findRequiredView(source, R.id.combined_cancel, "method 'cancelClicked'");
    combinedCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MissedActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionType = null;
    target.residentName = null;
    target.chartTypeImage = null;
    target.dueDate = null;
    target.dueDateTime = null;
    target.nextDueDate = null;
    target.nextDueDateTime = null;
    target.missedReason = null;
    target.additionalInfo = null;
    target.submitButton = null;
    target.progressLayout = null;

    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    combinedSubmitView.setOnClickListener(null);
    combinedSubmitView = null;
    combinedCancelView.setOnClickListener(null);
    combinedCancelView = null;
  }
}
