/*
 * Connects ActivitiesFragment to its inflated layout by looking up each widget by ID, storing it
 * in the fragment's fields and attaching listeners that call the fragment's handler methods. The
 * constructor does all the lookup and wiring in one pass over the source view. unbind reverses it:
 * it clears the fragment's fields and detaches every listener it attached. The binding must be
 * created once per view and unbound once; a second unbind throws.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class ActivitiesFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which sets it to null before anything else so a
   * repeated unbind can be detected.
   */
  private ActivitiesFragment target;

  /**
   * The view fields hold only the widgets that received a listener, so that unbind can detach each
   * listener after the target's fields are cleared.
   */
  private View activitySpinnerView;

  private View activityAttendenceSpinnerView;

  private View additionalInformationView;

  private View timePickerView;

  private View activitiesSubmitView;

  private View activitiesCancelView;

  private View careGivenReasonSpinnerView;

  private View careGivenSwitchView;

  public ActivitiesFragment_ViewBinding(final ActivitiesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout has no view with this ID, and the
    // description string naming the field and method goes into its message; castView fails in the
    // same way if the widget is not a Spinner.
    view = Utils.findRequiredView(source, R.id.activity_activity_spinner, "field 'activitySpinner' and method 'activitySelected'");
    target.activitySpinner = Utils.castView(view, R.id.activity_activity_spinner, "field 'activitySpinner'", Spinner.class);
    activitySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // All four arguments (parent, row view, position, row id) are passed unchanged to
      // activitySelected.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.activitySelected(p0, p1, p2, p3);
      }

      // Clearing the selection is ignored, so the fragment is told only about actual selections.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The "other" layout and its text box are bound as fields only, with no listener, so no view
    // is kept for them.
    target.activitySpinnerOtherLl = Utils.findRequiredViewAsType(source, R.id.activity_activity_spinner_other_ll, "field 'activitySpinnerOtherLl'", LinearLayout.class);
    target.activitySpinnerOtherEt = Utils.findRequiredViewAsType(source, R.id.activity_activity_spinner_other_et, "field 'activitySpinnerOtherEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_activity_attendence_spinner, "field 'activityAttendenceSpinner' and method 'activityAttendanceSelected'");
    target.activityAttendenceSpinner = Utils.castView(view, R.id.activity_activity_attendence_spinner, "field 'activityAttendenceSpinner'", Spinner.class);
    activityAttendenceSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.activityAttendanceSelected(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.activityAttendenceParticipationLl = Utils.findRequiredViewAsType(source, R.id.activity_activity_attendence_participation_ll, "field 'activityAttendenceParticipationLl'", LinearLayout.class);
    target.activityAttendenceParticipationSpinner = Utils.findRequiredViewAsType(source, R.id.activity_activity_attendence_participation_spinner, "field 'activityAttendenceParticipationSpinner'", Spinner.class);
    target.activityPurposeActivitySpinner = Utils.findRequiredViewAsType(source, R.id.activity_activity_purpose_activity_spinner, "field 'activityPurposeActivitySpinner'", Spinner.class);
    target.activityDurationEt = Utils.findRequiredViewAsType(source, R.id.activity_activity_duration_et, "field 'activityDurationEt'", EditText.class);
    // progressLayout is looked up without a cast and stays a plain View.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout_background, "field 'progressLayout'");
    view = Utils.findRequiredView(source, R.id.additional_information, "field 'additionalInformation' and method 'onDone'");
    target.additionalInformation = Utils.castView(view, R.id.additional_information, "field 'additionalInformation'", EditText.class);
    additionalInformationView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // Only the action ID p1 reaches onDone; its boolean result goes back to the TextView, where
      // true marks the editor action as consumed.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onDone(p1);
      }
    });
    target.datePickerTV = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePickerTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_picker, "field 'timePickerTV' and method 'openTimePicker'");
    target.timePickerTV = Utils.castView(view, R.id.time_picker, "field 'timePickerTV'", TextView.class);
    timePickerView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls openTimePicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.activities_submit, "field 'activitiesSubmit' and method 'activitiesSubmitClicked'");
    target.activitiesSubmit = Utils.castView(view, R.id.activities_submit, "field 'activitiesSubmit'", Button.class);
    activitiesSubmitView = view;
    // The submit button uses the same debouncing, which keeps activitiesSubmitClicked from running
    // twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitiesSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activities_cancel, "field 'activitiesCancel' and method 'setActivitiesCancelClicked'");
    target.activitiesCancel = Utils.castView(view, R.id.activities_cancel, "field 'activitiesCancel'", Button.class);
    activitiesCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivitiesCancelClicked();
      }
    });
    // The fragment has both a field and a method named careGivenReasonSpinner, which is why the
    // description string names both.
    view = Utils.findRequiredView(source, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner' and method 'careGivenReasonSpinner'");
    target.careGivenReasonSpinner = Utils.castView(view, R.id.careGiven_reason_spinner, "field 'careGivenReasonSpinner'", Spinner.class);
    careGivenReasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.careGivenReasonSpinner(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.careGiven_switch, "field 'careGivenSwitch' and method 'careGivenReason'");
    target.careGivenSwitch = Utils.castView(view, R.id.careGiven_switch, "field 'careGivenSwitch'", Switch.class);
    careGivenSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Only the new checked state is passed to careGivenReason; the button itself is dropped.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.careGivenReason(p1);
      }
    });
    // These last four views are fields only, with no listeners to undo later.
    target.careGivenReasonLinearLayout = Utils.findRequiredViewAsType(source, R.id.careGiven_reason_ll, "field 'careGivenReasonLinearLayout'", LinearLayout.class);
    target.careGivenOtherLayout = Utils.findRequiredViewAsType(source, R.id.care_given_other_layout, "field 'careGivenOtherLayout'", LinearLayout.class);
    target.careGivenOtherEdit = Utils.findRequiredViewAsType(source, R.id.care_given_other_et, "field 'careGivenOtherEdit'", EditText.class);
    target.chartSpecificFields = Utils.findRequiredViewAsType(source, R.id.chart_specificFields, "field 'chartSpecificFields'", LinearLayout.class);
  }

  /**
   * The target is copied into a local and this.target is cleared before any other step, so a
   * second call throws "Bindings already cleared" rather than clearing a fragment twice.
   */
  @Override
  public void unbind() {
    ActivitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means fragment code that runs after unbind sees null instead of a
    // widget from the destroyed view.
    target.activitySpinner = null;
    target.activitySpinnerOtherLl = null;
    target.activitySpinnerOtherEt = null;
    target.activityAttendenceSpinner = null;
    target.activityAttendenceParticipationLl = null;
    target.activityAttendenceParticipationSpinner = null;
    target.activityPurposeActivitySpinner = null;
    target.activityDurationEt = null;
    target.progressLayout = null;
    target.additionalInformation = null;
    target.datePickerTV = null;
    target.timePickerTV = null;
    target.activitiesSubmit = null;
    target.activitiesCancel = null;
    target.careGivenReasonSpinner = null;
    target.careGivenSwitch = null;
    target.careGivenReasonLinearLayout = null;
    target.careGivenOtherLayout = null;
    target.careGivenOtherEdit = null;
    target.chartSpecificFields = null;

    ((AdapterView<?>) activitySpinnerView).setOnItemSelectedListener(null);
    activitySpinnerView = null;
    ((AdapterView<?>) activityAttendenceSpinnerView).setOnItemSelectedListener(null);
    activityAttendenceSpinnerView = null;
    ((TextView) additionalInformationView).setOnEditorActionListener(null);
    additionalInformationView = null;
    // Each stored view loses its listener, which refers back to the fragment, and only then is the
    // stored reference dropped.
    timePickerView.setOnClickListener(null);
    timePickerView = null;
    activitiesSubmitView.setOnClickListener(null);
    activitiesSubmitView = null;
    activitiesCancelView.setOnClickListener(null);
    activitiesCancelView = null;
    ((AdapterView<?>) careGivenReasonSpinnerView).setOnItemSelectedListener(null);
    careGivenReasonSpinnerView = null;
    ((CompoundButton) careGivenSwitchView).setOnCheckedChangeListener(null);
    careGivenSwitchView = null;
  }
}
