/*
 * Connects NotRequiredActionActivity to its layout. The constructor finds each required view by
 * id, stores it in the matching activity field, and hooks four inputs to the activity's handler
 * methods: the submit and cancel clicks, the additional-information editor action and the accepted
 * switch's toggle. The activity must have its content set before construction, because every
 * lookup is required. unbind reverses the work once: it nulls the activity fields, detaches the
 * four listeners and drops its own view references.
 */
package renroVik.pointOfCare.presentation.ui.views.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import renroVik.pointOfCare.R;

public class NotRequiredActionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private NotRequiredActionActivity target;

  /**
   * These are the views that received listeners. They are kept so unbind can detach those
   * listeners after the activity's fields have been nulled.
   */
  private View submitButtonView;
  private View cancelButtonView;
  private View additionalInfoView;
  private View acceptedSwitchView;

  @UiThread
  public NotRequiredActionActivity_ViewBinding(NotRequiredActionActivity target) {
    // Binds against the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotRequiredActionActivity_ViewBinding(final NotRequiredActionActivity target, View source) {
    this.target = target;

    View view;
    target.chartTypeImage = Utils.findRequiredViewAsType(source, R.id.action_image_type, "field 'chartTypeImage'", ImageView.class);
    target.actionType = Utils.findRequiredViewAsType(source, R.id.action_title_type, "field 'actionType'", TextView.class);
    target.residentName = Utils.findRequiredViewAsType(source, R.id.action_title_name, "field 'residentName'", TextView.class);
    target.notRequiredReasonSpinner = Utils.findRequiredViewAsType(source, R.id.not_required_reason_spinner, "field 'notRequiredReasonSpinner'", Spinner.class);
    // One lookup serves both the field and the click listener. The description text appears in the
    // exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.combined_submit, "field 'submitButton' and method 'submitButtonPressed'");
    target.submitButton = Utils.castView(view, R.id.combined_submit, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // The debouncing listener ignores clicks that arrive before the main thread returns to its
    // queue after a handled click, so a fast double tap calls submitButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.combined_cancel, "field 'cancelButton' and method 'cancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.combined_cancel, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInfo' and method 'onDone'");
    target.additionalInfo = Utils.castView(view, R.id.additional_information, "field 'additionalInfo'", EditText.class);
    additionalInfoView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Forwards only the action id. onDone's boolean tells the TextView whether the editor
        // action was consumed.
        return target.onDone(p1);
      }
    });
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.dueDateTime = Utils.findRequiredViewAsType(source, R.id.due_date_time, "field 'dueDateTime'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.details_appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.accepted_switch, "field 'acceptedSwitch' and method 'Accepted'");
    target.acceptedSwitch = Utils.castView(view, R.id.accepted_switch, "field 'acceptedSwitch'", Switch.class);
    acceptedSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the new checked state. This fires on user toggles and also on setChecked calls
        // that change the state.
        target.Accepted(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotRequiredActionActivity target = this.target;
    // A second unbind fails fast instead of working on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartTypeImage = null;
    target.actionType = null;
    target.residentName = null;
    target.notRequiredReasonSpinner = null;
    target.submitButton = null;
    target.cancelButton = null;
    target.additionalInfo = null;
    target.dueDate = null;
    target.dueDateTime = null;
    target.appBarLayout = null;
    target.acceptedSwitch = null;

    // Each anonymous listener captures the activity, so it is removed here to stop the view
    // keeping the activity reachable.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    ((TextView) additionalInfoView).setOnEditorActionListener(null);
    additionalInfoView = null;
    ((CompoundButton) acceptedSwitchView).setOnCheckedChangeListener(null);
    acceptedSwitchView = null;
  }
}
